/*
 * Lifecycle Observer bound to one PremiumWordsListActivity; each value is cast to a raw List and
 * passed to onDataLoaded, so a non-List value throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.story.activity.PremiumWordsListActivity;

import java.util.List;

public final class PremiumWordsListObserver<T> implements Observer<T> {
    public final PremiumWordsListActivity activity;

    public PremiumWordsListObserver(PremiumWordsListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(T t) {
        PremiumWordsListActivity.onDataLoaded(activity, (List) t);
    }
}
