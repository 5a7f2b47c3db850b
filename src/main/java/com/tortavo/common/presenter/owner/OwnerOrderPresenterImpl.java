/*
 * Implements the order-list presenter. Each request method passes a serviceApi call, this
 * presenter and a flag naming the endpoint to CommonModelImpl.getDataFromHttp, and requestSuccess
 * matches the flag to choose a MyOrderView callback. The four per-order actions use the same
 * endpoints and flags as the detail presenter; only the list load differs, using owner_m10005.
 * Construction sets up modelImpl and the inherited serviceApi, which every request method needs.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.owner.MyOrderView;

import java.util.List;

/**
 * description：炭老板-我的订单
 */
public class OwnerOrderPresenterImpl extends BasePresenterImp<MyOrderView,BaseBean> implements OwnerOrderPresenter {
    private Context context=null;
    private CommonModelImpl modelImpl=null;
    MyOrderView view;
    public OwnerOrderPresenterImpl(MyOrderView view,Context context){
        super(view);
        this.context=context;
        this.view=view;
        modelImpl=new CommonModelImpl(context);
        serviceApi=RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Any code other than "000", including null, goes to loadDataError with the server
        // message; a success with an unmatched flag does nothing.
        if("000".equals(callBack.getBase().getCode())) {
            if(flag.equals("owner_m10005")){
                // If getData returns something that is not a List, this cast throws
                // ClassCastException; the raw type leaves the element type unchecked.
                view.loadDataSuccess((List) callBack.getData());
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
            view.loadDataError(""+callBack.getBase().getMsg());
        }
    }

    @Override
    public void getOrder(RequestBean requestBean, boolean isProgress) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10005(requestBean),this, "owner_m10005",isProgress);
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
        // Forwards to the model's onUnsubscribe; the presenter holds no other request state.
        modelImpl.onUnsubscribe();
    }
}
