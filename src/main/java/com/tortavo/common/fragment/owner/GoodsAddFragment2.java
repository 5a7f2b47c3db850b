/*
 * Builds and submits a new shipment posting: cargo details, sender and receiver places and dates,
 * vehicle choice, and optional invoice, insurance and appointed-carrier data all collect into one
 * shared RequestBean that is passed to the presenter. Picker popups and child activities write
 * some request keys as soon as the user chooses. The text fields are copied in only when the
 * submit button runs addParams. initView must run before any picker or result handler, because
 * they all write into requestBean, which it creates together with the presenter. The presenter
 * reports back through the GoodsAddView callbacks at the end of the class.
 */
package com.tortavo.common.fragment.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.owner.AppointCarrierActivity;
import com.tortavo.common.activity.owner.InsuranceActivity;
import com.tortavo.common.activity.owner.InvoiceActivity;
import com.tortavo.common.activity.owner.VeryActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.OwnerFindCarrierBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.GoodsAddPresenter;
import com.tortavo.common.presenter.owner.GoodsAddPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.GoodsAddView;
import com.tortavo.common.widget.CarTypePopView;
import com.tortavo.common.widget.DictSelectPopView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;
import com.tortavo.common.widget.date.DateSelectPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.List;

public class GoodsAddFragment2 extends BaseFragment implements GoodsAddView {

    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.et_load_name)
    EditText et_load_name;
    @BindView(R.id.et_load_weight)
    EditText et_load_weight;
    @BindView(R.id.et_load_volume)
    EditText et_load_volume;
    @BindView(R.id.et_load_count)
    EditText et_load_count;
    @BindView(R.id.tv_package_type)
    TextView tv_package_type;
    DictSelectPopView tv_package_type_PopWindow;
    @BindView(R.id.tv_transport_mode)
    TextView tv_transport_mode;
    DictSelectPopView tv_transport_mode_PopWindow;
    @BindView(R.id.et_sender_location)
    TextView et_sender_location;
    AreaSelectPopView et_sender_location_PopWindow;
    @BindView(R.id.tv_sender_time)
    TextView tv_sender_time;
    DateSelectPopView tv_sender_time_PopWindow;
    DictSelectPopView tv_sender_time_PopWindow1;
    @BindView(R.id.et_sender_name)
    EditText et_sender_name;
    @BindView(R.id.et_sender_phone)
    EditText et_sender_phone;
    @BindView(R.id.et_receive_location)
    TextView et_receive_location;
    AreaSelectPopView et_receive_location_PopWindow;
    @BindView(R.id.et_receive_time)
    TextView et_receive_time;
    DateSelectPopView et_receive_time_PopWindow;
    @BindView(R.id.et_receive_name)
    EditText et_receive_name;
    @BindView(R.id.et_receive_phone)
    EditText et_receive_phone;
    @BindView(R.id.et_load_money)
    EditText et_load_money;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    CarTypePopView tv_car_type_PopWindow;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_insurance)
    TextView tv_insurance;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    DateSelectPopView tv_end_time_PopWindow;
    @BindView(R.id.tv_time)
    TextView tv_time;
    DateSelectPopView tv_time_PopWindow;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tv_carrier)
    TextView tv_carrier;
    @BindView(R.id.lay_very)
    LinearLayout lay_very;

    @OnClick(R.id.tv_goVery)
    public void tv_goVery(View view) {
        // Only opens the screen and asks for no result, so nothing returned from it reaches
        // onActivityResult.
        startActivity(new Intent(activity, VeryActivity.class));
    }

    @OnClick(R.id.tv_carrier)
    public void tv_carrier(View view) {
        // Request code 4 is matched in onActivityResult, which reads the chosen carrier from the
        // result.
        startActivityForResult(new Intent(activity, AppointCarrierActivity.class), 4);
    }

    @OnClick(R.id.tv_package_type)
    public void tv_package_type(View view) {
        // Each picker first hides the soft keyboard so the popup is not covered by it.
        ActivityUtils.closeSyskeyBroad(activity);
        // The popup is created lazily on the first click and reused afterwards, so the dictionary
        // list is set up only once per fragment instance.
        if (tv_package_type_PopWindow == null) {
            tv_package_type_PopWindow = new DictSelectPopView(getActivity(), true, "包装形式", "package_type", new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    DictBean bean = (DictBean) object;
                    // Only the label text is kept; addParams later sends this text, not a
                    // dictionary id, as package_type.
                    tv_package_type.setText("" + bean.getLabel());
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
            // Built like the package-type popup but with false as the second argument, so it is
            // configured differently from that one.
            tv_transport_mode_PopWindow = new DictSelectPopView(getActivity(), false, "运输模式", "transport_mode", new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    DictBean bean = (DictBean) object;
                    tv_transport_mode.setText("" + bean.getLabel());
                    tv_transport_mode_PopWindow.dismiss();
                }
            });
        }
        tv_transport_mode_PopWindow.showPopupWindow(tv_transport_mode);
    }

    /**
     * Cache of the full province tree, filled once by getArea and shared by the sender and
     * receiver area popups.
     */
    List<AreaBean> provices;

    /**
     * Loads a three-level tree from the local database: rows whose PARENT_ID is '0' are provinces,
     * their children are cities, and the cities' children are counties. The cost is one query per
     * province and one per city on top of the province query, so the work runs only while the
     * cache is still null.
     */
    private void getArea() {
        if (provices == null) {
            AreaBeanDao areaBeanDao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();
            provices = areaBeanDao.queryRaw("where PARENT_ID = '0'");
            for (AreaBean provice : provices) {
                // The id is placed inside quotes in the raw where clause, matching PARENT_ID as
                // text the same way as the '0' above.
                List<AreaBean> citys = areaBeanDao.queryRaw("where PARENT_ID = '" + provice.getId() + "'");
                for (AreaBean city : citys) {
                    List<AreaBean> countys = areaBeanDao.queryRaw("where PARENT_ID = '" + city.getId() + "'");
                    city.setCounty(countys);
                }
                provice.setCity(citys);
            }
        }
    }

    @OnClick(R.id.et_sender_location)
    public void et_sender_location(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // getArea runs only when the popup is first built, because the popup receives the province
        // list at construction.
        if (et_sender_location_PopWindow == null) {
            getArea();
            et_sender_location_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
                    // The three picked levels are kept so addParams can send their ids; this
                    // listener is the only code here that fills the sender location text, and it
                    // sets these fields at the same time.
                    sender_province = province;
                    sender_city = city;
                    sender_county = county;
                    // A missing city or county name becomes an empty string, so the label reads
                    // "province city county" with blanks in place of missing parts.
                    et_sender_location.setText("" + province.getName() + " " + (city.getName() == null ? "" : city.getName()) + " " + (county.getName() == null ? "" : county.getName()));
                    et_sender_location_PopWindow.dismiss();
                }
            }, provices);
        }
        et_sender_location_PopWindow.showPopupWindow(et_sender_location);
    }

    @OnClick(R.id.tv_sender_time)
    public void tv_sender_time(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // The current text, or the current time if empty, is only the popup's starting value; once
        // the popup exists it is reused and this value is not passed again.
        String time = TextUtils.isEmpty(tv_sender_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : tv_sender_time.getText().toString();
        if (tv_sender_time_PopWindow == null) {
            tv_sender_time_PopWindow = new DateSelectPopView(getActivity(), time, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    String time = (String) object;
                    // The picker returns a date-time string; the first 10 characters keep the
                    // yyyy-MM-dd part. For example, "yyyy-MM-dd hh:mm" becomes "yyyy-MM-dd".
                    tv_sender_time.setText("" + time.substring(0, 10));
                    // The date goes into the request right away, because addParams does not copy
                    // the sender time field.
                    requestBean.addParams("send_date", tv_sender_time.getText().toString());
                    tv_sender_time_PopWindow.dismiss();
                    // Picking a date always chains into the time-slot list, so the sender time is
                    // chosen in two steps.
                    showSendTime();
                }
            }, false, true, true, true, false, false);
        }
        tv_sender_time_PopWindow.showPopupWindow(tv_sender_time);
    }

    /**
     * Second step of the sender time: a dictionary of time slots whose label is added after the
     * date already in the field.
     */
    private void showSendTime() {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_sender_time_PopWindow1 == null) {
            tv_sender_time_PopWindow1 = new DictSelectPopView(getActivity(), false, "发货时间段", "send_time", new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    DictBean bean = (DictBean) object;
                    String text = tv_sender_time.getText().toString();
                    // The length check makes sure a yyyy-MM-dd date is present before the slot is
                    // added. Picking a new date later resets the text to the date only, while
                    // send_time changes only when a slot is picked again.
                    if (text != null && text.length() >= 10) {
                        // Re-cutting to 10 characters replaces any earlier slot label instead of
                        // adding a second one.
                        tv_sender_time.setText(text.substring(0, 10) + " " + bean.getLabel());
                        requestBean.addParams("send_time", "" + bean.getLabel());
                    }
                    tv_sender_time_PopWindow1.dismiss();
                }
            });
        }
        tv_sender_time_PopWindow1.showPopupWindow(tv_sender_time);
    }

    @OnClick(R.id.et_receive_location)
    public void et_receive_location(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // Same lazy setup as the sender popup; if the sender popup ran first, getArea returns at
        // once and both popups share the same province list.
        if (et_receive_location_PopWindow == null) {
            getArea();
            et_receive_location_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
                    receive_province = province;
                    receive_city = city;
                    receive_county = county;
                    et_receive_location.setText("" + province.getName() + " " + (city.getName() == null ? "" : city.getName()) + " " + (county.getName() == null ? "" : county.getName()));
                    et_receive_location_PopWindow.dismiss();
                }
            }, provices);
        }
        et_receive_location_PopWindow.showPopupWindow(et_receive_location);
    }

    @OnClick(R.id.et_receive_time)
    public void et_receive_time(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        String time = TextUtils.isEmpty(et_receive_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : et_receive_time.getText().toString();
        if (et_receive_time_PopWindow == null) {
            et_receive_time_PopWindow = new DateSelectPopView(getActivity(), time, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    String time = (String) object;
                    // Only the date part is shown; addParams later sends this text as
                    // receiver_time.
                    et_receive_time.setText("" + time.substring(0, 10));
                    et_receive_time_PopWindow.dismiss();
                }
            }, false, true, true, true, false, false);
        }
        et_receive_time_PopWindow.showPopupWindow(et_receive_time);
    }

    /**
     * Both are null until the car-type popup reports a choice, and addParams sends them only when
     * set.
     */
    DictBean car_length;
    DictBean car_type;

    @OnClick(R.id.tv_car_type)
    public void et_car_type(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            tv_car_type_PopWindow = new CarTypePopView(getActivity(), "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean car_type, DictBean car_length) {
                    // The qualified this is needed because the listener's parameters have the same
                    // names as these fields.
                    GoodsAddFragment2.this.car_length = car_length;
                    GoodsAddFragment2.this.car_type = car_type;
                    // The label shows the length followed by the type with no separator.
                    tv_car_type.setText(car_length.getLabel() + car_type.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_car_type);
    }

    @OnClick(R.id.tv_invoice)
    public void tv_invoice(View view) {
        // Request code 2 is handled as invoice data in onActivityResult.
        startActivityForResult(new Intent(activity, InvoiceActivity.class), 2);
    }

    @OnClick(R.id.tv_insurance)
    public void tv_insurance(View view) {
        // Request code 3 is handled as insurance data in onActivityResult.
        startActivityForResult(new Intent(activity, InsuranceActivity.class), 3);
    }

    @OnClick(R.id.tv_end_time)
    public void tv_end_time(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // Same reuse rule as the other date pickers: the starting value counts only when the popup
        // is first built.
        String time = TextUtils.isEmpty(tv_end_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : tv_end_time.getText().toString();
        if (tv_end_time_PopWindow == null) {
            tv_end_time_PopWindow = new DateSelectPopView(getActivity(), time, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    String time = (String) object;
                    // addParams sends this field as bid_valid_time; it is not validated, so an
                    // empty string is sent if no date was chosen.
                    tv_end_time.setText("" + time.substring(0, 10));
                    tv_end_time_PopWindow.dismiss();
                }
            }, false, true, true, true, false, false);
        }
        tv_end_time_PopWindow.showPopupWindow(tv_end_time);
    }

    @OnClick(R.id.tv_time)
    public void tv_time(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        String time = TextUtils.isEmpty(tv_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : tv_time.getText().toString();
        if (tv_time_PopWindow == null) {
            tv_time_PopWindow = new DateSelectPopView(getActivity(), time, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    String time = (String) object;
                    // Sent as order_valid_time by addParams; like the end time, it may be empty.
                    tv_time.setText("" + time.substring(0, 10));
                    tv_time_PopWindow.dismiss();
                }
            }, false, true, true, true, false, false);
        }
        tv_time_PopWindow.showPopupWindow(tv_time);
    }

    /**
     * Set only at the end of a fully successful addParams, so the button knows validation passed.
     */
    private boolean paramsReady;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        addParams();
        // The presenter is called only when every required field was present.
        if (paramsReady)
            presenter.add(requestBean, true);
    }

    public void addParams() {
        // Cleared first so a failed check on this attempt blocks submit even after an earlier
        // attempt succeeded.
        paramsReady = false;
        // The checks run in screen order and stop at the first field for which editTextValueIsNull
        // returns false, showing that field's prompt; nothing is written to the request until
        // every check has passed.
        if (!ActivityUtils.editTextValueIsNull(et_load_name)) {
            ToastUtil.showToast(activity, "请输入品名");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_load_weight)) {
            ToastUtil.showToast(activity, "请输入总重量");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_load_volume)) {
            ToastUtil.showToast(activity, "请输入总体积");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_load_count)) {
            ToastUtil.showToast(activity, "请输入件数");
            return;
        }
        // The same helper is used on the picker TextViews, so an unchosen package type, transport
        // mode, location or date also stops submission.
        if (!ActivityUtils.editTextValueIsNull(tv_package_type)) {
            ToastUtil.showToast(activity, "请选择包装形式");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(tv_transport_mode)) {
            ToastUtil.showToast(activity, "请选择运输模式");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_sender_location)) {
            ToastUtil.showToast(activity, "请选择发货地");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(tv_sender_time)) {
            ToastUtil.showToast(activity, "请选择发货时间");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_sender_name)) {
            ToastUtil.showToast(activity, "请输入发货人");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_sender_phone)) {
            ToastUtil.showToast(activity, "请输入发货人联系电话");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_receive_location)) {
            ToastUtil.showToast(activity, "请选择收货地");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_receive_time)) {
            ToastUtil.showToast(activity, "请选择收货时间");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_receive_name)) {
            ToastUtil.showToast(activity, "请输入收货人");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_receive_phone)) {
            ToastUtil.showToast(activity, "请输入收货人联系电话");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(et_load_money)) {
            ToastUtil.showToast(activity, "请输入预期运费");
            return;
        }
        // Only after all checks pass are the typed values copied. Keys written earlier by the
        // pickers and result handlers (send_date, send_time, invoice, insurance, carrier) are not
        // touched here.
        requestBean.addParams("load_name", et_load_name.getText().toString());
        requestBean.addParams("load_weight", et_load_weight.getText().toString());
        requestBean.addParams("load_volume", et_load_volume.getText().toString());
        requestBean.addParams("load_count", et_load_count.getText().toString());
        requestBean.addParams("package_type", tv_package_type.getText().toString());
        requestBean.addParams("transport_mode", tv_transport_mode.getText().toString());
        // The non-empty location text checked above is written only by the area listener, which
        // also sets these AreaBeans; the county and province ids are built the same way.
        requestBean.addParams("send_location_c_id", "" + sender_city.getId());
        requestBean.addParams("send_location_a_id", "" + sender_county.getId());
        requestBean.addParams("send_location_p_id", "" + sender_province.getId());
        requestBean.addParams("send_location_name", et_sender_location.getText().toString());
        requestBean.addParams("sender_name", et_sender_name.getText().toString());
        requestBean.addParams("sender_phone", et_sender_phone.getText().toString());
        requestBean.addParams("receive_location_c_id", "" + receive_city.getId());
        requestBean.addParams("receive_location_a_id", "" + receive_county.getId());
        requestBean.addParams("receive_location_p_id", "" + receive_province.getId());
        requestBean.addParams("receive_location_name", et_receive_location.getText().toString());
        requestBean.addParams("receiver_time", et_receive_time.getText().toString());
        requestBean.addParams("receiver_name", et_receive_name.getText().toString());
        requestBean.addParams("receiver_phone", et_receive_phone.getText().toString());
        requestBean.addParams("order_valid_time", tv_time.getText().toString());
        requestBean.addParams("bid_valid_time", tv_end_time.getText().toString());
        // Vehicle choice is optional; the keys are added only after the car-type popup has set
        // them.
        if (car_length != null)
            requestBean.addParams("car_length", car_length.getLabel());
        if (car_type != null)
            requestBean.addParams("car_type", car_type.getLabel());
        requestBean.addParams("expected_load_money", et_load_money.getText().toString());
        requestBean.addParams("remarks", et_remarks.getText().toString());
        paramsReady = true;
    }

    RequestBean requestBean;
    GoodsAddPresenter presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is ignored, so data is read only on
        // success.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 2:
                boolean if_invoice = data.getBooleanExtra("if_invoice", false);
                String type = data.getStringExtra("type");
                String head_company_name = data.getStringExtra("head_company_name");
                String head_company_no = data.getStringExtra("head_company_no");
                String address = data.getStringExtra("address");
                String phone = data.getStringExtra("phone");
                String bank = data.getStringExtra("bank");
                String bank_no = data.getStringExtra("bank_no");
                // When an invoice is requested, its title is shown in the field and every invoice
                // key is sent with "1".
                if (if_invoice) {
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
                    // When no invoice is wanted, every invoice key is overwritten with an empty
                    // value and the flag with "0", so details from an earlier pick are not sent.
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
            case 3:
                boolean if_insurance = data.getBooleanExtra("if_insurance", false);
                String insurance_money = data.getStringExtra("insurance_money");
                // With insurance, the amount is shown in the field and sent with flag "1"; without
                // it, the amount is emptied and the flag set to "0".
                if (if_insurance) {
                    tv_insurance.setText(insurance_money);
                    requestBean.addParams("insurance_money", insurance_money);
                    requestBean.addParams("if_insurance", "1");
                } else {
                    tv_insurance.setText("");
                    requestBean.addParams("if_insurance", "0");
                    requestBean.addParams("insurance_money", "");
                }
                break;
            case 4:
                // The carrier comes back as a serialized bean; its user name is shown and its id
                // is sent as choose_carrier_id.
                OwnerFindCarrierBean carrierBean = (OwnerFindCarrierBean) data.getSerializableExtra("carrier");
                tv_carrier.setText("" + carrierBean.getUser_name());
                requestBean.addParams("choose_carrier_id", "" + carrierBean.getId());
                break;
        }
    }

    /**
     * Filled by the two area popups and read by addParams for the province, city and county ids.
     */
    AreaBean sender_province;
    AreaBean sender_city;
    AreaBean sender_county;
    AreaBean receive_province;
    AreaBean receive_city;
    AreaBean receive_county;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_owner_goods_add, container, false);
        // The views must be bound here, before onViewCreated runs initView and before any click
        // can reach the handlers.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Defaults for the three flags are written up front, so a post with no invoice or
        // insurance picked still sends "0" for each.
        requestBean = new RequestBean();
        requestBean.addParams("if_limit", "0");
        requestBean.addParams("if_invoice", "0");
        requestBean.addParams("if_insurance", "0");
        // The presenter is given this fragment as its view, so the progress, success and error
        // callbacks below are its outputs.
        presenter = new GoodsAddPresenterImpl(GoodsAddFragment2.this, activity);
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
        // Only a success toast is shown; the form and requestBean are left as they are.
        ToastUtil.showToast(activity, "发布成功！");

    }

    @Override
    public void loadDataError(String errorMsg) {
        // The presenter's error message is shown to the user as it stands.
        ToastUtil.showToast(activity, errorMsg);
    }

    @Override
    public void uploads(List<FileBean> dataList) {
    }
}
