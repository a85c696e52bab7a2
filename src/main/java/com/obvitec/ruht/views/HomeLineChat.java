/*
 * Draws a horizontally scrollable line chart with two series, actual (green, with dots) and target
 * (orange), plus a title and date labels. Point 0 sits at the right edge and each higher index
 * sits one spacing further left. Dragging shifts every point by move, clamped so the chart cannot
 * scroll past its first or last point. After release, postAnimation keeps scrolling with a
 * decaying step. A short, small touch is reported to the OnClickListener instead. setData copies
 * the lists and raises the vertical scale before redrawing.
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

/**
 * 线形图.
 */
public class HomeLineChat extends View {
	private float move = 0;// 左右移动数
	private float radius = 5;// 点的半径
	private Paint mPainLine, mPainLine1, mPainLine2, mPainText;
	/**
	 * These hold pixel sizes taken from MeasureSpec.getSize, not packed measure specs.
	 */
	private float widthMeasureSpec, heightMeasureSpec;
	/**
	 * This is the value mapped to full chart height. It starts at 60 and is only ever raised by
	 * setData, never lowered, so the scale is the larger of 60 and the biggest value ever passed
	 * in.
	 */
	private int max = 60;// 最大值
	private int showNum = 8;// 页面显示条数
	private float lineX, lineY;// 横纵坐标的位置
	private float space;// 两点间间距
	private float maxY;// 图形最大高度
	private String title = "";
	private OnClickListener clickListener;// 点击事件

	public HomeLineChat(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HomeLineChat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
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
		mPainLine.setStrokeWidth(dip2px(1));
		mPainLine1.setStrokeWidth(dip2px(1));
		mPainLine2.setStrokeWidth(dip2px(1));
		mPainText.setTextSize(dip2px(10));
		mPainLine.setAntiAlias(true);
		mPainLine1.setAntiAlias(true);
		mPainLine2.setAntiAlias(true);
		mPainText.setAntiAlias(true);
		listActual = new ArrayList<Integer>();
		listTarge = new ArrayList<Integer>();
		listTag = new ArrayList<String>();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
		this.heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 横纵坐标的位置
		lineX = this.widthMeasureSpec / 16;
		lineY = this.heightMeasureSpec * 7 / 8;
		// 按页面显示条数计算间距
		space = this.widthMeasureSpec / showNum;
		// 设置最大值为总高度*13/16
		maxY = this.heightMeasureSpec * 13 / 16;
	}

	ArrayList<Integer> listActual;
	ArrayList<Integer> listTarge;
	ArrayList<String> listTag;
	private int size;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 标题
		canvas.drawText(title, lineX + dip2px(5),
				this.heightMeasureSpec / 8, mPainText);
		// 画实际值线
		for (int i = 1; i < listActual.size(); i++) {
			// Points left of the vertical axis are hidden. If the previous point is still right of
			// it, a partial segment is drawn up to the axis, ending at the y that
			// CommonUtil.getLineY returns for x = lineX. Dots are drawn only at index i-1, so the
			// highest index never gets a dot.
			if (getX(i) < lineX) {
				if (getX(i - 1) > lineX) {
					float y = CommonUtil.getLineY(getX(i), getY(listActual.get(i)),
							getX(i - 1), getY(listActual.get(i - 1)), lineX);
					// The actual series is drawn 4 px above its value's position, so it does not
					// overlap the target line at equal values.
					canvas.drawLine(getX(i - 1),
							getY(listActual.get(i - 1)) - 4, lineX, y - 4, mPainLine1);
					canvas.drawCircle(getX(i - 1),
							getY(listActual.get(i - 1)) - 4, radius, mPainLine1);
				}
			} else {
				canvas.drawLine(getX(i - 1), getY(listActual.get(i - 1)) - 4,
						getX(i), getY(listActual.get(i)) - 4, mPainLine1);
				canvas.drawCircle(getX(i - 1), getY(listActual.get(i - 1)) - 4,
						radius, mPainLine1);
			}

		}
		// 画目标线
		for (int i = 1; i < listTarge.size(); i++) {
			if (getX(i) < lineX) {
				if (getX(i - 1) > lineX) {
					float y = CommonUtil.getLineY(getX(i), getY(listTarge.get(i)),
							getX(i - 1), getY(listTarge.get(i - 1)), lineX);
					canvas.drawLine(getX(i - 1), getY(listTarge.get(i - 1)),
							lineX, y, mPainLine2);
				}
			} else {
				canvas.drawLine(getX(i - 1), getY(listTarge.get(i - 1)),
						getX(i), getY(listTarge.get(i)), mPainLine2);
			}
		}
		// 画标签
		for (int i = 0; i < listTag.size(); i++) {
			// Label i is placed at getX(i-1), one spacing to the right of data point i.
			if (getX(i - 1) < 0) {
				continue;
			}
			canvas.drawText(listTag.get(i), getX(i - 1) - dip2px(10),
					this.heightMeasureSpec * 15 / 16 + dip2px(5), mPainText);
		}
		// 画纵轴
		canvas.drawLine(lineX, 0, lineX, lineY, mPainLine);
		// 画横轴
		canvas.drawLine(0, lineY, widthMeasureSpec, lineY, mPainLine);
	}

	/**
	 * 设置数据.
	 * 
	 * @param listActual
	 *            - 实际体力值
	 * @param listTarge
	 *            - 目标体力值
	 * @param listTag
	 *            - 时间(MM-DD)
	 * @param title
	 *            - 标题
	 */
	public void setData(ArrayList<Integer> listActual,
			ArrayList<Integer> listTarge, ArrayList<String> listTag,
			String title) {
		this.title = title;
		// size comes from the actual series only, and sets the scroll range in onTouchEvent and
		// postAnimation. listActual and listTag must be non-null, but listTarge may be null.
		size = listActual.size();
		this.listActual.clear();
		for (int i = 0; i < listActual.size(); i++) {
			this.listActual.add(listActual.get(i));
			if (max < listActual.get(i)) {
				max = listActual.get(i);
			}
		}
		this.listTarge.clear();
		for (int i = 0; listTarge != null && i < listTarge.size(); i++) {
			this.listTarge.add(listTarge.get(i));
			if (max < listTarge.get(i)) {
				max = listTarge.get(i);
			}
		}
		this.listTag.clear();
		for (int i = 0; i < listTag.size(); i++) {
			this.listTag.add(listTag.get(i));
		}
		invalidate();
	}

	private int lastX;
	private int lastY;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// temX is 0 when no drag is in progress, set on ACTION_DOWN and cleared on ACTION_UP.
			// Scrolling is allowed only when there are more points than fit on screen.
			if (temX != 0 && size > showNum) {
				float t = event.getX() - temX;
				temT = t;
				if (move + t > 0
						&& move + t < (size - showNum) * widthMeasureSpec / 8) {
					move += t;
				}
				Log.i("move", "move = " + move);
				invalidate();
			}
			temX = event.getX();
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			temX = event.getX();
			lastX = x;
			lastY = y;
			downTime = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_UP:
			postAnimation();
			temX = 0;
			upTime = System.currentTimeMillis();
			// 判断是否是点击事件（按下和抬起的时间短、距离短）
			if ((upTime - downTime) < 500
					&& CommonUtil.getDistance(lastX, lastY, x, y) < 10
					&& clickListener != null) {
				clickListener.onClick();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - lastY;
			int deltaX = x - lastX;
			// A mostly vertical drag lets the parent intercept, for example to scroll the page. A
			// mostly horizontal drag keeps the events for this chart.
			if (Math.abs(deltaX) < Math.abs(deltaY)) {
				getParent().requestDisallowInterceptTouchEvent(false);
			} else {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			// The block above has already set temX to event.getX() for ACTION_MOVE, so this
			// condition is false and only the intercept decision above takes effect.
			if (temX != 0 && temX != event.getX() && size > showNum) {
				temT = event.getX() - temX;
				if (move + temT > 0
						&& move + temT < (size - showNum) * widthMeasureSpec / 8) {
					move += temT;
				}
				invalidate();
			}
			temX = event.getX();
			break;
		}
		return true;
	}

	private float temX = 0;// 上次触摸的X坐标
	private long upTime, downTime;// 手指抬起时间，按下时间
	private float temT;

	public void setClickListener(OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	private void postAnimation() {
		this.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Every 100 ms the step's size shrinks by 1 and it is added to move while in
				// range. Scrolling stops once the step is 1 or less. Example: a last step of 5
				// moves by 4, 3, 2 and 1, a total of 10.
				if ((Math.abs(temT) - 1 > 0)) {
					if (temT > 0) {
						temT -= 1;
					} else {
						temT += 1;
					}
					if (move + temT > 0
							&& move + temT < (size - showNum)
									* widthMeasureSpec / 8) {
						move += temT;
					}
					invalidate();
					postAnimation();
				}
			}
		}, 100);
	}

	/**
	 * 获取X坐标.
	 * 
	 * @param position
	 * @return
	 */
	private float getX(int position) {
		// Example: with width 320, space 40 and move 0, index 0 maps to 300 and index 7 to 20,
		// which is on the axis. Index 8 maps to -20 and is hidden.
		return widthMeasureSpec * 15 / 16 - position * space + move;
	}

	/**
	 * 获取Y坐标.
	 * 
	 * @param value
	 * @return
	 */
	private float getY(int value) {
		// Value 0 maps to the horizontal axis and value max maps to maxY above it. Example: height
		// 400 and max 120 put 60 at 350 - 162.5 = 187.5.
		return heightMeasureSpec * 7 / 8 - maxY * value / max;
	}

	private int dip2px(float dpValue) {
		final float scale = getContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 点击监听器.
	 */
	public interface OnClickListener {
		/**
		 * 点击事件.
		 */
		public void onClick();
	}
}
