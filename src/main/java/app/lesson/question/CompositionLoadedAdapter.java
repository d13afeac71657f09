package app.lesson.question;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class CompositionLoadedAdapter implements LottieOnCompositionLoadedListener {
    public final LottieIntroFragment owner;

    public CompositionLoadedAdapter(LottieIntroFragment owner) {
        this.owner = owner;
    }

    /**
     * Lottie calls this once the composition is loaded; it starts the owner fragment's animation.
     */
    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        owner.getBinding().animateView.playAnimation();
    }
}
