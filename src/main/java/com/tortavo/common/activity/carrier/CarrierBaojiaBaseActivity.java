/*
 * Lets the user build a quote from sub-orders returned by CarrierBaojia2Activity. The sub-orders
 * are kept in list_add, shown through CarrierAddBaojiaAdapter, and their summed car money is
 * tracked in bid_money. Each add (onActivityResult) or delete (delItem) changes list_add and
 * bid_money together, refreshes the adapter, then calls getMoney. getMoney also runs on every
 * tax-rate edit and shows bid_money raised by the rate. The view callbacks show a toast, and on
 * success they close the screen.
 */
package com.tortavo.common.activity.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.adapter.CarrierAddBaojiaAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarrierAddBaojiaBean;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierBaojiaView;
import com.tortavo.common.widget.MyListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CarrierBaojiaBaseActivity extends BaseActivity implements CarrierBaojiaView {
    @BindView(R.id.lv_order)
    MyListView lv_order;
    @BindView(R.id.et_tax_rate)
    EditText et_tax_rate;
    @BindView(R.id.tv_bid_money)
    TextView tv_bid_money;
    CarrierAddBaojiaAdapter addOrderAdapter;
    CarrierAddBaojiaBean bean = new CarrierAddBaojiaBean();
    /**
     * Running sum of car money across list_add. It is kept in step by adding on each returned
     * sub-order and subtracting on each delete, not by summing the list again.
     */
    float bid_money = 0;
    List<CarrierAddBaojiaBean> list_add = new ArrayList<>();

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // Request code 1 is the code onActivityResult checks before it accepts the returned
        // sub-order.
        startActivityForResult(new Intent(activity, CarrierBaojia2Activity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The returned object replaces the bean field and is then appended to list_add.
            bean = (CarrierAddBaojiaBean) data.getSerializableExtra("bean");
            list_add.add(bean);
            // An empty car money counts as 0, so a sub-order without a price leaves bid_money
            // unchanged.
            bid_money += Float.parseFloat(StringUtils.isEmpty(bean.getCar_money()) ? "0" : bean.getCar_money());
            addOrderAdapter.notifyDataSetChanged();
            getMoney();
        }
    }

    private void getMoney() {
        // A false result from editTextValueIsNull for the tax-rate field blanks the total instead
        // of computing it.
        if (!ActivityUtils.editTextValueIsNull(et_tax_rate)) {
            tv_bid_money.setText("");
        } else {

            float tax_rate;
            try {
                // The rate is entered as a percentage, so "6" becomes 0.06. An unparseable rate
                // falls back to 0, and the total then equals bid_money.
                tax_rate = Float.parseFloat(StringUtils.isEmpty(et_tax_rate.getText().toString()) ? "0" : et_tax_rate.getText().toString()) / 100;
            } catch (NumberFormatException e) {
                tax_rate = 0;
            }
            // DecimalFormat "##.##" keeps at most two fraction digits and drops trailing zeros, so
            // bid_money 100 with rate "6.5" gives 100 + 6.5, shown as "106.5".
            tv_bid_money.setText(new DecimalFormat("##.##").format(bid_money + (bid_money * tax_rate)) + "");
        }
    }

    @Override
    public void initView() {
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addOrderAdapter = new CarrierAddBaojiaAdapter(activity, new CarrierAddBaojiaAdapter.ItemDelInferface() {
            @Override
            public void del(int index) {
                delItem(index);
            }
        });
        lv_order.setAdapter(addOrderAdapter);
        // Later adds and deletes change list_add and then only call notifyDataSetChanged, not
        // setData again.
        addOrderAdapter.setData(list_add);
        et_tax_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the shown total after every edit to the rate, including clearing it.
                getMoney();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_baojia;
    }

    public void delItem(int index) {
        // Only an index below the current size is removed; any other index leaves the list and the
        // sum as they are.
        if (index < list_add.size()) {
            bid_money -= Float.parseFloat(StringUtils.isEmpty(list_add.get(index).getCar_money()) ? "0" : list_add.get(index).getCar_money());
            list_add.remove(index);
        }
        // When the last sub-order is gone, bid_money is set to exactly 0 so that float remainders
        // from repeated add and subtract cannot linger. getMoney below may then show "0" if the
        // tax rate passes its check.
        if (list_add.size() <= 0) {
            tv_bid_money.setText("");
            bid_money = 0;
        }
        addOrderAdapter.notifyDataSetChanged();
        getMoney();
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
        // Shows a toast and closes the screen once the request reports success.
        ToastUtil.showToast(activity, "报价成功！");
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
