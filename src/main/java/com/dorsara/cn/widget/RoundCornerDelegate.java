package com.dorsara.cn.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.dorsara.cn.R;

/**
 * The rounded-corner state of an RC view (RCRelativeLayout, RCImageView): the corner radii, the
 * stroke and the checked state, the clip path built from them for the view's size, and the drawing
 * that cuts the corners off and strokes the outline. The view reads and writes the fields directly
 * and calls {@link #updateClipPath} after each change.
 */
public class RoundCornerDelegate {

    /** Told when the checked state of the view changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }

    /** Two floats per corner (x and y radius): top left, top right, bottom right, bottom left. */
    public float[] radii = new float[8];
    public boolean mRoundAsCircle;
    public boolean mClipBackground;
    public int mStrokeWidth;
    public int mStrokeColor = Color.WHITE;
    /** The stroke colour by drawable state, when the layout gave a colour list. */
    public ColorStateList mStrokeColorStateList;
    public boolean mChecked;
    public OnCheckedChangeListener mOnCheckedChangeListener;

    /** The rounded outline of the view, in its own coordinates. */
    public final Path mClipPath = new Path();
    /** The outline handed to the view's outline provider (the same shape as mClipPath). */
    public final Path mShadowPath = new Path();
    /** The view's bounds, the layer its content is drawn into before the corners are cut. */
    public final RectF mLayer = new RectF();
    /** The area inside the outline, where a touch may start. */
    public Region mAreaRegion = new Region();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Reads the round_corner*, round_as_circle, clip_background and stroke_* attributes. */
    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        mRoundAsCircle = ta.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
        mClipBackground = ta.getBoolean(R.styleable.RCAttrs_clip_background, false);
        mStrokeColorStateList = ta.getColorStateList(R.styleable.RCAttrs_stroke_color);
        if (mStrokeColorStateList != null) {
            mStrokeColor = mStrokeColorStateList.getDefaultColor();
        }
        mStrokeWidth = ta.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
        int radius = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        float topLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, radius);
        float topRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, radius);
        float bottomRight =
                ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, radius);
        float bottomLeft =
                ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, radius);
        ta.recycle();
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft};
    }

    /** The view is now w by h: the layer and the outline follow. */
    public void updateSize(View view, int w, int h) {
        mLayer.set(0, 0, w, h);
        updateClipPath(view);
    }

    /** Rebuilds the outline from the radii (or a centred circle) for the current size. */
    public void updateClipPath(View view) {
        int w = (int) mLayer.width();
        int h = (int) mLayer.height();
        mClipPath.reset();
        if (mRoundAsCircle) {
            float radius = Math.min(w, h) / 2f;
            mClipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        }
        mShadowPath.set(mClipPath);
        mAreaRegion.setPath(mClipPath, new Region(0, 0, Math.max(w, 0), Math.max(h, 0)));
    }

    /**
     * Draws over the view's content in its layer: the stroke along the outline, then clears
     * everything outside the outline.
     */
    public void draw(Canvas canvas) {
        if (mStrokeWidth > 0) {
            mPaint.setXfermode(null);
            mPaint.setStyle(Paint.Style.STROKE);
            // half of the stroke falls outside the outline and is cleared below
            mPaint.setStrokeWidth(mStrokeWidth * 2);
            mPaint.setColor(mStrokeColor);
            canvas.drawPath(mClipPath, mPaint);
        }
        Path outside = new Path();
        outside.addRect(mLayer, Path.Direction.CW);
        outside.op(mClipPath, Path.Op.DIFFERENCE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(outside, mPaint);
        mPaint.setXfermode(null);
    }

    /** Picks the stroke colour for the view's drawable state (pressed, checked) from the list. */
    public void updateStrokeColorState(View view) {
        if (mStrokeColorStateList != null && mStrokeColorStateList.isStateful()) {
            mStrokeColor = mStrokeColorStateList.getColorForState(view.getDrawableState(),
                    mStrokeColorStateList.getDefaultColor());
        }
    }
}
