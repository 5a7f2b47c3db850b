// Stand-in for the unserved SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), written from this app's calls.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one child, the scrolling target (a list, a web view...). Pulling the target down while it
 * is at its top starts refreshing; pulling it up while it is at its end starts loading more.
 * During a pull the target follows the finger at half speed; while refreshing or loading more it
 * stays moved by the trigger distance, and goes back when the state ends.
 */
public class SwipeToLoadLayout extends FrameLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = -1;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;

    private final int touchSlop;
    /** How far (px) the target must be pulled to start refreshing / loading more. */
    private final int triggerDistance;
    private float downY;
    private int drag = DRAG_NONE;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (context.getResources().getDisplayMetrics().density * 64);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    /**
     * true starts refreshing and calls the OnRefreshListener; false ends it.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        settle();
        if (refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /**
     * true starts loading more and calls the OnLoadMoreListener; false ends it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        settle();
        if (loadingMore && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    drag = startDrag(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                break;
        }
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // reached only when the target did not take the touch itself
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    drag = startDrag(ev.getY() - downY);
                }
                if (drag != DRAG_NONE) {
                    target.setTranslationY(pullOffset(ev.getY() - downY));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (drag != DRAG_NONE) {
                    float offset = pullOffset(ev.getY() - downY);
                    int released = drag;
                    drag = DRAG_NONE;
                    if (Math.abs(offset) >= triggerDistance) {
                        if (released == DRAG_REFRESH) {
                            setRefreshing(true);
                        } else {
                            setLoadingMore(true);
                        }
                    } else {
                        settle();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (drag != DRAG_NONE) {
                    drag = DRAG_NONE;
                    settle();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Which pull a move of dy px starts: refresh when pulled down with the target at its top,
     * load more when pulled up with the target at its end (and load-more enabled).
     */
    private int startDrag(float dy) {
        View target = getChildAt(0);
        if (target == null || refreshing || loadingMore) {
            return DRAG_NONE;
        }
        if (dy > touchSlop && onRefreshListener != null && !target.canScrollVertically(-1)) {
            return DRAG_REFRESH;
        }
        if (dy < -touchSlop && loadMoreEnabled && onLoadMoreListener != null && !target.canScrollVertically(1)) {
            return DRAG_LOAD_MORE;
        }
        return DRAG_NONE;
    }

    /** Target offset for a finger move of dy px: half of it, only in the pull's direction, at most twice the trigger. */
    private float pullOffset(float dy) {
        float offset = dy / 2;
        if (drag == DRAG_REFRESH) {
            return Math.min(Math.max(offset, 0), triggerDistance * 2);
        }
        return Math.max(Math.min(offset, 0), -triggerDistance * 2);
    }

    /** Moves the target to where the current state keeps it. */
    private void settle() {
        View target = getChildAt(0);
        if (target == null) {
            return;
        }
        float offset = 0;
        if (refreshing) {
            offset = triggerDistance;
        } else if (loadingMore) {
            offset = -triggerDistance;
        }
        target.animate().translationY(offset).setDuration(200).start();
    }
}
