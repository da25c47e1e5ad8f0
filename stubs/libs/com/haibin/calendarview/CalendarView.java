// Stand-in for haibin CalendarView (calendar widget): a week-day bar over a month grid (or a single
// week row when calendar_show_mode is "only_week_view"). The layout may name the month and week
// view classes in the month_view / week_view attributes; they are built through their (Context)
// constructor. A tap selects a day, a swipe or scrollToNext/scrollToPre turns the page; the
// listeners hear of each selection, of days out of range and of year changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * The year range is fixed in this stub; haibin CalendarView reads it from the min_year and
     * max_year attributes and lets setRange change it.
     */
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView monthView;
    private final WeekView weekView;
    private final boolean weekMode;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private Calendar selected;
    private int shownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        for (String d : WEEK_DAYS) {
            TextView tv = new TextView(context);
            tv.setText(d);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF999999);
            tv.setPadding(0, 12, 0, 12);
            bar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = create(context, attr(attrs, "month_view"), MonthView.class);
        weekView = create(context, attr(attrs, "week_view"), WeekView.class);
        weekMode = "only_week_view".equals(attr(attrs, "calendar_show_mode"));
        monthView.owner = this;
        weekView.owner = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        (weekMode ? monthView : weekView).setVisibility(GONE);
        select(new Calendar(getCurYear(), getCurMonth(), getCurDay(), getCurYear(), getCurMonth()));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Next month (next week in week mode); selects today there, else its first day. */
    public void scrollToNext() {
        turnPage(1);
    }

    public void scrollToPre() {
        turnPage(-1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        pick(new Calendar(year, month, day, year, month), false);
    }

    void onDayClicked(Calendar day) {
        pick(day, true);
    }

    private void turnPage(int step) {
        Calendar target;
        if (weekMode) {
            target = new Calendar(selected.getYear(), selected.getMonth(),
                    selected.getDay() + 7 * step, 0, 0);
        } else {
            Calendar first = new Calendar(selected.getYear(), selected.getMonth() + step, 1, 0, 0);
            boolean thisMonth = first.getYear() == getCurYear() && first.getMonth() == getCurMonth();
            target = new Calendar(first.getYear(), first.getMonth(), thisMonth ? getCurDay() : 1, 0, 0);
        }
        pick(target, false);
    }

    private void pick(Calendar day, boolean isClick) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        Calendar shown = new Calendar(day.getYear(), day.getMonth(), day.getDay(),
                day.getYear(), day.getMonth());
        int oldYear = shownYear;
        select(shown);
        if (shown.getYear() != oldYear && yearListener != null) yearListener.onYearChange(shown.getYear());
        if (selectListener != null) selectListener.onCalendarSelect(shown, isClick);
    }

    private void select(Calendar day) {
        boolean pageChanged = selected == null || selected.getYear() != day.getYear()
                || selected.getMonth() != day.getMonth();
        selected = day;
        shownYear = day.getYear();
        if (pageChanged) monthView.setup(day.getYear(), day.getMonth());
        weekView.setup(day);
        monthView.invalidate();
    }

    private static String attr(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    private static <T extends BaseView> T create(Context context, String className, Class<T> type) {
        if (className != null && !className.isEmpty()) {
            try {
                return Class.forName(className).asSubclass(type).getConstructor(Context.class)
                        .newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("cannot build " + className, e);
            }
        }
        return type == MonthView.class ? type.cast(new PlainMonthView(context))
                : type.cast(new PlainWeekView(context));
    }

    /** Month view used when the layout names none: a filled circle behind the selected day. */
    static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                         boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f,
                    Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return false;
        }

        /**
         * This draws nothing for a scheme, unlike haibin's default month view; Calendar.hasScheme
         * is always false in these stubs in any case.
         */
        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /** Week view used when the layout names none. */
    static final class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f,
                    Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                  boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : mCurMonthTextPaint);
        }
    }
}
