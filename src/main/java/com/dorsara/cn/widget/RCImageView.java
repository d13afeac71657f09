package com.dorsara.cn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Rounded-corner ImageView, the image counterpart of RCRelativeLayout: the image is clipped to the
 * corners (or a circle) that the round_corner* attributes or {@link #setRadius} give, with an
 * optional stroke along the outline. The corner state lives in a RoundCornerDelegate.
 */
public class RCImageView extends AppCompatImageView {

    private final RoundCornerDelegate mRCHelper = new RoundCornerDelegate();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRCHelper.readAttributes(context, attrs);
    }

    /** The radius of the top-left corner; {@link #setRadius} gives every corner the same one. */
    public int getRadius() {
        return (int) mRCHelper.radii[0];
    }

    /** Gives every corner the same circular radius, in pixels. */
    public void setRadius(int radius) {
        for (int i = 0; i < mRCHelper.radii.length; i++) {
            mRCHelper.radii[i] = radius;
        }
        mRCHelper.updateClipPath(this);
        invalidate();
    }

    /** The width of the stroke along the outline, in pixels; 0 draws none. */
    public void setStrokeWidth(int strokeWidth) {
        mRCHelper.mStrokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mRCHelper.mStrokeColorStateList = null;
        mRCHelper.mStrokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRCHelper.updateSize(this, w, h);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // the constructor of the super class may get here before the helper exists
        if (mRCHelper != null) {
            mRCHelper.updateStrokeColorState(this);
        }
    }

    /** The image is drawn into a layer; the helper then strokes the outline and cuts the corners. */
    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(mRCHelper.mLayer, null);
        super.draw(canvas);
        mRCHelper.draw(canvas);
        canvas.restore();
    }
}
