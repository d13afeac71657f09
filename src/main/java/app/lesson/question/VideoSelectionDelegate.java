package app.lesson.question;

import androidx.lifecycle.Observer;

import app.adapter.SentenceOptionAdapter;

/**
 * Carries the SentenceOptionAdapter alongside the fragment because onSelectionChanged takes both;
 * emitted values must be Integer or null, or the cast throws.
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
        VideoQuestionFragment.onSelectionChanged(this.fragment, this.adapter, (Integer) obj);
    }
}
