/*
 * Property contract for views with rounded corners. Each corner radius can be set on its own or
 * all together through setRadius, alongside circle rounding, background clipping, stroke width and
 * stroke colour. Radii are set as int but read back as float.
 */
package app.ui.widget;

public interface ViewRadiusStyle {
    float getTopLeftRadius();

    boolean isClipBackground();

    boolean isRoundAsCircle();

    void setBottomLeftRadius(int radius);

    void setBottomRightRadius(int radius);

    void setClipBackground(boolean clipBackground);

    void setRadius(int radius);

    void setRoundAsCircle(boolean roundAsCircle);

    void setTopLeftRadius(int radius);

    void setTopRightRadius(int radius);

    int getStrokeWidth();

    void setStrokeWidth(int width);

    int getStrokeColor();

    void setStrokeColor(int color);

    float getTopRightRadius();

    float getBottomLeftRadius();

    float getBottomRightRadius();
}
