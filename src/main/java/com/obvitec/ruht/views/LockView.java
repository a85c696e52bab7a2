/*
 * Shows a lock image that the user drags downward: onTouchEvent writes the drag offset temY and
 * onDraw paints the lock at that offset. The arrow and hint text are added only while the offset
 * is exactly zero. Releasing after more than half the view's height reports through
 * OnDoNextListener, and a shorter drag snaps back. quitAction animates the offset back to zero,
 * and any visibility change resets all drag state.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.LocalDisplay;

public class LockView extends View{

    Context context;
    Paint mPaint;

    Bitmap lockBitmap;
    Bitmap arrowBitmap;

    int weight;
    int height;


    /**
     * Downward offset of the lock in pixels; zero is the resting position.
     */
    private float temY;

    private float starY = 0;
    private float endY = 0;

    private OnDoNextListener doNextListener;


    public LockView(Context context,AttributeSet attributeSet) {
        super(context, attributeSet);
        temY = 0;
        this.context = context;
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(LocalDisplay.designedDP2px(14));

        lockBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_run_lock);
        arrowBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_three_arrow);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ACTION_UP compares against this cached height, so a release is judged by the size at the
        // last draw.
        weight = getWidth();
        height = getHeight();
        canvas.drawBitmap(lockBitmap,(weight - lockBitmap.getWidth())/2,temY,mPaint);
        if(temY == 0){
            canvas.drawBitmap(arrowBitmap,(weight - arrowBitmap.getWidth())/2,lockBitmap.getHeight()*3/4,mPaint);
            String txt = context.getString(R.string.down_lock);
            canvas.drawText(txt,(weight - getStringWidth(txt))/2,lockBitmap.getHeight() + LocalDisplay.designedDP2px(20),mPaint);
        }
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        temY = 0;
        endY = 0;
        starY = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                starY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                endY = event.getY();

                // Only downward drags count: start 100 and current 160 give an offset of 60, while
                // current 60 pins it at 0.
                if(starY < endY){
                    temY = endY - starY;
                }else{
                    temY = 0;
                    invalidate();
                }

                if(temY > 0 ){
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Integer halving: with height 401 the lock must pass 200 px to fire the listener.
                if(temY > height*1/2){
                    doNextListener.doNext();
                }else{
                    temY = 0;
                    invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Re-posts itself every 100 ms, lifting the lock 50 px each time until the offset reaches
     * zero; an offset of 120 goes to 70, then 20, then clamps to 0.
     */
    public void quitAction(){

        int num = 10;

        int time = 1000/num;

        int step = 500/num;

        postDelayed(new Runnable() {
            @Override
            public void run() {
                temY = temY - step;
                if(temY > 0){
                    quitAction();
                }else{
                    temY = 0;
                }
                invalidate();
            }
        },time);
    }

    private int getStringWidth(String title) {
        return (int)mPaint.measureText(title);
    }


    public void setDoNextListener(LockView.OnDoNextListener doNextListener) {
        this.doNextListener = doNextListener;
    }

    public interface  OnDoNextListener{
        void doNext();
    }

}
