/*
 * Marks the record whose "id" arrived in the launching Intent as an exception, with a reason the
 * user types in. initView builds one RequestBean holding that id and creates the presenter. The
 * tv_btn click checks the text, adds "exception_reason", and after the user confirms in a
 * TipPopView calls addyichang for user type "0" or addyichang_carrier for any other type. The
 * presenter's callbacks show progress or toast errors; on success they post a MessageEvent and
 * finish.
 */
package com.tortavo.common.activity.owner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.AddYichangPresenter;
import com.tortavo.common.presenter.common.AddYichangPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.AddYichangView;
import com.tortavo.common.widget.TipPopView;

import org.greenrobot.eventbus.EventBus;

public class AddYiChangActivity extends BaseActivity implements AddYichangView {
    AddYichangPresenter presenter;
    /**
     * Created once in initView and reused by every click, so tv_btn depends on initView having run
     * first.
     */
    RequestBean requestBean;
    String id = "";
    @BindView(R.id.et_content)
    EditText et_content;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The warning toast shows when editTextValueIsNull returns false; only a true result goes
        // on to build the request.
        if (!ActivityUtils.editTextValueIsNull(et_content)) {
            ToastUtil.showToast(activity, "请输入加入异常原因");
        } else {
            // The reason is added before confirmation, so dismissing the popup still leaves it in
            // requestBean for the next attempt.
            requestBean.addParams("exception_reason", et_content.getText().toString());
            TipPopView tipPopView = new TipPopView(activity, "提示：", "确认加入异常？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                    if (MainApplication.getUserType().equals("0")) {
                        presenter.addyichang(requestBean, true);
                    } else {
                        presenter.addyichang_carrier(requestBean, true);
                    }
                }
            });
            tipPopView.showPopupWindow(et_content);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_add_yichang;
    }

    @Override
    public void initView() {
        topBar.setTitle("加入异常");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // id is null if the caller sent no "id" extra, and it is passed to the request as it is.
        id = getIntent().getStringExtra("id");
        requestBean = new RequestBean();
        requestBean.addParams("id", id);
        presenter = new AddYichangPresenterImpl(this, activity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        ToastUtil.showToast(activity, "设置为异常成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
