/*
 * A month grid for the calendar library's MonthView. It outlines days that have a scheme with a
 * circle, draws a circle in the selected paint behind the selected day, and draws each day number
 * with a paint chosen from that day's state. onPreviewHook fixes circleRadius and switches the
 * scheme paint to outline, and both circle hooks then centre on the cell from its top-left x and
 * y.
 */
package io.psychology.consult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

public class SimpleMonthView extends MonthView {
    public int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void onLoopStart(int w, int h) {
    }

    @Override
    public void onPreviewHook() {

        // Two fifths of the shorter cell side, with integer division first: a 100 x 81 cell gives
        // 81 / 5 = 16, times 2 = 32.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }


    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float textY = mTextBaseLine + y;
        int textX = x + mItemWidth / 2;

        // Selected days always use the selection paint. Otherwise today wins over month
        // membership, and days with a scheme use the scheme paint instead of the current-month
        // paint.
        if (isSelected) {

            canvas.drawText(String.valueOf(calendar.getDay()), textX, textY, mSelectTextPaint);

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), textX, textY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), textX, textY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }


}
