/*
 * Adds a submit step on top of GoodsBaseFragment's goods form. Once addParams accepts the form and
 * the user confirms, it uploads any chosen pictures first and then posts the goods through the
 * presenter. uploads receives the uploaded files, copies up to three paths into requestBean as
 * load_pic1 to load_pic3, and only then sends the add request. loadDataSuccess resets the form
 * through clenr and confirms the post.
 */
package com.tortavo.common.fragment.carrier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.presenter.carrier.GoodsAddPresenter;
import com.tortavo.common.presenter.carrier.GoodsAddPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.GoodsAddView;
import com.tortavo.common.widget.TipPopView;

import java.util.List;

public class GoodsAddFragment extends GoodsBaseFragment implements GoodsAddView {
    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The confirmation pop-up appears only when addParams returns true.
        if (addParams()) {
            TipPopView tipPop = new TipPopView(activity, "提示：", "确认提交？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                    //去除空的url
                    urls.remove("");
                    // With pictures, the add request waits for uploads to deliver their paths;
                    // without pictures it is sent right away.
                    if (urls.size() > 0) {
                        showProgress();
                        presenter.uploadsPic(urls);
                    } else
                        presenter.add(requestBean, true);

                }
            });
            tipPop.showPopupWindow(view);
        }
    }

    /**
     * Created in initView, so both submit paths depend on onViewCreated having run first.
     */
    GoodsAddPresenter presenter;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new GoodsAddPresenterImpl(this, activity);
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
        ToastUtil.showToast(activity, "发布成功！");
    }

    @Override
    public void uploads(List<FileBean> datas) {
        // Fills the picture keys from the uploaded list by position. Three or more files set
        // load_pic1 to load_pic3 from the first three, two files set pic1 and pic2, and one file
        // sets pic1. Files beyond the third are not used.
        if (datas.size() > 2) {
            requestBean.addParamObj("load_pic3", datas.get(2).getPath());
            requestBean.addParamObj("load_pic2", datas.get(1).getPath());
            requestBean.addParamObj("load_pic1", datas.get(0).getPath());
        }
        if (datas.size() > 1) {
            requestBean.addParamObj("load_pic2", datas.get(1).getPath());
            requestBean.addParamObj("load_pic1", datas.get(0).getPath());
        }
        if (datas.size() > 0)
            requestBean.addParamObj("load_pic1", datas.get(0).getPath());
        // Sent even when the upload list is empty; in that case no picture keys are added here.
        presenter.add(requestBean, true);
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
