/*
 * Fills TimeSelectPopView's title and two picker fields from the inflated layout, and attaches
 * debounced click handlers for cancel and OK. unbind clears the fields and the listeners. Each
 * lookup requires the view to exist, and findRequiredViewAsType also checks the view's type. A
 * layout that lacks one of these ids, or uses the wrong view type, therefore fails at bind time.
 */
package com.tortavo.common.widget.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class TimeSelectPopView_ViewBinding<T extends TimeSelectPopView> implements Unbinder {
    protected T target;

    private View view2131427872;
    private View view2131427873;

    @UiThread
    public TimeSelectPopView_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_title_popview = Utils.findRequiredViewAsType(source, R.id.tv_title_popview, "field 'tv_title_popview'", TextView.class);
        target.start_picker = Utils.findRequiredViewAsType(source, R.id.start_picker, "field 'start_picker'", ScrollerNumberPicker.class);
        target.end_picker = Utils.findRequiredViewAsType(source, R.id.end_picker, "field 'end_picker'", ScrollerNumberPicker.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_date_cancal, "method 'tv_date_cancal'");
        view2131427872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_date_cancal(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_date_ok, "method 'tv_date_ok'");
        view2131427873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_date_ok(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local once; a second unbind finds null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the popup's references to the layout views.
        target.tv_title_popview = null;
        target.start_picker = null;
        target.end_picker = null;

        // Removing the listeners breaks the views' references back to the popup.
        view2131427872.setOnClickListener(null);
        view2131427872 = null;
        view2131427873.setOnClickListener(null);
        view2131427873 = null;

        this.target = null;
    }
}
