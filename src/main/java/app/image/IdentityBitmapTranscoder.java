/*
 * Bitmap case of the transcoding factory: toBitmap returns the loaded bitmap as is, so only the
 * BitmapDrawable wrapping and the delegate transition apply.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class IdentityBitmapTranscoder extends BitmapTranscodingFactory<Bitmap> {

    public IdentityBitmapTranscoder(@NonNull TransitionFactory<Drawable> drawableFactory) {
        super(drawableFactory);
    }

    @Override
    public @NonNull Bitmap toBitmap(@NonNull Bitmap result) {
        return result;
    }
}
