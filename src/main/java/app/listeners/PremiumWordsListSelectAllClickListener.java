/*
 * Click listener bound to one PremiumWordsListActivity; each click passes that activity and the
 * clicked view on to the static PremiumWordsListActivity.onSelectAllClick.
 */
package app.listeners;

import android.view.View;

import com.dorsara.cn.ui.story.activity.PremiumWordsListActivity;

public final class PremiumWordsListSelectAllClickListener implements View.OnClickListener {
    public final PremiumWordsListActivity activity;

    public PremiumWordsListSelectAllClickListener(PremiumWordsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumWordsListActivity.onSelectAllClick(activity, view);
    }
}
