package app.lesson.question;

import android.view.View;

import app.config.SettingsStore;
import app.model.AnswerState;
import app.util2.ViewStyleKtKt;

/**
 * Gives up the held fragment's question on each click, as its don't-know button does: locks the
 * options, shows the answer with its audio and reports the state straight to the lesson.
 */
public final class ToolbarClickAdapter2 implements View.OnClickListener {
    public final ChoiceQuestionFragment owner;

    public ToolbarClickAdapter2(ChoiceQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resetState();
        if (owner.getBinding().getAdapter() != null) owner.getBinding().getAdapter().setItemClickable(false);
        AnswerState answerState = owner.getViewModel().giveUp();
        ViewStyleKtKt.hide(owner.getBinding().dontKnowBtn);
        ViewStyleKtKt.hide(owner.getBinding().bottomContainer);
        owner.showFeedbackPopup(answerState);
        owner.playAudio(owner.getViewModel().getAnswerResource(), SettingsStore.Companion.getInstance().getAudioSpeed());
        owner.getLessonActivity().setLessonListener(answerState);
    }
}
