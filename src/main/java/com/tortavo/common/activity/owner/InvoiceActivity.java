/*
 * Collects invoice details, checks them and returns them to the calling activity as a result
 * Intent. The "isHave" extra sets the checkbox, and its listener refills the six text fields from
 * SPUtils and shows or hides the detail layouts. The type radio group toggles lay_more. The tv_btn
 * click reads the same widgets and builds the extras. On success it writes all six fields back to
 * SPUtils under the keys the prefill reads, so a key renamed in one place must be renamed in the
 * other.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.SPUtils;
import com.tortavo.common.utils.ToastUtil;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.cb_is)
    CheckBox cb_is;
    @BindView(R.id.et_head_company_name)
    EditText et_head_company_name;
    @BindView(R.id.et_head_company_no)
    EditText et_head_company_no;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_bank)
    EditText et_bank;
    @BindView(R.id.et_bank_no)
    EditText et_bank_no;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay_more)
    LinearLayout lay_more;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_invoice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topBar.setTitle("发票信息");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Prefill runs only when the box becomes checked, so text typed before unchecking and
        // rechecking is replaced by the stored values. Unchecking hides the layouts but keeps
        // their text, and tv_btn still saves that text.
        cb_is.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Prefill with the values saved the last time
                    et_head_company_name.setText("" + SPUtils.get(activity, "invoice_et_head_company_name", ""));
                    // The "" + concatenation turns whatever SPUtils.get returns into a String for
                    // setText. The "" default leaves the field empty before anything has been
                    // saved.
                    et_head_company_no.setText("" + SPUtils.get(activity, "invoice_et_head_company_no", ""));
                    et_address.setText("" + SPUtils.get(activity, "invoice_et_address", ""));
                    et_phone.setText("" + SPUtils.get(activity, "invoice_et_phone", ""));
                    et_bank.setText("" + SPUtils.get(activity, "invoice_et_bank", ""));
                    et_bank_no.setText("" + SPUtils.get(activity, "invoice_et_bank_no", ""));
                    lay1.setVisibility(View.VISIBLE);
                    lay_more.setVisibility(View.VISIBLE);
                    tv_tip2.setVisibility(View.VISIBLE);
                } else {
                    lay1.setVisibility(View.GONE);
                    lay_more.setVisibility(View.GONE);
                    tv_tip2.setVisibility(View.GONE);
                }

            }
        });
        // Called after the listener is registered, so an "isHave" of true fires it and prefills.
        // setChecked(false) on a box that is already unchecked does not notify, so the layouts
        // keep the visibility set in the layout file.
        cb_is.setChecked(getIntent().getBooleanExtra("isHave", false));
        // Only a change of the selected type moves lay_more. Checking cb_is shows lay_more
        // whichever type is selected.
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    lay_more.setVisibility(View.GONE);
                } else {
                    lay_more.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.tv_btn})
    public void tv_btn(View v) {
        Intent intent = new Intent();
        if (cb_is.isChecked()) {
            intent.putExtra("if_invoice", true);
            // rb_1 maps to "0". Any other id maps to "1", including -1 when no button is checked,
            // and in that case the rb_2 block below is skipped.
            intent.putExtra("type", rg_type.getCheckedRadioButtonId() == R.id.rb_1 ? "0" : "1");

            if (!ActivityUtils.editTextValueIsNull(et_head_company_name)) {
                ToastUtil.showToast(activity, "请输入单位名称");
                return;
            } else {
                intent.putExtra("head_company_name", et_head_company_name.getText().toString());
            }

            if (!ActivityUtils.editTextValueIsNull(et_head_company_no)) {
                ToastUtil.showToast(activity, "请输入纳税人识别号");
                return;
            } else {
                intent.putExtra("head_company_no", et_head_company_no.getText().toString());
            }

            // The second invoice type also needs address, phone and bank details
            if (rg_type.getCheckedRadioButtonId() == R.id.rb_2) {

                if (!ActivityUtils.editTextValueIsNull(et_address)) {
                    ToastUtil.showToast(activity, "请输入地址");
                    return;
                } else {
                    intent.putExtra("address", et_address.getText().toString());
                }


                if (!ActivityUtils.editTextValueIsNull(et_phone)) {
                    ToastUtil.showToast(activity, "请输入电话");
                    return;
                } else {
                    intent.putExtra("phone", et_phone.getText().toString());
                }


                if (!ActivityUtils.editTextValueIsNull(et_bank)) {
                    ToastUtil.showToast(activity, "请输入开户行");
                    return;
                } else {
                    intent.putExtra("bank", et_bank.getText().toString());
                }


                if (!ActivityUtils.editTextValueIsNull(et_bank_no)) {
                    ToastUtil.showToast(activity, "请输入账号");
                    return;
                } else {
                    intent.putExtra("bank_no", et_bank_no.getText().toString());
                }

            }

        } else {
            // An unchecked box sends only if_invoice=false, with no type or field extras.
            intent.putExtra("if_invoice", false);
        }


        // Reached only when every required field passed or the box is unchecked. All six fields
        // are saved either way, hidden ones included, so the next prefill shows them.
        SPUtils.put(activity, "invoice_et_head_company_name", et_head_company_name.getText().toString());
        SPUtils.put(activity, "invoice_et_head_company_no", et_head_company_no.getText().toString());
        SPUtils.put(activity, "invoice_et_address", et_address.getText().toString());
        SPUtils.put(activity, "invoice_et_phone", et_phone.getText().toString());
        SPUtils.put(activity, "invoice_et_bank", et_bank.getText().toString());
        SPUtils.put(activity, "invoice_et_bank_no", et_bank_no.getText().toString());
        // RESULT_OK and the extras go back to whichever activity started this one for a result.
        setResult(RESULT_OK, intent);
        finish();
    }
}
