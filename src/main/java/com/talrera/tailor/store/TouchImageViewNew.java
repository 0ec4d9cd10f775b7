/*
 * Keeps the zoom in two matrices: fit is the matrix the layout's scale type produced, copied at
 * the first touch that finds the view not yet in MATRIX mode, and matrix is fit plus the pinch and
 * drag applied since. scale tracks the total zoom so onScale can clamp each step, and last holds
 * the previous pointer position for panning. setImageDrawable returns the view to base, which
 * sends the next touch back through the copy step.
 */
package com.talrera.tailor.store;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms by pinch (1x to 4x) and pans by drag while zoomed, through its image
 * matrix. A new image restores the layout's scale type.
 */
public class TouchImageViewNew extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final Matrix fit = new Matrix();
    private final PointF last = new PointF();
    private ScaleGestureDetector detector;
    private ScaleType base;
    private float scale = 1f;

    public TouchImageViewNew(Context context) {
        super(context);
        init(context);
    }

    public TouchImageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        base = getScaleType();
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the step so the product stays within 1 to 4: at scale 3 a factor of 1.5
                // becomes 4/3, giving 4; at scale 1.2 a factor of 0.5 becomes 1/1.2, giving 1.
                float f = Math.max(1f / scale, Math.min(d.getScaleFactor(), 4f / scale));
                scale *= f;
                // At 1x the image snaps back to fit exactly, dropping any pan, instead of scaling
                // around the focus point.
                if (scale <= 1f) matrix.set(fit);
                else matrix.postScale(f, f, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called by the super constructor too, before init has run.
        if (base != null) {
            setScaleType(base);
            scale = 1f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Copying the matrix the old scale type produced before switching to MATRIX keeps the
        // image from jumping at the first touch.
        if (getScaleType() != ScaleType.MATRIX) {
            fit.set(getImageMatrix());
            matrix.set(fit);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        detector.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger of two lifts, the pan continues from the finger that stays,
                // index 1 if the first one lifted, else 0, so the next move does not jump.
                int i = e.getActionIndex() == 0 ? 1 : 0;
                last.set(e.getX(i), e.getY(i));
                break;
            case MotionEvent.ACTION_MOVE:
                // No pan during a pinch or at 1x; last is still updated so the next pan starts
                // from the current point.
                if (!detector.isInProgress() && scale > 1f) {
                    matrix.postTranslate(e.getX() - last.x, e.getY() - last.y);
                    setImageMatrix(matrix);
                }
                last.set(e.getX(), e.getY());
                break;
        }
        // While zoomed, a drag pans the image instead of turning the pager's page.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Returns true so the view keeps receiving the rest of every gesture.
        return true;
    }
}
