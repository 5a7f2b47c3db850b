/*
 * Binds OwnerActivity's rg_tab from the layout when constructed, and clears it again in unbind
 * after the base binding's own unbind has run.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerActivity_ViewBinding<T extends OwnerActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OwnerActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.rg_tab = Utils.findRequiredViewAsType(source,R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);

    }
    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.rg_tab = null;
    }
}
