/*
 * Base class for the app's activities. onCreate runs a fixed order of steps: it applies the stored
 * font scale, inflates the subclass layout, tints the status bar, binds views with ButterKnife,
 * registers with ActivityCollector, and finally calls initView. Each activity has its own
 * AppDownloadManager, which follows onResume and onPause. That manager drives the update flow, in
 * which showUpdateDialog leads to a progress dialog fed by download callbacks. A static
 * application Context is refreshed on every onCreate and shared through getContext.
 */
package com.tortavo.common.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.AppDownloadManager;
import com.tortavo.common.R;
import com.tortavo.common.utils.ActivityCollector;
import com.tortavo.common.utils.SPUtils;
import com.tortavo.common.utils.StatusBarUtil;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.TopBar;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and null before then.
     */
    public Activity activity;
    /**
     * Static, so it holds the application context from the most recent onCreate of any subclass.
     * It is null until the first one runs.
     */
    private static Context context;
    /**
     * Built on the first showProgressDialog call and reused after that, so later calls only change
     * its message.
     */
    private ProgressDialog progressDialog;
    private AppDownloadManager appDownloadManager;
    /**
     * Class.toString adds a prefix, so for a subclass Foo in package p this is "class p.Foo".
     */
    public String Tag = this.getClass().toString();
    /**
     * Filled by ButterKnife.bind in onCreate. The layout from getLayoutId therefore needs a view
     * with this id, because ButterKnife rejects a missing required view.
     */
    @BindView(R.id.topBar)
    public TopBar topBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getApplicationContext();
        // setSize reads this field, so it must be assigned first.
        activity = this;
        appDownloadManager = new AppDownloadManager(this);
        // Runs before setContentView so that inflated text already uses the stored font scale.
        setSize();
        setContentView(getLayoutId());
        getWindow().setBackgroundDrawable(null);
        setStatusBar();
        // Binding needs the inflated layout, so it comes after setContentView.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(activity);
        // Runs last, so subclasses see bound views and the applied font scale.
        initView();
    }

    // Applies the font scale stored under "size" to the configuration and metrics
    private void setSize() {
        Configuration configuration = activity.getResources().getConfiguration();
        // Falls back to 1.0, meaning no scaling, when nothing is stored under the key.
        configuration.fontScale = (float) SPUtils.get(activity, "size", 1.0f);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // scaledDensity converts sp to pixels. With density 3.0 and a stored size of 1.2 it
        // becomes 3.6, so 14sp text draws at 50.4px.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        activity.getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appDownloadManager != null) {
            appDownloadManager.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appDownloadManager != null) appDownloadManager.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the collector before super.onDestroy runs.
        ActivityCollector.removeActivity(activity);
        super.onDestroy();
    }

    /**
     * Layout resource inflated in onCreate. It must contain R.id.topBar.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public static Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Public so subclasses can override it. onCreate calls it after setContentView and before
     * views are bound.
     */
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.topBarBg), 0);
    }

    public void showProgressDialog(String msg) {
        // Does not show a dialog on an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        // Only an empty string gets the default text. A null message passes through unchanged,
        // because "".equals(null) is false.
        String progressMsg = "".equals(msg) ? "加载中……" : msg;
        progressDialog.setMessage(progressMsg);
        // Touching outside does not dismiss the dialog, but the back key still cancels it because
        // setCancelable is left at its default.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void closeProgressDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showUpdateDialog(final String url) {
        new AlertDialog.Builder(this)
                .setTitle("检测到新版本！")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDownloadDialog(url);
                    }
                })
                .setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void showDownloadDialog(String url) {
        // A local dialog that shadows the field, so closeProgressDialog does not close it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在下载...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The listener is installed before downloadApk so that early progress callbacks reach the
        // dialog.
        appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
            @Override
            public void update(int currentByte, int totalByte) {
                Log.e("SSS===>>", currentByte + "___" + totalByte);
                // Skips zero or negative counts, which also avoids division by zero.
                if (currentByte > 0 && totalByte > 0) {
                    // The 100L makes the multiplication use long. For 30,000,000 of 60,000,000
                    // bytes, the product 3,000,000,000 exceeds the int range, and dividing gives
                    // 50 percent.
                    progressDialog.setProgress((int) (currentByte * 100L / totalByte));
                    // Closes the dialog once every byte has arrived.
                    if (currentByte == totalByte && totalByte != 0) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
        // With an empty url no download starts and the dialog is never shown.
        if (!StringUtils.isEmpty(url)) {
            appDownloadManager.downloadApk(url, "", "");
            // While downloading, neither an outside touch nor the back key can cancel the dialog,
            // which overrides the earlier touch-outside setting.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            ToastUtil.showToast(context, "暂无可用资源！");
        }
    }
}
