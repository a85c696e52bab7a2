/*
 * Draws a 280-degree progress gauge: a fixed gray track arc, overlaid by a green arc whose length
 * animates from zero up to a target over one second. setSweepAngle turns a fraction into the
 * target angle and starts BarAnimation. Each animation frame writes the current angle into
 * mSweepAnglePer and requests a redraw. onDraw only reads that value. onMeasure fits both arcs
 * into one square, horizontally centred rectangle.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.DensityUtil;

/**
 * 弧形进度条
 */

public class BraceletArcView extends View {

    private Paint mDefaultWheelPaint;
    private Paint mColorWheelPaint;
    private float circleStrokeWidth;
    private float mColorWheelRadius;
    private float pressExtraStrokeWidth;
    private RectF mColorWheelRectangle = new RectF();
    private int mWheelColor = getResources().getColor(R.color.text_green_61ba82);
    private int mDefaultWhellColor = getResources().getColor(R.color.gray_45474D);
    private int mCount = 0;
    /**
     * mSweepAngle is the target angle and mSweepAnglePer is the angle drawn now. mSweepAnglePer
     * stays 0 until an animation runs, so the initial 50 never appears on its own.
     */
    private float mSweepAngle ;
    private float mSweepAnglePer;
    /**
     * Matches the 280-degree track drawn in onDraw, so a fraction of 1 fills the whole track.
     */
    private float maxSweepAngle = 280;
    private int TIME = 1000;
    BarAnimation anim;

    public BraceletArcView(Context context) {
        this(context,null);
    }

    public BraceletArcView(Context context, AttributeSet attrs) {
        this(context, attrs,  0);
    }

    public BraceletArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {

        circleStrokeWidth = DensityUtil.dip2px(getContext(),12);
        pressExtraStrokeWidth = DensityUtil.dip2px(getContext(),2);

        mDefaultWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDefaultWheelPaint.setColor(mDefaultWhellColor);
        mDefaultWheelPaint.setStyle(Paint.Style.STROKE);
        mDefaultWheelPaint.setStrokeWidth(circleStrokeWidth);
        mDefaultWheelPaint.setStrokeCap(Paint.Cap.ROUND);

        mColorWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mColorWheelPaint.setColor(mWheelColor);
        mColorWheelPaint.setStyle(Paint.Style.STROKE);
        mColorWheelPaint.setStrokeWidth(circleStrokeWidth);
        mColorWheelPaint.setStrokeCap(Paint.Cap.ROUND);

        mSweepAngle = 50;
        anim = new BarAnimation();
        anim.setDuration(TIME);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(),heightMeasureSpec);
        int width =  getDefaultSize(getSuggestedMinimumWidth(),widthMeasureSpec);
        int max = Math.max(width, height);
        int min = Math.min(width, height);
        int change = (max - min) / 2;
        setMeasuredDimension(width,height);
        // Despite its name, this value is the side length of the arc rectangle: the smaller view
        // dimension minus one stroke width. Example: 300x200 px with a 36 px stroke gives 164, dis
        // = (300-164)/2 = 68, and the rectangle is (68, 18, 232, 182). That is a 164 px square,
        // inset by half a stroke at the top and bottom so the stroke is not clipped.
        mColorWheelRadius = min - circleStrokeWidth;
        float dis = (width - mColorWheelRadius) /2;//计算间距
        /**
         已小圆为例  如果dis 为0  即左、上、下 都顶到边缘， 若半径为圆形View 的三分之一  则左端切一半进入
         */
        mColorWheelRectangle.set(dis , circleStrokeWidth/2, mColorWheelRadius + dis, min - circleStrokeWidth/2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Canvas angles run clockwise from 3 o'clock. The arc starts at -230 (lower left) and
        // sweeps 280 clockwise to end at 50 (lower right), leaving an 80-degree gap at the bottom.
        // The green arc shares this start so it grows along the track.
        canvas.drawArc(mColorWheelRectangle,-230,280,false,mDefaultWheelPaint);
        canvas.drawArc(mColorWheelRectangle,-230,mSweepAnglePer,false,mColorWheelPaint);

    }

    /**
     * Expects a fraction from 0 to 1. For example, 0.5 gives a 140-degree target, which the
     * one-second animation grows into from zero.
     */
    public void setSweepAngle(float per) {//0 -1
        mSweepAngle = maxSweepAngle*per;
        startAnimation(anim);
    }

    public class BarAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // The final frame sets the exact target, so the arc never stops short of it.
            if (interpolatedTime < 1) {
                mSweepAnglePer = mSweepAngle * interpolatedTime;
            } else {
                mSweepAnglePer =mSweepAngle;
            }
            postInvalidate();
        }
    }

}
