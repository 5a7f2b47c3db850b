/*
 * Binds the views of a PersionFragment layout into the fragment's fields and sends clicks on ten
 * of them to the fragment methods of the same names, and later undoes that binding. The
 * constructor looks up each view by resource id through ButterKnife's Utils, which throws if a
 * required view is missing or has the wrong type. Each clickable view is also kept in a private
 * field so that unbind can detach its listener. unbind must run once, after the constructor. It
 * clears the fourteen fragment fields, removes each listener and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.tortavo.common.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class PersionFragment_ViewBinding<T extends PersionFragment> implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, so a null value also
   * marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on the lay_user view; each of the view fields
   * below serves the same purpose for its own view.
   */
  private View view2131427735;

  private View view2131427616;

  private View view2131427736;

  private View view2131427737;

  private View view2131427620;

  private View view2131427621;

  private View view2131427739;

  private View view2131427617;

  private View view2131427618;

  private View view2131427733;

  /**
   * source is the root view that every lookup searches, so the layout must contain every id listed
   * here or construction fails.
   */
  @UiThread
  public PersionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for each view that both fills a field and gets a click listener.
    View view;
    // Fields with no click handler use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
    target.tv_credit_point = Utils.findRequiredViewAsType(source, R.id.tv_credit_point, "field 'tv_credit_point'", TextView.class);
    target.tv_goVery = Utils.findRequiredViewAsType(source, R.id.tv_goVery, "field 'tv_goVery'", TextView.class);
    // The description names both the field and the method, so a failure message shows which
    // bindings needed this view.
    view = Utils.findRequiredView(source, R.id.lay_user, "field 'lay_user' and method 'lay_user'");
    target.lay_user = Utils.castView(view, R.id.lay_user, "field 'lay_user'", LinearLayout.class);
    // Stored so unbind can reach this exact view and remove the listener set just below.
    view2131427735 = view;
    // The debouncing listener filters repeated clicks and passes each accepted click to doClick,
    // which calls the fragment through the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_user(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my1, "field 'lay_my1' and method 'lay_my1'");
    target.lay_my1 = Utils.castView(view, R.id.lay_my1, "field 'lay_my1'", LinearLayout.class);
    view2131427616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my3_car, "field 'lay_my3_car' and method 'lay_my3_car'");
    target.lay_my3_car = Utils.castView(view, R.id.lay_my3_car, "field 'lay_my3_car'", LinearLayout.class);
    view2131427736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my3_car(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my4_carrier, "field 'lay_my4_carrier' and method 'lay_my4_carrier'");
    target.lay_my4_carrier = Utils.castView(view, R.id.lay_my4_carrier, "field 'lay_my4_carrier'", LinearLayout.class);
    view2131427737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my4_carrier(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my4, "field 'lay_my4' and method 'lay_my4'");
    target.lay_my4 = Utils.castView(view, R.id.lay_my4, "field 'lay_my4'", LinearLayout.class);
    view2131427620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my4(v);
      }
    });
    target.tv_my5 = Utils.findRequiredViewAsType(source, R.id.tv_my5, "field 'tv_my5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_my5, "field 'lay_my5' and method 'lay_my5'");
    target.lay_my5 = Utils.castView(view, R.id.lay_my5, "field 'lay_my5'", LinearLayout.class);
    view2131427621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my5(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my7, "field 'lay_my7' and method 'lay_my7'");
    target.lay_my7 = Utils.castView(view, R.id.lay_my7, "field 'lay_my7'", LinearLayout.class);
    view2131427739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my7(v);
      }
    });
    // lay_my2, lay_my3 and lay_my6 have click methods but no fragment field, so they are not cast
    // and only get a listener.
    view = Utils.findRequiredView(source, R.id.lay_my2, "method 'lay_my2'");
    view2131427617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my3, "method 'lay_my3'");
    view2131427618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my6, "method 'lay_my6'");
    view2131427733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay_my6(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners here would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would go on to call setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to the view tree it was bound to.
    target.iv_head = null;
    target.iv_very = null;
    target.tv_phone = null;
    target.tv_stars = null;
    target.tv_credit_point = null;
    target.tv_goVery = null;
    target.lay_user = null;
    target.lay_my1 = null;
    target.lay_my3_car = null;
    target.lay_my4_carrier = null;
    target.lay_my4 = null;
    target.tv_my5 = null;
    target.lay_my5 = null;
    target.lay_my7 = null;

    // Each listener captures the target, so it is removed before the reference is dropped;
    // otherwise the views would keep the fragment reachable.
    view2131427735.setOnClickListener(null);
    view2131427735 = null;
    view2131427616.setOnClickListener(null);
    view2131427616 = null;
    view2131427736.setOnClickListener(null);
    view2131427736 = null;
    view2131427737.setOnClickListener(null);
    view2131427737 = null;
    view2131427620.setOnClickListener(null);
    view2131427620 = null;
    view2131427621.setOnClickListener(null);
    view2131427621 = null;
    view2131427739.setOnClickListener(null);
    view2131427739 = null;
    view2131427617.setOnClickListener(null);
    view2131427617 = null;
    view2131427618.setOnClickListener(null);
    view2131427618 = null;
    view2131427733.setOnClickListener(null);
    view2131427733 = null;

    // Cleared last, which marks this binding as spent for the guard above.
    this.target = null;
  }
}
