/*
 * Lets a view play its resource through audioPlayer: the file at resource.path is played if it
 * exists, otherwise the resource goes to playResource, and nothing happens while resource is null.
 */
package com.dorsara.cn.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.config.SettingsStore
import app.model6.ResourceFile
import app.util.FileUtils

interface AudioPlaybackHost {
    var resource: ResourceFile?
    var audioPlayer: LifeCycleObserverableAudioPlayer

    fun bindLifecycle(lifecycleOwner: LifecycleOwner)
    fun release()

    fun playAudioFile(context: Context, speed: Float, filePath: String) {
        audioPlayer.load(context, filePath, speed)
    }

    /**
     * The default speed is read from the stored settings at each call.
     */
    fun playOrDownloadIfAbsent(audioSpeed: Float = SettingsStore.getInstance().audioSpeed) {
        resource?.let { resource ->
            if (FileUtils.exists2(resource.path)) {
                audioPlayer.play(resource.path, audioSpeed)
            } else {
                audioPlayer.playResource(resource, audioSpeed)
            }
        }
    }
}
