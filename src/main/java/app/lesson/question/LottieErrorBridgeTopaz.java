/*
 * Lottie listener that casts each result to Throwable and forwards it to
 * FlashcardFragment.onLoadError together with the stored PlainResource and fragment; a result that
 * is not a Throwable fails the cast.
 */
package app.lesson.question;

import com.airbnb.lottie.LottieListener;

import app.model6.ResourceFile;

public final class LottieErrorBridgeTopaz implements LottieListener {
    public final ResourceFile.PlainResource owner;
    public final FlashcardFragment secondary;

    public LottieErrorBridgeTopaz(ResourceFile.PlainResource owner, FlashcardFragment secondary) {
        this.owner = owner;
        this.secondary = secondary;
    }

    @Override
    public final void onResult(Object o) {
        FlashcardFragment.onLoadError(owner, secondary, (Throwable) o);
    }
}
