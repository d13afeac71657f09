/*
 * Coordinates lesson audio on top of PlayListManager, with all state held in this one object.
 * startLesson stops playback, records the topic, lesson and course ids, rebuilds per-unit progress
 * from the progress DAO and gives the converted units to the player as its playlist. Player
 * callbacks come back through the listener registered in init. That listener publishes PlayState
 * values on currentTTTiem, mirrors them in currentPlayState and writes progress while playing. A
 * unit passing 95% is marked finished once and its id is emitted on lastFinishedUnitId.
 * resumeLastLearnedUnit uses findResumeUnitId and the stored last-learn record to choose which
 * entry the player is positioned on.
 */
package com.dorsara.cn.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.PlaybackItem
import lesson.note.LessonUnit
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.SingleLiveEvent

object LessonAudioManager {
    /**
     * These values go into PlayState.state for observers of currentTTTiem; they are separate from
     * the PlaybackItem.STATE_* values kept in currentPlayState.
     */
    const val STATE_PLAYING = 0
    const val STATE_PAUSED = 1
    const val STATE_COMPLETED = 2
    const val STATE_STOPPED = 3
    const val STATE_ERROR = 4
    const val STATE_LOADING = 5
    const val STATE_RESET = 6

    // TTS 状态
    val currentTTTiem = MutableLiveData<PlayState>()
    
    /**
     * Set by startLesson and cleared by resetLesson, so isCurrentTopic answers false for any topic
     * after a reset.
     */
    private var currentTopicId: String? = null
    /**
     * While this is null, last-learn writes are skipped and resumeLastLearnedUnit does nothing.
     */
    private var currentLessonId: String? = null
    
    fun isCurrentTopic(topicId: String): Boolean = topicId == currentTopicId

    // 组合播放管理器与进度仓库
    private val audioPlayer = PlayListManager
    private val progressRepository = UserDataRepository()

    // 简单的单条事件转发：当某个 unitId 完成95%进度时，发布该 id
    val lastFinishedUnitId = SingleLiveEvent<String>()
    fun clearLastFinishedUnit() { lastFinishedUnitId.value = "" }
    
    // 用于更新学习进度的课程id，初始为当前课程
    private var currentCourseId: String = CourseManager.getCurrentCourseId()
    
    // lesson units
    private var lessonUnits: List<LessonUnit> = emptyList()
    
    // 用于跟踪播放进度
    private var unitProgressMap = mutableMapOf<String, Int>()
    
    private var courseRepo = CourseManager.getCourseInfo(currentCourseId).repo
    
    // 状态
    var isAllBanned = false

    init {
        // Registered once, when this object is first accessed, so every later lesson reuses this
        // listener and it reads whatever fields are current when an event arrives.
        audioPlayer.outterObserver = (object : PlayListManager.PlayStateListener {
            override fun onEntryStarted(audioEntry: PlaybackItem) {
                // A newly started entry is announced as paused until an onPlaying callback
                // follows.
                currentTTTiem.value = PlayState(audioEntry, STATE_PAUSED)
            }

            override fun onPlaying(audioEntry: PlaybackItem) {
                // Progress is written on every onPlaying callback, before observers see the new
                // state.
                recordProgress(audioEntry)
                currentTTTiem.value = PlayState(audioEntry)
                currentPlayState = PlaybackItem.STATE_PLAYING
            }

            override fun onPause(audioEntry: PlaybackItem) {
                currentTTTiem.value = PlayState(audioEntry)
                currentPlayState = PlaybackItem.STATE_PAUSE
            }

            override fun onCompletion() {
                // 播放第一个未播放的
                playFirstUnplayed()
                // playFirstUnplayed runs first so the completed state carries the entry it just
                // chose; if no unbanned entry exists, currentEntry stays as it was.
                currentTTTiem.value = PlayState(audioPlayer.currentEntry, STATE_COMPLETED)
                currentPlayState = PlaybackItem.STATE_COMPLETION
            }

            //更新进度
            private fun recordProgress(audioEntry: PlaybackItem) {
                //更新音频进度
                val percent = audioEntry.currentProgressPercent
                // The last-learn position is overwritten with the current percent on each call,
                // but only while a lesson is set and the entry has a unitId; return@let leaves
                // only this block.
                currentLessonId?.let {
                    val unitId = audioEntry.unitId ?: return@let
                    progressRepository.updateLastLearnInfoProgress(
                        currentCourseId,
                        it,
                        unitId,
                        percent
                    )
                }
                // Reaching 0.95 counts as finished, and the map guard makes the write happen once
                // per unit until resetLesson clears the map or startLesson rebuilds it; a unit
                // already in the map, whatever its stored value, is skipped. Example: callbacks at
                // 0.93, 0.96 and 0.98 for one unit write progress 1 only at 0.96.
                if (percent >= 0.95f && !unitProgressMap.containsKey(audioEntry.unitId)) {
                    // Unlike the block above, a missing courseId or unitId returns from
                    // recordProgress without marking anything. The progress row uses the entry's
                    // own courseId, while the structure refresh below uses currentCourseId.
                    val courseId = audioEntry.courseId ?: return
                    val unitId = audioEntry.unitId ?: return
                    unitProgressMap[unitId] = 1
                    UserDataRepository().updateProgress(courseId, unitId, 1)
                    CourseManager.getCourseInfo(currentCourseId).courseStructureRepository.refresh(currentCourseId)
                    // Emitted last, after the progress write and refresh calls have been issued.
                    lastFinishedUnitId.value = unitId
                }
            }

            override fun onNoMoreEntries() {
                // Nothing playable is left, so the player is reset and STATE_ERROR is reported
                // with no entry.
                isAllBanned = true
                audioPlayer.reset()
                currentTTTiem.value = PlayState(null, STATE_ERROR)
                currentPlayState = PlaybackItem.STATE_IDLE
            }

            override fun onIdle() {
            }


        })
    }

    /**
     * Clears progress tracking and the lesson ids. The stopped state is sent with postValue, which
     * may be called from any thread and is delivered later on the main thread, unlike the value
     * setter used in the listener.
     */
    fun resetLesson() {
        unitProgressMap.clear()
        
        // 通知重置状态
        currentTTTiem.postValue(PlayState(null, STATE_STOPPED))
        
        // 停止播放
        audioPlayer.reset()
        
        // 重置状态信息
        currentTopicId = null
        currentLessonId = null
        lessonUnits = emptyList()
        clearLessonState()
    }


    fun release() {
        audioPlayer.seekForwardIfPlaying()
    }

    // 数据查询相关方法
    fun getAvaliblePlayList() = this.audioPlayer.playList.filterNot { it.isBanned }

    fun getCurrentAudioEntity(): PlaybackItem? = audioPlayer.currentEntry

    fun seekToProgress(progress: Float) {
        audioPlayer.seekToPercent(progress)
    }

    // lesson units list
    fun loadLessonUnits(context: Context, courseId: String, lessonId: String): List<LessonUnit> {
        val units = emptyList<LessonUnit>()
        CourseManager.getCourseInfo(currentCourseId).lessonPackageRepository.getLessonPackage(courseId, lessonId)
        return units
    }


    // 播放控制相关方法
    fun play() {
        this.audioPlayer.pausePlayback()
    }

    fun pauseAudio() {
        audioPlayer.resumePlayback()
    }
    

    fun setVolume(volume: Float) {
        audioPlayer.changeSpeed(volume)
    }
    
    fun playFileFrom(fileName: String, fromMs: Float) {
        audioPlayer.playFileFrom(fileName, fromMs)
    }

    /**
     * Picks the first entry in playlist order that is not banned, whatever its stored progress,
     * and makes it current. It then resets the lesson's last-learn record to that unit at 0
     * percent. Example: with the playlist [a banned, b, c], b is chosen.
     */
    private fun playFirstUnplayed() {
        val first = audioPlayer.playList.filterNot {
            it.isBanned
        }.map {
            it.unitId
        }.firstOrNull()
        if (first != null) {
            val playListItem = this.audioPlayer.playList.find { it.unitId == first }
            audioPlayer.currentEntry = playListItem?.toAudioEntry()

            currentLessonId?.let {
                UserDataRepository().updateLastLearnInfoProgress(
                    currentCourseId,
                    it,
                    first,
                    0f
                )
            }
        }
    }

    fun pause() {
        audioPlayer.seekBackwardIfPlaying()
    }

    fun loadLastLearnedUnit() {
        resumeLastLearnedUnit()
    }

    /**
     * 找回中断的进度
     */
    fun resumeLastLearnedUnit() {

        val lid = currentLessonId
        // Does nothing before startLesson, after resetLesson, or when findResumeUnitId finds no
        // target, for example when no entry is unbanned.
        if (lid != null) {
            // Only unbanned entries are candidates, taken in playlist order.
            val targetUnitId = findResumeUnitId(lid, getAvaliblePlayList().map { it.unitId }) ?: return
            val targetEntry = audioPlayer.playList.find { it.unitId == targetUnitId }
            audioPlayer.currentEntry = targetEntry?.toAudioEntry()
        }
    }

    fun stopPlayback() {
        audioPlayer.reset()
    }

    fun notifyLoading() {
        currentTTTiem.value = PlayState(null, STATE_LOADING)
    }

    fun isProductAudioPlaying(): Boolean {
        val audioEntry = AudioPlayController.getInstance().audioEntry
        return audioEntry != null && audioEntry.productId == 1
    }

    fun isOtherAudioPlaying(): Boolean {
        val controller = AudioPlayController.getInstance()
        return controller.audioEntry != null && controller.audioEntry!!.productId != 1
    }

    /**
     * If the shared controller's entry has productId 1, the lesson is fully reset. For any other
     * non-null entry, lesson state is cleared and the controller is stopped. With no entry,
     * nothing happens.
     */
    fun handleAudioConflict() {
        if (isProductAudioPlaying()) {
            resetLesson()
        } else if (isOtherAudioPlaying()) {
            clearLessonState()
            AudioPlayController.getInstance().stop()
        }
    }

    /**
     * 状态类
     */
    class PlayState(
        val audioEntry: PlaybackItem?,
        val state: Int = STATE_PLAYING
    )

    /**
     * 播放器回调接口
     */
    interface PlayerCallback {
        fun onPlaying(audioEntry: PlaybackItem)
        fun onComplete()
        fun onPaused(audioEntry: PlaybackItem)
        fun onBuffering()
        fun onReset()
    }

    /**
     * Holds the PlaybackItem.STATE_* values set by the listener, separate from the STATE_*
     * constants above that go into PlayState.
     */
    var currentPlayState = PlaybackItem.STATE_IDLE

    fun clearLessonState() {
    }

    fun queueFile(fileName: String) {
        audioPlayer.playFile(fileName)
    }

    fun loadFile(fileName: String) {
        audioPlayer.banAndSkipFile(fileName)

    }

    /**
     * 寻找目标进度
     * 如果进度为空则返回当前课程的第一个
     * 如果进度低于95%则返回当前
     * 即，返回当前段落至下一个未完成段落的音频
     */
    fun findResumeUnitId(lid: String, ids: List<String>): String? {
        // Without a last record, the result is the first unfinished id, falling back to the first
        // id. A record below 0.95 returns its own unit. A record at or above 0.95 returns the next
        // unfinished id after it, then the first unfinished id, then the first id. Example: ids
        // [a,b,c,d] with b finished; a at 0.97 gives c, d at 0.97 gives a, and a at 0.5 gives a.
        var targetUnitId: String?
        val last = UserDataRepository().getLastLearnInfo(currentCourseId, lid)
        val courseProgressList = UserDataRepository().lessonProgressDao.getAllProgressInCourse(currentCourseId)
        // A progress row counts as finished at progress >= 1, and its lessonId field is what gets
        // compared with the unit ids.
        val finishedIds = courseProgressList.filter { it.progress >= 1 }.map { it.lessonId }
        val availibles = ids.minus(finishedIds)

        if (last == null) {
            targetUnitId = availibles.firstOrNull() ?: ids.firstOrNull()
        } else {
            val progress = last.progress
            if (progress >= 0.95f) {
                val currentUnitId = last.unitId
                val index = ids.indexOf(currentUnitId)
                // A last unit that is missing from ids, or is the final id, has no tail, so the
                // search falls back to the first unfinished id.
                targetUnitId = if (index == -1 || index == ids.lastIndex) {
                    availibles.firstOrNull() ?: ids.firstOrNull()
                } else {
                    val tails = ids.subList(index + 1, ids.size)
                    val next = tails.minus(finishedIds).firstOrNull()
                    next ?: (availibles.firstOrNull() ?: ids.firstOrNull())
                }
                // The target is written back at 0f, so the next call sees a record below 0.95 and
                // returns the same unit instead of advancing again.
                if (targetUnitId != null) {
                    UserDataRepository().updateLastLearnInfoProgress(
                        currentCourseId,
                        last.lessonId,
                        targetUnitId,
                        0f
                    )
                }
            } else {
                // A unit under 0.95 is returned as it is, even when it is absent from ids.
                targetUnitId = last.unitId
            }

        }
        return targetUnitId
    }

    /**
     * Searches the units stored by startLesson; returns null once resetLesson has emptied that
     * list.
     */
    fun findUnitByPod(fileName: String): LessonUnit? {
        return lessonUnits.find { it.pod == fileName }
    }

    fun setSpeed(progress: Float) {
        audioPlayer.seekToPercentAndPlay(progress)
    }

    /**
     * Order matters here: playback stops before the ids change, and the progress map is rebuilt
     * before the new playlist reaches the player, so progress callbacks for it see the new map.
     */
    fun startLesson(context: Context, courseId: String, topicId: String, lessonId: String, lessonIndex: Int) {
        // 清理之前的状态
        clearLessonState()
        isAllBanned = false
        
        // 停止当前播放
        stopPlayback()
        
        // 设置新的课程信息
        currentTopicId = topicId
        currentLessonId = lessonId
        currentCourseId = courseId
        courseRepo = CourseManager.getCourseInfo(courseId).repo
        
        // 加载课程单元
        lessonUnits = loadLessonUnits(context, courseId, lessonId)

        // 构建 unitProgressMap
        val data = UserDataRepository()
        val realAllModule = data.lessonProgressDao.getAllProgressInCourse(courseId)
        val realLessonUnitIds = this.lessonUnits.map { it.id }
        // Keeps only progress rows whose lessonId matches one of this lesson's unit ids, keyed by
        // that id; if several rows share an id, associate keeps the last one.
        unitProgressMap = realAllModule.filter { it.lessonId in realLessonUnitIds }.associate { it.lessonId to it.progress }.toMutableMap()
        // Each unit is converted with the new topic, course and lesson ids before it becomes the
        // player's playlist.
        this.audioPlayer.setPlayListData(lessonUnits.map { it.convert2PlayItem(topicId = topicId, courseID = courseId, lessonID = lessonId) })
    }

}
