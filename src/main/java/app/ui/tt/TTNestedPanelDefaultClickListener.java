/*
 * Stateless click handler that passes only the clicked view to
 * PlaylistDialog.DialogBuilder.onInnerContainerClick; it keeps no dialog reference.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.PlaylistDialog;

public final class TTNestedPanelDefaultClickListener implements View.OnClickListener {
    public TTNestedPanelDefaultClickListener() {
    }
    @Override
    public final void onClick(View view) {
        PlaylistDialog.DialogBuilder.onInnerContainerClick(view);
    }
}
