/*
 * Groups two StrokeStyle objects and a corner radius; every StyleConfig builds its own styles, so
 * changing one config's styles never affects another config.
 */
package app.ui.widget;

import androidx.annotation.NonNull;

import app.util2.ViewUtils;

/**
 * The border starts at width ViewUtils.dpToPx(2), the cells keep StrokeStyle defaults, and the corner
 * radius starts at ViewUtils.dpToPx(20).
 */
public final class StyleConfig {
    /**
     * This is a final reference: adjust the border by calling its setters, not by replacing the
     * object.
     */
    @NonNull
    public final StrokeStyle boarderStyle;
    @NonNull
    public final StrokeStyle cellStyle;
    public int roundCorner;

    public StyleConfig() {
        // Only the border style's width is changed; its color stays at the StrokeStyle default.
        StrokeStyle style = new StrokeStyle();
        style.setWidth(ViewUtils.dpToPx(2));
        this.boarderStyle = style;
        this.cellStyle = new StrokeStyle();
        this.roundCorner = ViewUtils.dpToPx(20);
    }

    @NonNull
    public final StrokeStyle getBoarderStyle() {
        return boarderStyle;
    }

    @NonNull
    public final StrokeStyle getCellStyle() {
        return cellStyle;
    }

    public final int getRoundCorner() {
        return roundCorner;
    }

    public final void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }
}
