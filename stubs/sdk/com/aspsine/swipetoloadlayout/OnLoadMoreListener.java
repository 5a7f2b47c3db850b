// Stand-in for the unserved SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), written from this app's calls.
package com.aspsine.swipetoloadlayout;

/**
 * Called when the layout starts loading more (pull up at the end, or setLoadingMore(true)).
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
