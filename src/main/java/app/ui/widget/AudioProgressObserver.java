/*
 * Hands each download update for one resource to
 * LifeCycleObserverableAudioPlayer.onResourceDownloadChanged, with the player, file and speed
 * fixed at construction; another file or speed needs another observer.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import app.download.DownloadInfo;
import app.model6.ResourceFile;

import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;

public final class AudioProgressObserver implements Observer {
    public final LifeCycleObserverableAudioPlayer audioPlayer;
    public final ResourceFile resourceFile;
    public final float speed;

    public AudioProgressObserver(LifeCycleObserverableAudioPlayer lifeCycleObserverableAudioPlayer, ResourceFile resourceFile, float speed) {
        this.audioPlayer = lifeCycleObserverableAudioPlayer;
        this.resourceFile = resourceFile;
        this.speed = speed;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Observer receives Object; anything other than a DownloadInfo or null throws
        // ClassCastException here.
        LifeCycleObserverableAudioPlayer.onResourceDownloadChanged(this.audioPlayer, this.resourceFile, this.speed, (DownloadInfo) value);
    }
}
