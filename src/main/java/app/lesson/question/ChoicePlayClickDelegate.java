package app.lesson.question;

import android.view.View;

import app.config.SettingsStore;

/**
 * Click listener that plays the held fragment's question audio on every click, as its play button
 * does.
 */
public final class ChoicePlayClickDelegate implements View.OnClickListener {
    public final ChoiceQuestionFragment fragment;

    public ChoicePlayClickDelegate(ChoiceQuestionFragment choiceQuestionFragment) {
        this.fragment = choiceQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getBinding().playBtnIcon.playOrDownloadIfAbsent(SettingsStore.Companion.getInstance().getAudioSpeed());
    }
}
