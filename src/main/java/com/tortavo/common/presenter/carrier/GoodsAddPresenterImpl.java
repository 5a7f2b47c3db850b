/*
 * Uploads images through UploadFileModelImpl and sends the goods add request through
 * CommonModelImpl, passing this presenter to both. requestSuccess sends a carrier_10041 reply to
 * loadDataSuccess and treats every other successful reply as a List for uploads.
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
import com.tortavo.common.view.carrier.GoodsAddView;

import java.util.List;

public class GoodsAddPresenterImpl extends BasePresenterImp<GoodsAddView, BaseBean> implements GoodsAddPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    private UploadFileModelImpl uploadFileModel = null;
    GoodsAddView view;

    public GoodsAddPresenterImpl(GoodsAddView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
        this.modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
        // uploadsPic uses this model, while add uses modelImpl.
        this.uploadFileModel = new UploadFileModelImpl(context);
    }


    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        if ("000".equals(callBack.getBase().getCode())) {
            // Example: add tags carrier_10041, so its "000" data goes to loadDataSuccess as a
            // BaseBean; a "000" reply with any other flag must carry a List or the cast throws.
            if (flag.equals("carrier_10041")) {
                view.loadDataSuccess((BaseBean) callBack.getData());
            } else {
                view.uploads((List) callBack.getData());
            }
        } else {
            // Any non-"000" code, null included, lands here; a null message arrives as the text
            // null.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void uploadsPic(List<String> filePaths) {
        // Unlike add, this passes no flag or isShow.
        uploadFileModel.uploadImgs(filePaths, this);
    }

    @Override
    public void add(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10041(requestBean), this, "carrier_10041", isShow);
    }

    @Override
    public void unSubscribe() {
        this.modelImpl.onUnsubscribe();
    }
}
