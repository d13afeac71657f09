/*
 * Computes where an image of a given pixel size sits inside a container when it is scaled to fill
 * one container dimension and keeps its aspect ratio. The mode in fillingOrientation chooses the
 * placement: 1 pins it top-left, 2 pins it to the bottom or right edge, and 3 centres it.
 * usingTopBottomAnchor picks whether the container height (true) or the width (false) sets the
 * scale. A zero image width or height yields an empty rect in every supported mode, and any other
 * mode throws.
 */
package app.ui.widget;

import android.graphics.Rect;

public final class FillingRectCalculator implements FillingRectProvider {
    /**
     * Not final, so the mode can change between calls through setFillingOrientation while the
     * anchor choice stays fixed.
     */
    public int fillingOrientation;
    public final boolean usingTopBottomAnchor;

    public FillingRectCalculator(boolean usingTopBottomAnchor, int initOrientation) {
        this.usingTopBottomAnchor = usingTopBottomAnchor;
        this.fillingOrientation = initOrientation;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Rect calculateRect(int imgWidth, int imgHeight, int containerWidth, int containerHeight) {
        float tmpImgW;
        float tmpImgH;
        switch (this.fillingOrientation) {
            // Example: a 400x200 image in a 300x100 container has ratio 2.0, giving Rect(0, 0,
            // 200, 100) with the height anchor, or height 300 / 2.0 = 150 and Rect(0, 0, 300, 150)
            // with the width anchor.
            case 1:
                // Guards the width/height ratio below against a zero divisor.
                if (imgHeight == 0 || imgWidth == 0) {
                    return new Rect(0, 0, 0, 0);
                } else if (this.usingTopBottomAnchor) {
                    tmpImgH = (imgWidth * 1.0f) / ((float) imgHeight);
                    return new Rect(0, 0, (int) (((float) containerHeight) * tmpImgH), containerHeight);
                } else {
                    return new Rect(0, 0, containerWidth, (int) (((float) containerWidth) / (((float) imgWidth) / ((float) imgHeight))));
                }
            // Same scaling as mode 1 but aligned to the far edge: 400x200 in 300x100 gives
            // Rect(100, 0, 300, 100) with the height anchor and Rect(0, -50, 300, 100) with the
            // width anchor, so the rect can overhang the container.
            case 2:
                if (imgHeight == 0 || imgWidth == 0) {
                    return new Rect(0, 0, 0, 0);
                } else if (this.usingTopBottomAnchor) {
                    tmpImgW = (imgWidth * 1.0f) / ((float) imgHeight);
                    return new Rect(containerWidth - ((int) (((float) containerHeight) * tmpImgW)), 0, containerWidth, containerHeight);
                } else {
                    return new Rect(0, containerHeight - ((int) (((float) containerWidth) / (((float) imgWidth) / ((float) imgHeight)))), containerWidth, containerHeight);
                }
            // Centred. Each half-extent is truncated before use, so the rect may be a pixel short
            // of the scaled size. 400x200 in 300x100 gives half 100, centre 150 and Rect(50, 0,
            // 250, 100) with the height anchor, or half 75, centre 50 and Rect(0, -25, 300, 125)
            // with the width anchor.
            case 3:
                if (imgHeight == 0 || imgWidth == 0) {
                    return new Rect(0, 0, 0, 0);
                }
                tmpImgW = (imgWidth * 1.0f) / ((float) imgHeight);
                if (this.usingTopBottomAnchor) {
                    int half = (int) ((((float) containerHeight) * tmpImgW) * 0.5f);
                    int centerX = (int) (((float) containerWidth) * 0.5f);
                    return new Rect(centerX - half, 0, centerX + half, containerHeight);
                }
                int half2 = (int) ((((float) containerWidth) / tmpImgW) * 0.5f);
                int centerY = (int) (((float) containerHeight) * 0.5f);
                return new Rect(0, centerY - half2, containerWidth, centerY + half2);
            default:
                // sneakyThrow throws the checked Exception without a throws clause; the outer
                // throw only satisfies the compiler, since sneakyThrow never returns.
                throw sneakyThrow(new Exception("not our support filling orientation"));
        }
    }

    public int getFillingOrientation() {
        return this.fillingOrientation;
    }

    public void setFillingOrientation(int orientation) {
        this.fillingOrientation = orientation;
    }

    public boolean getUsingTopBottomAsArchor() {
        return this.usingTopBottomAnchor;
    }

    // Throws the given checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
