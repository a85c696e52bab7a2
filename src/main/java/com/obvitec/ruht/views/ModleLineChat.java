/*
 * Draws a scrollable line chart of two integer series, actual and target, with index 0 at the
 * right and higher indexes further left. onMeasure derives axis positions, point spacing and
 * vertical scale from the measured size. onDraw maps every index and value through getX and getY
 * and cuts segments at the vertical axis. Horizontal drags change the offset move that getX adds,
 * so hidden points scroll in when there are more than showNum of them. init fills both lists with
 * 36 sample values each.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obvitec.ruht.utils.CommonUtil;

import java.util.ArrayList;

public class ModleLineChat extends View {


    /**
     * Both hold the measured width and height in pixels, not spec values.
     */
    private float widthMeasureSpec;// 宽度
    private float heightMeasureSpec;// 高度
    private Paint mPainLine;// axis画笔
    private Paint mPainLine1;// 实际数据画笔
    private Paint mPainLine2;// 目标数据画笔
    private Paint mPainText;// 文字画笔


    private float move = 0;// 滑动距离
    /**
     * Pixel height above the x axis that the value max reaches.
     */
    private float maxY;// 最大Y值

    /**
     * Values are scaled against max; it starts at 60 and setData only raises it.
     */
    private int max = 60;// 数据最大值

    private float radius = 5;

    // 数据
    ArrayList<Integer> listActual;// 实际数据
    ArrayList<Integer> listTarge;// 目标数据
    private float lineX; // x坐标
    private float lineY; // y 坐标
    private float space;// x坐标点间距
    private int size;// 大小
    /**
     * Number of points that fit across the width; space is the width divided by this.
     */
    private int showNum = 8;// 显示范围内的点数
    private String title = "IBM";// 标题
    /**
     * Last touch x during a drag; zero means no drag is in progress.
     */
    private float temX = 0;

    public ModleLineChat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public ModleLineChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }



    private void init() {

        mPainLine = new Paint();
        mPainLine1 = new Paint();
        mPainLine2 = new Paint();
        mPainText = new Paint();

        mPainLine.setColor(Color.parseColor("#7f7f7f"));
        mPainLine1.setColor(Color.parseColor("#008c4a"));
        mPainLine2.setColor(Color.parseColor("#f67f1f"));
        mPainText.setColor(Color.parseColor("#393939"));


        mPainLine.setStrokeWidth(dip2px(1f));
        mPainLine1.setStrokeWidth(dip2px(1f));
        mPainLine2.setStrokeWidth(dip2px(1f));
        mPainText.setTextSize(dip2px(14f));

        mPainLine.setAntiAlias(true);//抗锯齿
        mPainLine1.setAntiAlias(true);
        mPainLine2.setAntiAlias(true);
        mPainText.setAntiAlias(true);

        listActual = new ArrayList<>();
        listTarge = new ArrayList<>();

        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(20);
        listActual.add(30);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);

        listTarge.add(10);
        listTarge.add(20);
        listTarge.add(30);
        listTarge.add(40);
        listTarge.add(50);
        listTarge.add(55);
        listTarge.add(60);
        listTarge.add(0);
        listTarge.add(60);

        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(20);
        listActual.add(30);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);

        listTarge.add(10);
        listTarge.add(20);
        listTarge.add(30);
        listTarge.add(40);
        listTarge.add(50);
        listTarge.add(55);
        listTarge.add(60);
        listTarge.add(0);
        listTarge.add(60);

        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(20);
        listActual.add(30);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);

        listTarge.add(10);
        listTarge.add(20);
        listTarge.add(30);
        listTarge.add(40);
        listTarge.add(50);
        listTarge.add(55);
        listTarge.add(60);
        listTarge.add(0);
        listTarge.add(60);

        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);
        listActual.add(20);
        listActual.add(30);
        listActual.add(50);
        listActual.add(50);
        listActual.add(50);

        listTarge.add(10);
        listTarge.add(20);
        listTarge.add(30);
        listTarge.add(40);
        listTarge.add(50);
        listTarge.add(55);
        listTarge.add(60);
        listTarge.add(0);
        listTarge.add(60);

        // size is the longer list's length and bounds how far the chart can scroll.
        size = listActual.size() > listTarge.size() ? listActual.size() : listTarge.size();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        this.heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: measured 800 by 800 gives lineX 50, lineY 750, space 100 and maxY 700.
        lineX = this.widthMeasureSpec / 16f;
        lineY = this.heightMeasureSpec * 15 / 16f;
        space = this.widthMeasureSpec / showNum;
        maxY = this.heightMeasureSpec * 7 / 8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawText(title, lineX, -mPainText.ascent(), mPainText);

        // Each pass draws the segment from point i-1 to point i. If point i lies left of the axis,
        // the segment is drawn only when point i-1 lies right of it. In that case it ends at
        // lineX, with the y returned by CommonUtil.getLineY.
        for (int i = 1; i < listActual.size(); i++) {

            if(getX(i)<lineX){
                 if(getX(i-1)>lineX){
                     float y = CommonUtil.getLineY(getX(i), getY(listActual.get(i)), getX(i - 1),
                             getY(listActual.get(i - 1)), lineX);
                     canvas.drawLine(getX(i-1), getY(listActual.get(i - 1)),lineX, y, mPainLine1);
                 }

            }else {
                canvas.drawLine(getX(i-1), getY(listActual.get(i - 1)),getX(i),getY(listActual.get(i)), mPainLine1);
                // Dots mark only the right end of each fully visible segment, so the actual
                // series' last point gets none and the target series gets no dots.
                canvas.drawCircle(getX(i-1),getY(listActual.get(i - 1)),radius,mPainLine1);
            }
        }

        for (int i = 1; i < listTarge.size(); i++) {

            if(getX(i)<lineX){
                if(getX(i-1)>lineX){
                    float y = CommonUtil.getLineY(getX(i), getY(listTarge.get(i)), getX(i - 1),
                            getY(listTarge.get(i - 1)), lineX);
                    canvas.drawLine(getX(i-1), getY(listTarge.get(i - 1)),lineX, y, mPainLine2);
                }

            }else {
                canvas.drawLine(getX(i-1), getY(listTarge.get(i - 1)),getX(i),getY(listTarge.get(i)), mPainLine2);
            }

        }
        // Axes are drawn last so they sit on top of the series lines.
        canvas.drawLine(lineX, 0, lineX, lineY, mPainLine);
        canvas.drawLine(0, lineY, widthMeasureSpec, lineY, mPainLine);

    }

    /**
     * 设置数据
     *
     * @param listDevice
     * @param listTarge
     */
    private void setData(ArrayList<Integer> listDevice, ArrayList<Integer> listTarge) {
        // Appends the given values to the existing lists rather than replacing them, raises max to
        // the largest value seen, and redraws.
        size = listDevice.size() > listTarge.size() ? listDevice.size() : listTarge.size();
        for (int i = 0; i < listDevice.size(); i++) {
            this.listActual.add(listDevice.get(i));
            if (max < listDevice.get(i)) {
                max = listDevice.get(i);
            }
        }
        for (int i = 0; i < listTarge.size(); i++) {
            this.listTarge.add(listTarge.get(i));
            if (max < listTarge.get(i)) {
                max = listTarge.get(i);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Scrolling needs a previous x and more points than fit on screen. Dragging right by t
            // adds t to move, which is accepted only while move stays strictly between 0 and (size
            // - showNum) eighths of the width. For example, 36 points on an 800 px width allow up
            // to 2800.
            if (temX != 0 && size > showNum) {

                float t = event.getX() - temX;
                if (move + t > 0 && (move + t) < (size - showNum) * widthMeasureSpec / 8) {
                    move = move + t;
                }
                Log.i("move", "move = " + move);

                invalidate();
            }
            // Stored after every move so the next event measures only its own delta.
            temX = event.getX();
        }

        // ACTION_UP clears temX so the next gesture starts fresh, and ACTION_DOWN records the
        // starting x.
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                temX = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                temX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (temX != 0 && size > showNum) {
                    float t = event.getX() - temX;
                    if (move - t > 0 && (move - t) < (size - showNum) * widthMeasureSpec / 8) {
                        move = move - t;
                    }

                    Log.i("move", "move = " + move);

                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:

                break;
        }
        return true;
    }

    /**
     * 根据位置获得其X坐标
     *
     * @param position
     * @return
     */
    private float getX(int position) {
        // Point 0 sits at 15/16 of the width, each later index one space further left, all shifted
        // right by move. Width 800 and move 0 put index 0 at 750 and index 1 at 650.
        return widthMeasureSpec * 15 / 16f - position * space + move;
    }

    /**
     * 根据数值获得Y值坐标
     *
     * @param value
     * @return
     */
    private float getY(int value) {
        // Value 0 maps to the x axis at 15/16 of the height and value max to maxY above it; height
        // 800 and max 60 put 30 at 400.
        return heightMeasureSpec * 15 / 16f - maxY * value / max;
    }

    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;

        // Converts dp to px, rounding to the nearest pixel; density 2 turns 14 dp into 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
