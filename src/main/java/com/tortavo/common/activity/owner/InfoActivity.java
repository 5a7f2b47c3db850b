/*
 * Collects one side of a shipment's address and timing details, either the sending or the
 * receiving side as chosen by the isSender extra, and hands them back to the caller as a result.
 * initView prefills the form from the extras it was started with. The location and time handlers
 * open pickers that fill the text views and the shared date, time and area fields. tv_btn
 * validates everything and writes those values back into the same intent before finishing with
 * RESULT_OK.
 */
package com.tortavo.common.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.DictSelectPopView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;
import com.tortavo.common.widget.date.DateSelectPopView;
import com.tortavo.common.widget.date.PopupWindowListener;
import com.tortavo.common.widget.date.TimeSelectPopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class InfoActivity extends BaseActivity {
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_org)
    EditText et_org;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * The area and date pickers are created on first use and then reused; the time-slot picker is
     * rebuilt by showSendTime on every call.
     */
    AreaSelectPopView et_location_PopWindow;
    DateSelectPopView tv_time_PopWindow;
    TimeSelectPopView tv_timeSelectPopView;
    DictSelectPopView tv_time_PopWindow1;

    /**
     * date holds only the yyyy-MM-dd part of the chosen day and time holds the chosen slot;
     * initView overwrites both from the incoming extras, and tv_btn returns them as separate
     * extras.
     */
    String date = "";
    String time = "";
    /**
     * Single-character prefix spliced into the top-bar title and into every validation toast;
     * initView resets it from isSender.
     */
    String title = "发";
    /**
     * Selected province, city and county. initView seeds them with ids only, so a form submitted
     * without reopening the area picker returns the ids it was given.
     */
    AreaBean sender_province;
    boolean isSender = false;
    List<AreaBean> provices;
    AreaBean sender_city;
    AreaBean sender_county;

    /**
     * Builds the full province, city and county tree once and caches it in provices, so later
     * calls return at once. Provinces are rows whose PARENT_ID is '0', and each level's children
     * are found by matching PARENT_ID to the parent's id. A tree with P provinces and C cities
     * therefore costs 1 + P + C queries.
     */
    private void getArea() {
        if (provices == null) {
                AreaBeanDao dao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();

                provices = dao.queryRaw("where PARENT_ID = '0'");
                for (AreaBean province : provices) {
                    List<AreaBean> citys = dao.queryRaw("where PARENT_ID = '" + province.getId() + "'");
                    for (AreaBean city : citys) {
                        List<AreaBean> countys = dao.queryRaw("where PARENT_ID = '" + city.getId() + "'");
                        city.setCounty(countys);
                    }
                    province.setCity(citys);
                }

        }
    }


    /**
     * Hides the soft keyboard, then shows the area picker below the location field; the area tree
     * is loaded first because the picker is built from it.
     */
    @OnClick(R.id.tv_location)
    public void tv_location(View v) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (et_location_PopWindow == null) {
            getArea();
            et_location_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
                    sender_province = province;
                    sender_city = city;
                    sender_county = county;
                    // Joins the three names with spaces and prints an empty string for a city or
                    // county whose name is null, so a missing level leaves a trailing space rather
                    // than the word null.
                    tv_location.setText("" + province.getName() + " " + (city.getName() == null ? "" : city.getName()) + " " + (county.getName() == null ? "" : county.getName()));

                    et_location_PopWindow.dismiss();
                }
            }, provices);
        }
        et_location_PopWindow.showPopupWindow(tv_location);
    }

    @OnClick(R.id.tv_time)
    public void tv_time(View v) {
        ActivityUtils.closeSyskeyBroad(activity);
        // Seeds the picker with the field's current text, or with the current time when the field
        // is empty; since the picker is built only once, this default matters only on the first
        // open.
        String defaultDate = TextUtils.isEmpty(tv_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : tv_time.getText().toString();
        if (tv_time_PopWindow == null) {
            tv_time_PopWindow = new DateSelectPopView(getActivity(), defaultDate, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object obj) {
                    date = (String) obj;


                    // Keeps the first ten characters, the yyyy-MM-dd part, of whatever the picker
                    // returns; date is then re-read from the field so it holds exactly that text.
                    tv_time.setText("" + date.substring(0, 10));
                    date = tv_time.getText().toString();
                    tv_time_PopWindow.dismiss();

                    // For the sending side the field first shows a full-day slot, then the
                    // time-slot picker opens so the user can narrow it.
                    if (isSender) {
                        time = "0:00至24:00";
                        tv_time.setText(date+" "+time);
                        showSendTime();
                    }
                }
            }, false, true, true, true, false, false);
        }
        tv_time_PopWindow.showPopupWindow(tv_time);
    }

    /**
     * A choice in this picker replaces time and redraws the field as date, a space and the slot;
     * dismissing it without a choice keeps the full-day default set by tv_time.
     */
    private void showSendTime() {
            ActivityUtils.closeSyskeyBroad(activity);
            tv_timeSelectPopView = new TimeSelectPopView(activity, "发货时间段", new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object obj) {
                    time = (String) obj;
                    tv_time.setText(date + " " + time);


                    tv_timeSelectPopView.dismiss();
                }
            }, false);
            tv_timeSelectPopView.showPopupWindow(tv_time);
        }


    /**
     * Validates in a fixed order and stops at the first problem with a toast: location, time, the
     * date rule, then org, name and phone. A false result from editTextValueIsNull is what
     * triggers each toast.
     */
    @OnClick(R.id.tv_btn)
    public void tv_btn(View v) {

        if (!ActivityUtils.editTextValueIsNull(tv_location)) {
            ToastUtil.showToast(activity, "请选择" + title + "货地");
        } else if (!ActivityUtils.editTextValueIsNull(tv_time)) {
            ToastUtil.showToast(activity, "请选择" + title + "货时间");
        } else {
            String date2 = DateUtils.getCurrentDate();

            // Both values are parsed with the same day-only pattern, so each becomes local
            // midnight and their difference is a whole number of days: tomorrow gives exactly
            // 86,400,000 ms and passes, while today gives 0 and is rejected.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                long d1 = sdf.parse(date).getTime();
                long d2 = sdf.parse(date2).getTime();
                // the chosen date must be at least one day after today
                if (d1-d2<24*60*60*1000){
                    ToastUtil.showToast(activity,"只能选择明天以后的时间！");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (!ActivityUtils.editTextValueIsNull(et_org)) {
                ToastUtil.showToast(activity, "请输入" + title + "货人");
            }else if (!ActivityUtils.editTextValueIsNull(et_name)) {
                ToastUtil.showToast(activity, "请输入" + title + "货人");
            } else if (!ActivityUtils.editTextValueIsNull(et_phone)) {
                ToastUtil.showToast(activity, "请输入" + title + "货人联系电话");
            } else {
                // Reuses the intent that started this activity, so any extras not overwritten here
                // travel back to the caller unchanged.
                Intent intent = getIntent();
                intent.putExtra("location_name", tv_location.getText().toString());
                intent.putExtra("location_p_id", ""+sender_province.getId());
                intent.putExtra("location_c_id", ""+sender_city.getId());
                intent.putExtra("location_a_id", ""+sender_county.getId());
                intent.putExtra("detail_address", et_detail_address.getText().toString());
                intent.putExtra("time", time);
                intent.putExtra("date", date);
                intent.putExtra("org", et_org.getText().toString());
                intent.putExtra("name", et_name.getText().toString());
                intent.putExtra("phone", et_phone.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Relies on isSender having been set by getLayoutId; while it is still false, the
     * receiving-side title is used and the company default is skipped.
     */
    @Override
    public void initView() {

        if (isSender) {
            title = "发";
        } else {
            title = "收";
        }
        topBar.setTitle(title + "货信息");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        Intent intent = getIntent();

        sender_province=new AreaBean();
        sender_province.setId(intent.getStringExtra("location_p_id"));
        sender_city=new AreaBean();
        sender_city.setId(intent.getStringExtra("location_c_id"));
        sender_county=new AreaBean();
        sender_county.setId(intent.getStringExtra("location_a_id"));

        tv_location.setText(intent.getStringExtra("location_name"));

        et_detail_address.setText(intent.getStringExtra("detail_address"));
        et_phone.setText(intent.getStringExtra("phone"));
        et_name.setText(intent.getStringExtra("name"));
        // Only the sending side falls back to the current user's company name when no org was
        // passed in; the receiving side shows whatever was passed.
        if ((intent.getStringExtra("org") == null || "".equals(intent.getStringExtra("org"))) && isSender) {
            et_org.setText(MainApplication.getInstance().getUser_2().getCompany_name());
        }else {
            et_org.setText(intent.getStringExtra("org"));
        }

        date = intent.getStringExtra("date");
        time = intent.getStringExtra("time");

        // Shows date alone when no slot was passed, otherwise date and slot separated by a space,
        // the same format the pickers write.
        if (time != null && !"".equals(time)) {
            tv_time.setText(intent.getStringExtra("date") + " " + intent.getStringExtra("time"));
        } else {
            tv_time.setText(intent.getStringExtra("date"));
        }



    }


    @Override
    public int getLayoutId() {
        // Sets isSender as a side effect, so the layout choice and everything initView decides
        // follow from this one flag.
        isSender = getIntent().getBooleanExtra("isSender", false);
        return isSender ? R.layout.activity_owner_sender_info : R.layout.activity_owner_receiver_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
