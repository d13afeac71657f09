package app.lesson.question;

import android.view.View;

import app.exercise.AnimatedIntro;

/**
 * Captures the intro model at creation, so later clicks pass that same instance on.
 */
public final class ButtonClickAdapter3 implements View.OnClickListener {
    public final LottieIntroFragment owner;
    public final AnimatedIntro model;

    public ButtonClickAdapter3(LottieIntroFragment owner, AnimatedIntro model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        LottieIntroFragment.onContinueClick(owner, model, view);
    }
}
