package com.tortavo.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters: holds the host activity and the raw row list, and a progress dialog
 * for actions started from a row.
 */
public abstract class MyBaseAdapter extends BaseAdapter {
    protected Activity activity;
    protected List list;
    private ProgressDialog progressDialog;

    public MyBaseAdapter() {
    }

    /**
     * Keeps the caller's list itself (not a copy), so later changes to it show after
     * notifyDataSetChanged.
     */
    public void setData(List list) {
        this.list = list;
    }

    public void showProgressDialog(String msg, Activity activity) {
        if (progressDialog == null) progressDialog = new ProgressDialog(activity);
        // An empty string gets the default loading text.
        String progressMsg = "".equals(msg) ? "加载中……" : msg;
        progressDialog.setMessage(progressMsg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
