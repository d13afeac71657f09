/*
 * Tracks which segment of a reading lesson's audio is current and publishes it as a PlaybackState
 * through LiveData. On construction, the time-anchor map (segment id to start time) is inverted
 * and sorted by time into two parallel lists that every navigation method indexes together.
 * prepareEntry decodes the audio for the selected repo into a PlaybackItem. skipSegment,
 * selectSegment and updateForTime move the current segment, and reset returns to idle.
 */
package app.reading

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.data.PlaybackItem
import app.util.CourseManager
import app.util.FileUtils
import app.util.AppPrefs
import com.dorsara.cn.bean.unproguard.ReadingLessonModel

class ReadingPlayer(
    val entryId: String?,
    val audio: ReadingLessonModel.AudioInfo

) {


    companion object {
        /**
         * The getter runs on every access: it sets audioSubURL on the course repo to the course
         * language plus "-story/" and returns that same repo object.
         */
        val readingAudioRepo: MediaPathConfig
            get() {
                val repo = CourseManager.getCourseInfo().repo
                repo.audioSubURL = CourseManager.courseLanguage + "-story/"
                return repo

            }
    }

    /**
     * When true, audio paths come from the AppPrefs repo; otherwise they come from
     * readingAudioRepo.
     */
    var isHskReading: Boolean = false


    /**
     * Only selectSegment sets this, to the id it last accepted.
     */
    var anchorSegId: String? = null
    val playableSegmentIds: List<String>
        get() = segmentIds

    /**
     * Each read decodes the file again. An empty path is passed on when the repo has no audio.
     */
    val decodeAudioPath: String?
        get() {
            return AudioHelper.decodeAudioPath(
                audio.getAudio(if (isHskReading) AppPrefs.getRepo() else readingAudioRepo)?.path
                    ?: ""
            )
        }

    /**
     * Sorted ascending. Entry i is the start time of segmentIds[i], so the two lists must stay the
     * same length and order.
     */
    var anchorTimes: MutableList<Long> = mutableListOf()
    var segmentIds: MutableList<String> = mutableListOf()

    class PlaybackState(
        val state: Int = 0,
        val id: String,
        val ts: Long
    ) {

        companion object {
            const val STATE_IDLE = 0
            const val STATE_PLAYING = 1
            const val STATE_REWIND = 2
            const val STATE_FINISHED = 3
        }


        // Only selectSegment sets this.
        var payload: Boolean = false
    }

    val currentId = MutableLiveData<PlaybackState>()

    /**
     * Compares by time only. sortedWith is stable, so equal times keep the map's iteration order.
     */
    class AnchorComparator : Comparator<Pair<Long, String>> {
        override fun compare(o1: Pair<Long, String>, o2: Pair<Long, String>): Int {
            return o1.first.compareTo(o2.first)
        }
    }

    var audioEntry: PlaybackItem

    init {
        // The path stays empty until prepareEntry replaces this entry with a decoded one.
        audioEntry = PlaybackItem(audio.filename, "").apply {
            this.id = entryId
            this.productId = 2
        }
        // 取出所有的 anchors 然后根据时间顺序排序

        audio.timeAnchors.entries.map { it.value to it.key }.sortedWith(AnchorComparator())
            .map {
                anchorTimes.add(it.first)
                segmentIds.add(it.second)

            }


    }

    /**
     * With no segments, the id is the literal string "null".
     */
    fun reset() {
        currentId.value =
            PlaybackState(PlaybackState.STATE_IDLE, segmentIds.firstOrNull() ?: "null", -1)
    }


    fun clearCache() {
        AudioHelper.stopDecoder()
    }

    /**
     * With anchors [0, 5000, 9000], a current time of 5000 is index 1, so forward goes to 9000 and
     * back goes to 0. Going forward past the last segment emits FINISHED at the first segment.
     * Going back before the first emits REWIND on the same segment. Nothing happens if the current
     * id has no anchor. indexOf takes the first equal time.
     */
    fun skipSegment(forward: Boolean) {
        val add = if (forward) 1 else -1
        currentId.value?.let { currentState ->
            audio.timeAnchors[currentState.id]?.let { currentTimeStamp ->
                val index = anchorTimes.indexOf(currentTimeStamp) + add
                if (forward) {
                    if (index < anchorTimes.size) {
                        currentId.value = PlaybackState(
                            PlaybackState.STATE_PLAYING,
                            segmentIds[index],
                            anchorTimes[index]
                        )
                    } else {
                        currentId.value =
                            PlaybackState(
                                PlaybackState.STATE_FINISHED,
                                segmentIds[0],
                                anchorTimes[0]
                            )
                    }

                } else {
                    if (index >= 0) {
                        currentId.value =
                            PlaybackState(
                                PlaybackState.STATE_PLAYING,
                                segmentIds[index],
                                anchorTimes[index]
                            )
                    } else {
                        currentId.value =
                            PlaybackState(
                                PlaybackState.STATE_REWIND,
                                currentState.id,
                                currentTimeStamp
                            )
                    }
                }

            }

        }

    }


    /**
     * With ids [a, b, c] and anchors [0, 5000, 9000], b gives (5000, 9000). The last id, c, gives
     * (9000, -1), so -1 marks the end. An unknown id gives (-1, -1).
     */
    fun getSegmentRange(segId: String): Pair<Long, Long> {
        val index = segmentIds.indexOfFirst { it == segId }
        if (index == -1) {
            return -1L to -1L
        }

        val start = anchorTimes[index]
        val end = if (index == segmentIds.lastIndex) {
            -1L
        } else {
            anchorTimes[index + 1]
        }

        return start to end
    }

    fun prepareEntry(title: String?): PlaybackItem? {
        val path =
            audio.getAudio(if (isHskReading) AppPrefs.getRepo() else readingAudioRepo)?.path ?: ""

        // If decoding fails, the undecoded source file is deleted and null is returned. audioEntry
        // is left unchanged.
        val decodeAudioPath = AudioHelper.decodeAudioPath(path)
            ?: kotlin.run {
                val oldPath =
                    audio.getAudio(if (isHskReading) AppPrefs.getRepo() else readingAudioRepo)?.path ?: ""
                FileUtils.deleteFile(oldPath)
                return null
            }
        audioEntry =
            PlaybackItem(audio.filename, decodeAudioPath).apply {
                this.id = entryId
                this.title = title ?: ""
                this.productId = 2
            }
        return audioEntry
    }

    /**
     * With anchors [0, 5000, 9000], a time of 6000 maps to index 1. The timestamp is always -1
     * here, and a negative time emits IDLE with an empty id.
     */
    fun updateForTime(time: Long) {
        // Falls back to the first segment when the time lies before every anchor
        val index = anchorTimes.indexOfLast { time >= it }.coerceAtLeast(0)
        if (time >= 0) {
            segmentIds.getOrNull(index)?.let {
                currentId.value = PlaybackState(
                    PlaybackState.STATE_PLAYING,
                    it,
                    -1
                )
            }
        } else {
            currentId.value = PlaybackState(
                PlaybackState.STATE_IDLE,
                "",
                -1
            )
        }

    }

    fun selectSegment(id: String, payload: Boolean) {

        // Duplicate ids resolve to the last match. Unknown ids are ignored.
        val index = segmentIds.indexOfLast { it == id }
        if (index != -1) {

            currentId.value =
                PlaybackState(
                    PlaybackState.STATE_PLAYING,
                    segmentIds[index],
                    anchorTimes[index]
                ).apply {
                    this.payload = payload
                }
            anchorSegId = id

        }

    }

}
