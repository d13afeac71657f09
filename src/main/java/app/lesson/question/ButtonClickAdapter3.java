package app.lesson.question;

import android.view.View;

import app.exercise.AnimatedIntro;
import app.model.ExerciseStep;
import app.model6.ViewEffect;
import com.dorsara.cn.R;

/**
 * Runs the held fragment's button step with the intro model captured at creation: the first click
 * shows the second intro and plays on to marker "2", later clicks check the answer and move on.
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
        if (owner.getStateShowAnwer()) {
            owner.setStateShowAnwer(false);
            owner.getViewModel().updateInitButton(
                new ExerciseStep(
                    ExerciseStep.Companion.getSTATE_ENABLE(),
                    new ViewEffect.GlowEffect(),
                    R.string.btn_continue,
                    null
                )
            );
            owner.getBinding().textInfo.setText(model.getIntro2());
            owner.getBinding().animateView.setMinAndMaxFrame("1", "2", false);
            owner.getBinding().animateView.playAnimation();
        } else {
            owner.prepareState();
            owner.proceedLesson(false);
        }
    }
}
