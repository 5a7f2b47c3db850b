/*
 * Builds a new goods-source form and submits it once the user confirms in a popup. When picture
 * paths are waiting, they are uploaded first through the presenter, and its uploads callback
 * copies the returned paths into the request before submitting it. With no pictures, the request
 * is submitted directly. The presenter is created in initView, which onViewCreated runs, so it
 * exists before any tap.
 */
package com.tortavo.common.fragment.owner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.presenter.owner.GoodsAddPresenter;
import com.tortavo.common.presenter.owner.GoodsAddPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.GoodsAddView;
import com.tortavo.common.widget.TipPopView;

import java.util.List;

/**
 * 新建货源
 */
public class GoodsAddFragment extends GoodsBaseFragment implements GoodsAddView {

    GoodsAddPresenter presenter;


    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // Nothing happens unless addParams() returns true, and submission still waits for the
        // popup's ok.
        if(addParams()) {
            TipPopView tipPopView = new TipPopView(activity, "提示：", "确认提交？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                    // Empty strings are removed first, so the size check picks between uploading
                    // pictures and submitting straight away.
                    urls.remove("");
                    if(urls.size()>0) {
                        showProgress();
                        presenter.uploadsPic(urls);
                    } else {
                        presenter.add(requestBean,true);
                    }
                }
            });
            tipPopView.showPopupWindow(tv_carrier);
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new GoodsAddPresenterImpl(this,activity);

    }



    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(BaseBean tData) {
        clenr();
        ToastUtil.showToast(activity,"发布成功！");
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }

    @Override
    public void uploads(List<FileBean> datas) {
        // Returned paths map in order to load_pic1 through load_pic3. With two files the first
        // block is skipped, so load_pic2 gets the second path and load_pic1 the first. Files past
        // the third are not added.
        if(datas.size()>2) {
            requestBean.addParams("load_pic3",datas.get(2).getPath());
            requestBean.addParams("load_pic2",datas.get(1).getPath());
            requestBean.addParams("load_pic1",datas.get(0).getPath());
        }
        if(datas.size()>1) {
            requestBean.addParams("load_pic2",datas.get(1).getPath());
            requestBean.addParams("load_pic1",datas.get(0).getPath());
        }
        if(datas.size()>0) {
            requestBean.addParams("load_pic1",datas.get(0).getPath());
        }
        // This runs even when datas is empty, and the request then goes out with no picture keys.
        presenter.add(requestBean,true);
    }
}
