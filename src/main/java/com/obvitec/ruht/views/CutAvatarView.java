/*
 * Shows a picture through one Matrix that places it on screen: fit sets it so the picture covers
 * the frame, pinch zoom multiplies in a scale about the fingers, and one-finger moves add a
 * translation. The frame is a square at 80% of the view's shorter side, recomputed on each size
 * change. onDraw darkens everything outside the frame, and clip draws the picture with the same
 * matrix into a bitmap the size of the frame, so the result is what the user sees inside it.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Avatar cropper: the picture is moved with one finger and zoomed with two under a square frame in
 * the middle of the view; clip cuts out what lies inside the frame.
 */
public class CutAvatarView extends ImageView {

    private Matrix matrix = new Matrix();
    private RectF frame = new RectF();
    private Paint maskPaint = new Paint();
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public CutAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView only applies setImageMatrix when the scale type is MATRIX.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Scaling about the focus point keeps the spot between the fingers still while
                // zooming.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // Each new picture starts out covering the frame.
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 1080×1920 view the side is 864, giving a frame from (108, 528) to (972, 1392).
        float side = Math.min(w, h) * 0.8f;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        // Before the first layout the frame is empty and fit returns early, so the picture is
        // fitted here once the size is known.
        fit();
    }

    /**
     * Scales the picture so that it just covers the frame, centred on it.
     */
    private void fit() {
        Drawable drawable = getDrawable();
        if (drawable == null || frame.isEmpty()) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The larger ratio makes the picture cover the frame: a 1000×500 picture in an 800 px
        // frame gets max(0.8, 1.6) = 1.6, becoming 1600×800, centred so 400 px hang over each
        // side.
        float scale = Math.max(frame.width() / dw, frame.height() / dh);
        matrix.setScale(scale, scale);
        matrix.postTranslate(frame.centerX() - dw * scale / 2, frame.centerY() - dh * scale / 2);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int last = event.getPointerCount() - 1;
        // Drags only with a single finger and while no pinch is running, so zooming does not also
        // move the picture.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && last == 0 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        // When the finger with the highest index lifts, the one before it is tracked, so lastX and
        // lastY always come from a finger still down and the next drag does not jump.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == last) {
            last--;
        }
        lastX = event.getX(last);
        lastY = event.getY(last);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top and bottom bands span the full width and the side bands only the frame's height,
        // so no area is darkened twice by the translucent mask.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * The part of the picture inside the frame, at screen scale; round (transparent corners) when
     * circle is true.
     */
    public Bitmap clip(boolean circle) {
        // Expects a picture set and the view laid out, so that the frame and drawable exist.
        int size = (int) frame.width();
        Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        // Shifting by the frame's corner and then applying the view's matrix puts the frame's
        // top-left at (0, 0) of the new bitmap.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        getDrawable().draw(canvas);
        if (!circle) {
            return square;
        }
        Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The new bitmap starts transparent, so pixels outside the circle stay transparent; CLAMP
        // only matters at the square's edges.
        new Canvas(round).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return round;
    }
}
