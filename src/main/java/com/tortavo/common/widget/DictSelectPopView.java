/*
 * Shows a full-width bottom sheet listing the dictionary entries of one type, read from the local
 * database, in a grid that allows either one choice or several. The constructor inflates the
 * layout, binds its views through ButterKnife, picks the adapter for the chosen mode and fills it.
 * showPopupWindow then dims the host activity and opens the window. The confirm button hands the
 * choice to the PopupWindowListener, and every dismissal restores the activity window's full
 * opacity through the dismiss listener.
 */
package com.tortavo.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.adapter.DictMultiselectAdapter;
import com.tortavo.common.adapter.DictRadioAdapter;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.DictBeanDao;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

public class DictSelectPopView extends PopupWindow {
	private View conentView;
	/**
	 * Receives the confirmed choice; it is called without a null check, so a null listener throws
	 * on a valid confirm.
	 */
	PopupWindowListener popupWindowListener;
	@BindView(R.id.tv_title_dict)
	TextView tv_title_dict;

	@BindView(R.id.gv_cartype)
	MyGridView gv_cartype;

	/**
	 * Set once in init to a DictMultiselectAdapter or a DictRadioAdapter; tv_date_ok casts it
	 * according to the multiselect flag, so the two must agree.
	 */
	MyBaseAdapter adapter;

    private Activity act;

    @OnClick(R.id.tv_date_cancal)
    public void tv_date_cancal(View view) {
        if (isShowing()) {
            this.dismiss();
        }
    }

    boolean multiselect = false;

    @OnClick(R.id.tv_date_ok)
    public void tv_date_ok(View view) {
        // Neither branch dismisses the window, so it stays open after a valid choice unless
        // something else closes it.
        if (multiselect) {
            List<DictBean> list = ((DictMultiselectAdapter) adapter).getSelect();
            // The multiselect branch passes the whole selected list; a null or empty selection is
            // refused.
            if (list == null || list.size() == 0) {
                ToastUtil.showToast(act, "请最少选一个");
                return;
            }
            popupWindowListener.OnItemClickListener(list);
        } else {
            // Here list is the field loaded in init. An empty list or a check index outside it
            // is refused with a toast.
            int index = ((DictRadioAdapter) adapter).getCheckIndex();
            if (list == null || index < 0 || index >= list.size()) {
                ToastUtil.showToast(act, "请最少选一个");
                return;
            }
            // The single-choice branch passes one DictBean, so the listener gets a List in one
            // mode and a single bean in the other.
            popupWindowListener.OnItemClickListener(list.get(index));
        }
    }

    /**
     * Starts empty and is replaced by the query result in init; tv_date_ok reads it to turn the
     * radio index into a bean.
     */
    List<DictBean> list = new ArrayList<>();

    /**
     * @param multiselect 是否多选
     */
    public DictSelectPopView(final Activity activity, boolean multiselect, String title, String type, PopupWindowListener popupWindowListener) {
        // Stored before init because tv_date_ok reads the field later, while init uses its own
        // parameter only to pick the adapter.
        this.multiselect = multiselect;//是否多选
        init(activity, multiselect, title, type, popupWindowListener);
    }


    private void init(final Activity context, boolean multi, String title, String type, final PopupWindowListener listener) {
        this.act = context;
        this.popupWindowListener = listener;
        LayoutInflater inflater = (LayoutInflater) context
                .getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_dict_select_popview, null);
        setContentView(conentView);
        // tv_title_dict and the other bound fields stay null until this bind runs, so it must come
        // before any use of them below.
        ButterKnife.bind(this, conentView);

        // 设置弹出窗体的宽
        this.setWidth(Math.round(ViewUtil.getWidth(context)));
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);

        // Focus lets the back key close the window.
        this.setFocusable(true);//焦点
        this.setOutsideTouchable(true);//可在外部点掉

        // Returning false leaves every touch to the window's default handling, including
        // outside-touch dismissal.
        this.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A non-null background, here fully transparent, is what lets older platform versions
        // dismiss the window on an outside touch or back press.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));

        // Runs on every dismissal, whether by cancel, outside touch, back key or the show toggle,
        // bringing the activity back to alpha 1.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /**背景变亮**/
                darkenBackgroud(context, 1f);
            }
        });

        tv_title_dict.setText(title);

        DictBeanDao dictBeanDao = MainApplication.getInstance().getDaoSession().getDictBeanDao();
        MyGridView gv_cartype = (MyGridView) conentView.findViewById(R.id.gv_cartype);

        // greenDAO appends this clause to its SELECT, so only rows whose TYPE equals the argument
        // come back; a null type becomes the text "null" through String.valueOf and matches only
        // rows storing that text.
        list = dictBeanDao.queryRaw("where TYPE = ?", String.valueOf(type));
        if(multi) {
            adapter = new DictMultiselectAdapter(context);
        }else{
            adapter = new DictRadioAdapter(context);
        }
        // The adapter is attached first, then given the list, and notifyDataSetChanged makes the
        // grid draw the loaded rows.
        gv_cartype.setAdapter(adapter);
        adapter.setData(list);
        adapter.notifyDataSetChanged();


    }


    /**
     * 设置背景灰色
     */
    private void darkenBackgroud(Activity context, Float bgcolor) {
        // Changes the alpha of the activity window itself, not of the popup: 0.4 when shown, 1 on
        // dismiss.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        // Acts as a toggle: dims before showAtLocation, or, if already showing, dismisses, which
        // restores the alpha through the dismiss listener.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            // 在底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
