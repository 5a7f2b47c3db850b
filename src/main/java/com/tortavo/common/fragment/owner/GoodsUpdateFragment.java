/*
 * Edits an existing goods order whose number arrives in the hosting activity's intent. initView
 * creates the presenter and asks it for the order detail. loadDataSuccess fills the form, locks
 * the fields that can't be edited, and copies the stored values into the shared requestBean. On
 * submit, tv_btn asks for confirmation and then either sends the update directly or first uploads
 * the local pictures; uploads then places the returned paths into load_pic1 to load_pic3 before
 * sending the update. updateResult reports success, posts a MessageEvent on the default EventBus
 * and finishes the activity.
 */
package com.tortavo.common.fragment.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.ProtoInvoiceInfoBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.GoodsUpdatePresenter;
import com.tortavo.common.presenter.owner.GoodsUpdatePresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.GoodsUpdateView;
import com.tortavo.common.widget.TipPopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsUpdateFragment extends GoodsBaseFragment implements GoodsUpdateView {

    @Override
    public void initView() {
        // The base setup runs first, and the button label is then set after it for this screen.
        super.initView();
        tv_btn.setText("修改货源");
        // Replaces the "" default of order_no with the intent extra of the same key.
        order_no=activity.getIntent().getStringExtra("order_no");
            // The presenter must exist before the detail request below and before any tv_btn
            // click, because both code paths call it.
            goodsUpdatePresenter=new GoodsUpdatePresenterImpl(this,activity);

            // This RequestBean is local and carries only order_no for the detail query; the update
            // itself is built in the inherited requestBean.
            RequestBean requestBean=new RequestBean();
            requestBean.addParams("order_no",order_no);
            goodsUpdatePresenter.getOrderDetail(requestBean,true);

    }

    @Override
    public void showProgress() {
        // Shows the progress dialog with an empty message.
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
closeProgressDialog();
    }

    @Override
    public void updateResult(BaseBean tbean) {
        // Runs after the update succeeds: a toast, then an EventBus broadcast whose MessageEvent
        // text is empty, then the activity closes.
        ToastUtil.showToast(activity,"修改成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        activity.finish();
    }




    @OnClick({R.id.tv_btn})
    public void   tv_btn(View view){
        // Nothing is shown or sent unless addParams() returns true.
        if(addParams()){
            TipPopView    tipPopView=new TipPopView(activity, "提示：", "确认提交？", new TipPopView.TipListener() {
                @Override
                public void ok() {

                    // Remote pictures are kept as they are; only local ones get uploaded
                    urls_http=new ArrayList<>();
                    for (String s:urls) {
                        if(s.contains("http://")){
                            urls_http.add(s);
                        }
                    }
                    // The local entries go to a copy, so urls keeps the remote ones for a retry
                    // after a failed upload.
                    List<String> urls_local=new ArrayList<>(urls);
                    urls_local.removeAll(urls_http);
                    // List.remove(Object) drops only the first "" entry, so the count of local
                    // pictures excludes one empty entry.
                    urls_local.remove("");
                    if(urls_local.size()>0){
                        showProgress();
                        goodsUpdatePresenter.uploadsPic(urls_local);
                    }else{
                        goodsUpdatePresenter.update(requestBean,true);
                    }
                }
            });
            // The confirmation popup is anchored to tv_carrier.
            tipPopView.showPopupWindow(tv_carrier);
        }
    }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only delegates to the base class.
    super.onActivityResult(requestCode, resultCode, data);
  }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Only delegates; all setup happens in initView.
    super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void loadDataSuccess(OwnerOrderDetialBean tData) {
        // The record id goes into requestBean so the update targets this order.
        requestBean.addParams("id",""+tData.getId());

        // A carrier name and choose_carrier_id are set only when issue_type is "1"; in every case
        // the carrier field is then locked.
        if("1".equals(tData.getIssue_type())){
            tv_carrier.setText(tData.getProtoCarrierInfo4List().getUser_name());
            requestBean.addParams("choose_carrier_id",""+tData.getChoose_bid_record_id());
        }
        tv_carrier.setEnabled(false);
        et_load_name.setText(""+tData.getLoad_name());
        et_load_name.setEnabled(false);
        et_project_name.setText(""+tData.getProject_name());
        et_project_name.setEnabled(false);
        // Stored pictures go into urls at fixed indexes 0, 1 and 2, so the list order matches the
        // slot order, and they are also kept as params in case none are re-uploaded.
        if(tData.getLoad_pic1()!=null&&!"".equals(tData.getLoad_pic1())) {
                requestBean.addParams("load_pic1", tData.getLoad_pic1());
                urls.add(0, tData.getLoad_pic1());
        }
        if(tData.getLoad_pic2()!=null&&!"".equals(tData.getLoad_pic2())) {
            requestBean.addParams("load_pic2", tData.getLoad_pic2());
            urls.add(1, tData.getLoad_pic2());
        }
        if(tData.getLoad_pic3()!=null&&!"".equals(tData.getLoad_pic3())) {
            requestBean.addParams("load_pic3", tData.getLoad_pic3());
            urls.add(2, tData.getLoad_pic3());
        }

        adapter.setData(urls);
        adapter.notifyDataSetChanged();

        et_load_count.setText(""+tData.getLoad_count());
        et_load_money.setText(""+tData.getExpected_load_money());
        et_load_weight.setText(""+tData.getLoad_weight());
        et_load_volume.setText(""+tData.getLoad_volume());
        et_single.setText(""+tData.getSingle());
        tv_package_type.setText(""+tData.getPackage_type());
        tv_transport_mode.setText(""+tData.getTransport_mode());

        tv_sender.setText(""+tData.getSend_location_name());
        // Sender values are kept in fields as well as in requestBean; receiver values get the same
        // treatment below.
        send_location_name=tData.getSend_location_name();
        detail_address=tData.getSend_detail_address();
        send_org=tData.getSend_org();
        sender_name=tData.getSender_name();
        send_time=tData.getSend_time();
        send_date=tData.getSend_date();
        sender_phone=tData.getSender_phone();
        send_location_p_id=tData.getSend_location_p_id();
        send_location_c_id=tData.getSend_location_c_id();
        send_location_a_id=tData.getSend_location_a_id();
        requestBean.addParams("send_location_name",""+tData.getSend_location_name());
        requestBean.addParams("send_detail_address",""+tData.getSend_detail_address());
        requestBean.addParams("send_org",""+tData.getSend_org());
        requestBean.addParams("sender_name",""+tData.getSender_name());

        requestBean.addParams("sender_phone",""+tData.getSender_phone());
        requestBean.addParams("send_location_c_id",""+tData.getSend_location_c_id());
        requestBean.addParams("send_location_a_id",""+tData.getSend_location_a_id());
        requestBean.addParams("send_location_p_id",""+tData.getSend_location_p_id());

        requestBean.addParams("send_date",""+ tData.getSend_date());
        requestBean.addParams("send_time",""+ tData.getSend_time());

        tv_receive.setText(""+tData.getReceive_location_name());
        receive_detail_address=tData.getReceive_detail_address();
        receive_location_a_id=tData.getReceive_location_a_id();
        receive_location_c_id=tData.getReceive_location_c_id();
        receive_location_p_id=tData.getReceive_location_p_id();
        receive_location_name=tData.getReceive_location_name();
        receive_org=tData.getReceive_org();
        receiver_name=tData.getReceiver_name();
        receiver_phone=tData.getReceiver_phone();
        receiver_time=tData.getReceiver_time();

        requestBean.addParams("receive_location_name",""+tData.getReceive_location_name());
        requestBean.addParams("receive_detail_address",""+tData.getReceive_detail_address());
        requestBean.addParams("receive_org",""+tData.getReceive_org());
        requestBean.addParams("receiver_name",""+tData.getReceiver_name());
        requestBean.addParams("receiver_phone",""+tData.getReceiver_phone());
        requestBean.addParams("receive_location_c_id",""+ tData.getReceive_location_c_id());
        requestBean.addParams("receive_location_a_id",""+ tData.getReceive_location_a_id());
        requestBean.addParams("receive_location_p_id",""+ tData.getReceive_location_p_id());
        requestBean.addParams("receiver_time",""+ tData.getReceiver_time());
        // These DictBeans carry only a label; tv_car_type shows length and type joined with no
        // separator, so "9.6m" and "box" display as "9.6mbox".
        car_length=new DictBean();
        car_length.setLabel(tData.getCar_length());
        car_type=new DictBean();
        car_type.setLabel(tData.getCar_type());
        tv_car_type.setText(tData.getCar_length()+tData.getCar_type());
        et_load_money.setText(""+tData.getExpected_load_money());
        et_remarks.setText(""+tData.getRemarks());
        tv_sign_receipt_require.setText(""+tData.getSign_receipt_require());



        // limit_datetime and if_limit pass through unchanged; no view shows them.
        requestBean.addParams("limit_datetime", tData.getLimit_datetime());
        requestBean.addParams("if_limit", tData.getIf_limit());

        tv_insurance.setText(""+tData.getInsurance_money());
        tv_insurance.setEnabled(false);
        requestBean.addParams("insurance_money", tData.getInsurance_money());
        requestBean.addParams("if_insurance", tData.getIf_insurance());


        // The invoice params, including if_invoice, are added only when if_invoice is "1" and
        // invoice info is present.
        if("1".equals(tData.getIf_invoice())&&tData.getInvoiceInfo()!=null){
            requestBean.addParams("if_invoice", tData.getIf_invoice());
            ProtoInvoiceInfoBean bean=tData.getInvoiceInfo();
            tv_invoice.setText(""+bean.getHead_company_name());
            requestBean.addParams("type",bean.getType());
            requestBean.addParams("head_company_name",bean.getHead_company_name());
            requestBean.addParams("head_company_no",bean.getHead_company_no());
            requestBean.addParams("address",bean.getAddress());
            requestBean.addParams("phone",bean.getPhone());
            requestBean.addParams("bank",bean.getBank());
            requestBean.addParams("bank_no",bean.getBank_no());

        }
        // Invoice, insurance and end time are always shown read-only, whatever the order contains.
        tv_invoice.setEnabled(false);
        tv_end_time.setText(""+tData.getBid_valid_time());
        tv_end_time.setEnabled(false);
    }

    @Override
    public void loadDataError(String errorMsg) {
    // Shows the presenter's error text; the form stays empty.
    ToastUtil.showToast(activity,errorMsg);
    }

    /**
     * Created in initView; both the detail request and the update depend on it.
     */
    GoodsUpdatePresenter goodsUpdatePresenter;
    /**
     * Stays null until the first confirmation, which is why uploads checks for null.
     */
    List<String> urls_http;



    @Override
    public void uploads(List<FileBean> datas) {
        // Uploaded pictures fill the first slots, kept remote pictures the remaining ones
        switch (datas.size()){
            case 1:
                if(urls_http!=null&&urls_http.size()>1) {
                    requestBean.addParams("load_pic2", urls_http.get(0));
                    requestBean.addParams("load_pic3", urls_http.get(1));
                }else if(urls_http!=null&&urls_http.size()>0) {
                    requestBean.addParams("load_pic2", urls_http.get(0));
                }
            requestBean.addParams("load_pic1",datas.get(0).getPath());
            break;
            case 2:
                if(urls_http!=null&&urls_http.size()>0) {
                    requestBean.addParams("load_pic3", urls_http.get(0));
                }
                requestBean.addParams("load_pic2",datas.get(1).getPath());
                requestBean.addParams("load_pic1",datas.get(0).getPath());
                break;
            case 3:
                    requestBean.addParams("load_pic3",datas.get(2).getPath());
                requestBean.addParams("load_pic2",datas.get(1).getPath());
                requestBean.addParams("load_pic1",datas.get(0).getPath());
                break;

        }
        // The update is sent for every upload count, including sizes with no matching case, which
        // leave the picture params as they were.
        goodsUpdatePresenter.update(requestBean,true);
        
    }

    /**
     * Empty until initView reads the intent extra.
     */
    String order_no="";
}
