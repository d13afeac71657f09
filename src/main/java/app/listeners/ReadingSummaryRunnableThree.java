/*
 * Packages one ReadingSummaryActivity as a Runnable whose run() hands it to the static
 * QuizStepCallback.onQuizSuccess, so the call can be passed wherever a Runnable is taken.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity.QuizStepCallback;

/**
 * Runs {@link QuizStepCallback#onQuizSuccess} for the captured activity.
 */
public final class ReadingSummaryRunnableThree implements Runnable {
    /**
     * Set once in the constructor with no null check, so every run() passes this same reference.
     */
    public final com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity;

    public ReadingSummaryRunnableThree(com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        QuizStepCallback.onQuizSuccess(activity);
    }
}
