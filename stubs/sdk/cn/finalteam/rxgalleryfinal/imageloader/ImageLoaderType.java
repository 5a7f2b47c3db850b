// Stand-in for the unserved RxGalleryFinal library (cn.finalteam.rxgalleryfinal), written from this app's calls.
package cn.finalteam.rxgalleryfinal.imageloader;

/**
 * Image loading library the gallery would draw thumbnails with.
 */
public enum ImageLoaderType {
    GLIDE
}
