/*
 * A five-star rating view. The value star runs from 0 to 5 and may be fractional, and setStar
 * clamps it. onDraw paints every star in the off colour, then paints over it in the on colour
 * clipped to its lit share, which gives half stars. Touch sets a whole count of 1 to 5, but only
 * while the view is clickable and enabled. onMeasure sizes the row from the star size and gap,
 * which follow an exact height when one is given.
 */
package com.tortavo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortavo.common.R;

/**
 * 五角星评分：点/滑动选择1~5星；android:clickable="false"时只显示（可显示半星）。
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;

    /**
     * Shared by onDraw and onTouchEvent; only setStar writes it, which keeps it between 0 and
     * STAR_COUNT.
     */
    private float star = 0;
    private float starSize;
    private float starPadding;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private int onColor;
    private int offColor;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Default star size is 22dp with a 4dp gap, converted to px.
        starSize = 22 * density;
        starPadding = 4 * density;
        onColor = context.getResources().getColor(R.color.accent);
        offColor = context.getResources().getColor(R.color.line);
        // 默认可以打分，布局里写 android:clickable="false" 则只读
        setClickable(attrs == null || attrs.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res/android", "clickable", true));
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        // Out-of-range values are clamped; for example 7 becomes 5 and -1 becomes 0, while 3.5
        // stays and draws a half star.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度写死时星星按高度缩放
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // With an exact height the star fills it and the gap is a fifth of it; for example
            // 40px with no padding gives 40px stars, 8px gaps and a width of 5 * 40 + 4 * 8 =
            // 232px.
            float size = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            if (size > 0) {
                starSize = size;
                starPadding = size / 5;
            }
        }
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, top);
            paint.setColor(offColor);
            canvas.drawPath(path, paint);
            // 该星点亮的比例：0、部分（半星）或1
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left fill fraction of the box makes only that part take the on
                // colour.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(onColor);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    // 以(left, top)为左上角、边长starSize的五角星
    private void buildStar(float left, float top) {
        path.reset();
        float cx = left + starSize / 2;
        float cy = top + starSize / 2;
        float outer = starSize / 2;
        // The inner vertices sit at 0.4 of the outer radius, which sets how deep the points are
        // cut.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Starting at PI/2 puts the first point at the top; ten steps of 36 degrees alternate
            // outer and inner radii, and y is subtracted because screen y grows downward.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A read-only bar leaves touches to the default View handling.
        if (!isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // 触点所在的星及其左边的都点亮
                float x = event.getX() - getPaddingLeft();
                // The touched slot counts the gap after each star; for example 40px stars with 8px
                // gaps and x = 100 give 100 / 48 = 2, so 3 stars, and the clamp keeps a touch at
                // least 1 star.
                int count = (int) (x / (starSize + starPadding)) + 1;
                setStar(Math.max(1, Math.min(STAR_COUNT, count)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
