package app.lesson.question;

import android.view.View;

/**
 * Continue-button listener for the held fragment's answer panel: stops reacting to playback,
 * pauses the video, clears itself from the clicked view and moves on to the next question.
 */
public final class VideoNextClickDelegate implements View.OnClickListener {
    public final VideoQuestionFragment fragment;

    public VideoNextClickDelegate(VideoQuestionFragment videoQuestionFragment) {
        this.fragment = videoQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getBinding().videoQuestionView.setOutterStateChangeListener(null);
        this.fragment.getBinding().videoQuestionView.pauseVideo();
        view.setOnClickListener(null);
        this.fragment.proceedLesson(false);
    }
}
