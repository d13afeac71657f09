/*
 * Forwards each observed Integer to MatchingTextItemView.onPlayerStateChanged for the stored item
 * view; a value of another type throws ClassCastException at the cast.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import com.dorsara.cn.widget.MatchingTextItemView;

public final class MatchingTextItemObserver implements Observer {
    public final MatchingTextItemView itemView;

    public MatchingTextItemObserver(MatchingTextItemView matchingTextItemView) {
        this.itemView = matchingTextItemView;
    }

    @Override
    public final void onChanged(Object value) {
        MatchingTextItemView.onPlayerStateChanged(this.itemView, (Integer) value);
    }
}
