// Stand-in for the unserved RxGalleryFinal library (cn.finalteam.rxgalleryfinal), written from this app's calls.
package cn.finalteam.rxgalleryfinal.ui.base;

/**
 * Told when the crop of a single picked image is done.
 */
public interface IRadioImageCheckedListener {
    /** t is the cropped image file (its toString() is the path). */
    void cropAfter(Object t);

    /** true closes the gallery after the crop; false opens the picker again. */
    boolean isActivityFinish();
}
