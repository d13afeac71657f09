/*
 * Click listener that passes the stored TabAdapter, the tab index fixed at construction and the
 * tapped view to TabAdapter.onTabClicked.
 */
package app.adapter;

import android.view.View;

public final class TabItemClick implements View.OnClickListener {
    public final TabAdapter owner;
    public final int index;

    public TabItemClick(TabAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        TabAdapter.onTabClicked(this.owner, this.index, v);
    }
}
