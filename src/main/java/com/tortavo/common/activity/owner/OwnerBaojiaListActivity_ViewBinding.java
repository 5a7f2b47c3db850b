/*
 * Binds OwnerBaojiaListActivity's nodata image, swipe layout and list view, and sends clicks on
 * nodata to its nodata method. unbind clears those fields and the listener.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerBaojiaListActivity_ViewBinding<T extends OwnerBaojiaListActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131427560;

    @UiThread
    public OwnerBaojiaListActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        // nodata is both a field and a click target, so the view is found once, cast for the
        // field, and kept in view2131427560 for unbind.
        view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
        target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
        view2131427560 = view;
        // Debounced so that rapid repeated taps on the empty image are filtered before they reach
        // nodata.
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


        target.nodata = null;
        target.swipeToLoadLayout = null;
        target.swipeTarget = null;


        // Detaching the listener drops its reference to target.
        view2131427560.setOnClickListener(null);
        view2131427560 = null;
    }
}
