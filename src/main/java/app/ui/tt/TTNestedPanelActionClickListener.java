/*
 * Click handler bound to one PlaylistDialog that sends each click, with its view, to
 * PlaylistDialog.DialogBuilder.onOverlayClick for that dialog.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.PlaylistDialog;

public final class TTNestedPanelActionClickListener implements View.OnClickListener {
    public final PlaylistDialog owner;

    public TTNestedPanelActionClickListener(PlaylistDialog owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        PlaylistDialog.DialogBuilder.onOverlayClick(this.owner, view);
    }
}
