package com.tortavo.common.adapter;

import android.app.Activity;

/**
 * Grid of the sign-off sheet pictures (签收单): the photo grid of NetImageAdapter, whose items here are
 * all picture URLs (no add cell). The close icon hands its position to clickCloseImg.
 */
public abstract class NetImageAdapter2 extends NetImageAdapter {

    public NetImageAdapter2(Activity context) {
        super(context);
    }
}
