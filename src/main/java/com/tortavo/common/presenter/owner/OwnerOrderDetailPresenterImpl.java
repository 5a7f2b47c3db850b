/*
 * Implements the order-detail presenter by sending each request through a CommonModelImpl and
 * routing the replies back to an OwnerOrderDetailView. Every request method hands getDataFromHttp
 * a Retrofit call from serviceApi, this presenter as callback, and a flag string equal to that
 * endpoint method's name. requestSuccess then picks the view callback by matching that flag. The
 * constructor must build modelImpl and serviceApi before any request method runs, since both are
 * used without null checks.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.owner.OwnerOrderDetailView;

/**
 * description：炭老板-我的订单 的详情
 */
public class OwnerOrderDetailPresenterImpl extends BasePresenterImp<OwnerOrderDetailView,BaseBean> implements OwnerOrderDetailPresenter {

    private Context context=null;
    private CommonModelImpl modelImpl=null;
    OwnerOrderDetailView view;
    public OwnerOrderDetailPresenterImpl(OwnerOrderDetailView view,Context context){
        super(view);
        this.view=view;
        this.context=context;
        modelImpl=new CommonModelImpl(context);
        // serviceApi is not declared in this class, so it is the field inherited from
        // BasePresenterImp; setting it here makes it usable by every request method.
        serviceApi=RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only a code of exactly "000" counts as success; putting the literal first sends a null
        // code to the error branch instead of throwing. On success, a flag matching none of the
        // five strings is ignored, so a new endpoint needs its own branch here.
        if("000".equals(callBack.getBase().getCode())) {
            if(flag.equals("owner_m10006")){
                view.loadDataSuccess((OwnerOrderDetialBean) callBack.getData());
            }else if(flag.equals("owner_m10013")){
                view.cannelResult((BaseBean) callBack.getData());
            }else if(flag.equals("owner_m10017")){
                view.finishReuslt((BaseBean) callBack.getData());
            }else if(flag.equals("owner_m10019")){
                view.delResult((BaseBean) callBack.getData());
            }else if(flag.equals("owner_m10015")){
                view.updateJineResult((BaseBean) callBack.getData());
            }
        }else{
            // Concatenating with an empty string turns a null message into the text "null" rather
            // than passing null to the view.
            view.loadDataError(""+callBack.getBase().getMsg());
        }
    }
    @Override
    public void getOrderDetail(RequestBean requestBean, boolean isProgress) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10006(requestBean),this, "owner_m10006",isProgress);
    }

    @Override
    public void finish(RequestBean requestBean, boolean isProgress) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10017(requestBean),this, "owner_m10017",isProgress);
    }

    @Override
    public void cannel(RequestBean requestBean, boolean isProgress) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10013(requestBean),this, "owner_m10013",isProgress);
    }

    @Override
    public void del(RequestBean requestBean, boolean isProgress) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10019(requestBean),this, "owner_m10019",isProgress);
    }

    @Override
    public void updateJine(RequestBean requestBean, boolean isProgress) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10015(requestBean),this, "owner_m10015",isProgress);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }

}
