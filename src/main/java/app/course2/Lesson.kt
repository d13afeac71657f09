/*
 * Models a lesson, or a series whose subs list holds its parts. Progress comes from a map keyed by
 * lid, where a value of 2 or more counts as finished. A series derives its progress, new-release
 * flag and display list from its subs. The thumbnail path and url come from the first image entry
 * found for thumb in the repository from AppPrefs.
 */
package app.course2

import app.data.MediaPathConfig
import app.model6.ResourceFile
import app.util.AppPrefs
import java.io.Serializable

class Lesson : Serializable {
    /**
     * Pairs a progress value with an optional (finished, total) count; progressTxt renders (3, 5)
     * as "3 / 5" and gives null when there is no pair.
     */
    class Progress(val progress: Int, val current: Pair<Int, Int>?) {
        val progressTxt: String?
            get() {
                if (this.current != null) {
                    return "${current.first} / ${current.second}"
                }
                return null
            }

    }

    /**
     * Property initializers run before this body, so the assignments here win: new and subc end up
     * null, not the 0 their declarations give.
     */
    constructor() {
        this.lid = ""
        this.title = ""
        this.thumb = ""
        this.level = LEVEL_JA_N5
        this.wc = 0
        this.wcs = mapOf()
        this.free = 0
        this.pv = 0
        this.type = TYPE_NORMAL
        this.subs = listOf()
        this.ts = 0L
        this.categories = listOf()
        this.duration = 0L
        this.new = null
        this.subc = null
        this.cc = 0
        this.authors = listOf()
        this.summary = null
    }

    constructor(
        id: String,
        title: String,
        thumb: String,
        level: Int,
        wc: Int,
        cc: Int,
        wcs: Map<String, Int>,
        free: Int,
        pv: Int,
        type: Int,
        subs: List<Lesson>?,
        ts: Long,
        categories: List<String>,
        duration: Long,
        authors:List<String>?,
        summary:String?,
        new:Int?,
        subc:Int?
    ) {
        this.lid = id
        this.title = title
        this.thumb = thumb
        this.level = level
        this.wc = wc
        this.cc = cc
        this.wcs = wcs
        this.free = free
        this.pv = pv
        this.type = type
        this.subs = subs
        this.ts = ts
        this.categories = categories
        this.duration = duration
        this.authors = authors
        this.summary = summary
        this.new = new
        this.subc = subc
    }

    /**
     * Copies the shared fields into an ArticleItem and turns null authors into an empty list;
     * type, subs, ts, new and subc are not carried over.
     */
    fun castIntoReadingBaseInfoEntity(): ArticleItem {
        val entity = ArticleItem(this.lid, this.title, this.thumb, this.wc, this.free, this.pv, this.duration)
        entity.categories = this.categories
        entity.level = this.level
        entity.wcs = this.wcs
        entity.cc = this.cc
        entity.authors = this.authors ?: emptyList()
        entity.summary = this.summary
        return entity
    }

    /**
     * Both constructors assign lid, title and thumb, so reading them after construction finds them
     * set.
     */
    lateinit var lid: String
    lateinit var title: String
    lateinit var thumb: String
    var level: Int = LEVEL_JA_N5
    var wc = 0
    var wcs: Map<String, Int> = mapOf()
    var free:Int = 0
    var pv = 0
    var type: Int = TYPE_NORMAL
    var subs: List<Lesson>? = listOf()
    var ts = 0L
    var categories: List<String> = listOf()
    var duration = 0L
    var authors: List<String>? = listOf()
    var summary:String? = null
    var new: Int? = 0
    var subc: Int? = 0
    var cc: Int = 0

    var isComingsoonViewStep = false  //dummy lesson for loading view

    companion object {
        /**
         * Of these type values, only TYPE_SERIES changes behaviour inside this class.
         */
        const val TYPE_SERIES_SPEFIC = 2
        const val TYPE_SERIES = 1
        const val TYPE_NORMAL = 0
        const val LEVEL_JA_N5 = 5
        const val LEVEL_JA_N41 = 41
        const val LEVEL_JA_N42 = 42
    }

    /**
     * A series returns 2 only when no sub reports less than 2, and this check recurses into nested
     * series; otherwise it returns 0. Null or empty subs give 2. For example, subs at 2 and 3 give
     * 2, while subs at 2 and 1 give 0. A lesson that is not a series returns its map entry, or 0
     * when it has none.
     */
    fun checkSelfProgress(map: Map<String, Int>): Int {
        if (type == Lesson.TYPE_SERIES) {
            val allLoaded = subs?.firstOrNull { it.checkSelfProgress(map) < 2 } == null
            return if (allLoaded) 2 else 0
        } else {
            return map[lid] ?: 0
        }
    }

    /**
     * Unlike checkSelfProgress, this reads each sub's map entry directly and does not recurse. For
     * example, 3 of 5 subs at 2 or more give Progress(0, (3, 5)), and all 5 give Progress(2,
     * null). An empty list gives Progress(2, null), and null subs give Progress(2, (0, 0)).
     */
    fun getSelfProgress(map: Map<String, Int>): Progress {
        if (type == Lesson.TYPE_SERIES) {
            subs?.let {
                val total = it.size

                val finished = it.filter {
                    val lessonProgress = map[it.lid] ?: 0
                    return@filter lessonProgress >= 2
                }.size

                val ret = finished == total
                    val progress = Progress(if (ret) 2 else 0,
                    if(finished == total) null else Pair( finished, total))
                return progress

            } ?: let {
                return Progress(2, Pair(0,0))
            }
        } else {
            return Progress(map[lid] ?: 0, null)
        }
    }

    /**
     * Gives the path of the first image entry for thumb, or an empty string when there is no
     * entry.
     */
    val path: String
        get() {
            val target =
                AppPrefs.getRepo().imageEntries(this.thumb).firstOrNull() as ResourceFile.SimpleResource?
            return target?.path ?: ""
        }

    /**
     * Does the same lookup as path but returns the entry's url, or an empty string when there is
     * no entry.
     */
    val url: String
        get() {
            val target =
                AppPrefs.getRepo().imageEntries(this.thumb).firstOrNull() as ResourceFile.SimpleResource?
                    ?: return ""
            return target.url
        }

    /**
     * A series counts as new when any sub has new equal to 1, and null subs give false; any other
     * lesson checks its own new, treating null as 0.
     */
    fun isNewRelease(): Boolean {
        return if (type == Lesson.TYPE_SERIES) {
            subs?.let {
                it.find { it.new?.equals(1) ?: false } != null
            } ?: false
        } else (new ?: 0).equals(1)
    }

    /**
     * A lesson that is not a series gives an empty list. A series returns subs unchanged when
     * subc, with null read as 0, equals the number of subs. Otherwise a placeholder lesson flagged
     * isComingsoonViewStep is appended, so subc 6 with 4 subs yields 5 items.
     */
    val subsInfo: List<Lesson>
        get() {
            return if ((type == Lesson.TYPE_SERIES)) {
                if ((subc ?: 0) == (subs?.size ?: 0)) {
                    return subs ?: emptyList()
                } else {
                    val comingsoon = Lesson()
                    comingsoon.lid = ""
                    comingsoon.title = ""
                    comingsoon.thumb = ""
                    comingsoon.isComingsoonViewStep = true
                    (subs ?: emptyList()) + comingsoon
                }
            } else {
                emptyList()
            }
        }


}
