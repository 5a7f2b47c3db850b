/*
 * Butter Knife binding for AppointCarrierActivity. The constructor fills et_search, nodata,
 * swipeToLoadLayout and swipeTarget from source, and each lookup fails if its id is missing or its
 * view has the wrong type. It also routes debounced clicks on nodata to target.nodata, which
 * reruns the refresh. unbind calls super.unbind, nulls the four fields and detaches that listener.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class AppointCarrierActivity_ViewBinding<T extends AppointCarrierActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131427560;

    @UiThread
    public AppointCarrierActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        View view;
        // nodata is both a bound field and a click target, so a single lookup serves both, and
        // castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
        target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
        // The view is held so that unbind can remove its click listener.
        view2131427560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nodata(p0);
            }
        });
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.et_search = null;
        target.nodata = null;
        target.swipeToLoadLayout = null;
        target.swipeTarget = null;

        // Removing the listener stops the view from keeping a reference to the unbound target.
        view2131427560.setOnClickListener(null);
        view2131427560 = null;
    }
}
