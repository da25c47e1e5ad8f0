package io.psychology.consult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.a;

public class SimpleWeekView extends WeekView {
    public int circleRadius;
    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    public void o() {
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void u(Canvas canvas, a calendar, int x) {
        canvas.drawCircle(x + q / 2, p/ 2, circleRadius, h);
    }


    @Override
    public boolean v(Canvas canvas, a calendar, int x, boolean hasScheme) {

        canvas.drawCircle(x + q / 2, p / 2, circleRadius, i);
        return false;
    }

    @Override
    public void w(Canvas canvas, a calendar, int x, boolean hasScheme, boolean isSelected) {
        float textY = r;
        int textX = x + q / 2;

        if (isSelected) {

            canvas.drawText(String.valueOf(calendar.h()), textX, textY, k);

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.h()), textX, textY, calendar.u() ? l : calendar.v() ? j : j);
        } else {
            canvas.drawText(String.valueOf(calendar.h()), textX, textY, calendar.u() ? l : calendar.v() ? b : b);
        }
    }



}
