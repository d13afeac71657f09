/*
 * Caches parsed lesson content per course and file, one cache per content kind, so each file is
 * read and parsed once until the caches are cleared. Every loader except loadBelvoLia follows one
 * flow: build the key "courseId-path", return the cached entry if present, otherwise read the
 * file, decode it with CryptoHelper, parse it into that kind's model, store it and read it back.
 * The file is deleted when decoding returns null or any step throws. The shortcut lesson, the AI
 * review list and the practise session are only read or set here, and VIP knowledge-point ids are
 * computed from the course structure.
 */
package app.cache

import app.lesson.Lesson
import app.lesson.QuestionList
import app.lesson.intro.IntroLesson
import app.lesson.privador.PrivaDorLesson
import app.lesson.model.SpLesson
import app.model2.ReviewSession
import app.model2.Topic
import app.model2.Word
import app.util.CourseManager
import app.util.CryptoHelper
import app.util.FileUtils
import app.util.JsonUtils as JsonConverter
import comic.model.ComicChapter
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import com.dorsara.cn.bean.unproguard.dalvalor.LessonData
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaModel

object LessonContentCache {
    /** This object itself, for callers that reach it as LessonContentCache.instance. */
    @JvmField val instance = this

    /**
     * core, kana, privaDor, spKana, ai, comic, intro, readingLesson and belvoLia are keyed by
     * "courseId-path"; aiReview, vipKpIds and practiseModeProcess are keyed by course id alone,
     * and shortCut uses the fixed key "sc".
     */
    val core = EntryCountCache<String, Lesson<Word>>(1)
    val aiReview = EntryCountCache<String, QuestionList<Word>>(1)
    /**
     * Holds app.lesson.model.Lesson, a different type from the Lesson<Word> kept in core and
     * shortCut.
     */
    val kana = EntryCountCache<String, app.lesson.model.Lesson>(1)
    val privaDor = EntryCountCache<String, PrivaDorLesson>(1)
    val spKana = EntryCountCache<String, SpLesson>(1)
    val ai = EntryCountCache<String, LessonData<out Word>>(1)
    val comic = EntryCountCache<String, ComicChapter<out Word>>(1)
    val shortCut = EntryCountCache<String, Lesson<Word>>(1)
    val intro = EntryCountCache<String, IntroLesson>(1)
    val vipKpIds = EntryCountCache<String, List<String>>(1)
    val practiseModeProcess = EntryCountCache<String, ReviewSession>(1)
    val readingLesson = EntryCountCache<String, ReadingLessonModel>(1)
    val belvoLia = EntryCountCache<String, BelvoLiaModel>(1)

    /**
     * Empties every cache, including aiReview and practiseModeProcess, which have no loader here,
     * so each later load call reads and parses its file again.
     */
    fun clearAll() {
        vipKpIds.evictAll()
        core.evictAll()
        aiReview.evictAll()
        kana.evictAll()
        spKana.evictAll()
        ai.evictAll()
        comic.evictAll()
        shortCut.evictAll()
        intro.evictAll()
        practiseModeProcess.evictAll()
        privaDor.evictAll()
        readingLesson.evictAll()
        belvoLia.evictAll()
    }

    /**
     * Drops only the shortcut lesson and leaves all parsed course content in place.
     */
    fun clearShortCut() {
        shortCut.evictAll()
    }

    fun loadAi(courseId: String, path: String): LessonData<out Word>? {
        // Example: courseId "c1" and path "/data/l3" give "c1-/data/l3", so the same file under
        // two course ids is parsed and held twice.
        val key = "$courseId-$path"
        // A null lookup means not yet loaded; after a failed load this returns null and the next
        // call tries again.
        if (ai[key] == null) {
            try {
                val text = FileUtils.readText(path)
                // A null read skips decoding, leaves the file on disk and stores nothing.
                if (text != null) {
                    // The parse step uses getCourseInfo() with no course id, so courseId only
                    // shapes the cache key and does not choose the repo or module class.
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    // previous holds what put returns; it is null whenever clearText is null, so
                    // the delete check below comes down to decoding having returned null.
                    val previous = if (clearText != null) {
                        ai.put(
                            key,
                            LessonData.parse(
                                clearText,
                                CourseManager.getCourseInfo().repo,
                                CourseManager.getLessonModuleClass()
                            )
                        )
                    } else null
                    if (previous == null && clearText == null) {
                        // Text that reads but does not decode is removed from disk, so it is not
                        // decoded again.
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                // Any read, decode or parse exception is printed and also deletes the file; the
                // function then returns whatever the cache holds, usually null.
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        // Reads the cache again instead of keeping the parsed value, so the result is whatever the
        // cache holds after put.
        return ai[key]
    }

    /**
     * Only a lookup; nothing in this object stores into aiReview, so this is null unless a list
     * was put under courseId.
     */
    fun findAiReview(courseId: String): QuestionList<Word>? {
        return aiReview[courseId]
    }

    /**
     * Unlike the other loaders, the text is parsed as read, without CryptoHelper.decode, so a null
     * result never deletes the file; only an exception does.
     */
    fun loadBelvoLia(courseId: String, path: String): BelvoLiaModel? {
        val key = "$courseId-$path"
        if (belvoLia[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    belvoLia.put(key, BelvoLiaModel.parse(text))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return belvoLia[key]
    }

    /**
     * Same flow as loadAi, with ComicChapter.parse taking the same repo and lesson module class.
     */
    fun loadComic(courseId: String, path: String): ComicChapter<out Word>? {
        val key = "$courseId-$path"
        if (comic[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    val previous = if (clearText != null) {
                        comic.put(
                            key,
                            ComicChapter.parse(
                                clearText,
                                CourseManager.getCourseInfo().repo,
                                CourseManager.getLessonModuleClass()
                            )
                        )
                    } else null
                    if (previous == null && clearText == null) {
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return comic[key]
    }

    /**
     * Same flow as loadAi; the result of Lesson.parse is cast to Lesson<Word> before it is cached.
     */
    fun loadCore(courseId: String, path: String): Lesson<Word>? {
        val key = "$courseId-$path"
        if (core[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    val previous = if (clearText != null) {
                        core.put(
                            key,
                            Lesson.parse(
                                clearText,
                                CourseManager.getCourseInfo().repo,
                                CourseManager.getLessonModuleClass()
                            ) as Lesson<Word>
                        )
                    } else null
                    if (previous == null && clearText == null) {
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return core[key]
    }

    /**
     * Same flow as loadAi, but the decoded text becomes an IntroLesson through
     * JsonConverter.fromJson2, with no repo or module class.
     */
    fun loadIntro(courseId: String, path: String): IntroLesson? {
        val key = "$courseId-$path"
        if (intro[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    val previous = if (clearText != null) {
                        intro.put(
                            key,
                            JsonConverter.fromJson2(clearText, IntroLesson::class.java)
                        )
                    } else null
                    if (previous == null && clearText == null) {
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return intro[key]
    }

    /**
     * Same flow, parsed by app.lesson.model.Lesson.parseLesson into the kana cache.
     */
    fun loadKana(courseId: String, path: String): app.lesson.model.Lesson? {
        val key = "$courseId-$path"
        if (kana[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    val previous = if (clearText != null) {
                        kana.put(key, app.lesson.model.Lesson.parseLesson(clearText))
                    } else null
                    if (previous == null && clearText == null) {
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return kana[key]
    }

    /**
     * Same decode, parse and delete flow as loadKana, using PrivaDorLesson.parseLesson.
     */
    fun loadPrivaDor(courseId: String, path: String): PrivaDorLesson? {
        val key = "$courseId-$path"
        if (privaDor[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    val previous = if (clearText != null) {
                        privaDor.put(key, PrivaDorLesson.parseLesson(clearText))
                    } else null
                    if (previous == null && clearText == null) {
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return privaDor[key]
    }

    fun findPractiseModeProcess(courseId: String): ReviewSession? {
        // courseId is already a String, so toString gives the same key; like findAiReview this
        // only reads a cache that nothing here fills.
        return practiseModeProcess[courseId.toString()]
    }

    /**
     * Same flow as loadAi, parsed by ReadingLessonModel.parse.
     */
    fun loadReadingLesson(courseId: String, path: String): ReadingLessonModel? {
        val key = "$courseId-$path"
        if (readingLesson[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    val previous = if (clearText != null) {
                        readingLesson.put(key, ReadingLessonModel.parse(clearText))
                    } else null
                    if (previous == null && clearText == null) {
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return readingLesson[key]
    }


    /**
     * Same flow as loadAi, parsed by SpLesson.parseLesson.
     */
    fun loadSpKana(courseId: String, path: String): SpLesson? {
        val key = "$courseId-$path"
        if (spKana[key] == null) {
            try {
                val text = FileUtils.readText(path)
                if (text != null) {
                    val clearText = CryptoHelper.decode(text, 0, MainApp.context, false)
                    val previous = if (clearText != null) {
                        spKana.put(
                            key,
                            SpLesson.parseLesson(clearText)
                        )
                    } else null
                    if (previous == null && clearText == null) {
                        FileUtils.deleteFile(path)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                FileUtils.deleteFile(path)
            }
        }
        return spKana[key]
    }

    fun getShortCutLesson(): Lesson<Word>? {
        // Uses the fixed key "sc", so each setShortCutLesson call replaces the lesson held before
        // it.
        return shortCut["sc"]
    }

    fun setShortCutLesson(model: Lesson<Word>) {
        shortCut.put("sc", model)
    }

    /**
     * On a cache miss, flattens the course's topic groups into topics and the topics into lessons,
     * keeps the qualifying lessons and asks the kp mapping repository for all kpids of their ids.
     */
    fun loadVipKpIds(courseId: String): List<String> {
        return vipKpIds[courseId] ?: kotlin.run {
            val mapping = CourseManager.getCourseInfo(courseId).kpMappingRepository
            val allLessons = mutableListOf<app.model2.Lesson>()
            val groups = CourseManager.getCourseInfo(courseId).courseStructureRepository.getTopicGroups(courseId)
            val topics = mutableListOf<Topic>()
            groups.forEach {
                topics.addAll(it.topics)
            }
            topics.forEach {
                allLessons.addAll(it.lessons)
            }
            val lessons = mutableListOf<app.model2.Lesson>()
            allLessons.forEach { one ->
                if ((one.isPro() ?: 0) > 0 && one.lessonType == 2) {
                    lessons.add(one)
                }
            }
            // apply caches the list under courseId and the run block returns it; a cached empty
            // list is non-null, so it is returned later without recomputing.
            mapping.getAllKpids(lessons.map { it.id }, courseId).apply {
                vipKpIds.put(courseId, this)
            }
        } ?: listOf()
    }
}
