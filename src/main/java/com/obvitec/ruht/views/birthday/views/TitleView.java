/*
 * Builds a row of three TextViews weighted 1:3:1, wires the two arrows to a MonthView and keeps
 * the middle title in step with it as that view's page and size listener. The caller must pass the
 * same MonthView to setLastMonth and setNextMonth and register this view with that MonthView's
 * listener setters, since nothing here registers itself.
 */
package com.obvitec.ruht.views.birthday.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvitec.ruht.views.birthday.entities.Gregorian;
import com.obvitec.ruht.views.birthday.entities.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The bar above a MonthView: an arrow to the last month, the shown month's title and an arrow
 * to the next month.
 */
public class TitleView extends LinearLayout implements MonthView.OnPageChangeListener, MonthView.OnSizeChangedListener {

    private final TextView last;
    private final TextView title;
    private final TextView next;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        last = add("<", 1);
        title = add("", 3);
        next = add(">", 1);
    }

    private TextView add(String text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        // A width of 0 with a weight splits the row's width by the weights alone.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setNextMonth(final MonthView month) {
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.nextMonth();
            }
        });
    }

    public void setLastMonth(final MonthView month) {
        last.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.lastMonth();
            }
        });
    }

    @Override
    public void onPageChange(int year, int month) {
        // MonthView reports months as 1-12, hence month - 1 as the index: 2024 and 3 give "2024 "
        // followed by the third title.
        title.setText(year + " " + Language.getLanguage(getContext()).monthTitles()[month - 1]);
    }

    /** The title's text grows with the width of the month grid. */
    @Override
    public void onSizeChange(int width, int height) {
        float size = width / 20f;
        // Sized in pixels rather than sp, so the text is exactly width/20: a 700 px grid gives 35
        // px text.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        last.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        next.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * The picked day in parts that join to yyyy-MM-dd, or no parts while none is picked.
     */
    public List<String> getDate(MonthView month) {
        List<String> date = new ArrayList<>();
        Gregorian day = month.picked;
        if (day != null) {
            // The dashes belong to the first two parts, so joining them with no separator gives a
            // date such as 2024-03-07.
            date.add(String.format(Locale.US, "%04d-", day.year));
            date.add(String.format(Locale.US, "%02d-", day.month));
            date.add(String.format(Locale.US, "%02d", day.day));
        }
        return date;
    }
}
