/*
 * Lifecycle Observer bound to one PremiumWordsListActivity; each value is cast to a raw Map and
 * passed to onWannaDeleteChanged, so a non-Map value throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.story.activity.PremiumWordsListActivity;

import java.util.Map;

public final class PremiumWordsListMapObserver<T> implements Observer<T> {
    public final PremiumWordsListActivity activity;

    public PremiumWordsListMapObserver(PremiumWordsListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(T t) {
        PremiumWordsListActivity.onWannaDeleteChanged(activity, (Map) t);
    }
}
