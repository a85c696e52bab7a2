/*
 * Draws a vertical picker: a scroll position in pixels decides which adapter items fall in the
 * rows, the one nearest the middle drawn dark with the label beside it. Drags move the position
 * directly through a GestureDetector; a fling hands it to a Scroller, whose frames the step
 * runnable copies every 16 ms on a Handler. When motion ends, settle snaps to the nearest whole
 * item with a short scroll and then reports the index. A cyclic wheel lets the position run
 * without bound and maps rows back into range with wrap.
 */
package com.obvitec.ruht.views.DateWheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * A wheel of items from a DateWheelAdapter. Dragging or flinging turns it; it then settles on
 * the nearest item and hands that item's index to the OnItemSelectedListener. A cyclic wheel
 * runs on past its last item to its first.
 */
public class DateWheelView extends View {

    /**
     * Sets the default height and how many rows onDraw walks: three on each side of the middle,
     * plus spares.
     */
    private static final int VISIBLE_ITEMS = 7;

    private DateWheelAdapter adapter;
    private String label = "";
    private boolean cyclic;
    private OnItemSelectedListener onItemSelectedListener;

    /** Scroll position in pixels: item i sits at i * itemHeight. */
    private int position;
    private final int itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Handler handler = new Handler();
    /**
     * When the scroller runs out, settle either starts a snap, which posts this runnable again, or
     * reports the item; so a fling always ends in a snap and then one report.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY();
                invalidate();
                handler.postDelayed(this, 16);
            } else {
                settle();
            }
        }
    };

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Row height of 36 dp; at density 3 that is 108 px.
        itemHeight = (int) (36 * density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // GestureDetector only passes on scroll and fling events for a gesture whose
                // onDown returned true.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is old minus new, so a finger moving up increases the position toward
                // later items; with 12 items of 108 px a wheel that is not cyclic stays within
                // 0..1188.
                position = clamp(position + (int) distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated for the same reason as in onScroll; for a wheel that is not
                // cyclic the bounds clamp to the first and last item, while a cyclic wheel gets
                // clamp's arguments unchanged.
                scroller.fling(0, position, 0, (int) -velocityY, 0, 0, clamp(Integer.MIN_VALUE / 2), clamp(Integer.MAX_VALUE / 2));
                handler.post(step);
                return true;
            }
        });
    }

    public void setAdapter(DateWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        // Sets the position without wrapping and without calling the listener.
        position = index * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        // With 108 px rows a position of 250 gives 2.31, item 2; on a cyclic wheel of 12 items a
        // position of -108 gives row -1, item 11.
        return wrap(Math.round(position / (float) itemHeight));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** A cyclic wheel's row maps onto 0..count-1; other rows stay as they are. */
    private int wrap(int row) {
        int n = count();
        // Java's % keeps the sign, so -1 % 12 is -1 and adding n gives 11; with no items n is 0
        // and the row is returned as is.
        return cyclic && n > 0 ? (row % n + n) % n : row;
    }

    /** A wheel that is not cyclic stops at its first and last item. */
    private int clamp(int y) {
        // With no items the upper bound is negative and the result is always 0.
        return cyclic ? y : Math.max(0, Math.min(y, (count() - 1) * itemHeight));
    }

    private void settle() {
        // Rounds to the nearest item: a position of 170 with 108 px rows gives 1.57, so 216,
        // reached by a 46 px scroll over 200 ms; the step then calls here again with target equal
        // to position and the item is reported.
        int target = Math.round(position / (float) itemHeight) * itemHeight;
        if (target != position) {
            scroller.startScroll(0, position, 0, target - position, 200);
            handler.post(step);
        } else if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new touch stops any fling or snap, so the finger takes over at once.
            scroller.forceFinished(true);
            handler.removeCallbacks(step);
            // Keeps a scrolling parent from taking the vertical drag away from the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // After a fling the scroller is still running and the step will settle; only a plain drag
        // release settles here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows tall unless the parent's spec limits it; resolveSize honours exact and
        // at-most sizes.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(0xFFDDDDDD);
        // The two divider lines bound the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // With 108 px rows and position 216, row 2 is in the middle and rows -2 to 8 are walked,
        // so rows half off the edges are drawn too.
        int first = position / itemHeight - VISIBLE_ITEMS / 2 - 1;
        for (int row = first; row <= first + VISIBLE_ITEMS + 2; row++) {
            int index = wrap(row);
            // Skips rows before the first or after the last item of a wheel that is not cyclic,
            // and every row when there are no items.
            if (index < 0 || index >= n) {
                continue;
            }
            // A row whose position is exactly row × itemHeight lands on the middle of the view.
            float y = centerY + row * itemHeight - position;
            boolean centre = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(centre ? 0xFF333333 : 0xFFAAAAAA);
            String text = String.valueOf(adapter.getItem(index));
            // ascent is negative, so subtracting half of ascent plus descent centres the text
            // vertically on y.
            canvas.drawText(text, centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
            if (centre) {
                // The label is drawn left-aligned a quarter row to the right of the item's text,
                // then centring is restored for the remaining rows.
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, centerX + paint.measureText(text) / 2 + itemHeight / 4f, y - (paint.ascent() + paint.descent()) / 2, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }
}
