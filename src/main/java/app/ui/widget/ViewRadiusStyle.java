package app.ui.widget;

/**
 * Radius setters take int while their getters return float, so radii read back as floats; stroke
 * width and colour stay int.
 */
public interface ViewRadiusStyle {
    float getTopLeftRadius();

    boolean isClipBackground();

    boolean isRoundAsCircle();

    void setBottomLeftRadius(int i);

    void setBottomRightRadius(int i);

    void setClipBackground(boolean z);

    void setRadius(int i);

    void setRoundAsCircle(boolean z);

    void setTopLeftRadius(int i);

    void setTopRightRadius(int i);

    int getStrokeWidth();

    void setStrokeWidth(int width);

    int getStrokeColor();

    void setStrokeColor(int color);

    float getTopRightRadius();

    float getBottomLeftRadius();

    float getBottomRightRadius();
}
