/*
 * Full-width bottom popup that offers two single-choice grids, car lengths and car types, filled
 * from DictBean rows in the application's DAO session. init inflates and binds the layout, sizes
 * the window to the activity width, then queries each dictionary type into its own list and
 * DictRadioAdapter. On confirm, each adapter's checked index picks a DictBean from its matching
 * list, and both rows go to SelectListener without the popup being dismissed. Showing dims the
 * activity to 0.4 alpha and dismissal restores it.
 */
package com.tortavo.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.adapter.DictRadioAdapter;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.DictBeanDao;
import com.tortavo.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 该PopupWindow直接与activity建立关联，适用于显示某些同Activity关联性较强的菜单，比如筛选菜单
 * 此处会传入Activity来实现PopupWindow Dismiss对于背景昏暗甚至背景透明的效果。
 */
public class CarTypePopView extends PopupWindow {
    private View conentView;
    private Activity act;
    /**
     * Rows whose TYPE is 'car_length'. init replaces this list with the query result, and
     * adapter_length's checked position indexes into it.
     */
    List<DictBean> list_length = new ArrayList<>();
    /**
     * Rows whose TYPE is 'car_type'. adapter's checked position indexes into it on confirm.
     */
    List<DictBean> list = new ArrayList<>();
    @BindView(R.id.gv_carlength)
    MyGridView gv_carlength;
    @BindView(R.id.gv_cartype)
    MyGridView gv_cartype;
    DictRadioAdapter adapter;
    DictRadioAdapter adapter_length;
    SelectListener popupWindowListener;
    @OnClick(R.id.tv_date_cancal)
    public void tv_date_cancal(View view) {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @OnClick(R.id.tv_date_ok)
    public void tv_date_ok(View view) {
        // The first argument is the car-type row and the second the car-length row, whatever the
        // interface's parameter names say. If either list is empty or a checked index falls
        // outside its list, get throws.
        popupWindowListener.OnItemClickListener(list.get(adapter.getCheckIndex()), list_length.get(adapter_length.getCheckIndex()));
    }
    public CarTypePopView(Activity activity,String dateString, SelectListener popupWindowListener, Boolean flag) {
        init(activity,dateString, popupWindowListener, flag);
    }

    private void init(final Activity activity,String dateString, SelectListener popupWindowListener, Boolean flag) {
        this.act = activity;

        this.popupWindowListener = popupWindowListener;
        LayoutInflater inflater = activity.getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_car_type_select_popview, null);
        this.setContentView(conentView);
        ButterKnife.bind(this, conentView);
        // Width is the value ViewUtil reports for the activity, rounded to an int, so the popup
        // matches that width when it shows at the bottom.
        this.setWidth(Math.round(ViewUtil
                .getWidth(activity)));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        this.setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                darkenBackgroud(activity, 1f);//还原背景透明度

            }
        });
        // Options are read from the local DAO session once, at construction, so later changes to
        // the stored dictionary do not show in an open popup.
        DictBeanDao dictBeanDao = MainApplication.getInstance().getDaoSession().getDictBeanDao();
        // queryRaw appends this WHERE clause to the DAO's select and returns a new list, which
        // replaces the empty list from the field initializer.
        list_length = dictBeanDao.queryRaw("where TYPE = 'car_length'");
        adapter_length = new DictRadioAdapter(activity);
        gv_carlength.setAdapter(adapter_length);
        // The adapter is attached first and then given its rows, and notifyDataSetChanged makes
        // the grid redraw with them.
        adapter_length.setData(list_length);
        adapter_length.notifyDataSetChanged();
        // The same steps are repeated for car types, with their own list, adapter and grid.
        list = dictBeanDao.queryRaw("where TYPE = 'car_type'");
        adapter = new DictRadioAdapter(activity);
        gv_cartype.setAdapter(adapter);
        adapter.setData(list);
        adapter.notifyDataSetChanged();

    }

    /**
     * Writes bgcolor into the host window's alpha, 0.4 on show and 1 on dismiss, and sets the
     * attributes again to apply it.
     */
    private void darkenBackgroud(Activity activity, Float bgcolor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Works as a toggle: a call while showing dismisses the popup, which restores the alpha
        // through the dismiss listener; otherwise it shows at the bottom of parent's window.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }
    /**
     * Receives the two chosen DictBean rows on confirm; tv_date_ok shows which row is passed in
     * which parameter.
     */
    public interface SelectListener {
        void OnItemClickListener(DictBean lengthBean, DictBean sexBean);
    }

}
