package app.data;

import androidx.annotation.Nullable;

/**
 * How the marked part of a text is drawn by toHighlightedSpanned: bold or not, and a colour that
 * replaces the highlight colour when set.
 */
public class TextStyle {
    public boolean bold;
    @Nullable
    public Integer color;

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }
}
