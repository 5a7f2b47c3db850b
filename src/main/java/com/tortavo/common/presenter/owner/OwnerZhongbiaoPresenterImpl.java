/*
 * Implements the zhongbiao presenter by sending an owner_m10010 request through CommonModelImpl
 * with this presenter as callback. Like the pay presenter, it stores no view of its own and
 * declares no requestSuccess, leaving reply handling to BasePresenterImp, which gets the view in
 * the constructor.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.owner.OwnerZhongbiaoView;

/**
 * description：炭老板-选择中标的公司
 */
public class OwnerZhongbiaoPresenterImpl extends BasePresenterImp<OwnerZhongbiaoView,BaseBean> implements OwnerZhongbiaoPresenter {
    private Context context=null;
    private CommonModelImpl modelImpl=null;
    public OwnerZhongbiaoPresenterImpl(OwnerZhongbiaoView view, Context context){
        super(view);
        this.context=context;
        modelImpl=new CommonModelImpl(context);
        serviceApi=RetrofitManager.builder().getService();
    }

    @Override
    public void zhongbiao(RequestBean requestBean, boolean isProgress) {
        // An empty flag is passed because no code in this class reads it.
        modelImpl.getDataFromHttp(serviceApi.owner_m10010(requestBean),this,"",isProgress);
    }


    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
