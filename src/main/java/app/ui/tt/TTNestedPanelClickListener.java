/*
 * Click handler that forwards clicks to PlaylistDialog.DialogBuilder.onCloseButtonClick, passing
 * the PlaylistDialog given at construction and the clicked view.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.PlaylistDialog;

public final class TTNestedPanelClickListener implements View.OnClickListener {
    public final PlaylistDialog owner;

    public TTNestedPanelClickListener(PlaylistDialog owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        PlaylistDialog.DialogBuilder.onCloseButtonClick(this.owner, view);

    }
}
