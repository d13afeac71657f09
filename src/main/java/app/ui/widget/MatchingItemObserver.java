/*
 * Forwards each observed Integer to MatchingItemView.onPlayerStateChanged for the stored item
 * view; a value of another type throws ClassCastException at the cast.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import com.dorsara.cn.widget.MatchingItemView;

public final class MatchingItemObserver implements Observer {
    public final MatchingItemView itemView;

    public MatchingItemObserver(MatchingItemView matchingItemView) {
        this.itemView = matchingItemView;
    }

    @Override
    public final void onChanged(Object value) {
        MatchingItemView.onPlayerStateChanged(this.itemView, (Integer) value);
    }
}
