/*
 * Sends a verification request and uploads pictures, routing both replies back to the view. toVery
 * posts through the service's driver_10002 call via the common model, tagged "driver_10002";
 * uploadsPic gives the picture paths to the upload model with this presenter as callback.
 * requestSuccess then picks the view callback by the base code and the tag.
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
import com.tortavo.common.view.car.VeryCarView;

import java.util.List;

public class VeryCarPresenterImpl extends BasePresenterImp<VeryCarView, BaseBean> implements VeryCarPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    private UploadFileModelImpl uploadFileModel = null;
    private VeryCarView view;

    /**
     * Both models and the inherited serviceApi are built here, before any request method can
     * dereference them.
     */
    public VeryCarPresenterImpl(VeryCarView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
        uploadFileModel = new UploadFileModelImpl(context);

    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only a base code of exactly "000" succeeds; any other code, null included, shows the
        // message, printed as "null" when absent.
        if ("000".equals(callBack.getBase().getCode())) {
            if(flag.equals("driver_10002")){
                view.loadDataSuccess((BaseBean) callBack.getData());
            }else{
                view.uploads((List) callBack.getData());
            }

        } else {
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void toVery(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10002(bean), this, "driver_10002", flag);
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
