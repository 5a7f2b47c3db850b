/*
 * Edits existing goods for a GoodsUpdateView. getOrderDetail loads the current record via
 * owner_m10006, uploadsPic sends image paths through UploadFileModelImpl, and update submits
 * changes via owner_m10012. The two service calls go through CommonModelImpl with flags named
 * after them, and both models call back into this presenter. requestSuccess routes by flag: detail
 * to loadDataSuccess, update to updateResult, and anything else to uploads.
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
import com.tortavo.common.model.UploadFileModelImpl;
import com.tortavo.common.view.owner.GoodsUpdateView;

import java.util.List;

public class GoodsUpdatePresenterImpl extends BasePresenterImp<GoodsUpdateView, BaseBean> implements GoodsUpdatePresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    private UploadFileModelImpl uploadFileModel = null;
    /**
     * Concrete view kept so requestSuccess can call updateResult and uploads, which are
     * GoodsUpdateView methods.
     */
    GoodsUpdateView view;

    public GoodsUpdatePresenterImpl(GoodsUpdateView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
        uploadFileModel = new UploadFileModelImpl(context);
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // A base code other than "000" sends any of the three replies to loadDataError before the
        // flag is looked at.
        if ("000".equals(callBack.getBase().getCode())) {
            if (flag.equals("owner_m10006")) {
                // The detail is cast to OwnerOrderDetialBean even though the presenter's data type
                // is BaseBean. A payload of another type throws ClassCastException.
                view.loadDataSuccess((OwnerOrderDetialBean) callBack.getData());
            } else if (flag.equals("owner_m10012")) {
                view.updateResult((BaseBean) callBack.getData());
            } else {
                // Catch-all branch: any flag not named above, including one from a newly added
                // request, is cast to List and treated as an upload result.
                view.uploads((List) callBack.getData());
            }
        } else {
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void uploadsPic(List<String> path) {
        // No flag or isShow is given here. The branch choice in requestSuccess rests on the upload
        // reply not using either named flag.
        uploadFileModel.uploadImgs(path, this);
    }

    @Override
    public void getOrderDetail(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10006(requestBean), this, "owner_m10006", isShow);
    }

    @Override
    public void update(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10012(requestBean), this, "owner_m10012", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
