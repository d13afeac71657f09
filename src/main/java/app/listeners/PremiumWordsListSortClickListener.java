/*
 * Click listener bound to one PremiumWordsListActivity; each click passes that activity and the
 * clicked view on to PremiumWordsListActivity.onSortClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.PremiumWordsListActivity;

public final class PremiumWordsListSortClickListener implements View.OnClickListener {
    public final PremiumWordsListActivity activity;

    public PremiumWordsListSortClickListener(PremiumWordsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumWordsListActivity.onSortClick(activity, view);
    }
}
