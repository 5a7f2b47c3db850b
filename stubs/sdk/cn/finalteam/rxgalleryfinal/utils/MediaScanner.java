// Stand-in for the unserved RxGalleryFinal library (cn.finalteam.rxgalleryfinal), written from this app's calls.
package cn.finalteam.rxgalleryfinal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Adds files to the platform media store and reports when all are scanned.
 */
public class MediaScanner {

    public interface ScanCallback {
        /** Called on the main thread with the scanned paths. */
        void onScanCompleted(String[] paths);
    }

    private final Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    public void scanFiles(final String[] paths, String[] mimeTypes, final ScanCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        MediaScannerConnection.scanFile(context, paths, mimeTypes, new MediaScannerConnection.OnScanCompletedListener() {
            private int scanned;

            @Override
            public void onScanCompleted(String path, Uri uri) {
                synchronized (this) {
                    scanned++;
                    if (scanned < paths.length) {
                        return;
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onScanCompleted(paths);
                    }
                });
            }
        });
    }
}
