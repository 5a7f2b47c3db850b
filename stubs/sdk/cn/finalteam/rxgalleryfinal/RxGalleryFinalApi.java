// Stand-in for the unserved RxGalleryFinal library (cn.finalteam.rxgalleryfinal), written from this app's calls.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.MediaScanner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Ready-made gallery requests: a single pick followed by its crop, and the scan + crop of a
 * camera capture. The stand-in has no crop screen: the "cropped" image is the image itself.
 */
public class RxGalleryFinalApi {
    /**
     * The file a camera capture (request code 19001) is written to. The stand-in never starts the
     * camera itself, so whoever starts such a capture sets it.
     */
    public static File fileImagePath;

    /** Told when the crop of the current single pick is done; cleared once that pick is over. */
    static IRadioImageCheckedListener cropListener;
    private static Context appContext;

    private final Activity activity;

    private RxGalleryFinalApi(Activity activity) {
        this.activity = activity;
    }

    public static RxGalleryFinalApi getInstance(Activity activity) {
        appContext = activity.getApplicationContext();
        return new RxGalleryFinalApi(activity);
    }

    /**
     * Single image pick; the disposable gets an ImageRadioResultEvent, then the listener given to
     * onCropImageResult gets the crop.
     */
    public RxGalleryFinalApi openGalleryRadioImgDefault(RxBusResultDisposable<ImageRadioResultEvent> disposable) {
        cropListener = null;
        RxGalleryFinal.with(activity).image().subscribe(disposable).openGallery();
        return this;
    }

    public void onCropImageResult(IRadioImageCheckedListener listener) {
        cropListener = listener;
    }

    /**
     * The camera has written fileImagePath: adds it to the media store, then reports its path.
     */
    public static void openZKCameraForResult(Activity activity, MediaScanner.ScanCallback callback) {
        appContext = activity.getApplicationContext();
        new MediaScanner(activity).scanFiles(new String[]{fileImagePath.getPath()}, new String[]{"image/jpeg"}, callback);
    }

    /** Folder the crop outputs go to (in the app's cache). */
    public static String getModelPath() {
        File dir = new File(appContext.getCacheDir(), "crop");
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * "Crops" the image at path into outDir: with no crop screen the image is copied unchanged,
     * and the copy goes to the listener given to onCropImageResult, if one is waiting.
     */
    public static void cropScannerForResult(Activity activity, String outDir, String path) {
        File out = new File(outDir, "CROP_" + System.currentTimeMillis() + ".jpg");
        try {
            GalleryPickActivity.copy(new FileInputStream(path), out);
        } catch (IOException e) {
            Log.e("RxGalleryFinalApi", "crop of " + path + " failed", e);
            return;
        }
        IRadioImageCheckedListener listener = cropListener;
        cropListener = null;
        if (listener != null) {
            listener.cropAfter(out);
        }
    }
}
