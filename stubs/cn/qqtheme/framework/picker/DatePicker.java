// Stand-in for AndroidPicker / WheelPicker (qqtheme; not served by any registry here): only what the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Picks a date between a start and an end date with year, month and day wheels. Values are
 * reported as strings: the year in full, month and day with two digits.
 */
public class DatePicker extends WheelPicker {

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear, endMonth, endDay;
    private int selectedYear, selectedMonth, selectedDay;
    private int labelTextColor = 0xff0288ce;
    private boolean resetWhileWheel = true;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private WheelView yearView, monthView, dayView;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        endYear = selectedYear = today.get(Calendar.YEAR);
        endMonth = selectedMonth = today.get(Calendar.MONTH) + 1;
        endDay = selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    /** Whether turning the year or month wheel resets the wheels to its right to their first item. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private int firstMonth(int year) {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay(int year, int month) {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay(int year, int month) {
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, days) : days;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static List<String> range(int from, int to, boolean twoDigits) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(twoDigits ? twoDigits(i) : String.valueOf(i));
        return list;
    }

    /** Brings month and day into the range for the selected year and refills their wheels. */
    private void refreshMonthAndDay(boolean reset) {
        int from = firstMonth(selectedYear), to = lastMonth(selectedYear);
        selectedMonth = reset ? from : clamp(selectedMonth, from, to);
        monthView.setItems(range(from, to, true));
        monthView.setSelectedIndex(selectedMonth - from);
        refreshDay(reset);
    }

    private void refreshDay(boolean reset) {
        int from = firstDay(selectedYear, selectedMonth), to = lastDay(selectedYear, selectedMonth);
        selectedDay = reset ? from : clamp(selectedDay, from, to);
        dayView.setItems(range(from, to, true));
        dayView.setSelectedIndex(selectedDay - from);
    }

    @Override
    protected View makeCenterView() {
        selectedYear = clamp(selectedYear, startYear, endYear);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        yearView = makeWheel(range(startYear, endYear, false), selectedYear - startYear);
        monthView = makeWheel(new ArrayList<String>(), 0);
        dayView = makeWheel(new ArrayList<String>(), 0);
        refreshMonthAndDay(false);
        yearView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedYear = startYear + index;
                refreshMonthAndDay(resetWhileWheel);
                if (onWheelListener != null) onWheelListener.onYearWheeled(index, getSelectedYear());
            }
        });
        monthView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedMonth = firstMonth(selectedYear) + index;
                refreshDay(resetWhileWheel);
                if (onWheelListener != null) onWheelListener.onMonthWheeled(index, getSelectedMonth());
            }
        });
        dayView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedDay = firstDay(selectedYear, selectedMonth) + index;
                if (onWheelListener != null) onWheelListener.onDayWheeled(index, getSelectedDay());
            }
        });
        addWheel(row, yearView);
        row.addView(label("年"));
        addWheel(row, monthView);
        row.addView(label("月"));
        addWheel(row, dayView);
        row.addView(label("日"));
        return row;
    }

    private TextView label(String text) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(labelTextColor);
        return label;
    }

    @Override
    protected void onSubmit() {
        // Only the year-month-day listener is served. The library's DatePicker also has year-month
        // and month-day modes with their own listener types, which this stub lacks, so any other
        // listener gets no call on submit.
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
