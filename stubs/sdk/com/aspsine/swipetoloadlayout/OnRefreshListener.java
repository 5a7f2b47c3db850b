// Stand-in for the unserved SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), written from this app's calls.
package com.aspsine.swipetoloadlayout;

/**
 * Called when the layout starts refreshing (pull down at the top, or setRefreshing(true)).
 */
public interface OnRefreshListener {
    void onRefresh();
}
