// Stand-in for haibin CalendarView (calendar widget): one week row, Sunday first; subclasses draw
// each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Shows the week holding the given day. */
    void setup(Calendar day) {
        items.clear();
        for (int i = 0; i < 7; i++) {
            items.add(new Calendar(day.getYear(), day.getMonth(), day.getDay() - day.getWeek() + i,
                    day.getYear(), day.getMonth()));
        }
        requestLayout();
        invalidate();
    }

    /** Draws the selected state; returns whether the scheme is drawn over it as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x,
                                              boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                       boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                  boolean isSelected) {
        if (isSelected) {
            if (onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme) {
                onDrawScheme(canvas, calendar, x);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}
