/*
 * Connects the limit-time screen's fields to views in its layout and sends clicks on the date
 * field and the confirm button to tv_time() and tv_btn(view). The constructor looks up each
 * required view by id and wraps the two click handlers in debouncing listeners. unbind reverses
 * this by clearing the fields and removing both listeners.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class limitTimeActivity_ViewBinding<T extends limitTimeActivity> extends BaseActivity_ViewBinding<T> {
    private View tvTimeView;
    private View tvBtnView;

    @UiThread
    public limitTimeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.cb_is = Utils.findRequiredViewAsType(source, R.id.cb_is, "field 'cb_is'", CheckBox.class);
        // A single lookup serves both the tv_time field and its click handler, so the view is cast
        // and stored separately.
        View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        // Kept so that unbind can remove the click listener later.
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_time();
            }
        });
        target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_btn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held locally so its fields can still be cleared after the superclass
        // unbind runs.
        T target = this.target;

        super.unbind();

        target.cb_is = null;
        target.tv_time = null;
        target.lay = null;

        // Removing the listeners stops the views from keeping references to the target after
        // unbinding.
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
    }
}
