// Stand-in for willy SimpleRatingBar (star rating widget): draws the stars, takes a rating from a
// tap or from setRating, and tells the listener of each change. Layout attributes read by name:
// srb_numStars, srb_rating, srb_stepSize, srb_isIndicator.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starSize;
    private final int starPadding;
    private int numStars = 5;
    private float stepSize = 1f;
    private boolean indicator;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Only srb_numStars, srb_stepSize, srb_isIndicator and srb_rating are read, and star size,
     * padding and colours are fixed. The library also takes star drawables, width and padding from
     * attributes such as srb_drawableFilled, srb_starWidth and srb_starPadding.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(0xFFDDDDDD);
        filledPaint.setColor(0xFFFFB300);
        starSize = dp(24);
        starPadding = dp(4);
        numStars = (int) number(attrs, "srb_numStars", numStars);
        stepSize = number(attrs, "srb_stepSize", stepSize);
        indicator = "true".equals(attr(attrs, "srb_isIndicator"));
        rating = clamp(number(attrs, "srb_rating", 0));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        change(rating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void change(float value, boolean fromUser) {
        float r = clamp(value);
        if (r == rating) return;
        rating = r;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    /** Within 0..numStars, rounded up to a whole step. */
    private float clamp(float value) {
        float r = Math.max(0, Math.min(numStars, value));
        if (stepSize > 0) r = Math.min(numStars, (float) Math.ceil(r / stepSize - 1e-4) * stepSize);
        return r;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = numStars * (starSize + starPadding) + getPaddingLeft() + getPaddingRight();
        int h = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding) + starPadding / 2f;
            float top = getPaddingTop();
            starPath(left, top);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) return false;
        // The rating changes only when the finger lifts, while the library also follows the finger
        // as it moves across the stars.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            change(x / (starSize + starPadding), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void starPath(float left, float top) {
        star.reset();
        float cx = left + starSize / 2f, cy = top + starSize / 2f;
        float outer = starSize / 2f, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(a)), py = cy - (float) (r * Math.sin(a));
            if (k == 0) star.moveTo(px, py); else star.lineTo(px, py);
        }
        star.close();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics());
    }

    private static String attr(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    private static float number(AttributeSet attrs, String name, float def) {
        String v = attr(attrs, name);
        try {
            return v == null ? def : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
