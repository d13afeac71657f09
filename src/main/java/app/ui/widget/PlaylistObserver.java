/*
 * Hands each TasksDownloadInfo update for a playlist to
 * LifeCycleObserverableAudioPlayer.onPlaylistDownloadChanged, along with the playlist, player,
 * PlayerListener and speed fixed at construction. The List is stored by reference, so changes made
 * to it elsewhere are what the handler receives.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import app.download.TasksDownloadInfo;

import com.dorsara.cn.widget.AudioPlayer;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;

import java.util.List;

public final class PlaylistObserver implements Observer {
    public final List playlist;
    public final LifeCycleObserverableAudioPlayer audioPlayer;
    public final AudioPlayer.PlayerListener playerListener;
    public final float speed;

    public PlaylistObserver(List playlist, LifeCycleObserverableAudioPlayer lifeCycleObserverableAudioPlayer, AudioPlayer.PlayerListener playerListener, float speed) {
        this.playlist = playlist;
        this.audioPlayer = lifeCycleObserverableAudioPlayer;
        this.playerListener = playerListener;
        this.speed = speed;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not a TasksDownloadInfo throws ClassCastException here.
        LifeCycleObserverableAudioPlayer.onPlaylistDownloadChanged(this.playlist, this.audioPlayer, this.playerListener, this.speed, (TasksDownloadInfo) value);
    }
}
