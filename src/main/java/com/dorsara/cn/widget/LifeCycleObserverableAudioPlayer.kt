/*
 * Plays audio resources tied to a lifecycle owner, downloading missing files first. The owner is
 * captured in onCreate and cleared in onDestroy, and downloads start only while it is set, so a
 * missing file requested outside that window does nothing. atLeastStop is true between onStop and
 * onResume and blocks each playback start. A list is played through playAt, which installs a new
 * listener for each item whose completion moves on to the next index. AudioPlayerManager is asked
 * to pause other players when playback begins.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.network.download.DownloadScope
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.download.DorsaRaDownloader
import com.dorsara.cn.widget.AudioPlayer.PlayerListener
import app.download.DownloadInfo
import app.download.TasksDownloadInfo
import app.model6.ResourceFile
import app.util.AudioPlayerManager
import app.util.FileUtils

class LifeCycleObserverableAudioPlayer(
    context: Context,
    val usingSubMediaPlayer: Boolean = false
) : AudioPlayer(context, usingSubMediaPlayer), DefaultLifecycleObserver {
    var owner: LifecycleOwner? = null
    var downloadScope: DownloadScope? = null
    /**
     * Also starts false, so a player that has not yet seen onResume can still play.
     */
    var atLeastStop = false


    /**
     * A local file plays at once unless the player is stopped, and a stopped player returns
     * without downloading. A missing file is requested instead, and playback waits for the status
     * handled in handleDownloadStatus.
     */
    fun playResource(res: ResourceFile, speed: Float) {
        if (FileUtils.exists2(res.path)) {
            if (atLeastStop) {
                return
            }
            play(res.path, speed)
            return
        }

        downloadScope = DorsaRaDownloader.request(res.url, res.path)
        val localOwner = owner

        if (localOwner != null) {
            // Drops any earlier observation by this owner before adding the new one.
            downloadScope?.removeObserver(localOwner)
            downloadScope?.observer(localOwner) { handleDownloadStatus(this, res, speed, it) }
            downloadScope?.start()
        }

    }

    /**
     * 播放所有音频资源
     */
    fun playAll(
        context: Context,
        res: List<ResourceFile>,
        speed: Float,
        listener: PlayerListener?
    ) {

        // An empty list returns without calling the listener.
        val empty = res.isEmpty()
        if (empty) {
            return
        }

        val unExists = mutableListOf<ResourceFile>()

        res.forEach {
            if (!FileUtils.exists2(it.path)) {
                unExists.add(it)
            }
        }

        val needDownload = !unExists.isEmpty()
        // Only the missing files are downloaded, and handleTaskState starts playback from index 0;
        // without an owner nothing happens.
        if (needDownload) {
            val localOwner = owner
            if (localOwner != null) {
                ResourceDownloader(unExists).start(localOwner) { taskInfo ->
                    handleTaskState(res, this, listener, speed, taskInfo)
                }
            }
            return
        }
        playAt(this, listener, speed, res, 0)
    }

    override fun play(filePath: String, speed: Float) {
        // pauseOthers runs before the inherited call in both play and load, so the other players
        // are told to pause before this one starts.
        AudioPlayerManager.instance.pauseOthers(this)
        super.play(filePath, speed)
    }

    override fun load(context: Context, filePath: String, speed: Float) {
        AudioPlayerManager.instance.pauseOthers(this)
        super.load(context, filePath, speed)
    }

    // 绕过 play 的覆写，直接调用父类播放
    private fun playDirectly(filePath: String, speed: Float) {
        super.play(filePath, speed)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        this.owner = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Also removes the download scope if it is still loading, then forgets the owner.
        pause()
        if (downloadScope?.isLoading() == true) {
            downloadScope?.remove()
        }
        this.owner = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        atLeastStop = false
        AudioPlayerManager.instance.addPlayer(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The player is registered with the manager only while resumed; from here until onResume,
        // new playback is blocked.
        atLeastStop = true
        AudioPlayerManager.instance.removePlayer(this)
    }

    /**
     * Resets the player and detaches the owner's observer from the last download scope; the detach
     * only happens while owner is still set.
     */
    fun release() {
        reset()
        val local = downloadScope
        if (local != null) {
            val localOwner = owner
            if (localOwner != null) {
                local.removeObserver(localOwner)
            }
        }
    }

    companion object {
        fun playNext(
            player: LifeCycleObserverableAudioPlayer,
            listener: PlayerListener?,
            speed: Float,
            res: List<ResourceFile>,
            index: Int
        ) {
            playAt(player, listener, speed, res, index)
        }

        fun handleDownloadStatus(
            player: LifeCycleObserverableAudioPlayer,
            res: ResourceFile,
            speed: Float,
            info: DownloadInfo
        ) {
            // Status 2 logs the downloaded length, 4 logs an error, and 5 plays the file unless
            // the player is stopped; other values are ignored.
            when (info.status) {
                2 -> {
                    Log.d("download", info.currentLength.toString())
                }

                4 -> {
                    Log.d("download", "error")
                }

                5 -> {
                    if (!player.atLeastStop) {
                        player.play(res.path, speed)
                    }
                }
            }
        }

        fun handleTaskState(
            list: List<ResourceFile>,
            player: LifeCycleObserverableAudioPlayer,
            listener: PlayerListener?,
            speed: Float,
            taskInfo: TasksDownloadInfo
        ) {
            // Playback starts only when the state is 2 and every file in the task succeeded; a
            // partial failure leaves the listener uncalled.
            when (taskInfo.state) {
                2 -> {
                    val success = taskInfo.sucessCount.get()
                    val failed = taskInfo.failedCount.get()
                    val isComplete = success == taskInfo.total.get() && failed == 0
                    if (isComplete) {
                        playAt(player, listener, speed, list, 0)
                    }
                }
            }
        }

        /**
         * Example with three files: index 0 plays and on completion calls index 1, then 2. Index 3
         * exceeds lastIndex 2, so listener.onComplete fires. A stopped player also goes straight
         * to onComplete.
         */
        fun playAt(
            player: LifeCycleObserverableAudioPlayer,
            listener: PlayerListener?,
            speed: Float,
            res: List<ResourceFile>,
            index: Int
        ) {
            if (index <= res.lastIndex && !player.atLeastStop) {
                val path = res.get(index).path
                player.playListener = object : PlayerListener {
                    override fun onComplete() {
                        playNext(player, listener, speed, res, index + 1)
                    }

                    override fun onStart() {
                        // onStart is forwarded only for the first item, so the caller sees one
                        // start for the whole list.
                        if (index == 0) {
                            listener?.onStart()
                        }
                    }

                    override fun onStop() {
                        listener?.onStop()
                    }

                    override fun onPause() {
                        listener?.onPause()
                    }

                    override fun onPlayingChanged(isPlaying: Boolean) {
                        listener?.onPlayingChanged(isPlaying)
                    }
                }
                // Only the first item pauses other players; each item then plays through
                // playDirectly, which skips the pauseOthers call in play.
                if (index == 0) {
                    AudioPlayerManager.instance.pauseOthers(player)
                }
                player.playDirectly(path, speed)
            } else {
                listener?.onComplete()
            }
        }
    }


}
