package io.psychology.consult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.a;

public class SimpleMonthView extends MonthView {
    public int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void o(int w, int h) {
    }

    @Override
    public void p() {

        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void u(Canvas canvas, a calendar, int x, int y) {

        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, h);
    }


    @Override
    public boolean v(Canvas canvas, a calendar, int x, int y, boolean hasScheme) {

        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, i);
        return false;
    }

    @Override
    public void w(Canvas canvas, a calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float textY = r + y;
        int textX = x + q / 2;

        if (isSelected) {

            canvas.drawText(String.valueOf(calendar.h()), textX, textY, k);

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.h()), textX, textY, calendar.u() ? l : calendar.v() ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.h()), textX, textY, calendar.u() ? l : calendar.v() ? b : c);
        }
    }


}
