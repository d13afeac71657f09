/*
 * Observer that casts each emitted value to LessonAudioManager.PlayState and hands it, with a
 * PlaylistDialog and a PlaylistAdapter fixed at construction, to
 * PlaylistDialog.DialogBuilder.onPlaybackStateChanged.
 */
package app.ui.tt;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.tt.PlaylistAdapter;
import com.dorsara.cn.ui.tt.PlaylistDialog;
import com.dorsara.cn.util.LessonAudioManager;

public final class TTNestedPanelStateObserver implements Observer {
    public final PlaylistDialog nestedOwner;
    public final PlaylistAdapter owner;

    public TTNestedPanelStateObserver(PlaylistDialog nestedOwner, PlaylistAdapter owner) {
        this.nestedOwner = nestedOwner;
        this.owner = owner;
    }
    @Override
    public final void onChanged(Object val) {
        // A value of any other type fails the cast with ClassCastException.
        PlaylistDialog.DialogBuilder.onPlaybackStateChanged(this.nestedOwner, this.owner, (LessonAudioManager.PlayState)val);
    }
}
