/*
 * Wires DateSelectPopView's two click handlers to the cancel and OK views in the inflated layout,
 * and removes them again on unbind. Each view is required, so lookup fails if it is missing. The
 * debouncing listeners drop rapid repeated taps.
 */
package com.tortavo.common.widget.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class DateSelectPopView_ViewBinding<T extends DateSelectPopView> implements Unbinder {
    protected T target;

    private View view2131427872;
    private View view2131427873;

    @UiThread
    public DateSelectPopView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_date_cancal, "method 'tv_date_cancal'");
        view2131427872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_date_cancal(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_date_ok, "method 'cancel_btn'");
        view2131427873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel_btn(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind may run only once; the target is nulled at the end, so a second call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


        // Removing the listeners means the views no longer reference the popup through them.
        view2131427872.setOnClickListener(null);
        view2131427872 = null;
        view2131427873.setOnClickListener(null);
        view2131427873 = null;

        this.target = null;
    }
}
