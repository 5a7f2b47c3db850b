/*
 * Combines a toVery request and an image upload behind one presenter, with both results returning
 * through the same requestSuccess. toVery goes through CommonModelImpl under the flag
 * owner_m10002, while uploadsPic hands the list to UploadFileModelImpl with this presenter as
 * callback. requestSuccess treats owner_m10002 as the toVery reply and every other flag as upload
 * output, so an upload must never report under that flag.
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
import com.tortavo.common.view.owner.VeryView;

import java.util.List;

/**
 * description：炭老板-验证及图片上传
 */
public class VeryPresenterImpl extends BasePresenterImp<VeryView,BaseBean> implements VeryPresenter{
    private Context context=null;
    private CommonModelImpl modelImpl=null;
    private UploadFileModelImpl uploadFileModel=null;
    private VeryView view;

    public VeryPresenterImpl(VeryView view, Context context){
        super(view);
        this.context=context;
        this.view=view;
        modelImpl=new CommonModelImpl(context);
        serviceApi=RetrofitManager.builder().getService();
        uploadFileModel=new UploadFileModelImpl(context);
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // A code other than "000" from either request, null included, goes to loadDataError, so
        // the view cannot tell from this call alone which request failed.
        if("000".equals(callBack.getBase().getCode())) {
            if(flag.equals("owner_m10002")){
                view.loadDataSuccess((BaseBean) callBack.getData());
            }else{
                // any other flag is the result of an image upload
                view.uploads((List) callBack.getData());
            }
        }else{
            view.loadDataError(""+callBack.getBase().getMsg());
        }
    }

    @Override
    public void toVery(RequestBean requestBean,boolean isProgress) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10002(requestBean),this, "owner_m10002",isProgress);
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
