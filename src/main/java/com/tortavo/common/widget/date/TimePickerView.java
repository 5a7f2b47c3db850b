/*
 * Builds a scrolling year, month, day, hour and minute picker from five ScrollerNumberPicker
 * columns fed with labelled string lists. initData fills the shared lists. onFinishInflate
 * inflates the child layout, attaches the lists, selects the current date and time and installs
 * the listeners. The one-argument constructor calls onFinishInflate itself, while the XML
 * constructor leaves that call to inflation. The year and month listeners rebuild the day column
 * for the chosen month and clamp the day index to fit. Callers can then preselect a date with
 * setCurDateString and read the labelled result with getTimeString.
 */
package com.tortavo.common.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tortavo.common.R;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择
 */

public class TimePickerView extends LinearLayout {
    private ScrollerNumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minPicker;
    private Context context = null;
    private String timeString;
    /**
     * Indices last chosen in each column. The year index starts at yearFirst, which is the current
     * year's slot, and the month index starts at the current 0-based month.
     */
    private int tempYearFlag = yearFirst, tempMonthFlag = Calendar.getInstance().get(Calendar.MONTH), tempDayFlag = 0, tempHourFlag = 0, tempMinFlag = 0;

    /**
     * The year list runs from currentYear-50 to currentYear+99, giving 150 entries, where index =
     * year - currentYear + 50.
     */
    private static final int yearFirst = 50;
    private static final int yearEnd = 100;

    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
    /**
     * Stored as a 0-based index into the day list, so the 1st of the month becomes 0.
     */
    private int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
    private int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private int currentMin = Calendar.getInstance().get(Calendar.MINUTE);
    /**
     * These lists are static, so every TimePickerView shares them, and each new instance clears
     * and refills them in initData.
     */
    private static ArrayList<String> yearList = new ArrayList<String>();
    private static ArrayList<String> monthList = new ArrayList<String>();
    private static ArrayList<String> dayList28 = new ArrayList<String>();
    private static ArrayList<String> dayList29 = new ArrayList<String>();
    private static ArrayList<String> dayList30 = new ArrayList<String>();
    private static ArrayList<String> dayList31 = new ArrayList<String>();
    private static ArrayList<String> hourList = new ArrayList<String>();
    private static ArrayList<String> minList = new ArrayList<String>();
    private final NumberFormat mNumberFormat = NumberFormat.getInstance();

    public TimePickerView(Context context) {
        super(context);
        this.context = context;
        initData();
        // A view built in code is not inflated from XML, so onFinishInflate is called here to
        // create the child pickers. Without this call, setShow and setCurDateString would find
        // null pickers.
        onFinishInflate();
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Here the framework calls onFinishInflate after the XML is inflated, so only the lists
        // are prepared.
        initData();
    }

    /**
     * 控制年月日时分显示
     *
     * @param showYear  显示年
     * @param showMonth 显示月
     * @param showDay   显示日
     * @param showHour  显示时
     * @param showMin   显示分钟
     */
    public void setShow(boolean showYear, boolean showMonth, boolean showDay, boolean showHour, boolean showMin) {
        // Hidden columns use GONE, so they take no space, but getTimeString still includes their
        // selected text.
        if (showYear) {
            yearPicker.setVisibility(VISIBLE);
        } else {
            yearPicker.setVisibility(GONE);
        }
        if (showMonth) {
            monthPicker.setVisibility(VISIBLE);
        } else {
            monthPicker.setVisibility(GONE);
        }

        if (showDay) {
            dayPicker.setVisibility(VISIBLE);
        } else {
            dayPicker.setVisibility(GONE);
        }

        if (showHour) {
            hourPicker.setVisibility(VISIBLE);
        } else {
            hourPicker.setVisibility(GONE);
        }

        if (showMin) {
            minPicker.setVisibility(VISIBLE);
        } else {
            minPicker.setVisibility(GONE);
        }
    }

    private void initData() {
        yearList.clear();
        for (int i = currentYear - yearFirst; i < currentYear + yearEnd; i++) {
            yearList.add(i + "年");
        }

        // Two-digit, ungrouped formatting pads each label: 1 becomes "01", so months read 01月 to
        // 12月 and days start at 01日.
        mNumberFormat.setGroupingUsed(false);
        mNumberFormat.setMaximumIntegerDigits(2);
        mNumberFormat.setMinimumIntegerDigits(2);

        monthList.clear();
        for (int i = 1; i < 13; i++) {
            monthList.add(mNumberFormat.format(i) + "月");
        }
        // Keeping one day list per possible month length lets updateDateList swap lists instead of
        // rebuilding them.
        dayList28.clear();
        for (int i = 1; i <= 28; i++) {
            dayList28.add(mNumberFormat.format(i) + "日");
        }
        dayList29.clear();
        for (int i = 1; i <= 29; i++) {
            dayList29.add(mNumberFormat.format(i) + "日");
        }
        dayList30.clear();
        for (int i = 1; i <= 30; i++) {
            dayList30.add(mNumberFormat.format(i) + "日");
        }
        dayList31.clear();
        for (int i = 1; i <= 31; i++) {
            dayList31.add(mNumberFormat.format(i) + "日");
        }

        hourList.clear();
        // Hour labels run 00 to 23, so index 0 is "00时".
        for (int i = 0; i < 24; i++) {
            hourList.add(mNumberFormat.format(i) + "时");
        }
        minList.clear();
        for (int i = 0; i < 60; i++) {
            minList.add(mNumberFormat.format(i) + "分");
        }


    }

    /**
     * 设置当前日期字符串
     *
     * @param curDateStr 需要显示的日期字符串
     */
    public void setCurDateString(String curDateStr) {
        try {
            // Only year, month and day are taken from the string; hour and minute keep their
            // current values. An unparsable input leaves a null date, and the resulting exception
            // is caught and printed with the selection unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(curDateStr, new ParsePosition(0));
            Date firstDate = sdf.parse((currentYear - yearFirst) + "-1-1");
            Date endDate = sdf.parse((currentYear + yearEnd) + "-12-31");

            // A date outside the open interval between the two bounds is ignored without any
            // message.
            if ((date.after(firstDate)) && date.before(endDate)) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                // Converts a year to its list index; for example, currentYear+3 maps to 53.
                yearPicker.setDefault(year - currentYear + yearFirst);
                monthPicker.setDefault(month);
                // Calendar months are 0-based, which matches the month list index, while
                // updateDateList expects 1 to 12. The day list is swapped before the day is set so
                // that the index fits.
                updateDateList(year, month + 1);
                dayPicker.setDefault(day - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflating into this view adds the five pickers as children, and every findViewById below
        // depends on that.
        LayoutInflater.from(getContext()).inflate(
                R.layout.widget_time_picker_view, this);

        yearPicker = (ScrollerNumberPicker) findViewById(R.id.year_picker);
        monthPicker = (ScrollerNumberPicker) findViewById(R.id.month_picker);
        dayPicker = (ScrollerNumberPicker) findViewById(R.id.date_picker);

        hourPicker = (ScrollerNumberPicker) findViewById(R.id.hour_picker);
        minPicker = (ScrollerNumberPicker) findViewById(R.id.min_picker);

        yearPicker.setData(yearList);
        monthPicker.setData(monthList);

        // Each column's data must be set before its default, and the day list is chosen from the
        // current month before the day default is applied.
        yearPicker.setDefault(yearFirst);
        monthPicker.setDefault(currentMonth);
        updateDateList(currentYear, currentMonth + 1);
        dayPicker.setDefault(currentDay);

        hourPicker.setData(hourList);
        hourPicker.setDefault(currentHour);
        minPicker.setData(minList);
        minPicker.setDefault(currentMin);


        yearPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null) return;
                tempYearFlag = id;
                // Only February's length depends on the year, so other months keep their day list
                // when the year changes.
                if (tempMonthFlag == 1) {// 二月的情况单独考虑
                    int curDateSelect = dayPicker.getSelected();
                    // Turns the year index back into a year and the 0-based month into a value
                    // from 1 to 12.
                    updateDateList(tempYearFlag + currentYear - yearFirst,
                            tempMonthFlag + 1);
                    // Lowers the day index until it fits the new list: the 29th (index 28) in a
                    // 28-day February becomes index 27.
                    for (; curDateSelect > dayPicker.getListSize() - 1; curDateSelect--) {
                        ;
                    }
                    dayPicker.setDefault(curDateSelect);
                }
            }

            public void selecting(int id, String text) {
            }
        });

        monthPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                // The day is read before the lists are swapped so it can be clamped. For example,
                // the 31st (index 30) becomes index 29 when the month changes to a 30-day month.
                int curDateSelect = dayPicker.getSelected();
                tempMonthFlag = id;
                updateDateList(tempYearFlag + currentYear - yearFirst,
                        tempMonthFlag + 1);
                for (; curDateSelect > dayPicker.getListSize() - 1; curDateSelect--) {
                    ;
                }
                dayPicker.setDefault(curDateSelect);
            }

            public void selecting(int id, String text) {
            }
        });


        dayPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                // The day, hour and minute listeners only record the chosen index.
                tempDayFlag = id;
            }

            public void selecting(int id, String text) {
            }
        });

        hourPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null) return;
                tempHourFlag = id;
            }

            public void selecting(int id, String text) {
            }
        });

        minPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                tempMinFlag = id;
            }

            public void selecting(int id, String text) {
            }
        });


    }

    /**
     * 返回当前日期字符串
     *
     * @return
     */
    public String getTimeString() {
        // Joins the labels into the form year年-MM月-dd日 HH时:mm分, keeping the unit characters, and
        // also caches the result in timeString.
        timeString = yearPicker.getSelectedText() + "-" + monthPicker.getSelectedText() + "-"
                + dayPicker.getSelectedText() + " " + hourPicker.getSelectedText() + ":" + minPicker.getSelectedText();
        return timeString;
    }

    public void updateDateList(int year, int month) {
        int value = 0;
        // month is 1-based here. The leap rule gives February 29 days when the year is divisible
        // by 4 but not by 100, or divisible by 400.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                value = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                value = 30;
                break;
            case 2:
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    value = 29;
                } else {
                    value = 28;
                }
                break;
        }
        // A month outside 1 to 12 leaves value at 0, so the day list stays as it was.
        switch (value) {
            case 28:
                dayPicker.setData(dayList28);
                break;
            case 29:
                dayPicker.setData(dayList29);
                break;
            case 30:
                dayPicker.setData(dayList30);
                break;
            case 31:
                dayPicker.setData(dayList31);
                break;
            default:
                break;
        }
    }
}
