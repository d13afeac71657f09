/*
 * Keeps one shared list of audio players so that one player can release the others. Players join
 * the list with addPlayer and leave it with removePlayer, and pauseOthers walks the list.
 */
package app.util

import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

object AudioPlayerManager {
    /** This object itself, for callers that reach it as AudioPlayerManager.instance. */
    @JvmField val instance = this
    var audioList: MutableList<LifeCycleObserverableAudioPlayer> = ArrayList()

    fun pauseOthers(audio: LifeCycleObserverableAudioPlayer?) {
        // If the given player uses the sub media player, only other players that also use it are
        // released. Otherwise every registered player except the argument is released, and a null
        // argument releases them all.
        if (audio?.usingSubMediaPlayer == true) {
            for (player in audioList) {
                if (player != audio && player.usingSubMediaPlayer) {
                    player.release()
                }
            }
        } else {
            for (player in audioList) {
                if (player != audio) {
                    player.release()
                }
            }
        }
    }

    fun addPlayer(audio: LifeCycleObserverableAudioPlayer) {
        audioList.add(audio)
    }

    fun removePlayer(audio: LifeCycleObserverableAudioPlayer){
        audioList.remove(audio)
    }


}
