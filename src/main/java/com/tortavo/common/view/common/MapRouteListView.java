/*
 * Extends IBaseView typed on a list of MyLocationBean and declares no methods of its own.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.MyLocationBean;

import java.util.List;

public interface MapRouteListView extends IBaseView<List<MyLocationBean>> {
}
