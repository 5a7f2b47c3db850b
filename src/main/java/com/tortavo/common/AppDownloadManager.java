/*
 * Runs an APK update download through the system DownloadManager and drives a progress listener
 * and the installer from it. downloadApk deletes the old file, enqueues the request and keeps its
 * id in reqId. resume registers a content observer and a completion receiver, onPause removes
 * them, and the registered flag guards both calls. Each provider change makes updateProgress
 * report the byte counts for reqId, and the completion broadcast for that id reports once more and
 * then starts the installer.
 */
package com.tortavo.common;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import java.io.File;

/**
 * APK self-update through the system DownloadManager: downloads to the app's external files dir,
 * reports the byte progress to the OnUpdateListener while the screen is resumed, and opens the
 * installer when the download completes.
 */
public class AppDownloadManager {
    /**
     * Fixed file name in the app's external downloads folder; downloadApk deletes any file with
     * this name before each request so the new download can take it.
     */
    private static final String APK_NAME = "update.apk";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private Activity activity;
    private DownloadManager downloadManager;
    private DownloadChangeObserver downloadObserver;
    private DownloadReceiver downloadReceiver;
    private OnUpdateListener updateListener;
    /**
     * Id of the latest enqueued request, replaced by each downloadApk call so only that request is
     * tracked; -1 means nothing was enqueued, and updateProgress then returns without querying.
     */
    private long reqId = -1;
    /**
     * True between resume and onPause, so the watchers are not registered twice or unregistered
     * when absent; unregisterReceiver throws for a receiver it does not know.
     */
    private boolean registered = false;

    public AppDownloadManager(Activity activity) {
        this.activity = activity;
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // new Handler() binds to the calling thread's looper, so onChange, and with it the
        // listener callback, runs on the thread that builds this object.
        downloadObserver = new DownloadChangeObserver(new Handler());
        downloadReceiver = new DownloadReceiver();
    }

    public void setUpdateListener(OnUpdateListener listener) {
        this.updateListener = listener;
    }

    /**
     * The download runs even without resume, but progress and the install step only happen while
     * the observer and receiver are registered.
     */
    public void downloadApk(String apkUrl, String title, String description) {
        // 删除旧的安装包
        File apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        reqId = downloadManager.enqueue(request);
    }

    /**
     * Starts watching download progress and completion (BaseActivity.onResume).
     */
    public void resume() {
        if (registered) {
            return;
        }
        // notifyForDescendants is true, so a change to any of this app's download rows fires
        // onChange; updateProgress then narrows the query to reqId.
        activity.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The completion broadcast comes from the download provider, another app.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(downloadReceiver, filter);
        }
        registered = true;
    }

    /**
     * Stops watching (BaseActivity.onPause).
     */
    public void onPause() {
        if (!registered) {
            return;
        }
        activity.getContentResolver().unregisterContentObserver(downloadObserver);
        activity.unregisterReceiver(downloadReceiver);
        registered = false;
    }

    /**
     * Reads the bytes downloaded so far and the total of the current download and passes them on.
     */
    private void updateProgress() {
        if (reqId == -1 || updateListener == null) {
            return;
        }
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(reqId));
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                // Example: 1,048,576 of 5,242,880 bytes gives update(1048576, 5242880); the
                // provider reports a total of -1 until it knows the size, so the listener must
                // allow for that.
                int currentByte = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalByte = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                updateListener.update(currentByte, totalByte);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Opens the system installer on the downloaded APK (a content:// Uri from DownloadManager).
     */
    private void installApk(long downloadId) {
        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        // The read grant lets the installer open the content Uri owned by the download provider,
        // and NEW_TASK starts it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    private class DownloadChangeObserver extends ContentObserver {

        DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            updateProgress();
        }
    }

    private class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completion broadcasts for other ids are ignored, so only the request from the latest
            // downloadApk call opens the installer.
            if (downloadId != reqId) {
                return;
            }
            // Report the final size so the progress dialog closes.
            updateProgress();
            installApk(downloadId);
        }
    }

    public interface OnUpdateListener {
        void update(int currentByte, int totalByte);
    }
}
