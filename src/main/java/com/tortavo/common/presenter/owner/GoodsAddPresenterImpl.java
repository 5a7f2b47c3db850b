/*
 * Adds goods for a GoodsAddView and uploads images for it through two separate models. add sends
 * owner_m10003 through CommonModelImpl, and uploadsPic hands the path list to UploadFileModelImpl.
 * Both models get this presenter as their callback. requestSuccess splits replies by flag:
 * owner_m10003 goes to loadDataSuccess and everything else is treated as an upload result.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.model.UploadFileModelImpl;
import com.tortavo.common.view.owner.GoodsAddView;

import java.util.List;

public class GoodsAddPresenterImpl extends BasePresenterImp<GoodsAddView, BaseBean> implements GoodsAddPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Second model, used only by uploadsPic. It is separate from modelImpl, which carries the
     * owner_m10003 request.
     */
    private UploadFileModelImpl uploadFileModel = null;
    GoodsAddView view;

    public GoodsAddPresenterImpl(GoodsAddView view, Context context) {
        super(view);
        this.view =view;
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
        uploadFileModel = new UploadFileModelImpl(context);
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        if ("000".equals(callBack.getBase().getCode())) {
            // This is the only named flag. A new request added to this presenter needs its own
            // branch above the else, or its data will be cast to List and sent to uploads.
            if (flag.equals("owner_m10003")) {
                view.loadDataSuccess((BaseBean) callBack.getData());
            } else {
                // Unchecked raw List cast. A non-List payload throws ClassCastException here.
                view.uploads((List) callBack.getData());
            }
        } else {
            // A non-"000" code from either request, add or upload, reaches loadDataError. A null
            // message becomes the text "null".
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void uploadsPic(List<String> path) {
        // No isShow or flag is passed here, unlike add.
        uploadFileModel.uploadImgs(path, this);
    }

    @Override
    public void add(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10003(requestBean), this, "owner_m10003", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
