/*
 * Contract for placing scaled content inside a container. It exposes the mode codes 1, 2 and 3
 * both as interface constants and on the nested Orientation holder, whose single instance is
 * published as DEFAULT.
 */
package app.ui.widget;

import android.graphics.Rect;

public interface FillingRectProvider {
    int FILLING_NONE = 1;
    int FILLING_WIDTH = 2;
    int FILLING_HEIGHT = 3;
    @org.jetbrains.annotations.NotNull
    Orientation DEFAULT = Orientation.INSTANCE;
    @org.jetbrains.annotations.NotNull
    Rect calculateRect(int imgWidth, int imgHeight, int containerWidth, int containerHeight);

    public static final class Orientation {
        public static final int HEIGHT = 3;
        public static final Orientation INSTANCE = new Orientation();
        public static final int NONE = 1;
        public static final int WIDTH = 2;
    }
}
