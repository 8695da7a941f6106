/*
 * Scratch cover: once sized, the view paints scratchDrawable into a bitmap of its size, draws that
 * bitmap, and erases strokes from it on touch so the parent shows through. scratchDrawable must be
 * set before sizing, and the callback before the first drag or release. scratchAll hides the whole
 * cover while the bitmap keeps its pixels.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp.ScratchView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A cover drawn over its parent. A finger drag erases a stroke revealSize wide and shows what lies
 * under it; after each move the callback gets the percentage of the cover cleared, 0 to 100.
 */
public class WScratchView extends View {

    public interface OnScratchCallback {
        void onScratch(float percentage);

        void onDetach(boolean fingerDetached);
    }

    private final Paint eraser = new Paint();
    private Drawable scratchDrawable;
    private Bitmap cover;
    private Canvas coverCanvas;
    private OnScratchCallback callback;
    private boolean scratchAll;
    private float lastX;
    private float lastY;

    public WScratchView(Context context) {
        super(context);
        // CLEAR sets each pixel under the stroke to alpha 0, which is exactly what
        // clearedPercentage counts.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setScratchDrawable(Drawable scratchDrawable) {
        this.scratchDrawable = scratchDrawable;
    }

    public void setAntiAlias(boolean antiAlias) {
        eraser.setAntiAlias(antiAlias);
    }

    public void setRevealSize(int revealSize) {
        eraser.setStrokeWidth(revealSize);
    }

    public void setOnScratchCallback(OnScratchCallback callback) {
        this.callback = callback;
    }

    public void setScratchAll(boolean scratchAll) {
        this.scratchAll = scratchAll;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap throws for a zero size, so the cover waits for a real one; any later size
        // change builds a fresh cover and undoes all scratches.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            scratchDrawable.setBounds(0, 0, w, h);
            scratchDrawable.draw(coverCanvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null && !scratchAll) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first sizing there is no cover; returning false lets the touch go elsewhere.
        if (cover == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN only marks a dot and reports nothing, so a tap alone never calls the
                // callback.
                coverCanvas.drawPoint(x, y, eraser);
                break;
            case MotionEvent.ACTION_MOVE:
                // Joining from the previous event's point keeps a fast drag continuous; lastX and
                // lastY are updated after every action.
                coverCanvas.drawLine(lastX, lastY, x, y, eraser);
                callback.onScratch(clearedPercentage());
                break;
            case MotionEvent.ACTION_UP:
                callback.onDetach(true);
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private float clearedPercentage() {
        // Reads every pixel on each move: a 1080 by 1920 view copies 2,073,600 ints, and 518,400
        // cleared of those give 518,400 * 100 / 2,073,600 = 25.
        int[] pixels = new int[cover.getWidth() * cover.getHeight()];
        cover.getPixels(pixels, 0, cover.getWidth(), 0, 0, cover.getWidth(), cover.getHeight());
        int cleared = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                cleared++;
            }
        }
        return cleared * 100f / pixels.length;
    }
}
