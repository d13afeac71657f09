/*
 * Click listener holding one ChapterStoryActivity and one ObjectAnimator, both fixed at
 * construction; each click passes the two of them and the clicked view to
 * ChapterStoryActivity.onBookShelfClick.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;

import com.dorsara.cn.ui.story.activity.ChapterStoryActivity;

public final class ChapterStoryAnimatedClickListener implements View.OnClickListener {
    final public ChapterStoryActivity activity;
    final public ObjectAnimator animator;

    public ChapterStoryAnimatedClickListener(ChapterStoryActivity activity, ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public final void onClick(View view) {
        ChapterStoryActivity.onBookShelfClick(activity, animator, view);
    }
}
