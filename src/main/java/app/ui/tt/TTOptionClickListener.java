/*
 * Click handler tied to one playlist entry: it forwards each click to PlaylistAdapter.onCloseClick
 * with the adapter, that entry and the clicked view.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.PlaylistAdapter;

public final class TTOptionClickListener implements View.OnClickListener {
    public final PlaylistAdapter owner;
    /**
     * Final, so a listener left on a view that later shows another entry still reports this one.
     */
    public final PlaylistAdapter.PlaylistItem item;
    public TTOptionClickListener(PlaylistAdapter owner, PlaylistAdapter.PlaylistItem item) {
        this.owner = owner;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {
        PlaylistAdapter.onCloseClick(this.owner, this.item, view);
    }

}
