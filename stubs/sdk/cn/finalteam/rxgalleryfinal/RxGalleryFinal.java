// Stand-in for the unserved RxGalleryFinal library (cn.finalteam.rxgalleryfinal), written from this app's calls.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

/**
 * Builder of a gallery request. openGallery() hands it to GalleryPickActivity, which opens the
 * platform's own image picker and delivers the picked files to the subscribed disposable: an
 * ImageMultipleResultEvent for multiple(), an ImageRadioResultEvent otherwise (single pick).
 */
public class RxGalleryFinal {
    /** The request GalleryPickActivity is serving (one at a time, the latest wins). */
    static RxGalleryFinal pending;

    private final Context context;
    String mimeType;
    boolean multiple;
    int maxSize = 1;
    RxBusResultDisposable<?> disposable;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    /**
     * The platform picker draws its own thumbnails, so the loader type changes nothing here.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    /** Where the result event goes (null: nowhere yet). */
    public RxGalleryFinal subscribe(RxBusResultDisposable<?> disposable) {
        this.disposable = disposable;
        return this;
    }

    /** Pick images only. */
    public RxGalleryFinal image() {
        this.mimeType = "image/*";
        return this;
    }

    /** Pick several images (up to maxSize) instead of one. */
    public RxGalleryFinal multiple() {
        this.multiple = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public void openGallery() {
        pending = this;
        Intent intent = new Intent(context, GalleryPickActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
