// Stand-in for the unserved RxGalleryFinal library (cn.finalteam.rxgalleryfinal), written from this app's calls.
package cn.finalteam.rxgalleryfinal.bean;

/**
 * One picked image: the local file it was saved to, and the file of its crop.
 */
public class MediaBean {
    private String originalPath;
    private String cropPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }
}
