/*
 * Turns the screen's actions into network calls and routes replies back to the view. toVery posts
 * the request bean through the service's driver_10011 call using the common model, tagged
 * "driver_10011"; uploadsPic passes the picture paths to the upload model with this presenter as
 * callback. Both paths end in requestSuccess, which reads the base code and the tag to choose a
 * view method.
 */
package com.tortavo.common.presenter.car;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.model.UploadFileModelImpl;
import com.tortavo.common.view.car.CarAddTipView;

import java.util.List;

public class CarAddTipPresenterImpl extends BasePresenterImp<CarAddTipView, BaseBean> implements CarAddTipPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    private UploadFileModelImpl uploadFileModel = null;
    private CarAddTipView view;

    /**
     * Builds both models and stores the service in the inherited serviceApi field; toVery
     * dereferences serviceApi, so it must be set here before any request.
     */
    public CarAddTipPresenterImpl(CarAddTipView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
        uploadFileModel = new UploadFileModelImpl(context);

    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only a base code of exactly "000" counts as success; any other code, null included, goes
        // to loadDataError, where a null message reads as "null".
        if ("000".equals(callBack.getBase().getCode())) {
            if(flag.equals("driver_10011")){
                view.loadDataSuccess((BaseBean) callBack.getData());
            }else{
                // Any tag other than "driver_10011" lands here, and its data must be a List or the
                // cast throws.
                view.uploads((List) callBack.getData());
            }

        } else {
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void toVery(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10011(bean), this, "driver_10011", flag);
    }

    @Override
    public void uploadsPic(List<String> pics) {
        uploadFileModel.uploadImgs(pics,this);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
