/*
 * Binds a ChapterStoryActivity and an ArticleItem into a Runnable whose run() calls the static
 * ReadingStatusCallback.handleArticleState with both.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity.ReadingStatusCallback;

/**
 * Runs {@link ReadingStatusCallback#handleArticleState} with the captured state.
 */
public final class ChapterStoryStateRunnable implements Runnable {
    public final com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity;
    /**
     * This holds the reference given to the constructor and is never reassigned, so each run()
     * passes the same item object, whatever its fields hold when run() is called.
     */
    public final app.course2.ArticleItem state;

    public ChapterStoryStateRunnable(com.dorsara.cn.ui.story.activity.ChapterStoryActivity activity, app.course2.ArticleItem state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        ReadingStatusCallback.handleArticleState(activity, state);
    }
}
