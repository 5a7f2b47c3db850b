/*
 * Draws a vertical wheel of strings with the selected item on the center row and turns drags and
 * flings into changes of the selected index. Drags go from onTouchEvent straight to moveBy. On
 * release, a fast enough finger starts a Scroller fling that computeScroll steps through moveBy
 * frame by frame; otherwise endScroll snaps the wheel at once. The shared state is selected plus
 * offset, the pixel shift of the wheel, which moveBy keeps within half a row of zero and clamps to
 * zero at the ends. The listener gets selecting whenever the index changes during motion and
 * endSelect when motion stops; setData and setDefault change the selection without any callback.
 */
package com.tortavo.common.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.tortavo.common.R;

import java.util.ArrayList;

/**
 * 竖向滚轮选择器：中间一行为选中项，上下拖动或甩动切换，停下后回调endSelect。
 */
public class ScrollerNumberPicker extends View {
    /**
     * 可见行数，中间一行是选中项
     */
    private static final int SHOW_COUNT = 5;

    /**
     * Never null: setData stores an empty list for null.
     */
    private ArrayList<String> dataList = new ArrayList<String>();
    /**
     * Stays within 0..size-1 when the list has items, and is 0 when it is empty.
     */
    private int selected = 0;
    /**
     * 拖动中的偏移（像素），正数表示内容向下移
     */
    private float offset = 0;
    private float itemHeight;
    private float textSize;
    private float selectedTextSize;
    private int normalColor;
    private int selectedColor;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint();
    private float lastY;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int minFlingVelocity;
    /**
     * The Scroller's y at the previous frame; computeScroll passes only the difference to moveBy.
     */
    private int lastFlingY;
    private OnSelectListener onSelectListener;

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // For example, density 2 gives 80 px rows, so onMeasure asks for 5 * 80 = 400 px of
        // height.
        itemHeight = 40 * density;
        // Uses scaledDensity so the text follows the user's font scale.
        textSize = 15 * scaledDensity;
        selectedTextSize = 17 * scaledDensity;
        normalColor = context.getResources().getColor(R.color.text_gray);
        selectedColor = context.getResources().getColor(R.color.text_dark);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(context.getResources().getColor(R.color.line));
        linePaint.setStrokeWidth(density);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * 换数据时保留原下标，超出新列表时落到最后一项
     */
    public void setData(ArrayList<String> list) {
        // Stores a copy, so later changes to the caller's list do not change the wheel.
        dataList = list == null ? new ArrayList<String>() : new ArrayList<String>(list);
        // Keeps the old index when it still fits. For example, selected 7 with a new list of 5
        // becomes 4, and an empty list gives 0.
        if (selected > dataList.size() - 1) {
            selected = Math.max(0, dataList.size() - 1);
        }
        // Drops any partial-row shift so the kept item sits on the center row.
        offset = 0;
        invalidate();
    }

    /**
     * 直接选中某项，不回调监听
     */
    public void setDefault(int index) {
        if (index >= 0 && index < dataList.size()) {
            // Stops a running fling. Otherwise the next computeScroll would keep moving away from
            // the index set here and then report endSelect.
            scroller.forceFinished(true);
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        // For an empty list this returns "" instead of letting get(0) throw.
        return dataList.isEmpty() ? "" : dataList.get(selected);
    }

    public int getListSize() {
        return dataList.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for at least two rows of width. resolveSize lets an exact or at-most spec from the
        // parent override the width and the five-row height.
        int width = Math.max(getSuggestedMinimumWidth(), (int) (2 * itemHeight));
        int height = (int) (SHOW_COUNT * itemHeight);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // The two lines mark out the center row, half a row above and below the vertical middle.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // Rows drawn on each side. For example, height 400 and itemHeight 80 give (int) 2.5 + 2 =
        // 4, so rows selected-4..selected+4 are drawn, which covers rows sliding in while offset
        // moves by up to half a row.
        int half = (int) (getHeight() / itemHeight / 2) + 2;
        for (int i = selected - half; i <= selected + half; i++) {
            if (i < 0 || i >= dataList.size()) {
                continue;
            }
            // Example: centerY 200, selected 3, i 5, offset -10 and itemHeight 80 give 200 + 160 -
            // 10 = 350.
            float y = centerY + (i - selected) * itemHeight + offset;
            // Rows are a full itemHeight apart, so at most one row is closer than half a row to
            // the center and gets the large, dark style.
            boolean isCenter = Math.abs(y - centerY) < itemHeight / 2;
            textPaint.setTextSize(isCenter ? selectedTextSize : textSize);
            textPaint.setColor(isCenter ? selectedColor : normalColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting (ascent + descent) / 2 centers the glyphs on y
            // instead of putting the baseline there.
            canvas.drawText(dataList.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the default View handling gets the touch, so no drag or fling can start.
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // The tracker is obtained on the first event of a gesture and recycled at up or cancel, so
        // each gesture measures only its own velocity.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling without an endSelect for it; this gesture's
                // own release will report instead.
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the vertical moves away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down gives a positive dy, which moves the content down toward
                // earlier items.
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, the same unit as the scaled minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // 甩动：由computeScroll逐帧移动，停下后再回调
                    lastFlingY = 0;
                    // Starts at 0 with very wide bounds, so the Scroller does not stop at the list
                    // ends; moveBy's atEnd result ends the fling there instead.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -1000000, 1000000);
                    invalidate();
                } else {
                    endScroll();
                }
                break;
        }
        // Returning true claims the whole gesture, so the MOVE and UP events also arrive here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Returns true while the fling runs and advances getCurrY to this frame.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Moves only by the change since the last frame. For example, currY 0, 35, 60 gives
            // moves of 35 and 25.
            boolean atEnd = moveBy(y - lastFlingY);
            lastFlingY = y;
            if (atEnd) {
                // Reaching the first or last item ends the fling there, so isFinished is true
                // below.
                scroller.forceFinished(true);
            }
            if (scroller.isFinished()) {
                // The fling is reported once. After it finishes, computeScrollOffset returns false
                // and this branch does not run again.
                endScroll();
            } else {
                // Requesting another frame is what makes computeScroll run again.
                invalidate();
            }
        }
    }

    /**
     * 按dy移动内容，越过半行就换选中项；到两端时不再移动并返回true
     */
    private boolean moveBy(float dy) {
        offset += dy;
        boolean changed = false;
        // Steps back one item for each half row passed. For example, itemHeight 80, offset 130 and
        // selected 5 give selected 4 with offset 50, then selected 3 with offset -30.
        while (offset > itemHeight / 2 && selected > 0) {
            selected--;
            offset -= itemHeight;
            changed = true;
        }
        // This loop mirrors the one above for upward movement.
        while (offset < -itemHeight / 2 && selected < dataList.size() - 1) {
            selected++;
            offset += itemHeight;
            changed = true;
        }
        boolean atEnd = false;
        // Pulling past the first or last item is cancelled by clamping offset to 0, and atEnd
        // reports the stop.
        if ((selected == 0 && offset > 0) || (selected == dataList.size() - 1 && offset < 0)) {
            offset = 0;
            atEnd = true;
        }
        // Called once per move, with the final index, even when the move passed several items.
        if (changed && onSelectListener != null) {
            onSelectListener.selecting(selected, getSelectedText());
        }
        invalidate();
        return atEnd;
    }

    // 回到整行位置并通知选中结果
    private void endScroll() {
        // Drops the leftover partial-row shift so the selected item snaps onto the center row.
        offset = 0;
        invalidate();
        // Called even when the selection did not change during the gesture.
        if (onSelectListener != null) {
            onSelectListener.endSelect(selected, getSelectedText());
        }
    }

    public interface OnSelectListener {
        /**
         * 停止滚动后的选中项
         */
        void endSelect(int id, String text);

        /**
         * 滚动中经过的选中项
         */
        void selecting(int id, String text);
    }
}
