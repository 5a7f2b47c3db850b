/*
 * Withdrawal form: the user picks a bank card from BankCardListActivity, enters an amount, and
 * submits it through the presenter. The chosen card is held in bean, which onActivityResult sets
 * and iv_del clears. The balance comes from the application's stored user in initView; it prefills
 * the amount when asked and caps it. tv_btn checks the card, then an empty amount, then the
 * balance, before it adds bank_id and money to the shared requestBean. On success a toast is shown
 * and the screen closes.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.BankCardBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.common.MoneyGetPresenter;
import com.tortavo.common.presenter.common.MoneyGetPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.AddGetMoneyView;

public class MoneyGetActivity extends BaseActivity implements AddGetMoneyView {

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.lay_card)
    LinearLayout lay_card;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card_type)
    TextView tv_card_type;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_money_have)
    TextView tv_money_have;
    MoneyGetPresenter presenter;
    RequestBean requestBean;
    UserBean userBean;
    /**
     * The selected card. While it is null, tv_btn refuses to submit.
     */
    BankCardBean bean;


    @OnClick(R.id.iv_del)
    public void iv_del(View view) {
        tv_add.setVisibility(View.VISIBLE);
        lay_card.setVisibility(View.GONE);
        tv_name.setText("");
        tv_card_no.setText("");
        // the removed card must no longer be used for the withdrawal
        bean = null;
    }

    @OnClick(R.id.tv_add)
    public void tv_add(View view) {
        // Request code 1 is matched in onActivityResult, and the isSelect extra asks the list to
        // return a chosen card.
        startActivityForResult(new Intent(activity, BankCardListActivity.class).putExtra("isSelect",true),1);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as the user backing out of the list, shows the add prompt and
        // hides the card row.
        if(requestCode==1&&resultCode==RESULT_OK){
            bean=(BankCardBean) data.getSerializableExtra("bean");
            tv_add.setVisibility(View.GONE);
            lay_card.setVisibility(View.VISIBLE);
            tv_name.setText("" + bean.getBank_name());
            tv_card_type.setText("储蓄卡");
            tv_card_no.setText(""+bean.getBank_no());
        }else{
            tv_add.setVisibility(View.VISIBLE);
            lay_card.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_all)
    public void tv_all(View view) {
        // Fills the field with the whole balance as text. The amount then equals the balance and
        // passes the strictly-greater check in tv_btn.
        et_money.setText(userBean.getBalance() + "");
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        if(bean==null){
            ToastUtil.showToast(activity,"请选择提现银行卡");
        }else{
            // The amount prompt appears when editTextValueIsNull returns false, so false here
            // means no amount was entered.
            if(!ActivityUtils.editTextValueIsNull(et_money)){
                ToastUtil.showToast(activity,"请输入提现金额");
            }else if(StringUtils.removeNullToDouble(et_money.getText().toString().trim())>StringUtils.removeNullToDouble(userBean.getBalance())){
                ToastUtil.showToast(activity,"提现金额不能大于账户余额");
            }else{
                requestBean.addParams("bank_id",bean.getId());
                // The amount is sent as the trimmed text the user typed, not as the parsed double
                // used in the check above.
                requestBean.addParams("money",et_money.getText().toString().trim());
                presenter.getMoney(requestBean,true);
            }
        }
    }


    @Override
    public void initView() {
        topBar.setTitle("提现");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be set here, before any click can happen, because tv_all and tv_btn read its
        // balance.
        userBean = MainApplication.getInstance().getUser_2();
        tv_money_have.setText(userBean.getBalance() + "");
        requestBean = new RequestBean();
        presenter = new MoneyGetPresenterImpl(this, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_get;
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
        ToastUtil.showToast(activity, "提现申请已提交成功！");
        // The screen closes right after the toast, so the same form cannot be submitted twice.
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, "" + errorMsg);
    }
}
