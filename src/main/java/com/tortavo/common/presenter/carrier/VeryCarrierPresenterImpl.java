/*
 * Uploads images through UploadFileModelImpl and sends the toVery request through CommonModelImpl,
 * passing this presenter to both. requestSuccess hands a carrier_m10002 reply to loadDataSuccess
 * as a BaseBean and any other successful reply to uploads as a List. Failures go to loadDataError.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.model.UploadFileModelImpl;
import com.tortavo.common.view.carrier.VeryCarrierView;

import java.util.List;

public class VeryCarrierPresenterImpl extends BasePresenterImp<VeryCarrierView, BaseBean> implements VeryCarrierPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    private UploadFileModelImpl uploadFileModel = null;
    /**
     * Held so requestSuccess can call VeryCarrierView's result methods.
     */
    private VeryCarrierView view;

    public VeryCarrierPresenterImpl(VeryCarrierView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        this.modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
        this.uploadFileModel = new UploadFileModelImpl(context);
    }


    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        if ("000".equals(callBack.getBase().getCode())) {
            // This must match the flag passed in toVery, carrier_m10002 with its m; if the two
            // differ, the toVery reply goes to the List branch.
            if (flag.equals("carrier_m10002")) {
                view.loadDataSuccess((BaseBean) callBack.getData());
            } else {
                view.uploads((List) callBack.getData());
            }
        } else {
            // Prefixing "" turns a null message into the text null.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void toVery(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_m10002(requestBean), this, "carrier_m10002", isShow);
    }

    @Override
    public void uploadsPic(List<String> filePaths) {
        // Unlike toVery, this passes no flag or isShow.
        uploadFileModel.uploadImgs(filePaths, this);
    }

    @Override
    public void unSubscribe() {
        this.modelImpl.onUnsubscribe();
    }
}
