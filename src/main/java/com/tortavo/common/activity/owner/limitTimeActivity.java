/*
 * Lets the user switch a time limit on or off and pick a date for it, then returns the choice to
 * the calling activity as a result. initView hides the date row, shows it again while the checkbox
 * is ticked, and pre-fills both from a "limit_datetime" extra. Tapping the date field opens a
 * reused date popup that writes the chosen date back into the field. The confirm button packs
 * "if_limit" and, when ticked, "limit_datetime" into the result intent and finishes.
 */
package com.tortavo.common.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.date.DateSelectPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

/**
 * 限时设置
 */
public class limitTimeActivity extends BaseActivity {

    @BindView(R.id.cb_is)
    CheckBox cb_is;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.lay)
    LinearLayout lay;

    /**
     * Created on the first tap of the date field and kept for later taps.
     */
    DateSelectPopView et_time_PopWindow;

    @OnClick(R.id.tv_time)
    public void tv_time(){
        ActivityUtils.closeSyskeyBroad(activity);
        // The popup starts at the field's current text, or at the current time in yyyy-MM-dd hh:mm
        // form when the field is empty.
        String s = TextUtils.isEmpty(tv_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : tv_time.getText().toString();
        // The start value is only passed when the popup is built, so later taps reuse the first
        // instance and do not pass the field's newer text to it.
        if(et_time_PopWindow==null){
            et_time_PopWindow = new DateSelectPopView(getActivity(), s, new
                    PopupWindowListener() {
                        @Override
                        public void OnItemClickListener(Object value) {
                            String s = (String) value;
                            // Only the first ten characters are kept, so a value in yyyy-MM-dd
                            // hh:mm form is cut down to its yyyy-MM-dd date part.
                            tv_time.setText(""+s.substring(0,10));
                            et_time_PopWindow.dismiss();
                        }
                    },false,true,true,true,false,false);
        }
        et_time_PopWindow.showPopupWindow(tv_time);
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view){
        Intent intent = new Intent();
        if(cb_is.isChecked()){
            intent.putExtra("if_limit",true);
            // When the check on the field returns false, a toast is shown and the method returns
            // without setting a result or finishing.
            if( !ActivityUtils.editTextValueIsNull(tv_time)){
                ToastUtil.showToast(activity,"请输入限时运输时效");
                return;
            }
            intent.putExtra("limit_datetime",tv_time.getText().toString());
        }else{
            intent.putExtra("if_limit",false);
        }
        // The caller reads "if_limit" and, only when it is true, "limit_datetime" from this
        // intent.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void initView() {
        topBar.setTitle("运输时效");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setRightTxtListener("运输时效须知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The date row stays hidden until the checkbox is ticked.
        lay.setVisibility(View.GONE);
        // Set before the pre-fill below, so ticking the box there also makes the date row visible.
        cb_is.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    lay.setVisibility(View.VISIBLE);
                }else{
                    lay.setVisibility(View.GONE);
                }
            }
        });
        String limit_datetime = getIntent().getStringExtra("limit_datetime");
        // A missing or empty extra leaves the checkbox unticked and the field blank.
        if(limit_datetime!=null && !"".equals(limit_datetime)){
            cb_is.setChecked(true);
            tv_time.setText(limit_datetime);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_limit_time;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
