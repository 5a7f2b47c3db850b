/*
 * Fragment base that keeps its host activity from onAttach and shows one reused loading dialog on
 * that activity. An empty message gets the default text.
 */
package com.tortavo.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    protected ProgressDialog progressDialog;
    protected Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    protected void showProgressDialog(String msg) {
        // The dialog is built from activity, so onAttach must have run before the first call.
        if (progressDialog == null) progressDialog = new ProgressDialog(activity);
        String progressMsg = "".equals(msg) ? "加载中……" : msg;
        progressDialog.setMessage(progressMsg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    protected void closeProgressDialog() {
        // Dismisses the dialog whenever it exists, whether or not it is showing.
        if (progressDialog != null) progressDialog.dismiss();
    }
}
