/*
 * Saves an alpha layer on a Canvas. It chooses by API level between the saveLayerAlpha overloads
 * that take no flags and the older ones that take save flags.
 */
package canvas;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {
    public static int saveLayerAlphaBounds(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        // API levels above 21 use the overload without flags, while 21 and below pass 0x1F as the
        // save flags. Both branches return the save count that Canvas reports.
        if(Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha, 0x1F);
    }

    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        if(Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(bounds, alpha);
        }
        return canvas.saveLayerAlpha(bounds, alpha, 0x1F);
    }
}
