/*
 * Lets the user choose one of three font-size factors (0.8, 1.0 or 1.2), saved under the "size"
 * key through SPUtils. The current choice is checked from the stored value first, and the change
 * listener is attached only afterwards, so the initial check does not save anything or close the
 * screen. Any later selection saves its factor, tells the user a restart is needed and closes the
 * screen.
 */
package com.tortavo.common.activity.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.utils.SPUtils;
import com.tortavo.common.utils.ToastUtil;

/**
 * 字体大小设置
 */
public class SettingSizeActivity extends BaseActivity {
    @BindView(R.id.rg_1)
    RadioGroup rg_1;

    @Override
    public void initView() {
        topBar.setTitle("字体大小");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Compares the stored float exactly with 0.8f and 1.2f. The listener stores these same
        // literals, so they match. Any other value, including the 1.0f default when nothing is
        // stored, checks rb_2.
        if ((float)SPUtils.get(activity,"size",1.0f)==0.8f){
            rg_1.check(R.id.rb_1);
        }else if ((float)SPUtils.get(activity,"size",1.0f)==1.2f){
            rg_1.check(R.id.rb_3);
        }else {
            rg_1.check(R.id.rb_2);
        }
        rg_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mapping is rb_1 to 0.8, rb_2 to 1.0 and rb_3 to 1.2; an unexpected id falls
                // back to 0.8.
                switch (checkedId){
                    case R.id.rb_1:
                        SPUtils.put(activity, "size", 0.8f);
                        break;
                    case R.id.rb_2:
                        SPUtils.put(activity, "size", 1f);
                        break;
                    case R.id.rb_3:
                        SPUtils.put(activity, "size", 1.2f);
                        break;
                    default:
                        SPUtils.put(activity, "size", 0.8f);
                        break;
                }
                // The screen closes after every selection; the toast states that the new size
                // takes effect only after a restart.
                ToastUtil.showToast(activity,"设置成功,需要重启才能生效！");
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_size;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
