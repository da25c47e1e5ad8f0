// Stand-in for haibin CalendarView (calendar widget): the month grid, Sunday first; subclasses draw
// each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Shows the weeks of the given month (1..12), with the neighbouring days that fill them. */
    void setup(int year, int month) {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (lead + days + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            items.add(new Calendar(year, month, 1 - lead + i, year, month));
        }
        requestLayout();
        invalidate();
    }

    /** Called at the start of each cell. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selected state; returns whether the scheme is drawn over it as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                              boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                                       boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                  boolean isSelected) {
        onLoopStart(x, y);
        if (isSelected) {
            if (onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
