/*
 * Collects the details of a new goods listing for an owner, holds them in on-screen views and
 * plain fields, and copies them into a RequestBean that a caller reads after addParams returns
 * true. Popups fill text views. The invoice, insurance, carrier, sender and receiver screens
 * return through onActivityResult under request codes 2 to 6, which writes their values straight
 * into requestBean. The photo grid is backed by the urls list, where an empty string is the slot
 * that opens the gallery and at most three photos are kept. initView must run before any handler,
 * since it creates requestBean and urls; clenr empties the form and starts a fresh RequestBean.
 */
package com.tortavo.common.fragment.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.activity.owner.AppointCarrierActivity;
import com.tortavo.common.activity.owner.InfoActivity;
import com.tortavo.common.activity.owner.InsuranceActivity;
import com.tortavo.common.activity.owner.InvoiceActivity;
import com.tortavo.common.activity.owner.VeryActivity;
import com.tortavo.common.adapter.NetImageAdapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.OwnerFindCarrierBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.CarTypePopView;
import com.tortavo.common.widget.DictSelectPopView;
import com.tortavo.common.widget.MyGridView;
import com.tortavo.common.widget.date.DateSelectPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsBaseFragment extends BaseFragment {

    //包装形式
    DictSelectPopView tv_package_type_PopWindow;
    //截止时间
    DateSelectPopView tv_end_time_PopWindow;
    //车型车长
    CarTypePopView tv_car_type_PopWindow;
    //运输模式
    DictSelectPopView tv_transport_mode_PopWindow;
    //签收单要求
    DictSelectPopView tv_sign_receipt_require_PopWindow;

    @BindView(R.id.tv_carrier)
    TextView tv_carrier;//指派承运人
    @BindView(R.id.tv_carrier_del)
    TextView tv_carrier_del;//指派承运人
    /**
     * Hidden only when the user's auth status is "2"; in every other case initView shows it and
     * puts the status text into tv_goVery.
     */
    @BindView(R.id.lay_very)
    LinearLayout lay_very;//认证
    @BindView(R.id.tv_goVery)
    TextView tv_goVery;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//截止时间

    @BindView(R.id.et_project_name)
    EditText et_project_name; //项目名称
    @BindView(R.id.et_load_name)
    EditText et_load_name; //品名
    @BindView(R.id.et_load_weight)
    EditText et_load_weight; //总重量
    @BindView(R.id.et_load_count)
    EditText et_load_count; //件数
    @BindView(R.id.et_load_volume)
    EditText et_load_volume; //总体积

    @BindView(R.id.tv_package_type)
    TextView tv_package_type; //包装形式
    @BindView(R.id.tv_transport_mode)
    TextView tv_transport_mode; //运输模式

    @BindView(R.id.tv_sender)
    TextView tv_sender; //发货人
    @BindView(R.id.tv_receive)
    TextView tv_receive; //收货人

    @BindView(R.id.tv_sign_receipt_require)
    TextView tv_sign_receipt_require; //签收单需要
    @BindView(R.id.et_single)
    EditText et_single; // 提货或回单

    @BindView(R.id.tv_car_type)
    TextView tv_car_type; //车长车型
    @BindView(R.id.et_load_money)
    EditText et_load_money; //预期运费
    @BindView(R.id.et_remarks)
    EditText et_remarks; //其他备注

    /**
     * Made visible by a carrier pick (code 4) and hidden again by tv_carrier_del and clenr;
     * addParams requires an expected fare only while it is visible.
     */
    @BindView(R.id.iv_load_money)
    ImageView iv_load_money;
    @BindView(R.id.tv_insurance)
    TextView tv_insurance; //保险
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;//发票
    @BindView(R.id.gridView)
    MyGridView gridView;
    /**
     * Built in initImageView with a close callback that edits urls; it is always handed the same
     * urls list after each change.
     */
    public NetImageAdapter adapter;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * Accumulates every request parameter; initRequest replaces it with a new instance, so values
     * added earlier, including those from onActivityResult, are dropped by clenr.
     */
    RequestBean requestBean;

    /**
     * Photo paths for the grid in display order, with a trailing empty string as the add slot
     * while fewer than three photos are chosen.
     */
    List<String> urls;

    /**
     * Sender details last returned under request code 5; tv_sender sends them back to InfoActivity
     * so the screen opens with the previous entry.
     */
    String send_location_c_id = "";
    String send_location_a_id = "";
    String send_location_p_id = "";
    String send_location_name = "";
    String detail_address = "";//详细地址
    String send_time = "";//几点
    String send_date = "";//那天
    String send_org = "";//发货机构
    String sender_name = "";//联系人
    String sender_phone = "";//联系人电话

    /**
     * Receiver details last returned under request code 6; tv_receive sends them back in the same
     * way, with receiver_time travelling as the date.
     */
    String receive_location_c_id = "";
    String receive_location_a_id = "";
    String receive_location_p_id = "";
    String receive_location_name = "";
    String receive_detail_address = "";//详细地址
    String receiver_time = "";//那天
    String receive_org = "";//收货机构
    String receiver_name = "";//联系人
    String receiver_phone = "";//联系人电话


    /**
     * Set together by the car type popup; addParams sends only their labels and skips either one
     * that is still null.
     */
    DictBean car_length;//车长
    DictBean car_type;//车型

    @OnClick(R.id.tv_goVery)
    public void tv_goVery(View view) {
        startActivity(new Intent(activity, VeryActivity.class));
    }

    @OnClick(R.id.tv_carrier)
    public void tv_carrier(View view) {
        // Request code 4; onActivityResult then shows the carrier's name and stores its id as
        // choose_carrier_id.
        startActivityForResult(new Intent(activity, AppointCarrierActivity.class), 4);
    }

    @OnClick(R.id.tv_carrier_del)
    public void tv_carrier_del(View view) {
        // Undoes a carrier pick by blanking the name and hiding the delete view and fare marker;
        // choose_carrier_id is overwritten with an empty string, and the hidden marker means
        // addParams no longer demands an expected fare.
        tv_carrier.setText("");
        tv_carrier_del.setVisibility(View.INVISIBLE);
        iv_load_money.setVisibility(View.INVISIBLE);
        requestBean.addParams("choose_carrier_id", "");
    }

    /**
     * Wires the grid to urls: a close tap removes a photo, a tap on the empty slot opens the
     * gallery, and a tap on a photo opens it full screen.
     */
    private void initImageView() {
        //图片
        adapter = new NetImageAdapter(getActivity()) {
            @Override
            public void clickCloseImg(int i) {
                // Removes the tapped entry, then restores the add slot if the list has room and
                // does not already end with one. Example: [a, b, c] with index 1 closed becomes
                // [a, c], whose last entry is non-empty, so "" is appended to give [a, c, ""]; [a,
                // ""] with index 0 closed becomes [""] and stays that way.
                urls.remove(i);
                if (urls.size() < 3 && !urls.get(urls.size() - 1).equals("")) {
                    urls.add("");
                }

                adapter.setData(urls);
                adapter.notifyDataSetChanged();
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The empty string marks the add slot, so it opens the picker; any other entry is
                // a photo path handed to PicActivity as "path".
                String url = urls.get(i);
                if ("".equals(url)) {
                    setSelectPhotos();
                } else {
                    startActivity(new Intent(activity, PicActivity.class).putExtra("path", url));
                }

            }
        });
        // urls is created after the listeners are attached; they read it only when the user taps,
        // and by then it holds the single add slot.
        urls = new ArrayList<>();
        urls.add("");
        adapter.setData(urls);
        adapter.notifyDataSetChanged();
    }

    private void setSelectPhotos() {
        // The add slot counts as one entry, so this is the number of free photo places. Example:
        // [""] gives 3 - 1 + 1 = 3, [a, ""] gives 2, and [a, b, ""] gives 1.
        int maxSize = 3 - urls.size() + 1;
        //打开多图选择器
        RxGalleryFinal
                .with(getActivity())
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(null)
                .image()
                .multiple()
                .maxSize(maxSize)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // The picked images arrive through this subscriber once the user confirms
                        // in the gallery, and are passed on to showPic.
                        List<MediaBean> list = imageMultipleResultEvent.getResult();
                        showPic(list);
                    }
                })
                .openGallery();
    }

    private void showPic(List<MediaBean> list) {
        for (MediaBean info : list) {
            // Each path is inserted just before the last entry, so the add slot stays at the end.
            // Example: [a, ""] with b and c picked becomes [a, b, ""] and then [a, b, c, ""].
            urls.add(urls.size() - 1, info.getOriginalPath());
        }
        // Once three photos are present, the add slot sits at index 3 and is removed. Example: [a,
        // b, c, ""] becomes [a, b, c], and no further picks can be opened from the grid.
        if (urls.size() > 3) {
            urls.remove(3);
        }
        adapter.setData(urls);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_package_type)
    public void tv_package_type(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // Each popup is built on its first click and then reused, so later clicks show the same
        // instance with the same listener.
        if (tv_package_type_PopWindow == null) {
            tv_package_type_PopWindow = new DictSelectPopView(getActivity(), true, "包装形式", "package_type", new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object o) {
                    // This popup is created with true and returns a list of beans. The labels are
                    // joined with commas: labels A and B build ",A,B".
                    List<DictBean> select = (List<DictBean>) o;
                    String text = "";
                    for (DictBean bean : select) {
                        text += "," + bean.getLabel();
                    }
                    // Drops only the leading comma, turning ",A,B" into "A,B"; an empty selection
                    // leaves "".
                    text = text.replaceFirst(",", "");
                    tv_package_type.setText("" + text);
                    tv_package_type_PopWindow.dismiss();
                }
            });
        }
        tv_package_type_PopWindow.showPopupWindow(tv_package_type);
    }

    @OnClick(R.id.tv_transport_mode)
    public void tv_transport_mode(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_transport_mode_PopWindow == null) {
            tv_transport_mode_PopWindow = new DictSelectPopView(getActivity(), false, "运输模式", "transport_mode", new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object o) {
                    // This popup is created with false and returns a single bean, whose label
                    // becomes the shown transport mode.
                    DictBean bean = (DictBean) o;
                    tv_transport_mode.setText("" + bean.getLabel());
                    tv_transport_mode_PopWindow.dismiss();
                }
            });
        }
        tv_transport_mode_PopWindow.showPopupWindow(tv_transport_mode);
    }

    @OnClick(R.id.tv_sender)
    public void tv_sender(View view) {
        // Request code 5 with isSender set; the saved sender fields go along so the screen can
        // start from the previous entry.
        startActivityForResult(new Intent(activity, InfoActivity.class)
                .putExtra("isSender", true)
                .putExtra("location_c_id", send_location_c_id)
                .putExtra("location_a_id", send_location_a_id)
                .putExtra("location_p_id", send_location_p_id)
                .putExtra("location_name", send_location_name)
                .putExtra("detail_address", detail_address)
                .putExtra("time", send_time)
                .putExtra("date", send_date)
                .putExtra("org", send_org)
                .putExtra("name", sender_name)
                .putExtra("phone", sender_phone)
                , 5);
    }

    @OnClick(R.id.tv_receive)
    public void tv_receive(View view) {
        // Request code 6 on the same screen without isSender. The receiver keeps no separate time,
        // so time is sent empty and receiver_time is sent as the date.
        startActivityForResult(new Intent(activity, InfoActivity.class)
                .putExtra("location_c_id", receive_location_c_id)
                .putExtra("location_a_id", receive_location_a_id)
                .putExtra("location_p_id", receive_location_p_id)
                .putExtra("location_name", receive_location_name)
                .putExtra("detail_address", receive_detail_address)
                .putExtra("time", "")
                .putExtra("date", receiver_time)
                .putExtra("org", receive_org)
                .putExtra("name", receiver_name)
                .putExtra("phone", receiver_phone)
                , 6);
    }

    @OnClick(R.id.tv_car_type)
    public void et_car_type(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            tv_car_type_PopWindow = new CarTypePopView(getActivity(), "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean dictBean, DictBean car_length) {
                    // Both beans are kept for addParams; the text view only shows their labels
                    // joined.
                    GoodsBaseFragment.this.car_length = car_length;
                    GoodsBaseFragment.this.car_type = dictBean;

                    // Length label comes first and type label second, with no separator between
                    // them.
                    tv_car_type.setText(car_length.getLabel() + dictBean.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_car_type);
    }

    @OnClick(R.id.tv_sign_receipt_require)
    public void tv_sign_receipt_require(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_sign_receipt_require_PopWindow == null) {
            tv_sign_receipt_require_PopWindow = new DictSelectPopView(getActivity(), false, "签收单要求", "sign_request", new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object o) {
                    // Single-choice result for the sign receipt requirement; the label is shown
                    // and later sent by addParams.
                    DictBean bean = (DictBean) o;
                    tv_sign_receipt_require.setText("" + bean.getLabel());
                    tv_sign_receipt_require_PopWindow.dismiss();
                }
            });
        }
        tv_sign_receipt_require_PopWindow.showPopupWindow(tv_sign_receipt_require);
    }

    @OnClick(R.id.tv_invoice)
    public void tv_invoice(View view) {
        // isHave is false when the shown invoice text fails the editTextValueIsNull check and true
        // otherwise; the result comes back under request code 2.
        if (!ActivityUtils.editTextValueIsNull(tv_invoice)) {
            startActivityForResult(new Intent(activity, InvoiceActivity.class).putExtra("isHave", false), 2);
        } else {
            startActivityForResult(new Intent(activity, InvoiceActivity.class).putExtra("isHave", true), 2);
        }

    }

    @OnClick(R.id.tv_insurance)
    public void tv_insurance(View view) {
        // Request code 3; the amount currently shown goes along as insurance_money, empty when
        // none has been set.
        startActivityForResult(new Intent(activity, InsuranceActivity.class).putExtra("insurance_money", tv_insurance.getText().toString()), 3);
    }

    @OnClick(R.id.tv_end_time)
    public void tv_end_time(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // Seeds the picker with the current time in the yyyy-MM-dd hh:mm pattern, or with the text
        // already shown once a deadline has been chosen.
        String nowDay = TextUtils.isEmpty(tv_end_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : tv_end_time.getText().toString();
        // The seed reaches the popup only when it is first built; later clicks reuse that popup
        // and ignore the new nowDay.
        if (tv_end_time_PopWindow == null) {
            tv_end_time_PopWindow = new DateSelectPopView(getActivity(), nowDay, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    String nowDay = (String) object;
                    // Keeps the first ten characters, which for a value in the yyyy-MM-dd hh:mm
                    // shape is the date without its time.
                    tv_end_time.setText("" + nowDay.substring(0, 10));
                    tv_end_time_PopWindow.dismiss();
                }
            }, false, true, true, true, false, false);
        }
        tv_end_time_PopWindow.showPopupWindow(tv_end_time);
    }

    /**
     * Validates the required fields in a fixed order and toasts only the first one that is
     * missing, returning false. When all are present it writes the form values into requestBean
     * and returns true. Sender, receiver, invoice, insurance and carrier values are not touched
     * here, since onActivityResult has already added them.
     */
    public boolean addParams() {
        boolean isSucess = false;
        // In every check a false result from editTextValueIsNull triggers the toast, so false is
        // how this code detects an empty field.
        if (!ActivityUtils.editTextValueIsNull(et_load_name)) {
            ToastUtil.showToast(activity, "请输入品名");
        } else if (!ActivityUtils.editTextValueIsNull(et_project_name)) {
            ToastUtil.showToast(activity, "请输入项目名称");
        } else if (!ActivityUtils.editTextValueIsNull(et_load_weight)) {
            ToastUtil.showToast(activity, "请输入总重量");
        } else if (!ActivityUtils.editTextValueIsNull(et_load_volume)) {
            ToastUtil.showToast(activity, "请输入总体积");
        } else if (!ActivityUtils.editTextValueIsNull(et_load_count)) {
            ToastUtil.showToast(activity, "请输入件数");
        }
        else if (!ActivityUtils.editTextValueIsNull(tv_package_type)) {
            ToastUtil.showToast(activity, "请选择包装形式");
        } else if (!ActivityUtils.editTextValueIsNull(tv_transport_mode)) {
            ToastUtil.showToast(activity, "请选择运输模式");
        } else if (!ActivityUtils.editTextValueIsNull(tv_car_type)) {
            ToastUtil.showToast(activity, "请选择车长车型");
        } else if (!ActivityUtils.editTextValueIsNull(tv_sign_receipt_require)) {
            ToastUtil.showToast(activity, "请选择签收单要求");
        }
        else if(iv_load_money.getVisibility()==View.VISIBLE&&!ActivityUtils.editTextValueIsNull(et_load_money)){
            ToastUtil.showToast(activity, "请输入预期运费");
        }
        else {
            isSucess = true;
            requestBean.addParams("load_name", et_load_name.getText().toString());
            requestBean.addParams("project_name", et_project_name.getText().toString());
            requestBean.addParams("load_weight", et_load_weight.getText().toString());
            requestBean.addParams("load_volume", et_load_volume.getText().toString());
            requestBean.addParams("load_count", et_load_count.getText().toString());
            requestBean.addParams("single", et_single.getText().toString());
            requestBean.addParams("package_type", tv_package_type.getText().toString());
            requestBean.addParams("transport_mode", tv_transport_mode.getText().toString());
            // The deadline is sent as shown: a ten-character date, or an empty string when none
            // was picked, since this field is not checked above.
            requestBean.addParams("bid_valid_time", "" + tv_end_time.getText().toString());

            // Length and type are sent only when the popup has set them; the car type text check
            // above normally ensures that both exist.
            if (car_length != null) {
                requestBean.addParams("car_length", car_length.getLabel());
            }
            if (car_type != null) {
                requestBean.addParams("car_type", car_type.getLabel());
            }
            // Sent even when empty, because the fare is optional unless a carrier is appointed.
            requestBean.addParams("expected_load_money", et_load_money.getText().toString());
            requestBean.addParams("remarks", et_remarks.getText().toString());
            requestBean.addParams("sign_receipt_require", tv_sign_receipt_require.getText().toString());
        }
        return isSucess;
    }

    /**
     * Resets every view and stored sender and receiver field to empty, returns the grid to its
     * single add slot, and then replaces requestBean.
     */
    public void clenr() {

        tv_carrier.setText("");
        tv_carrier_del.setVisibility(View.INVISIBLE);
        iv_load_money.setVisibility(View.INVISIBLE);
        et_load_name.setText("");
        et_project_name.setText("");
        et_load_weight.setText("");
        et_load_volume.setText("");
        et_load_count.setText("");
        et_single.setText("");
        tv_package_type.setText("");
        tv_transport_mode.setText("");
        tv_sender.setText("");
        tv_receive.setText("");
        tv_sign_receipt_require.setText("");
        tv_car_type.setText("");
        et_load_money.setText("");
        et_remarks.setText("");

        tv_insurance.setText("");
        tv_invoice.setText("");
        tv_end_time.setText("");
        send_location_c_id = "";
        send_location_a_id = "";
        send_location_p_id = "";
        send_location_name = "";
        detail_address = "";
        send_time = "";
        send_date = "";
        send_org = "";
        sender_name = "";
        sender_phone = "";
        receive_location_c_id = "";
        receive_location_a_id = "";
        receive_location_p_id = "";
        receive_location_name = "";
        receive_detail_address = "";
        receiver_time = "";
        receive_org = "";
        receiver_name = "";
        receiver_phone = "";

        // urls is cleared in place rather than replaced, so the adapter and listeners keep
        // pointing at the same list.
        urls.clear();
        urls.add("");
        adapter.setData(urls);
        adapter.notifyDataSetChanged();

        // Runs last, so the new RequestBean starts from the three default flags with no leftover
        // values.
        initRequest();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled screen leaves both the views and
        // requestBean unchanged.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 2://发票
                    // Missing extras default to false, which takes the no-invoice branch.
                    boolean if_invoice = data.getBooleanExtra("if_invoice", false);

                    String type = data.getStringExtra("type");
                    String head_company_name = data.getStringExtra("head_company_name");
                    String head_company_no = data.getStringExtra("head_company_no");
                    String address = data.getStringExtra("address");
                    String phone = data.getStringExtra("phone");
                    String bank = data.getStringExtra("bank");
                    String bank_no = data.getStringExtra("bank_no");

                    // With an invoice the title company name is shown and if_invoice is "1" along
                    // with every detail field.
                    if (if_invoice) {//1 需  0不需
                        tv_invoice.setText(head_company_name);

                        requestBean.addParams("if_invoice", "1");
                        requestBean.addParams("type", type);
                        requestBean.addParams("head_company_name", head_company_name);
                        requestBean.addParams("head_company_no", head_company_no);
                        requestBean.addParams("address", address);
                        requestBean.addParams("phone", phone);
                        requestBean.addParams("bank", bank);
                        requestBean.addParams("bank_no", bank_no);
                    } else {
                        // Without an invoice every invoice key is overwritten with an empty
                        // string, so details from an earlier pick are not sent.
                        tv_invoice.setText("");
                        requestBean.addParams("if_invoice", "0");
                        requestBean.addParams("type", "");
                        requestBean.addParams("head_company_name", "");
                        requestBean.addParams("head_company_no", "");
                        requestBean.addParams("address", "");
                        requestBean.addParams("phone", "");
                        requestBean.addParams("bank", "");
                        requestBean.addParams("bank_no", "");
                    }


                    break;
                case 3://保险
                    // Same pattern as the invoice: "1" plus the amount when insurance is chosen,
                    // otherwise "0" and an empty amount.
                    boolean if_insurance = data.getBooleanExtra("if_insurance", false);
                    String insurance_money = data.getStringExtra("insurance_money");
                    if (if_insurance) {//1 需  0不需
                        tv_insurance.setText(insurance_money);
                        requestBean.addParams("insurance_money", insurance_money);
                        requestBean.addParams("if_insurance", "1");
                    } else {
                        tv_insurance.setText("");
                        requestBean.addParams("if_insurance", "0");
                        requestBean.addParams("insurance_money", "");
                    }
                    break;
                case 4://选择承运人
                    // The carrier bean comes as a Serializable extra under "carrier". Its name
                    // fills both views, and the fare marker becomes visible, which makes the
                    // expected fare required.
                    OwnerFindCarrierBean carrierBean = (OwnerFindCarrierBean) data.getSerializableExtra("carrier");
                    tv_carrier.setText("" + carrierBean.getUser_name());
                    tv_carrier_del.setText("" + carrierBean.getUser_name());
                    tv_carrier_del.setVisibility(View.VISIBLE);
                    iv_load_money.setVisibility(View.VISIBLE);

                    requestBean.addParams("choose_carrier_id", carrierBean.getId() + "");

                    break;
                case 5://发货人
                    // The stored fields are refreshed first so the next tv_sender click reopens
                    // with these values, and then each one is copied into requestBean.
                    send_location_c_id = data.getStringExtra("location_c_id");
                    send_location_a_id = data.getStringExtra("location_a_id");
                    send_location_p_id = data.getStringExtra("location_p_id");
                    send_location_name = data.getStringExtra("location_name");

                    detail_address = data.getStringExtra("detail_address");
                    send_time = data.getStringExtra("time");
                    send_date = data.getStringExtra("date");
                    send_org = data.getStringExtra("org");
                    sender_name =  data.getStringExtra("name");
                    sender_phone =  data.getStringExtra("phone");
                    // Only the location name is shown; the full set of sender details lives in the
                    // fields and requestBean.
                    tv_sender.setText("" + send_location_name);

                    // The "" prefix turns a missing extra into the text "null" rather than passing
                    // a null value.
                    requestBean.addParams("send_location_c_id", "" + send_location_c_id);
                    requestBean.addParams("send_location_a_id", "" + send_location_a_id);
                    requestBean.addParams("send_location_p_id", "" + send_location_p_id);
                    requestBean.addParams("send_location_name", "" + send_location_name);

                    requestBean.addParams("detail_address", "" + detail_address);
                    requestBean.addParams("send_time", "" + send_time);
                    requestBean.addParams("send_date", "" + send_date);
                    requestBean.addParams("send_org", "" + send_org);
                    requestBean.addParams("sender_name", "" + sender_name);
                    requestBean.addParams("sender_phone", "" + sender_phone);
                    break;
                case 6://收货人
                    receive_location_c_id = data.getStringExtra("location_c_id");
                    receive_location_a_id = data.getStringExtra("location_a_id");
                    receive_location_p_id = data.getStringExtra("location_p_id");
                    receive_location_name = data.getStringExtra("location_name");

                    receive_detail_address = data.getStringExtra("detail_address");
                    // The receiver screen returns its day under "date", which is stored and sent
                    // as receiver_time.
                    receiver_time = data.getStringExtra("date");
                    receive_org = data.getStringExtra("org");
                    receiver_name =  data.getStringExtra("name");
                    receiver_phone =  data.getStringExtra("phone");
                    tv_receive.setText("" + receive_location_name);

                    // As with the sender, the "" prefix sends the text "null" for any extra that
                    // was missing.
                    requestBean.addParams("receive_location_c_id", "" + receive_location_c_id);
                    requestBean.addParams("receive_location_a_id", "" + receive_location_a_id);
                    requestBean.addParams("receive_location_p_id", "" + receive_location_p_id);
                    requestBean.addParams("receive_location_name", "" + receive_location_name);

                    requestBean.addParams("receive_detail_address", "" + receive_detail_address);
                    requestBean.addParams("receiver_time", "" + receiver_time);
                    requestBean.addParams("receive_org", "" + receive_org);
                    requestBean.addParams("receiver_name", "" + receiver_name);
                    requestBean.addParams("receiver_phone", "" + receiver_phone);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here fills every @BindView field, so the views can be used from onViewCreated
        // onward.
        View view = inflater.inflate(R.layout.fragment_owner_goods_add, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so initView can use the bound views as well as create requestBean
        // and urls.
        initView();
    }

    public void initView() {
        // Auth status "2" hides the prompt; "1" and "3" show it with their own text, and any other
        // value, including null, shows the prompt to start authentication.
        UserBean userBean = MainApplication.getInstance().getUser_2();
        if("1".equals(userBean.getAuth_status())){//1.认证中
            lay_very.setVisibility(View.VISIBLE);
            tv_goVery.setText("认证中");
        }else if("2".equals(userBean.getAuth_status())){//  2.已认证
            lay_very.setVisibility(View.GONE);

        }else if("3".equals(userBean.getAuth_status())){//3.认证失败
            lay_very.setVisibility(View.VISIBLE);
            tv_goVery.setText("认证失败");
        }else {// 去认证
            lay_very.setVisibility(View.VISIBLE);
            tv_goVery.setText("去认证");
        }
        // Both objects exist before any click handler or result can reach them; initImageView also
        // builds the adapter that clenr reuses.
        initRequest();
        initImageView();
    }

    public void initRequest() {
        // The three flags start at "0" and stay that way unless a later result sets them.
        requestBean = new RequestBean();
        requestBean.addParams("if_limit", "0");
        requestBean.addParams("if_invoice", "0");
        requestBean.addParams("if_insurance", "0");
    }


}
