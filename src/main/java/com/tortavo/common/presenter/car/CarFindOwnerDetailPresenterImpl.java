/*
 * Sends two kinds of request through the common model and routes each reply to the view by its
 * tag. getOwnerDetail uses the service's driver_10004 call and baojia uses driver_10006, each
 * tagged with that same name, and requestSuccess matches the tag to pick loadDataSuccess or
 * getResult.
 */
package com.tortavo.common.presenter.car;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.CarFindOwnerDetailBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.car.CarFindOwnerDetailView;

public class CarFindOwnerDetailPresenterImpl extends BasePresenterImp<CarFindOwnerDetailView, BaseBean> implements CarFindOwnerDetailPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    CarFindOwnerDetailView view;

    /**
     * serviceApi is an inherited field set here; both request methods read it, so the presenter is
     * ready only after construction ends.
     */
    public CarFindOwnerDetailPresenterImpl(CarFindOwnerDetailView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
        this.view = view;
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Success needs a base code of exactly "000"; a null or different code shows the message
        // instead, with a null message printed as "null".
        if ("000".equals(callBack.getBase().getCode())) {
            // These tag strings must match the ones the request methods pass: a successful reply
            // with any other tag reaches no view method and is dropped.
            if(flag.equals("driver_10004")){
                view.loadDataSuccess((CarFindOwnerDetailBean) callBack.getData());
            }else if(flag.equals("driver_10006")){
                view.getResult((BaseBean) callBack.getData());
            }
        } else {
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void getOwnerDetail(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10004(bean), this, "driver_10004", flag);
    }

    @Override
    public void baojia(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10006(bean), this, "driver_10006", flag);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
