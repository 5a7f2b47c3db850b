/*
 * Lets the user choose whether to insure a shipment, enter an amount and accept the terms, then
 * returns that choice to the caller as a result. Checking cb_is reveals the amount and terms
 * section, and tv_btn validates only when insurance is chosen. Both the in-page terms link and the
 * top-bar right button open the same terms page in MyWebActivity.
 */
package com.tortavo.common.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.activity.common.MyWebActivity;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;

public class InsuranceActivity extends BaseActivity {
    @BindView(R.id.cb_is)
    CheckBox cb_is;
    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.et_insurance_money)
    EditText et_insurance_money;
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @OnClick(R.id.tv_tiaokuan)
    public void tiaokuan(View v){
        startActivity(new Intent(activity, MyWebActivity.class)
                .putExtra("title","保险条款")
                .putExtra("url","http://203.0.113.10/jzt_ht/a/toubaoxuzhi"));
    }
    /**
     * Builds a new result intent. Without insurance it returns if_insurance false with no amount
     * and no checks. With insurance it requires an amount and then the terms box, and a failed
     * check returns early without setting any result.
     */
    @OnClick(R.id.tv_btn)
    public void tv_btn(View v){
        Intent intent=new Intent();

        if(cb_is.isChecked()){
            intent.putExtra("if_insurance",true);
            if(!ActivityUtils.editTextValueIsNull(et_insurance_money)){
                ToastUtil.showToast(activity,"请输入投保金额");
                return;
            }
            intent.putExtra("insurance_money",et_insurance_money.getText().toString());
            if(!cb_check.isChecked()){
                ToastUtil.showToast(activity,"请确认阅读并同意保险条款");
                return;
            }


        }else {
            intent.putExtra("if_insurance",false);
        }
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override
    public void initView() {
        topBar.setTitle("投保信息");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        topBar.setRightTxtListener("投保须知", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(activity, MyWebActivity.class)
                        .putExtra("title","保险条款")
                        .putExtra("url","http://203.0.113.10/jzt_ht/a/toubaoxuzhi"));
            }
        });
        // The section starts hidden, and the listener below keeps its visibility in step with
        // cb_is.
        lay.setVisibility(View.GONE);
        cb_is.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    lay.setVisibility(View.VISIBLE);
                }else {
                    lay.setVisibility(View.GONE);
                }
            }
        });
        // A non-empty amount from the caller restores the insured state; because the listener is
        // registered first, checking cb_is here also makes the section visible.
        String insurance_money=getIntent().getStringExtra("insurance_money");
        if(insurance_money!=null&&!"".equals(insurance_money)){
            cb_is.setChecked(true);
            cb_check.setChecked(true);
            et_insurance_money.setText(insurance_money);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_insurance;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
