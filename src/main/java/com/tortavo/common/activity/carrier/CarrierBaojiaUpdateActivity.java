/*
 * Lets a carrier revise an existing quote. initView loads the saved quote for the bid_id passed in
 * the intent. getBoajiaListResult then fills the tax rate, total and line list into views held by
 * CarrierBaojiaBaseActivity. The top-bar action checks the form, asks for confirmation and sends
 * the revised quote through the presenter, which reports back through the CarrierBaojiaUpdateView
 * callbacks below.
 */
package com.tortavo.common.activity.carrier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarrierAddBaojiaBean;
import com.tortavo.common.bean.CarrierBaojiaBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierBaojiaUpdatePresenter;
import com.tortavo.common.presenter.carrier.CarrierBaojiaUpdatePresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierBaojiaUpdateView;
import com.tortavo.common.widget.TipPopView;

/**
 * 承运商（司机）
 * 报价
 */
public class CarrierBaojiaUpdateActivity extends CarrierBaojiaBaseActivity implements CarrierBaojiaUpdateView{

    /**
     * Starts empty but initView overwrites it with the intent extra, which is null if the caller
     * passed no "bid_id".
     */
    String bid_id = "";
    /**
     * Holds only the request that loads the saved quote; the submit handler builds its own local
     * request.
     */
    RequestBean requestBean;
    CarrierBaojiaUpdatePresenter presenter;

    @Override
    public void initView() {
        super.initView();
        topBar.setTitle("修改报价");
        topBar.setRightTxtListener("修改报价", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quote is sent only when ActivityUtils.editTextValueIsNull accepts the
                // tax-rate field and list_add has at least one line; otherwise a toast says what
                // is missing.
                if(!ActivityUtils.editTextValueIsNull(et_tax_rate)){
                    ToastUtil.showToast(activity,"请输入税率");
                }else if(list_add.size() == 0){
                    ToastUtil.showToast(activity,"请添加子订单信息");
                }else {
                    // Declared final so the confirmation listener can capture it. It shadows the
                    // field and is rebuilt on every tap, so it carries the values shown at the
                    // moment of the click.
                    final RequestBean requestBean = new RequestBean();
                    requestBean.addParamObj("tax_rate",et_tax_rate.getText().toString());
                    requestBean.addParamObj("bid_money",tv_bid_money.getText().toString());
                    requestBean.addParamObj("bid_id",bid_id);
                    requestBean.addParamObj("quote_list",list_add);

                    // Nothing is sent until the user presses OK, and the dialog repeats the total
                    // currently shown in tv_bid_money.
                    final TipPopView tipPopView = new TipPopView(activity, "提示", "您修改后的报价总额为" + tv_bid_money.getText().toString() + "元，\n点击确定修改报价", new TipPopView.TipListener() {
                        @Override
                        public void ok() {
                            presenter.baojia(requestBean,true);
                        }
                    });
                    tipPopView.showPopupWindow(topBar);
                }
            }
        });

        // Read after the listener is installed; this works because the listener reads bid_id and
        // presenter only when tapped.
        bid_id = getIntent().getStringExtra("bid_id");
        presenter = new CarrierBaojiaUpdatePresenterImpl(this,activity);
        requestBean = new RequestBean();
        requestBean.addParams("bid_id",bid_id);
        // Its result arrives in getBoajiaListResult.
        presenter.getBoajiaList(requestBean,true);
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
        ToastUtil.showToast(activity,"报价成功！");
        finish();
    }

    @Override
    public void getBoajiaListResult(CarrierBaojiaBean baojiaBean) {
        et_tax_rate.setText(baojiaBean.getTax_rate());
        tv_bid_money.setText(baojiaBean.getBid_money());
        // list_add now refers to the server's list, so later edits and the submit handler work on
        // that list.
        list_add = baojiaBean.getDetail_list();
        // bid_money is the lines' total before tax, as CarrierBaojiaBaseActivity adds and removes lines
        bid_money = 0;
        for (CarrierAddBaojiaBean line : list_add) {
            // An empty car_money counts as 0, and a non-numeric value makes Float.parseFloat
            // throw. For example, lines "120.5", "" and "80" sum to 200.5.
            bid_money += Float.parseFloat(StringUtils.isEmpty(line.getCar_money()) ? "0" : line.getCar_money());
        }
        // The adapter is handed the new list object because list_add was reassigned above.
        addOrderAdapter.setData(list_add);
        addOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // The screen stays open so the user can try again.
        ToastUtil.showToast(activity,errorMsg);
    }
}
