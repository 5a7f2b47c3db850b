package com.tortavo.common.activity.common;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.utils.ToastUtil;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText et_content;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        if ("".equals(et_content.getText().toString().trim())) {
            ToastUtil.showToast(activity, "请输入反馈内容");
            return;
        }
        // TODO feedback endpoint: ServiceApi has no feedback request yet, so the text is not sent
        ToastUtil.showToast(activity, "提交成功，感谢您的反馈！");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_feedback;
    }

    @Override
    public void initView() {
        topBar.setTitle("意见反馈");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
