/*
 * Draws a scrollable weekly timetable: a left label column, seven day columns, one horizontal line
 * per hour row and a rounded bar for each entry in items. The list at index i fills day column i +
 * 1. onLayout sizes the rows and columns from the view's bounds. setInfo replaces the entries and
 * asks for a redraw, and a vertical drag changes scrollOffset, which onDraw subtracts from every
 * row, label and bar y. The background rectangles and the column divider are not shifted by
 * scrollOffset, so only the grid lines, labels and bars move.
 */
package io.psychology.consult.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import db.AppLogger;

import io.psychology.consult.dto.resp.Item2;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;

public class BarView extends View {


    /**
     * Set in onLayout together with columnWidth and maxScroll; all three stay 0 until the first
     * layout pass.
     */
    public int hourHeight;//小时的高度
    public int columnWidth;//列宽度
    public Paint linePaint, columnPaint, labelPaint, eventPaint, timePaint;
    /**
     * Holds one entry per grid line drawn in onDraw, so its length of 21 sets how many hour lines
     * and labels are drawn.
     */
    public String[] labels = new String[]{"", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", ""};//小时标识
    /**
     * Text bounds are measured once in init: the label size centres each hour label in the left
     * column, and the time size, taken from "00", centres the end time inside a bar.
     */
    public int labelWidth, labelHeight, timeWidth, timeHeight;
    /**
     * Kept between 0 and maxScroll by onTouchEvent.
     */
    public float scrollOffset = 0;//Y轴偏移
    public float maxScroll;//最大滚动
    /**
     * Scratch coordinates of the bar being drawn, overwritten for every entry in onDraw.
     */
    public int itemLeft, itemRight;
    public float itemTop, itemBottom, lastTouchY;
    /**
     * The outer index picks the day column (index 0 draws in column 1); each inner list holds the
     * entries drawn in that column.
     */
    public List<List<Item2>> items = new ArrayList<>();

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Creates the paints once, so onDraw only changes their colour and size on each frame instead
     * of building new ones.
     */
    public void init(Context context) {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xFFCCDEEA);
        linePaint.setStrokeWidth(1);

        eventPaint = new Paint();
        eventPaint.setAntiAlias(true);
        eventPaint.setColor(0xFFFAE3D0);
        eventPaint.setStrokeWidth(1);
        eventPaint.setStyle(Paint.Style.FILL);


        columnPaint = new Paint();
        columnPaint.setAntiAlias(true);
        columnPaint.setColor(0xffffffff);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(0xFFA1A1A1);
        labelPaint.setTextSize(toSp(context, 10));


        timePaint = new Paint();
        timePaint.setAntiAlias(true);
        timePaint.setColor(0xffffffff);
        timePaint.setTextSize(toSp(context, 12));
        timePaint.setTypeface(Typeface.DEFAULT_BOLD);

        Rect rect = new Rect();
        // Replaces the sp size set above with a dp size before measuring, so labelWidth and
        // labelHeight match the size onDraw sets on every frame.
        labelPaint.setTextSize(toDp(getContext(), 10));
        labelPaint.getTextBounds(labels[0], 0, labels[0].length(), rect);
        labelWidth = rect.width();
        labelHeight = rect.height();

        // Measures a two-digit sample so the time text can be centred in a bar without measuring
        // each formatted string.
        timePaint.getTextBounds("00", 0, 2, rect);
        timeWidth = rect.width();
        timeHeight = rect.height();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = measureSize(widthMeasureSpec);
        int heightSize = measureSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * EXACTLY keeps the parent's size, AT_MOST caps it at 500 px, and UNSPECIFIED always returns
     * 500 px; for example, AT_MOST 300 gives 300 and AT_MOST 900 gives 500.
     */
    public final int measureSize(int prototype) {
        int mode = MeasureSpec.getMode(prototype);
        int size = MeasureSpec.getSize(prototype);
        if (mode == MeasureSpec.EXACTLY) {
            //fill
        } else if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(500, size);
        } else {
            size = 500;
        }
        return size;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With bottom 1000, hourHeight is 100, so ten hour rows fit on screen; right 800 gives
        // columnWidth 100, which puts the label column at 0–100 and the day columns up to 800.
        hourHeight = bottom / 10;//计算小时的高度
        columnWidth = right / 8;//计算每天的宽度
        // Lets the view scroll 14 rows past the ten that fit; with hourHeight 100 the offset stops
        // at 1400.
        maxScroll = hourHeight * 14;//计算最大的滚动距离
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Unscrolled backgrounds: white for the label column and light grey for the seven day
        // columns, both ten rows tall.
        columnPaint.setColor(0xFFffffff);
        canvas.drawRect(0, 0, columnWidth, hourHeight*10, columnPaint);

        columnPaint.setColor(0xFFfafafa);
        canvas.drawRect(columnWidth, 0, columnWidth * 8, hourHeight*10, columnPaint);
        // Divider between the label column and the day columns, drawn 21 rows long and not
        // scrolled.
        canvas.drawLine(columnWidth, 0, columnWidth, hourHeight * 21, linePaint);

        //画小时文字，和横线
        labelPaint.setTextSize(toDp(getContext(), 10));
        labelPaint.setColor(0xFFa1a1a1);
        labelPaint.setTypeface(Typeface.DEFAULT);
        for (int i = 0; i < labels.length; i++) {
            // Line i sits at the bottom of row i, and the label baseline is raised by half the
            // spare row height so the text is centred vertically in that row; hourHeight 100 and
            // labelHeight 20 put row 0's baseline at 100 - 40 = 60 before scrolling.
            canvas.drawText(labels[i], (columnWidth - labelWidth) / 2f, hourHeight * (i + 1) - (hourHeight - labelHeight) / 2f - scrollOffset, labelPaint);
            canvas.drawLine(columnWidth, hourHeight * (i + 1) - scrollOffset, columnWidth * 8, hourHeight * (i + 1) - scrollOffset, linePaint);
        }

        //时间轴显示
        for (int i = 0; i < items.size(); i++) {
            List<Item2> item2s = items.get(i);
            for (int i1 = 0; i1 < item2s.size(); i1++) {
                Item2 item2 = item2s.get(i1);
                // Entries ending at 18 or later get the darker colour from 18 on and show their
                // formatted end time; entries ending earlier are a single light bar with no text.
                if (item2.getEndH() >= 18) {//如果结束时间过了18点
                    if (item2.getStartH() < 18) {
                        //算出内框坐标
                        itemLeft = columnWidth * (i + 1) + 1;
                        itemRight = columnWidth * (i + 2) - 1;
                        itemTop = hourHeight / 2f + hourHeight * item2.getStartH() + hourHeight * item2.getStartM() / 6f;
                        itemBottom = hourHeight / 2f + hourHeight * 18;
                        //外框
                        RectF bound = new RectF(itemLeft, itemTop - scrollOffset, itemRight, itemBottom - scrollOffset);
                        eventPaint.setColor(0xFFFAE3D0);

                        canvas.drawRoundRect(bound, 10, 10, eventPaint);

                        // The second segment starts exactly where the first one ended, at
                        // hourHeight / 2 + hourHeight * 18.
                        itemTop = hourHeight / 2f + hourHeight * 18;
                        itemBottom = hourHeight / 2f + hourHeight * item2.getEndH() + hourHeight * item2.getEndM() / 6f;
                        //算出内框坐标
                        bound = new RectF(itemLeft, itemTop - scrollOffset, itemRight, itemBottom - scrollOffset);
                        eventPaint.setColor(0xFFE5D1C0);
                        canvas.drawRoundRect(bound, 10, 10, eventPaint);

                        //字体
                        String s = DateUtil.INSTANCE.formatTime(item2.getEndTime(), "");
                        // Centres the end time in the dark segment: x is offset by half the width
                        // left over after timeWidth, and the baseline sits half of timeHeight
                        // below the segment's middle.
                        canvas.drawText(s, itemLeft + (itemRight - itemLeft - timeWidth) / 2f, itemTop + (itemBottom - itemTop + timeHeight) / 2f - scrollOffset, timePaint);

                    } else {
                        //算出内框坐标
                        itemLeft = columnWidth * (i + 1) + 1;
                        // The whole entry lies at 18 or later, so it is one dark bar carrying the
                        // end time.
                        itemRight = columnWidth * (i + 2) - 1;
                        itemTop = hourHeight / 2f + hourHeight * item2.getStartH() + hourHeight * item2.getStartM() / 6f;
                        itemBottom = hourHeight / 2f + hourHeight * item2.getEndH() + hourHeight * item2.getEndM() / 6f;
                        //外框
                        RectF bound = new RectF(itemLeft, itemTop - scrollOffset, itemRight, itemBottom - scrollOffset);
                        eventPaint.setColor(0xFFE5D1C0);

                        canvas.drawRoundRect(bound, 10, 10, eventPaint);
                        //字体
                        String s = DateUtil.INSTANCE.formatTime(item2.getEndTime(), "");
                        canvas.drawText(s, itemLeft + (itemRight - itemLeft - timeWidth) / 2f, itemTop + (itemBottom - itemTop + timeHeight) / 2f - scrollOffset, timePaint);
                    }

                } else {//两个都在此时间2内
                    //算出内框坐标
                    itemLeft = columnWidth * (i + 1) + 1;
                    itemRight = columnWidth * (i + 2) - 1;
                    // Here scrollOffset is subtracted into itemTop and itemBottom themselves,
                    // while the other branches keep them unscrolled and subtract it only when
                    // building the RectF; the drawn position comes out the same.
                    itemTop = hourHeight / 2f + hourHeight * item2.getStartH() + hourHeight * item2.getStartM() / 6f - scrollOffset;
                    itemBottom = hourHeight / 2f + hourHeight * item2.getEndH() + hourHeight * item2.getEndM() / 6f - scrollOffset;
                    RectF bound = new RectF(itemLeft, itemTop, itemRight, itemBottom);
                    eventPaint.setColor(0xFFFAE3D0);
                    canvas.drawRoundRect(bound, 10, 10, eventPaint);
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN records the finger's y and falls through, so its delta is zero. MOVE and UP add the
        // finger's upward travel to scrollOffset; for example, lastTouchY 500 and y 450 raise the
        // content by 50 px. Other actions are ignored, and returning true keeps the rest of the
        // gesture coming here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                //按下后继续按移动处理
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                scrollOffset += lastTouchY - event.getY();
                lastTouchY = event.getY();
                // Clamps after each step, so the view never scrolls above its unscrolled position
                // or beyond maxScroll.
                scrollOffset = scrollOffset > 0 ? scrollOffset : 0;
                scrollOffset = scrollOffset < maxScroll ? scrollOffset : maxScroll;
                postInvalidate();
                break;
        }
        return true;
    }

    /**
     * Replaces the shown entries with the given lists: the outer list is copied into items, but
     * the inner lists are the caller's own, so later changes to them appear on the next redraw.
     * Each inner list is logged with one call, followed by one log line per entry.
     */
    public void setInfo(List<List<Item2>> integerListMap) {
        items.clear();
        items.addAll(integerListMap);

        for (List<Item2> item2s : integerListMap) {
            AppLogger.log("");
            for (Item2 item2 : item2s) {
                AppLogger.log(item2.toString());
            }
        }
        // postInvalidate schedules onDraw and can be called off the UI thread.
        postInvalidate();
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; 10 dp at density 2.75 gives
     * 27.5 + 0.5, which truncates to 28.
     */
    public static int toDp(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int toSp(Context context, float spVal) {
        // Uses the same rounding with scaledDensity, which also follows the user's font scale.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
