/*
 * Binds the rg_1 RadioGroup of SettingSizeActivity on top of the base bindings, and clears it
 * again in unbind().
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class SettingSizeActivity_ViewBinding<T extends SettingSizeActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SettingSizeActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.rg_1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg_1'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // target is kept in a local so rg_1 can still be cleared after super.unbind().
        T target = this.target;
        super.unbind();

        target.rg_1 = null;
    }
}
