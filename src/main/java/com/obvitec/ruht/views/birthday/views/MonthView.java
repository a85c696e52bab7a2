/*
 * Draws one month as a grid of day numbers and turns taps and horizontal swipes into a picked day
 * or a change of month. The shown month lives in page; it is set from today's date in the
 * constructor and changed only through turn, which redraws and tells the page listener. onDraw and
 * onTouchEvent both place days from the weekday of the month's 1st in a grid of six rows by seven
 * columns, so what is drawn and what a tap hits stay aligned. picked is package-visible and is
 * read by TitleView.getDate.
 */
package com.obvitec.ruht.views.birthday.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvitec.ruht.views.birthday.entities.Gregorian;

import java.util.Calendar;

/**
 * The days of one month in a grid of seven columns, Sunday first. A tap picks a day; a swipe to
 * the left shows the next month, to the right the last one. It opens on the current month.
 */
public class MonthView extends View {

    /** Told the year and month (1-12) each time another month is shown. */
    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    /** Told the view's new size. */
    public interface OnSizeChangedListener {
        void onSizeChange(int width, int height);
    }

    /** The month shown; its day is unused. */
    private final Gregorian page = new Gregorian();
    /** The picked day, or null while none is picked. */
    Gregorian picked;

    private OnPageChangeListener onPageChangeListener;
    private OnSizeChangedListener onSizeChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        page.year = today.get(Calendar.YEAR);
        page.month = today.get(Calendar.MONTH) + 1;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        // Calls the new listener at once with the shown month, so it need not wait for the first
        // turn.
        onPageChangeListener.onPageChange(page.year, page.month);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.onSizeChangedListener = onSizeChangedListener;
    }

    public void nextMonth() {
        turn(1);
    }

    public void lastMonth() {
        turn(-1);
    }

    private void turn(int months) {
        // Works in months counted from year 0 so that a month overflow carries into the year:
        // December 2023 gives 2023*12+12-1+1 = 24288, which is year 2024, month 0+1 = 1.
        int m = page.year * 12 + page.month - 1 + months;
        page.year = m / 12;
        page.month = m % 12 + 1;
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChange(page.year, page.month);
        }
    }

    /** The page's 1st as a calendar. */
    private Calendar first() {
        Calendar c = Calendar.getInstance();
        // clear() drops the time fields so only the date set below counts.
        c.clear();
        c.set(page.year, page.month - 1, 1);
        return c;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height is six sevenths of the width, so the six rows of seven cells come out near
        // square: 700 px wide gives 600 px high and 100x100 cells, unless the parent's spec limits
        // it.
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChange(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar c = first();
        // Counts the blank cells before day 1: 0 when the month starts on a Sunday, 6 when it
        // starts on a Saturday.
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 6f;
        for (int day = 1; day <= c.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            // Day d takes cell offset+d-1, in column cell%7 and row cell/7; with offset 3, day 1
            // lands in column 3, row 0, and day 5 lands in column 0, row 1.
            float x = ((offset + day - 1) % 7 + 0.5f) * cellW;
            float y = ((offset + day - 1) / 7 + 0.5f) * cellH;
            // picked may lie in another month, so its year and month are compared too; no circle
            // shows while another month is on screen.
            boolean isPicked = picked != null && picked.year == page.year && picked.month == page.month && picked.day == day;
            if (isPicked) {
                paint.setColor(0xFF3F8E5C);
                canvas.drawCircle(x, y, Math.min(cellW, cellH) / 2, paint);
            }
            paint.setColor(isPicked ? 0xFFFFFFFF : 0xFF333333);
            // Moves the baseline by half of ascent plus descent so the digits sit centred on y.
            canvas.drawText(String.valueOf(day), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cellW = getWidth() / 7f;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // A horizontal move wider than one cell counts as a swipe, and a move to the left (dx
            // < 0) goes forward a month; anything shorter is taken as a tap.
            if (Math.abs(dx) > cellW) {
                turn(dx < 0 ? 1 : -1);
                return true;
            }
            Calendar c = first();
            // Inverts onDraw's layout: row times seven plus column gives the cell, and subtracting
            // the first-day offset gives the day, so a tap on a blank cell yields a day out of
            // range and is ignored.
            int cell = (int) (event.getY() / (getHeight() / 6f)) * 7 + (int) (event.getX() / cellW);
            int day = cell - (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
            if (day >= 1 && day <= c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                picked = new Gregorian();
                picked.year = page.year;
                picked.month = page.month;
                picked.day = day;
                invalidate();
            }
        }
        // Returning true for every event keeps the gesture coming to this view after ACTION_DOWN.
        return true;
    }
}
