/*
 * Draws an animated gauge: a grey arc track, a thin outer arc, a gradient progress arc, a line
 * bitmap across the arc ends, and a centred percentage with a caption. onMeasure fills the three
 * bounding rectangles that onDraw later reads. setText, setDesText and startCustomAnimation
 * restart BarAnimation. On each frame, BarAnimation scales mSweepAngle and the number in mText by
 * the interpolated time and calls postInvalidate. setSweepAngle only stores a new target, which
 * takes effect on the next animation run.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.DensityUtil;

public class TrainCircleBar extends View {

	BarAnimation anim;

	/**
	 * Sweep in degrees drawn right now; it moves from 0 to mSweepAngle while the animation runs.
	 */
	private float mSweepAnglePer;


	/**
	 * Filled in onMeasure: the box for the track and progress arc, the inset box for the thin arc,
	 * and the box for the line bitmap.
	 */
	private RectF mColorWheelRectangle = new RectF();
	private RectF mColorWheelRectangle1 = new RectF();
	private RectF mLineRectangle = new RectF();


	private Paint mDefaultWheelPaint;
	private Paint mDefaultWheelPaint1;
	private Paint mColorWheelPaint;


	private int mDefaultWhellColor;
	private int mWheelColor;
	private int mWheelColor1;

	private float mSweepAngle;
	private int mCount;

	private Paint textPaint;
	private Paint textDesPaint;
	private int mTextColor;
	private int mTextDesColor;

	private String mText;
	private String mTextDes;
	private int mTextSize;
	private int mTextDesSize;
	private int mDistance;

	/**
	 * Animation duration in milliseconds.
	 */
	private int TIME;

	/**
	 * setSweepAngle(1) gives 190 degrees. Starting at -185, that ends at 5 degrees, inside the
	 * track, which ends at 10.
	 */
	private float maxSweepAngle = 190;

	private float circleStrokeWidth;
	private float pressExtraStrokeWidth;

	/**
	 * Used as the full side of the square arc box, so the drawn radius is half of the 120dp.
	 */
	private float mColorWheelRadius;
	/**
	 * Static, so all instances share one array, and each init replaces it.
	 */
	public static int[] SWEEP_GRADIENT_COLORS = null;

	private SweepGradient mColorShader;

	private Bitmap bitmap;
	private Paint linePaint;


	public TrainCircleBar(Context context) {
		this(context, null);
	}

	public TrainCircleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TrainCircleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context, attrs, defStyleAttr);

	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {

		mTextColor = getResources().getColor(R.color.text_green);
		mTextDesColor = getResources().getColor(R.color.gray_86918A);

		mWheelColor = getResources().getColor(R.color.text_green);
		mWheelColor1 = getResources().getColor(R.color.green_78C960);
		mDefaultWhellColor = getResources().getColor(R.color.gray_f4);


		mCount = 0;

		bitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.bg_wancheng_line)).getBitmap();
		TIME = 1000;

		circleStrokeWidth = DensityUtil.dip2px(getContext(), 6);
		pressExtraStrokeWidth = DensityUtil.dip2px(getContext(), 2);


		mTextSize = DensityUtil.dip2px(getContext(), 20);
		mTextDesSize = DensityUtil.dip2px(getContext(), 13);
		mDistance = DensityUtil.dip2px(getContext(), 20);

		mColorWheelRadius = DensityUtil.dip2px(getContext(), 120);
		mDefaultWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDefaultWheelPaint.setColor(mDefaultWhellColor);
		mDefaultWheelPaint.setStyle(Paint.Style.STROKE);
		mDefaultWheelPaint.setStrokeWidth(circleStrokeWidth);

		mDefaultWheelPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDefaultWheelPaint1.setColor(mDefaultWhellColor);
		mDefaultWheelPaint1.setStyle(Paint.Style.STROKE);
		mDefaultWheelPaint1.setStrokeWidth(DensityUtil.dip2px(getContext(), 2));



		mColorWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		SWEEP_GRADIENT_COLORS = new int[]{mWheelColor1, mWheelColor1, mWheelColor, mWheelColor1, mWheelColor1};
		// mColorShader is still null here; onDraw builds the shader once the arc centre is known.
		mColorWheelPaint.setShader(mColorShader);
		mColorWheelPaint.setStyle(Paint.Style.STROKE);
		mColorWheelPaint.setStrokeWidth(circleStrokeWidth);
		mColorWheelPaint.setStrokeCap(Paint.Cap.ROUND);



		textPaint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(mTextColor);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setTextSize(mTextSize);

		textDesPaint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		textDesPaint.setColor(mTextDesColor);
		textDesPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textDesPaint.setTextAlign(Paint.Align.LEFT);
		textDesPaint.setTextSize(mTextDesSize);

		// Defaults shown until setters replace them. mText must hold an integer string because
		// BarAnimation parses it.
		mText = "5";

		mTextDes = context.getString(R.string.today_finish);

		mSweepAngle = 50;
		anim = new BarAnimation();
		anim.setDuration(TIME);

	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = getDefaultSize(getSuggestedMinimumHeight(),
				heightMeasureSpec);
		int width = getDefaultSize(getSuggestedMinimumWidth(),
				widthMeasureSpec);
		int max = Math.max(width, height);
		int min = Math.min(width, height);
		int min1 = (max - min) / 2;

		setMeasuredDimension(width, height);

		// Centres the square arc box horizontally.
		float left = (width - mColorWheelRadius) / 2;
		float top = circleStrokeWidth + pressExtraStrokeWidth;
		// The top margin of stroke plus extra width keeps the thick stroke unclipped, and min / 6
		// pushes the box further down.
		mColorWheelRectangle.set(left, top + min / 6, left + mColorWheelRadius,
				top + mColorWheelRadius + min / 6);

		// Insets each side by 1.5 stroke widths, so the thin arc sits inside the thick track.
		mColorWheelRectangle1.set(left + 3 * circleStrokeWidth / 2,
				top + min / 6 + 3 * circleStrokeWidth / 2, left
						+ mColorWheelRadius - 3 * circleStrokeWidth / 2, top
						+ mColorWheelRadius + min / 6 - 3 * circleStrokeWidth / 2);

		// Caps the line width at the larger view side.
		int bitmap_width = max > bitmap.getWidth() ? bitmap.getWidth() : max;
		// The track ends 10 degrees below horizontal, so the line drops radius times sin 10 below
		// the centre; with a 120dp box that is 60dp × 0.174 ≈ 10.4dp.
		double height_s = mColorWheelRadius / 2 * Math.sin(10 * Math.PI / 180);
		float diseTop = (float) (mColorWheelRadius / 2 + top + min / 6 + height_s);
		mLineRectangle.set(0, diseTop, bitmap_width, diseTop + bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The track runs from -190 to +10 degrees, symmetric about the vertical axis.
		canvas.drawArc(mColorWheelRectangle, -190, 200, false, mDefaultWheelPaint);
		// The thin arc spans -195 to +15, five degrees longer at each end than the track.
		canvas.drawArc(mColorWheelRectangle1, -195, 210, false, mDefaultWheelPaint1);

		float px = mColorWheelRectangle.left
				+ (mColorWheelRectangle.right - mColorWheelRectangle.left)
				/ 2;
		float py = mColorWheelRectangle.top
				+ (mColorWheelRectangle.bottom - mColorWheelRectangle.top)
				/ 2;
		// With null positions the five colours are spaced evenly, so mWheelColor sits at the
		// halfway stop (180 degrees, the left side) and mWheelColor1 fills the rest.
		mColorShader = new SweepGradient(px, py, SWEEP_GRADIENT_COLORS, null);
		mColorWheelPaint.setShader(mColorShader);
		// The progress arc starts 5 degrees after the track start.
		canvas.drawArc(mColorWheelRectangle, -185, mSweepAnglePer, false, mColorWheelPaint);


		canvas.drawBitmap(bitmap, null, mLineRectangle, linePaint);

		// The second getTextBounds overwrites rect, so both text lines are offset by the caption's
		// height.
		Rect rect = new Rect();
		String test = mCount + "%";
		textPaint.getTextBounds(test, 0, test.length(), rect);
		textDesPaint.getTextBounds(mTextDes, 0, mTextDes.length(), rect);

		// Centred horizontally and raised a fixed 60 pixels above the box centre.
		canvas.drawText(test, mColorWheelRectangle.centerX()
				- textPaint.measureText(test) / 2, mColorWheelRectangle
				.centerY() + rect.height() / 2 - 60, textPaint);
		// The caption sits mDistance below the percentage baseline.
		canvas.drawText(mTextDes, mColorWheelRectangle.centerX()
				- textDesPaint.measureText(mTextDes) / 2, mColorWheelRectangle
				.centerY() + rect.height() / 2 - 60 + mDistance, textDesPaint);


	}




	public class BarAnimation extends Animation {
		@Override
		protected void applyTransformation(float interpolatedTime, Transformation transformation) {

			// Before the end, values scale linearly. With mText "5" at time 0.5, mCount is (int)
			// 2.5 = 2.
			if (interpolatedTime < 1.0f) {
				mSweepAnglePer = (mSweepAngle) * interpolatedTime;
				mCount = (int) (Float.parseFloat(mText) * interpolatedTime);
			} else {
				mSweepAnglePer = mSweepAngle;
				// The final frame sets exact values; a non-integer mText makes parseInt throw
				// here.
				mCount = Integer.parseInt(mText);
			}

			// Redraws from the animation callback with the updated sweep and count.
			postInvalidate();
		}

	}

	@Override
	public void setPressed(boolean pressed) {
		// Shows mText in a short toast on both press and release.
		Toast.makeText(getContext(), mText, Toast.LENGTH_SHORT).show();
	}


	public void startCustomAnimation() {
		startAnimation(anim);
	}

	/**
	 * Replaces the value and replays the count-up from 0.
	 */
	public void setText(String text) {
		this.mText = text;

		startAnimation(anim);

	}

	/**
	 * Also replays the whole animation, not only the caption.
	 */
	public void setDesText(String text) {
		this.mTextDes = text;

		startAnimation(anim);
	}

	public void setTextColor(int color) {
		this.mTextColor = color;
		textPaint.setColor(mTextColor);
	}

	/**
	 * Takes a fraction of maxSweepAngle; 0.5 gives 95 degrees.
	 */
	public void setSweepAngle(float sweep) {
		this.mSweepAngle = sweep * maxSweepAngle;
	}


	public void setWheelColor(int color) {
		mColorWheelPaint.setColor(color);

	}

}
