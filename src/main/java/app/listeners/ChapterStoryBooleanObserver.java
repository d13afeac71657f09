/*
 * Lifecycle Observer bound to one ChapterStoryActivity; each value is cast to Boolean and passed
 * to updateDownloadButton, and a value of another type throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity;

public final class ChapterStoryBooleanObserver<T> implements Observer<T> {
    final public ChapterStoryActivity activity;

    public ChapterStoryBooleanObserver(ChapterStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        ChapterStoryActivity.updateDownloadButton(activity, (Boolean) t);
    }
}
