/*
 * Butter Knife binding for AddYiChangActivity. The constructor looks up et_content and tv_btn in
 * source and sends debounced clicks on tv_btn to target.tv_btn. unbind clears the field and
 * removes that listener. Each required lookup throws if its id is missing from the layout.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class AddYiChangActivity_ViewBinding<T extends AddYiChangActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131427460;

    @UiThread
    public AddYiChangActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
        // The button reference is kept only so that unbind can detach its click listener.
        view2131427460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_btn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The base class unbinds first, then this class clears its own field and listener.
        super.unbind();

        target.et_content = null;

        view2131427460.setOnClickListener(null);
        view2131427460 = null;
    }
}
