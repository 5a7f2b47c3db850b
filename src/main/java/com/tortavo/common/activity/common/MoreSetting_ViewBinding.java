/*
 * Binds the lay_my5 row and the version label to MoreSetting, and routes clicks on five rows to
 * lay_my1 through lay_my5 through debouncing listeners. lay_my5 is the only view that is both a
 * field and a click target, so it is looked up once and cast. The other rows are looked up only to
 * attach listeners. Each listener view is kept in a field so that unbind can detach it after
 * clearing the two target fields.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class MoreSetting_ViewBinding<T extends MoreSetting> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the lay_my5 view so that unbind can remove its listener.
   */
  private View view2131427621;

  private View view2131427616;

  private View view2131427617;

  private View view2131427618;

  private View view2131427620;

  @UiThread
  public MoreSetting_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Looked up and cast in one step because the view is needed both as a field and as a listener
    // host. A missing id or a wrong type fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.lay_my5, "field 'lay_my5' and method 'lay_my5'");
    target.lay_my5 = Utils.castView(view, R.id.lay_my5, "field 'lay_my5'", LinearLayout.class);
    view2131427621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lay_my5(clickedView);
      }
    });
    target.tv_verion = Utils.findRequiredViewAsType(source, R.id.tv_verion, "field 'tv_verion'", TextView.class);
    // lay_my1 through lay_my4 are click-only, so their views are stored only for unbind.
    view = Utils.findRequiredView(source, R.id.lay_my1, "method 'lay_my1'");
    view2131427616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lay_my1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my2, "method 'lay_my2'");
    view2131427617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lay_my2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my3, "method 'lay_my3'");
    view2131427618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lay_my3(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my4, "method 'lay_my4'");
    view2131427620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lay_my4(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before super.unbind, so clearing the two fields does not depend on
    // what super.unbind does to this.target.
    T target = this.target;
    super.unbind();

    target.lay_my5 = null;
    target.tv_verion = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture target, so this stops the views from keeping the activity alive.
    view2131427621.setOnClickListener(null);
    view2131427621 = null;
    view2131427616.setOnClickListener(null);
    view2131427616 = null;
    view2131427617.setOnClickListener(null);
    view2131427617 = null;
    view2131427618.setOnClickListener(null);
    view2131427618 = null;
    view2131427620.setOnClickListener(null);
    view2131427620 = null;
  }
}
