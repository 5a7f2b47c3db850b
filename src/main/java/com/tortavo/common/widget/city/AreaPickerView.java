/*
 * Shows a three-column cascading picker of province, city and county, built from a nested list of
 * AreaBean. onFinishInflate must run first, since it inflates the layout and wires the three
 * scroller pickers; initData then fills the province column and cascades its first entry downward.
 * Each settled scroll in one column reloads the columns beneath it, and the temp indices record
 * the current selection for the getters. Column visibility changes are posted to a Handler, so
 * they apply after the current call returns, in the order they were sent.
 */
package com.tortavo.common.widget.city;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tortavo.common.R;
import com.tortavo.common.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerView extends LinearLayout {

    /**
     * Each instance keeps its own lists, and initData replaces them for this instance only.
     */
    private List<AreaBean> areaList = new ArrayList<AreaBean>();

    private List<AreaBean> cityList = new ArrayList<AreaBean>();
    private List<AreaBean> countyList = new ArrayList<AreaBean>();

    private ScrollerAreaPicker countyPicker;
    private ScrollerAreaPicker cityPicker;
    private ScrollerAreaPicker provincePicker;
    private Context context;
    /**
     * Indices into areaList, cityList and countyList; tempCity and tempCounty become -1 when the
     * matching list is empty, and the getters then return a blank AreaBean instead of indexing.
     */
    private int tempProvince = 0;
    private int tempCity = 0;
    private int tempCounty = 0;
    private String timeString;

    /**
     * When false, the handler never makes the county column visible.
     */
    private boolean countryIsShow = true;

    public AreaPickerView(Context context) {
        super(context);
        this.context = context;

    }

    public AreaPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public boolean isCountryIsShow() {
        return countryIsShow;
    }

    /**
     * Touches countyPicker, so it works only after onFinishInflate; setting the flag back to true
     * does not reshow the column here, only the next message 0 or 2 does.
     */
    public void setCountryIsShow(boolean countryIsShow) {
        this.countryIsShow = countryIsShow;
        if (!countryIsShow){
            countyPicker.setVisibility(GONE);
        }
    }

    /**
     * For a non-empty list, selects index 0 and cascades, so city and county also start at their
     * first entries.
     */
    public void initData(List<AreaBean> datas) {
        areaList = datas;
        provincePicker.setData(areaList);
        if (areaList != null && areaList.size() > 0) {
            provincePicker.setDefault(0);
            changeCitySelect(0);
        }
    }

    /**
     * 改变城市地址显示
     *
     * @param index
     */
    private void changeCitySelect(int index) {
        Log.e("AreaPickerView", "===" + Thread.currentThread().getName());
        // The index comes from initData or from the province column's endSelect.
        cityList = areaList.get(index).getCity();
        if (cityList != null && cityList.size() > 0) {
            tempCity = 0;
            cityPicker.setData(cityList);
            cityPicker.setDefault(tempCity);
            // Message 0 shows the city column, then changeCountySelect posts 2 or 3. The queue
            // keeps order, so a province whose first city has no counties yields 0 then 3 and the
            // county column ends up invisible.
            Message rMessage = new Message();
            rMessage.what = 0;
            handler.sendMessage(rMessage);
            changeCountySelect(tempCity);
        } else {
            // No cities: both indices go to -1 so getCity and getCounty return blank beans, and
            // message 1 hides both lower columns.
            tempCity = -1;
            tempCounty = -1;

            Message rMessage = new Message();
            rMessage.what = 1;
            handler.sendMessage(rMessage);
        }
    }

    /**
     * Same scheme one level down: load the county column at index 0, or mark it empty with -1 and
     * post 3 to hide it.
     */
    private void changeCountySelect(int index) {
        countyList = cityList.get(index).getCounty();
        if (countyList != null && countyList.size() > 0) {
            tempCounty = 0;
            countyPicker.setData(countyList);
            countyPicker.setDefault(tempCounty);
            Message rMessage = new Message();
            rMessage.what = 2;
            handler.sendMessage(rMessage);
        } else {
            tempCounty = -1;
            Message rMessage = new Message();
            rMessage.what = 3;
            handler.sendMessage(rMessage);
        }
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the view,
     * so visibility changes run there, queued behind the calling code.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    cityPicker.setVisibility(VISIBLE);
                    if (countryIsShow)
                        countyPicker.setVisibility(VISIBLE);
                    break;
                case 1:
                    cityPicker.setVisibility(INVISIBLE);
                    countyPicker.setVisibility(INVISIBLE);
                    break;
                case 2:
                    if (countryIsShow)
                        countyPicker.setVisibility(VISIBLE);
                    break;
                case 3:
                    countyPicker.setVisibility(INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.widget_area_picker_view, this);

        // The year, month and date IDs hold the province, city and county columns.
        provincePicker = (ScrollerAreaPicker) findViewById(R.id.year_picker);
        cityPicker = (ScrollerAreaPicker) findViewById(R.id.month_picker);
        countyPicker = (ScrollerAreaPicker) findViewById(R.id.date_picker);

        provincePicker
                .setOnSelectListener(new ScrollerAreaPicker.OnSelectListener() {
                    @Override
                    public void selecting(int id, String text) {
                    }

                    @Override
                    public void endSelect(int id, String text) {
                        // A null or empty label is ignored, leaving the selection and the lower
                        // columns untouched.
                        if (text == null || text.equals(""))
                            return;
                        // Stored before cascading, so getP follows the column.
                        tempProvince = id;
                        changeCitySelect(id);
                    }
                });
        cityPicker
                .setOnSelectListener(new ScrollerAreaPicker.OnSelectListener() {
                    @Override
                    public void selecting(int id, String text) {
                    }

                    @Override
                    public void endSelect(int id, String text) {
                        if (text == null || text.equals(""))
                            return;
                        tempCity = id;
                        changeCountySelect(id);
                    }
                });
        countyPicker
                .setOnSelectListener(new ScrollerAreaPicker.OnSelectListener() {
                    @Override
                    public void selecting(int id, String text) {
                    }

                    @Override
                    public void endSelect(int id, String text) {
                        if (text == null || text.equals(""))
                            return;
                        tempCounty = id;
                    }
                });
    }

    /**
     * Joins the three labels with single spaces, reading the county column even when it is hidden;
     * the result is also kept in timeString.
     */
    public String getAreaString() {
        timeString = provincePicker.getSelectedText() + " "
                + cityPicker.getSelectedText() + " "
                + countyPicker.getSelectedText();
        return timeString;
    }

    /**
     * No -1 case here, unlike getCity and getCounty, so this needs a non-empty areaList.
     */
    public AreaBean getP() {
        return areaList.get(tempProvince);
    }

    public AreaBean getCity() {
        return tempCity == -1 ? new AreaBean() : cityList.get(tempCity);
    }

    public AreaBean getCounty() {
        return tempCounty == -1 ? new AreaBean() : countyList.get(tempCounty);
    }

}
