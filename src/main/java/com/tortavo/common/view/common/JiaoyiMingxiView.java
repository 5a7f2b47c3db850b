/*
 * Extends IBaseView typed on a list of JiaoyiMingxiBean and declares no methods of its own.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.JiaoyiMingxiBean;

import java.util.List;

public interface JiaoyiMingxiView extends IBaseView<List<JiaoyiMingxiBean>> {
}
