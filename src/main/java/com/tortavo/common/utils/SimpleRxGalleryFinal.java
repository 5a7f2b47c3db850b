package com.tortavo.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the system camera (MediaStore.ACTION_IMAGE_CAPTURE) and hands back the local
 * file of the picture through the listener. The host activity must forward its onActivityResult
 * here; only REQUEST_CAMERA results are handled.
 */
public class SimpleRxGalleryFinal {
    /* 拍照请求码 (not 19001, which the hosts use for the gallery library's own camera) */
    public static final int REQUEST_CAMERA = 19101;

    private static SimpleRxGalleryFinal instance;
    private RxGalleryFinalCropListener listener;
    /* the file the camera writes the full-size picture to */
    private File photo;

    private SimpleRxGalleryFinal() {
    }

    public static SimpleRxGalleryFinal get() {
        if (instance == null) instance = new SimpleRxGalleryFinal();
        return instance;
    }

    public SimpleRxGalleryFinal init(RxGalleryFinalCropListener listener) {
        this.listener = listener;
        return this;
    }

    public void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getCacheDir();
        photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Through the app's FileProvider (res/xml/file_paths.xml), the camera may write the file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            listener.onCropError("没有找到相机");
        }
    }

    /**
     * The camera writes the picture to the file given as EXTRA_OUTPUT, which is reported as a file
     * Uri. A camera that returns only the "data" thumbnail has it saved as a JPEG in that file.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA || listener == null) {
            return;
        }
        RxGalleryFinalCropListener listener = this.listener;
        this.listener = null;
        if (resultCode != Activity.RESULT_OK) {
            listener.onCropCancel();
            return;
        }
        File file = photo;
        if (file.length() > 0) {
            listener.onCropSuccess(Uri.fromFile(file));
            return;
        }
        Bitmap bitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            listener.onCropError("拍照失败");
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            listener.onCropError("图片保存失败");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        listener.onCropSuccess(Uri.fromFile(file));
    }

    /**
     * Callback of a photo: the activity to work with, and the outcome.
     */
    public interface RxGalleryFinalCropListener {

        @NonNull
        Activity getSimpleActivity();

        void onCropCancel();

        void onCropSuccess(@Nullable Uri uri);

        void onCropError(@NonNull String errorMessage);
    }
}
