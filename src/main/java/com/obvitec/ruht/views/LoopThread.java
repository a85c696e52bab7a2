/*
 * Animates one sprite at a time on a SurfaceHolder from a background thread. starPlay loads the
 * body bitmap and its overlay frames for a type, run clears and redraws the surface about every 50
 * ms while isPlay is set, and doDraw moves the sprite and calls stopPlay once it has left the
 * screen. Type 0 enters from the left and moves right, types 1 and 2 enter from the right and move
 * left, and all of them drift 50 px down per frame. isRunning must be true before the thread
 * starts, and while idle the loop still clears the surface once a second.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.SurfaceHolder;

import com.obvitec.ruht.R;

class LoopThread extends Thread {
    SurfaceHolder surfaceHolder;
    private Bitmap bitmap;
    private Bitmap bitmap2;

    private Bitmap lambo_b1;
    private Bitmap lambo_b2;
    private Bitmap lambo_b3;
    private Bitmap lambo_b4;

    //控制running线程的boolean值

    boolean isRunning;
    Context context;
    Paint paint;
    private int obj_x;
    private int obj_y;
    /**
     * Pixels moved per frame: horizontally toward the exit side and always downward.
     */
    private final int step_x = 100;
    private final int step_y = 50;

    /**
     * Frame delay in ms; idle waits last 20 times this (1 s) and the single midscreen pause lasts
     * 40 times this (2 s).
     */
    private final int RunTime = 50;

    /**
     * isPlay gates drawing; isStop permits the one midscreen pause and is cleared once that pause
     * has happened.
     */
    public boolean isPlay = false;

    float radius = 10;

    /**
     * Offsets from the body's top-left where overlay frames are drawn, set in starPlay as fixed
     * fractions of the body bitmap size.
     */
    private int tem_x1;
    private int tem_x2;
    private int tem_x3;
    private int tem_y1;
    private int tem_y2;
    private int tem_y3;
    private int type;
    private int with;
    private int height;


    /**
     * Frame counter whose remainder by the cycle length picks the overlay frame.
     */
    private int frame = 0;

    public boolean isStop = true;

    //线程的构造方法

    /**
     * @param surfaceHolder:画图面板
     * @param context:上下文
     */
    public LoopThread(SurfaceHolder surfaceHolder, Context context,int height ,int with) {
        this.surfaceHolder = surfaceHolder;
        this.context = context;
        this.height = height;
        this.with = with;
        this.isRunning = false;
        paint = new Paint();


    }

    //线程体
    public void run() {
        Canvas c = null;
        while (isRunning) {

            if(!isPlay){
                try{
                    Thread.sleep(RunTime*20);
                }catch (InterruptedException e1){
                    e1.printStackTrace();
                }
            }


            try {
                synchronized (surfaceHolder) {
                    // A null canvas ends the thread by returning; finally still runs but posts
                    // nothing because c is null.
                    c = surfaceHolder.lockCanvas(null);  //开启 SurfaceHolder.Canvas 对象
                    if (c == null)
                        return;
                    c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // 刷屏

                    if(isPlay){

                        doDraw(c);


                        switch (type){
                            case 0://小车
                                // With with 1080 and a 488 px body the mark is 296; the car starts
                                // at -488 and moves 100 per frame, so the check first sees 312 and
                                // pauses 2 s. The sleep runs while the canvas is locked, so the
                                // frame appears only after it.
                                if(obj_x > (with - bitmap.getWidth())/2 && isStop){
                                    isStop = false;
                                    Thread.sleep(RunTime*40);
                                }
                                break;
                            default://飞机
                                if(obj_x < (with - bitmap.getWidth())/2 && isStop){
                                    isStop = false;
                                    Thread.sleep(RunTime*40);
                                }
                                break;
                        }

                        Thread.sleep(RunTime);
                    }


                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (c != null) {
                    //显示到屏幕上
                    surfaceHolder.unlockCanvasAndPost(c);
                }

            }
        }
    }



    /**
     * Loads bitmaps for the type and resets position and frame counter; other type values leave
     * the bitmaps and obj_x unchanged. Offsets scale fixed ratios to the decoded size, so a car
     * body decoded 976 px wide gives tem_x1 66 and tem_x2 536.
     */
    public void starPlay(int type){


        isPlay = true;
        isStop = true;

        this.type = type;

        switch (type){
            case 0://小车

                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_car_2);

                tem_x1 = bitmap.getWidth() * 33/488;
                tem_x2 = bitmap.getWidth() * 268/488;
                tem_y1 = bitmap.getHeight() * 42/193;
                tem_y2 = bitmap.getHeight() * 93/193;

                lambo_b1 = getScale(R.drawable.lambo_f1,0.8f);
                lambo_b2 = getScale(R.drawable.lambo_f2,0.8f);
                lambo_b3 = getScale(R.drawable.lambo_f3,0.8f);
                lambo_b4 = getScale(R.drawable.lambo_f4,0.8f);

                // Starting one body width left of the edge puts the car's right edge at 0, fully
                // off screen.
                obj_x = -bitmap.getWidth();



                break;

            case 1://轰炸机

                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bomber);

                tem_x1 = bitmap.getWidth() * 19/398;
                tem_x2 = bitmap.getWidth() * 49/398;
                tem_x3 = bitmap.getWidth() * 220/398;

                tem_y1 = bitmap.getHeight() * 73/190;
                tem_y2 = bitmap.getHeight() * 121/190;
                tem_y3 = bitmap.getHeight() * 134/190;

                lambo_b1 = getScale(R.drawable.plane_screw_1_1,0.5f);
                lambo_b2 = getScale(R.drawable.plane_screw_1_2,0.5f);
                lambo_b3 = getScale(R.drawable.plane_screw_1_3,0.5f);

                obj_x = with + bitmap.getWidth();

                break;

            case 2://小飞机

                lambo_b4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.plane_head);
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.plane_tail);

                tem_x1 = bitmap.getWidth() * -5/398;
                tem_x2 = bitmap.getWidth() * 130/398;
                tem_x3 = bitmap.getHeight() * -5/398;

                tem_y1 = bitmap.getHeight() * 34/190;
                tem_y2 = bitmap.getHeight() * 130/190;
                tem_y3 = bitmap.getHeight() * 90/190;

                lambo_b1 = getScale(R.drawable.plane_screw_1_1,0.5f);
                lambo_b2 = getScale(R.drawable.plane_screw_1_2,0.5f);
                lambo_b3 = getScale(R.drawable.plane_screw_1_3,0.5f);

                obj_x = with + bitmap.getWidth();

                break;


        }


        obj_y = 0;
        frame = 0;


    }

    /**
     * Requires a prior starPlay, since bitmap and the first three frames are used without null
     * checks. lambo_b4 is null-checked because the type 1 case never assigns it, and the
     * isRecycled checks let repeated calls skip bitmaps already recycled.
     */
    public void stopPlay(){
        isPlay = false;
        if(!bitmap.isRecycled()){
            bitmap.recycle();
        }
        if(!lambo_b1.isRecycled()){
            lambo_b1.recycle();
        }
        if(!lambo_b2.isRecycled()){
            lambo_b2.recycle();
        }
        if(!lambo_b3.isRecycled()){
            lambo_b3.recycle();
        }
        if(lambo_b4 != null && !lambo_b4.isRecycled()){
            lambo_b4.recycle();
        }
    }


    /**
     * Draws one frame: the body at (obj_x, obj_y), then the overlay frames at the tem offsets,
     * then advances obj_x by step_x toward the exit side and obj_y by step_y. A null bitmap only
     * logs.
     */
    public void doDraw(Canvas c){

        if(bitmap == null){
            Log.i("bitmap","bitmap = null");
        }else{

        frame++;

            //主体位置矩阵
        Matrix obj = new Matrix();
        obj.setTranslate(obj_x, obj_y);


            Matrix limber1 = new Matrix();
            limber1.setTranslate(obj_x + tem_x1, obj_y + tem_y1);

            Matrix limber3 = new Matrix();


            if(type == 4){
                c.drawBitmap(lambo_b4, obj, null);
            }

            //主体
            c.drawBitmap(bitmap, obj, null);

            // Overlay cycle length is 4 for type 0, running through lambo_b1 to lambo_b4, and 3
            // otherwise; frame 5 shows lambo_b2 in a 4 cycle and lambo_b3 in a 3 cycle.
            int times = 3;

            if(type == 0){//小车
                times = 4;
            }

            //移动位置
            switch (type){
                case 0://小车
                    obj_x = obj_x + step_x;
                    times = 4;
                    break;

                case 1://轰炸机
                    obj_x = obj_x - step_x;
                    times = 3;
                    break;

                case 2://小飞机
                    obj_x = obj_x - step_x;
                    times = 3;
                    break;

            }

            switch (frame%times) {
                case 0:
                    c.drawBitmap(lambo_b1, limber1, null);
                    break;
                case 1:
                    c.drawBitmap(lambo_b2, limber1, null);
                    break;
                case 2:
                    c.drawBitmap(lambo_b3, limber1, null);
                    break;
                case 3:
                    c.drawBitmap(lambo_b4, limber1, null);
                    break;
            }

            Matrix limber2 = new Matrix();
            limber2.setTranslate(obj_x + tem_x2, obj_y + tem_y2);

            switch (frame%times) {
                case 0:
                    c.drawBitmap(lambo_b1, limber2, null);
                    break;
                case 1:
                    c.drawBitmap(lambo_b2, limber2, null);
                    break;
                case 2:
                    c.drawBitmap(lambo_b3, limber2, null);
                    break;
                case 3:
                    c.drawBitmap(lambo_b4, limber2, null);
                    break;
            }

            // Only types 1 and 2 draw a third overlay; type 2 always draws lambo_b4 there, the
            // separate image its starPlay case loaded.
            switch (type){
                case 1://轰炸机

                    limber3.setTranslate(obj_x + tem_x3, obj_y + tem_y3);

                    switch (frame%times) {
                        case 0:
                            c.drawBitmap(lambo_b1, limber3, null);
                            break;
                        case 1:
                            c.drawBitmap(lambo_b2, limber3, null);
                            break;
                        case 2:
                            c.drawBitmap(lambo_b3, limber3, null);
                            break;
                        case 3:
                            c.drawBitmap(lambo_b4, limber3, null);
                            break;
                    }

                    break;

                case 2://小飞机

                    limber3.setTranslate(obj_x + tem_x3, obj_y + tem_y3);

                    c.drawBitmap(lambo_b4, limber3, null);

                    break;

            }


            Log.i("xy","x = "+ obj_x + "y = " + obj_y);

            obj_y = obj_y + step_y;


            // Type 0 stops once obj_x passes with + 50, and types 1 and 2 once the body is 50 px
            // past the left edge; stopPlay clears isPlay, so run returns to idle waits.
            switch (type){
                case 0://小车
                    if(obj_x > with+50){
                        stopPlay();
                    }
                    break;
                case 1://轰炸机
                    if(obj_x < -bitmap.getWidth()-50){
                        stopPlay();
                    }
                    break;
                case 2://小飞机
                    if(obj_x < -bitmap.getWidth()-50){
                        stopPlay();
                    }
                    break;

            }


        }
    }



    //缩放Bitmap图片
    private Bitmap getScale(int bgID,float scaleX) {

        // Scales both dimensions by the same factor with filtering and recycles the full-size
        // source; a 200 by 100 image at 0.5 becomes 100 by 50.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), bgID);
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        float scaleWidth = bmpWidth * scaleX;
        float scaleHeight = bmpHeight * scaleX;


        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleX); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmpWidth,bmpHeight, matrix, true);

        bmp.recycle();
        return resizeBmp;

    }

}
