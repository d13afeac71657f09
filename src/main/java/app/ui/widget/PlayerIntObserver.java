/*
 * Forwards each observed Integer to MatchingBigTextItemView.onPlayerStateChanged for the stored
 * item view; a value of another type throws ClassCastException at the cast.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import com.dorsara.cn.widget.MatchingBigTextItemView;

public final class PlayerIntObserver implements Observer {
    public final MatchingBigTextItemView itemView;

    public PlayerIntObserver(MatchingBigTextItemView matchingBigTextItemView) {
        this.itemView = matchingBigTextItemView;
    }

    @Override
    public final void onChanged(Object value) {
        MatchingBigTextItemView.onPlayerStateChanged(this.itemView, (Integer) value);
    }
}
