package app.ui.widget;

import android.graphics.Color;

import app.util2.ViewUtils;

/**
 * Mutable per-instance stroke settings that default to opaque white with width ViewUtils.dpToPx(1).
 */
public final class StrokeStyle {
    public int color = Color.parseColor("#FFFFFF");
    public int width = ViewUtils.dpToPx(1);

    public final int getColor() {
        return this.color;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
