/*
 * Draws a full background ring split into three coloured segments laid end to end clockwise from
 * 12 o'clock, with a caption centred inside. Colours, stroke width and text size come from the
 * TargetCircleView styleable attributes, with resource colours as defaults. setSweepAngle sets all
 * three segment angles at once without animation. setSweepAngle1/2/3 store one segment's target,
 * record its number in flag, and start the shared BarAnimation. Each animation frame grows only
 * the segment named by flag and redraws. The other segments keep their drawn angles.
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

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.DensityUtil;

public class BraceletSleepCircleView extends View {

    private Paint mBgPaint,mFinishPaint1,mFinishPaint2,mFinishPaint3, mTitleTxtPaint;
    private float circleWidth;
    private RectF mColorWheelRectangle = new RectF();
    private int max;
    private int progress;
    private float mColorWheelRadius;
    //计数的全局变量
    private int mCount = 0;
    private float mSweepAngle1,mSweepAngle2,mSweepAngle3;
    private float mSweepAnglePer1,mSweepAnglePer2,mSweepAnglePer3;
    private int TIME = 1000;
    BarAnimation anim1;

    private String mTextDes;
    private int bgColor, finishColor1,finishColor2,finishColor3, titleTxtColor;
    public int BG_COLOR = getResources().getColor(R.color.gray_8B8C90);
    public int FINISH_COLOR1 = getResources().getColor(R.color.text_green_61ba82);
    public int FINISH_COLOR2 = getResources().getColor(R.color.text_green_80C79B);
    public int FINISH_COLOR3 = getResources().getColor(R.color.text_green_A0D5B4);
    public int TITLE_TXT_COLOR = getResources().getColor(R.color.text_32);
    private float titleTxtSize;
    /**
     * Selects which segment the shared animation grows: 1, 2 or 3. At 0, before any setSweepAngleN
     * call, an animation changes no angle and only redraws.
     */
    private int flag = 0;


    public BraceletSleepCircleView(Context context) {
        this(context, null);
    }

    public BraceletSleepCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BraceletSleepCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TargetCircleView);
        bgColor = ta.getColor(R.styleable.TargetCircleView_bgColor, BG_COLOR);
        // All three finish colours read the same finishColor attribute. If it is set, every
        // segment gets that colour; otherwise each segment falls back to its own default shade.
        finishColor1 = ta.getColor(R.styleable.TargetCircleView_finishColor, FINISH_COLOR1);
        finishColor2 = ta.getColor(R.styleable.TargetCircleView_finishColor, FINISH_COLOR2);
        finishColor3 = ta.getColor(R.styleable.TargetCircleView_finishColor, FINISH_COLOR3);
        titleTxtColor = ta.getColor(R.styleable.TargetCircleView_titleTxtColor, TITLE_TXT_COLOR);

        // getDimension returns pixels, so the fallback values here and for the stroke width are 15
        // px, not 15 dp.
        titleTxtSize = ta.getDimension(R.styleable.TargetCircleView_titleTxtSize, 15);


        circleWidth = ta.getDimension(R.styleable.TargetCircleView_cilcleWidth, 15);
        // The TypedArray must be recycled only after the last attribute read above.
        ta.recycle();
        initView(context);
    }

    private void initView(Context context) {

        mBgPaint = new Paint();
        mBgPaint.setColor(bgColor);
        mBgPaint.setStyle(Paint.Style.STROKE);//"空心" 绘制外框
        mBgPaint.setStrokeWidth(circleWidth);
        mBgPaint.setAntiAlias(true);

        mFinishPaint1 = new Paint();
        mFinishPaint1.setColor(finishColor1);
        mFinishPaint1.setStyle(Paint.Style.STROKE);//"空心" 绘制外框
        mFinishPaint1.setStrokeWidth(circleWidth);
        mFinishPaint1.setAntiAlias(true);

        mFinishPaint2 = new Paint();
        mFinishPaint2.setColor(finishColor2);
        mFinishPaint2.setStyle(Paint.Style.STROKE);//"空心" 绘制外框
        mFinishPaint2.setStrokeWidth(circleWidth);
        mFinishPaint2.setAntiAlias(true);

        mFinishPaint3 = new Paint();
        mFinishPaint3.setColor(finishColor3);
        mFinishPaint3.setStyle(Paint.Style.STROKE);//"空心" 绘制外框
        mFinishPaint3.setStrokeWidth(circleWidth);
        mFinishPaint3.setAntiAlias(true);

        mTitleTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        mTitleTxtPaint.setColor(titleTxtColor);
        mTitleTxtPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitleTxtPaint.setTextAlign(Paint.Align.LEFT);
        mTitleTxtPaint.setTextSize(titleTxtSize);

        mColorWheelRadius = DensityUtil.dip2px(getContext(),0);
        mTextDes = context.getString(R.string.bracelet_sleep_tip4);
        // These are initial targets only. Nothing is drawn for a segment until setSweepAngle or an
        // animation writes its mSweepAnglePer value.
        mSweepAngle1 = 50;
        mSweepAngle2 = 50;
        mSweepAngle3 = 50;
        anim1 = new BarAnimation();
        anim1.setDuration(TIME);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(),heightMeasureSpec);
        int width =  getDefaultSize(getSuggestedMinimumWidth(),widthMeasureSpec);
        int max = Math.max(width, height);
        int min = Math.min(width, height);
        setMeasuredDimension(width,height);
        /**
         已小圆为例  如果dis 为0  即左、上、下 都顶到边缘， 若半径为圆形View 的三分之一  则左端切一半进入
         */

        float dis = (width-min)/2;//圆心在x轴上的偏移
        // Builds a square of side min centred horizontally, inset by half a stroke on the left and
        // top, and by half a stroke plus 2 px on the right and bottom. Example: 300x200 px with a
        // 15 px stroke gives dis = 50 and a rectangle of (57.5, 7.5, 240.5, 190.5), 183 px on each
        // side.
        mColorWheelRectangle.set(dis + circleWidth/2, circleWidth/2, min + dis - circleWidth/2 - 2, min - circleWidth/2 - 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景圆弧
        /**
         * public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint)
         *
         * oval :指定圆弧的外轮廓矩形区域。
         * startAngle: 圆弧起始角度，单位为度。
         * sweepAngle: 圆弧扫过的角度，顺时针方向，单位为度。
         * useCenter: 如果为True时，在绘制圆弧时将圆心包括在内，通常用来绘制扇形。
         * paint: 绘制圆弧的画板属性，如颜色，是否填充等
         *
         */
        //绘制背景
        canvas.drawArc(mColorWheelRectangle, 0, 360, false, mBgPaint);

        //扫描的圆弧
        canvas.drawArc(mColorWheelRectangle, (0-90), mSweepAnglePer2, false, mFinishPaint2);
        // Segments are chained so each starts where the previous one ends: 2 first, then 3, then
        // 1. Example: angles of 90, 180 and 90 give segment 2 from -90 to 0, segment 3 from 0 to
        // 180, and segment 1 from 180 to 270, which closes the ring.
        canvas.drawArc(mColorWheelRectangle, (mSweepAnglePer2-90), mSweepAnglePer3, false, mFinishPaint3);
        canvas.drawArc(mColorWheelRectangle, (mSweepAnglePer2+mSweepAnglePer3-90), mSweepAnglePer1, false, mFinishPaint1);

        //绘制标题
        Rect bounds = new Rect();
        mTitleTxtPaint.getTextBounds(mTextDes, 0, mTextDes.length(), bounds);
        // Text is centred horizontally by its measured width. The baseline sits half the
        // text-bounds height below the ring's centre, which roughly centres the glyphs vertically.
        canvas.drawText(mTextDes, mColorWheelRectangle.centerX() - mTitleTxtPaint.measureText(mTextDes) / 2f,
                mColorWheelRectangle.centerY() + bounds.height() / 2, mTitleTxtPaint);
    }

    /**
     * This empty override skips the superclass call, so the view's pressed state is never updated.
     */
    @Override
    public void setPressed(boolean pressed) {
    }

    //启动动画
    public void startCustomAnimation() {
        startAnimation(anim1);
    }
    public void setDesText(String text){
        mTextDes = text;
        // Replays the animation with the current flag, so the last segment set by setSweepAngleN
        // grows again from zero along with the new caption.
        startAnimation(anim1);
    }

    //外部调用
    public void setSweepAngle(float per1, float per2 ,float per3 ) {
        // Each fraction is converted to degrees of a full circle (0.25 gives 90) and shown
        // immediately. Values meant to fill the ring together should sum to at most 1.
        mSweepAnglePer1 = per1*360;
        mSweepAnglePer2 = per2*360;
        mSweepAnglePer3 = per3*360;
        postInvalidate();
    }


    public void setSweepAngle1(float per) {
        flag = 1;
        mSweepAngle1 = per*360;
        startAnimation(anim1);
    }
    public void setSweepAngle2(float per) {
        flag = 2;
        mSweepAngle2 = per*360;
        startAnimation(anim1);
    }
    public void setSweepAngle3(float per) {
        flag = 3;
        mSweepAngle3 = per*360;
        startAnimation(anim1);
    }


    public class BarAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Only the segment last chosen by setSweepAngleN is scaled by interpolatedTime. The
            // others keep whatever angle they already had.
            switch (flag) {
                case 1:
                    if (interpolatedTime < 1) {
                        mSweepAnglePer1 = mSweepAngle1 * interpolatedTime;

                    } else {
                        mSweepAnglePer1 =mSweepAngle1;
                    }
                    break;
                case 2:
                    if (interpolatedTime < 1) {
                        mSweepAnglePer2 = mSweepAngle2 * interpolatedTime;

                    } else {
                        mSweepAnglePer2 =mSweepAngle2;
                    }
                    break;
                case 3:
                    if (interpolatedTime < 1) {
                        mSweepAnglePer3 = mSweepAngle3 * interpolatedTime;

                    } else {
                        mSweepAnglePer3 =mSweepAngle3;
                    }
                    break;
            }

            postInvalidate();
        }
    }
}
