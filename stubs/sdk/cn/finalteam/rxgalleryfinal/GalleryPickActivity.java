// Stand-in for the unserved RxGalleryFinal library (cn.finalteam.rxgalleryfinal), written from this app's calls.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Transparent screen serving RxGalleryFinal's pending request: opens the platform image picker,
 * copies each picked image into the app's cache, delivers the result event and closes.
 * Nothing picked (back pressed): no event.
 */
public class GalleryPickActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    private RxGalleryFinal request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = RxGalleryFinal.pending;
        if (request == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            openPicker();
        }
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(request.mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (request.multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<MediaBean> picked = new ArrayList<>();
        for (Uri uri : uris) {
            if (picked.size() >= request.maxSize) {
                break;
            }
            String path = toFile(uri, picked.size());
            if (path != null) {
                MediaBean bean = new MediaBean();
                bean.setOriginalPath(path);
                // no crop screen: the picked image is its own crop
                bean.setCropPath(path);
                picked.add(bean);
            }
        }
        if (picked.isEmpty()) {
            finish();
            return;
        }
        if (request.multiple) {
            deliver(new ImageMultipleResultEvent(picked));
            finish();
            return;
        }
        MediaBean bean = picked.get(0);
        deliver(new ImageRadioResultEvent(bean));
        IRadioImageCheckedListener cropListener = RxGalleryFinalApi.cropListener;
        if (cropListener != null) {
            cropListener.cropAfter(new File(bean.getCropPath()));
            if (!cropListener.isActivityFinish()) {
                // stay in the gallery: pick again
                openPicker();
                return;
            }
        }
        finish();
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object event) {
        RxBusResultDisposable<Object> disposable = (RxBusResultDisposable<Object>) request.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.onNext(event);
        }
    }

    /**
     * Local file path of a picked image: a file:// uri as is, a content:// one copied into the
     * cache. null if it cannot be read.
     */
    private String toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (extension != null ? extension : "jpg"));
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            copy(in, out);
            return out.getPath();
        } catch (IOException e) {
            Log.e("GalleryPickActivity", "cannot read " + uri, e);
            return null;
        }
    }

    /** Copies in to out and closes in. */
    static void copy(InputStream in, File out) throws IOException {
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the request (and the crop listener of a single pick) ends with this screen, unless a
        // newer request has already replaced it
        if (isFinishing() && request != null && RxGalleryFinal.pending == request) {
            RxGalleryFinal.pending = null;
            if (!request.multiple) {
                RxGalleryFinalApi.cropListener = null;
            }
        }
    }
}
