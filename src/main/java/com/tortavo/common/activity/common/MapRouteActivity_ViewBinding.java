/*
 * Binding for MapRouteActivity: after the base binding runs, the constructor looks up the required
 * mapView by id and stores it in the activity, and unbind clears that field after the base unbind.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

/**
 * Binds the map view of MapRouteActivity.
 */
public class MapRouteActivity_ViewBinding<T extends MapRouteActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MapRouteActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mapView = null;
  }
}
