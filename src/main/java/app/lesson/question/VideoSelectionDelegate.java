package app.lesson.question;

import androidx.lifecycle.Observer;

import app.adapter.SentenceOptionAdapter;

/**
 * On each selection change refreshes the fragment's option states, redraws the held
 * SentenceOptionAdapter and enables the fragment's button.
 */
public final class VideoSelectionDelegate implements Observer {
    public final VideoQuestionFragment fragment;
    public final SentenceOptionAdapter adapter;

    public VideoSelectionDelegate(VideoQuestionFragment videoQuestionFragment, SentenceOptionAdapter sentenceOptionAdapter) {
        this.fragment = videoQuestionFragment;
        this.adapter = sentenceOptionAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.getAnswerViewModel().updateOptionStates(null);
        this.adapter.notifyDataSetChanged();
        this.fragment.getAnswerViewModel().enableButton();
    }
}
