package app.lesson.question;

import android.view.View;

/**
 * Click listener that hands each click, with the clicked view, to
 * VideoQuestionFragment.handleNextClick for the held fragment.
 */
public final class VideoNextClickDelegate implements View.OnClickListener {
    public final VideoQuestionFragment fragment;

    public VideoNextClickDelegate(VideoQuestionFragment videoQuestionFragment) {
        this.fragment = videoQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoQuestionFragment.handleNextClick(this.fragment, view);
    }
}
