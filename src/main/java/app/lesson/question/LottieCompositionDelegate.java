/*
 * Listener that Lottie calls once an animation's composition has loaded. It passes that
 * composition and the LottieAnimationView captured at construction to ParagraphFragment's static
 * handler, so the handler knows which view the composition belongs to.
 */
package app.lesson.question;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class LottieCompositionDelegate implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;

    public LottieCompositionDelegate(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition lottieComposition) {
        ParagraphFragment.onCompositionLoaded(this.animationView, lottieComposition);
    }
}
