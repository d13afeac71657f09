package app.ui.widget;

import annotation.NonNull2;

import app.util2.ViewUtils;

/**
 * The border starts at width ViewUtils.e(2), the cells keep StrokeStyle defaults, and the corner
 * radius starts at ViewUtils.e(20).
 */
public final class StyleConfig {
    @NonNull2
    public final StrokeStyle boarderStyle;
    @NonNull2
    public final StrokeStyle cellStyle;
    public int roundCorner;

    public StyleConfig() {
        StrokeStyle style = new StrokeStyle();
        style.setWidth(ViewUtils.e(2));
        this.boarderStyle = style;
        this.cellStyle = new StrokeStyle();
        this.roundCorner = ViewUtils.e(20);
    }

    @NonNull2
    public final StrokeStyle getBoarderStyle() {
        return boarderStyle;
    }

    @NonNull2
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
