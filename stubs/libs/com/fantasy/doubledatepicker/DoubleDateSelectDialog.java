// Stand-in for fantasy DoubleDatePicker (date-range dialog): two date pickers (start, end) bounded
// by the allowed smallest and biggest dates, both starting on the default date. Confirming hands
// the range, earlier date first, as "yyyy-MM-dd" strings to the listener and closes the dialog.
// The views carry the tags "start", "end", "cancel" and "confirm".
package com.fantasy.doubledatepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DoubleDateSelectDialog extends Dialog {
    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }

    private final String smallest;
    private final String biggest;
    private final String defaultDate;
    private OnDateSelectFinished listener;
    private DatePicker startPicker;
    private DatePicker endPicker;

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime,
                                  String allowedBiggestTime, String defaultChooseDate) {
        super(context);
        smallest = allowedSmallestTime;
        biggest = allowedBiggestTime;
        defaultDate = defaultChooseDate;
    }

    public void setOnDateSelectFinished(OnDateSelectFinished listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        startPicker = picker(context, "start");
        endPicker = picker(context, "end");
        root.addView(label(context, "开始日期"));
        root.addView(startPicker);
        root.addView(label(context, "结束日期"));
        root.addView(endPicker);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setTag("confirm");
        confirm.setOnClickListener(v -> finish());
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    private void finish() {
        String start = format(startPicker);
        String end = format(endPicker);
        if (start.compareTo(end) > 0) {
            String t = start;
            start = end;
            end = t;
        }
        if (listener != null) listener.onSelectFinished(start, end);
        dismiss();
    }

    private DatePicker picker(Context context, String tag) {
        DatePicker p = new DatePicker(context);
        p.setTag(tag);
        Calendar min = parse(smallest);
        Calendar max = parse(biggest);
        if (min != null) p.setMinDate(min.getTimeInMillis());
        if (max != null) p.setMaxDate(max.getTimeInMillis());
        Calendar d = parse(defaultDate);
        if (d == null) d = Calendar.getInstance();
        p.updateDate(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        return p;
    }

    private static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        return tv;
    }

    private static String format(DatePicker p) {
        return String.format(Locale.US, "%04d-%02d-%02d", p.getYear(), p.getMonth() + 1,
                p.getDayOfMonth());
    }

    private static Calendar parse(String date) {
        if (date == null) return null;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            return c;
        } catch (ParseException e) {
            return null;
        }
    }
}
