/*
 * Loads an order detail from carrier_10009 and runs four more actions (carrier_10024,
 * carrier_10038, carrier_10034, carrier_10036), each tagged with its endpoint name as the flag.
 * requestSuccess checks for code "000" and then maps the tag to one view callback. Every other
 * code goes to loadDataError with the server message.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierOrderDetailView;

public class CarrierOrderDetailPresenterImpl extends BasePresenterImp<CarrierOrderDetailView, BaseBean> implements CarrierOrderDetailPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Typed view reference set in the constructor; requestSuccess calls it.
     */
    CarrierOrderDetailView view;
    public CarrierOrderDetailPresenterImpl(CarrierOrderDetailView mView, Context context){
        super(mView);
        this.context = context;
        this.view = mView;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }



    @Override
    public void getOrderDetail(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10009(request), this, "carrier_10009", isShow);
    }

    @Override
    public void finish(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10024(request), this, "carrier_10024", isShow);
    }
    @Override
    public void del(RequestBean request, boolean isShow) {
        // Uses carrier_10038, not the carrier_10037 endpoint that the other order presenters' del
        // methods call, and reports through delReuslt.
        modelImpl.getDataFromHttp(serviceApi.carrier_10038(request), this, "carrier_10038", isShow);
    }

    @Override
    public void cannel(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10034(request), this, "carrier_10034", isShow);
    }

    @Override
    public void updateJine(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10036(request), this, "carrier_10036", isShow);
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // A null code fails the literal-first comparison and goes to the error branch rather than
        // throwing.
        if("000".equals(callBack.getBase().getCode())){
            if(flag.equals("carrier_10009")){
                // The cast requires the data to be an OwnerOrderDetialBean; the four action
                // results below are cast to BaseBean instead.
                view.loadDataSuccess((OwnerOrderDetialBean)callBack.getData());
            }else if(flag.equals("carrier_10024")){
                view.finishReuslt((BaseBean)callBack.getData());
            }else if(flag.equals("carrier_10034")){
                view.cannelReuslt((BaseBean)callBack.getData());
            }else if(flag.equals("carrier_10038")){
                view.delReuslt((BaseBean)callBack.getData());
            }else if(flag.equals("carrier_10036")){
                // Example: updateJine tags its call carrier_10036, so a "000" response lands here;
                // with any other code, the same call reaches loadDataError.
                view.updateJineResult((BaseBean)callBack.getData());
            }
        }else{
            // Appending "" means a null message arrives as the text "null".
            view.loadDataError(callBack.getBase().getMsg()+"");
        }
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
