/*
 * Draws a circular progress ring with a percentage in its centre and a description line below it.
 * Colours, text sizes and ring width come from styled attributes, with resource colours and 15 as
 * fallbacks. setSweepAngle and setText set the target arc and number. Starting BarAnimation then
 * grows the arc and the count from zero to those targets, redrawing on each frame.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.DensityUtil;

/**
 * 目标进度自定义控件
 *
 */
public class TargetCircleView extends View {
    private float mSweepAngle;
    private RectF mColorWheelRectangle = new RectF();
    private Paint mBgPaint;
    private Paint mFinishPaint;
    private Paint mFinishTxtPaint;
    private Paint mTitleTxtPaint;
    private float mColorWheelRadius;
    private int mDistance;
    private String mText;
    private String mTextDes;
    private float mSweepAnglePer;
    private int mCount = 0;
    private int TIME = 1000;
    private int max;
    private int progress;
    /**
     * Field initializers run after the View constructor has stored the context, so getResources is
     * available here.
     */
    public int BG_COLOR = getResources().getColor(R.color.text_green_A0D5B4);
    public int FINISH_COLOR = getResources().getColor(R.color.text_green_61ba82);
    public int FINISH_TXT_COLOR = getResources().getColor(R.color.text_green_61ba82);
    public int TITLE_TXT_COLOR = getResources().getColor(R.color.text_green_61ba82);
    private int bgColor, finishColor, finishTxtColor, titleTxtColor;
    private float finishTxtSize, titleTxtSize, circleWidth;

    BarAnimation anim;

    public TargetCircleView(Context context) {
        this(context, null);
    }

    public TargetCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.TargetCircleView);

        // Attributes are read by position in the TargetCircleView styleable array, so these
        // indexes must match the order the attributes are declared in.
        bgColor = ta.getColor(2, BG_COLOR);
        finishColor = ta.getColor(1, FINISH_COLOR);
        finishTxtColor = ta.getColor(3, FINISH_TXT_COLOR);
        titleTxtColor = ta.getColor(5, TITLE_TXT_COLOR);

        finishTxtSize = ta.getDimension(4, 15f);
        titleTxtSize = ta.getDimension(6, 15f);
        circleWidth = ta.getDimension(0, 15f);
        ta.recycle();

        initView(context);
    }

    private void initView(Context context) {
        mBgPaint = new Paint();
        mBgPaint.setColor(bgColor);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(circleWidth);
        mBgPaint.setAntiAlias(true);

        mFinishPaint = new Paint();
        mFinishPaint.setColor(finishColor);
        mFinishPaint.setStyle(Paint.Style.STROKE);
        mFinishPaint.setStrokeWidth(circleWidth);
        mFinishPaint.setAntiAlias(true);

        mFinishTxtPaint = new Paint();
        mFinishTxtPaint.setColor(finishTxtColor);
        mFinishTxtPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mFinishTxtPaint.setTextAlign(Paint.Align.LEFT);
        mFinishTxtPaint.setTextSize(finishTxtSize);

        mTitleTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        mTitleTxtPaint.setColor(titleTxtColor);
        mTitleTxtPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitleTxtPaint.setTextAlign(Paint.Align.LEFT);
        mTitleTxtPaint.setTextSize(titleTxtSize);

        // A radius of 0 dp; onDraw sizes the ring from mColorWheelRectangle instead.
        mColorWheelRadius = DensityUtil.dip2px(getContext(), 0);
        // 描述距离
        mDistance = DensityUtil.dip2px(getContext(), 20);
        // 进度值
        mText = "5";

        mTextDes = context.getString(R.string.today_finish);
        // Default target arc in degrees. The drawn arc, mSweepAnglePer, stays 0 until the
        // animation runs.
        mSweepAngle = 50;

        anim = new BarAnimation();
        anim.setDuration(TIME);
    }

    /**
     * Fits a square of side min(width, height) centred horizontally and at the top, inset by half
     * the stroke so the ring's stroke stays inside, plus 2 px on the right and bottom. For 300x200
     * with a 15 px stroke: left 50, rectangle (57.5, 7.5, 240.5, 190.5).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取到最小高度值
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // 获取到最小宽度
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int diameter = Math.max(width, height);
        int smallerDimension = Math.min(width, height);
        setMeasuredDimension(width, height);
        // Integer division, so an odd difference is rounded down before becoming a float.
        float left = (width - smallerDimension) / 2;
        float top = 0;
        // 矩形的范围
        mColorWheelRectangle.set(left + circleWidth / 2, top + (circleWidth / 2),
                smallerDimension + left - (circleWidth / 2) - 2, smallerDimension + top - (circleWidth / 2) - 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(mColorWheelRectangle, 90, 360, false, mBgPaint);


        // The progress arc starts at 0 degrees (three o'clock) and sweeps clockwise by the
        // animated angle, over the full background ring.
        canvas.drawArc(mColorWheelRectangle,
                0, mSweepAnglePer, false, mFinishPaint);
        Rect bounds = new Rect();
        String str = mCount + "%";
        mFinishTxtPaint.getTextBounds(str, 0, str.length(), bounds);
        // This call overwrites bounds, so both text lines below are placed vertically using the
        // description text's height; the title sits mDistance pixels below the percentage.
        mTitleTxtPaint.getTextBounds(mTextDes, 0, mTextDes.length(), bounds);

        // The paints use LEFT alignment, so subtracting half the measured width centres each
        // string on the ring.
        canvas.drawText(str, mColorWheelRectangle.centerX()
                        - mFinishTxtPaint.measureText(str) / 2,
                mColorWheelRectangle.centerY() + (bounds.height() / 2),
                mFinishTxtPaint);
        canvas.drawText(mTextDes, mColorWheelRectangle.centerX()
                        - mTitleTxtPaint.measureText(mTextDes) / 2,
                mColorWheelRectangle.centerY() + (bounds.height() / 2) + mDistance,
                mTitleTxtPaint);


    }

    @Override
    public void setPressed(boolean pressed) {

        Toast.makeText(getContext(), mText, Toast.LENGTH_SHORT).show();
    }

    public void startCustomAnimation() {
        startAnimation(anim);
    }

    public void setText(String text) {
        mText = text;
        startAnimation(anim);
    }

    public void setDesText(String text) {
        mTextDes = text;
        startAnimation(anim);
    }

    public void setTextColor(int color) {
        finishTxtColor = color;
        mFinishTxtPaint.setColor(finishTxtColor);
    }

    /**
     * Takes a fraction of a full turn, for example 0.25 gives 90 degrees. It does not start the
     * animation, so the ring only changes on the next animation run.
     */
    public void setSweepAngle(float angle) {
        mSweepAngle = 360 * angle;
    }

    public class BarAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {

            if (interpolatedTime < 1.0f) {
                mSweepAnglePer = mSweepAngle * interpolatedTime;
                mCount = (int) (Float.parseFloat(mText) * interpolatedTime);
            } else {
                mSweepAnglePer = mSweepAngle;
                mCount = Integer.parseInt(mText);
            }

            // Transformation t is left untouched, so the animation does not move the view; it only
            // forces a redraw with the updated values.
            TargetCircleView.this.postInvalidate();

        }

    }
}
