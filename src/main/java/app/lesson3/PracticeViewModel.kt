/*
 * Loads an intro lesson for the current course from local storage, optionally downloads its lesson
 * package, and builds the bottom-sheet model for each lesson stage. loadLesson must succeed before
 * getText or buildStageContent run, because both read the lateinit lesson. startDownload stores a
 * controller in job and raises downloading. The controller's state callback clears both on states
 * 4 to 7 and forwards every state to the caller on the main thread. For stages 0 and 1,
 * buildStageContent builds hand-written Korean sentence segments, annotations and info lines, and
 * stage 1 picks among them by the app language: "ja", "en" or any other.
 */
package app.lesson3

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.LessonContentCache
import app.data.RomajiLyric
import app.data.TextRange
import app.download2.LessonPackageController
import app.intro.tag.IntroBottomSheet
import app.intro.tag.TagSentenceView
import app.intro.tag.TextPreviewView
import app.lesson.intro.IntroLesson
import app.util.CourseManager
import app.util.LanguageManager
import app.util.StoragePaths
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PracticeViewModel: ViewModel() {
    /**
     * Read once when the ViewModel is created. The package lookup and startDownload use this
     * value, while loadLesson reads the current course id again for the intro path, so the two can
     * differ if the course changes in between.
     */
    var dataDir = CourseManager.getCurrentCourseId()

    /**
     * Assigned only by a successful loadLesson, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lesson: IntroLesson

    /**
     * Set to true by startDownload and back to false by cancelDownload or by a state of 4 to 7
     * from the controller.
     */
    var downloading = false
    /**
     * Holds the controller of the running download so cancelDownload can reach it; the state
     * callback sets it back to null.
     */
    private var job: LessonPackageController? = null

    /**
     * Returns false without touching lesson when the package is unknown, has no local version, or
     * the intro JSON can't be loaded; true means lesson now holds the parsed intro.
     */
    fun loadLesson(lid: String): Boolean {
        //加载课程任务
        val lessonPackage = CourseManager.getCourseInfo()
            .lessonPackageRepository.getLessonPackage(dataDir, lid)

        // A package with no local version counts as not available locally, so nothing is loaded.
        val localv = lessonPackage?.localv ?: return false

        // The JSON path is built from the course id, the lesson id and the local version as an
        // integer, and a null result from the cache aborts with false.
        lesson = LessonContentCache.loadIntro(
            CourseManager.getCurrentCourseId(),
            StoragePaths.getIntroJsonPath(CourseManager.getCurrentCourseId(), lid, localv.toInt())
        ) ?: return false
        return true
    }

    /**
     * A key missing from the lesson's texts gives an empty string, so the view shows blank text
     * instead of failing.
     */
    fun getText(key: String) = lesson.texts[key] ?: ""

    /**
     * Audio entries are keyed by the sentence text itself, as buildStageContent shows, and a
     * missing one gives an empty id.
     */
    private fun lookupAudio(key: String) = lesson.audios[key] ?: ""

    /**
     * The flag drops at once, but job stays set until the controller reports a state of 4 to 7.
     */
    fun cancelDownload() {
        downloading = false
        job?.cancel()
    }

    /**
     * The lesson type is fixed at 203, and the controller runs in viewModelScope, so its work is
     * tied to this ViewModel's lifetime.
     */
    fun startDownload(lifecycleOwner: LifecycleOwner, lessonId: String, cb: (Int) -> Unit) {
        val controller = LessonPackageController(
            lessonType = 203,
            lifecycleOwner = lifecycleOwner,
            scope = viewModelScope,
            courseId = dataDir,
            lessonId = lessonId
        )
        // The flag and job are updated on whatever thread the controller reports from, while cb is
        // posted to Dispatchers.Main, so a caller can update views from it; once viewModelScope is
        // cancelled, the launch no longer runs cb.
        controller.stateCb = {
            when (it) {
                // States 4 to 7 end the download, so the controller is released. Every other state
                // is only forwarded.
                4, 5, 6, 7 -> {
                    downloading = false
                    job = null
                }
            }
            viewModelScope.launch(Dispatchers.Main){ cb(it) }
        }
        // The job is stored and the flag set before start(), so a state of 4 to 7 reported during
        // start() itself clears them afterwards instead of being overwritten, and
        // cancelDownload() can reach the job as soon as it starts.
        job = controller
        downloading = true
        controller.start()
    }

    /**
     * Supports stages 0 to 4. Stages 0 and 1 fill the sentence model and the infos, and stages 2
     * to 4 fill only the infos. The context is used only to resolve theme color attributes for the
     * stage 1 annotations.
     */
    fun buildStageContent(context: Context, stage: Int): IntroBottomSheet.IntroModel {

        val intro = IntroBottomSheet.IntroModel()

        when (stage) {
            0 -> {
                val sentences = TagSentenceView.SentenceModel()
                //句子
                val parts = splitSentence(0)
                sentences.texts = parts.map {
                    makeHighlightedSegment(text = it)
                }
                // The audio key equals the full sentence text, so this lookup must match the
                // segments in splitSentence(0).
                sentences.audioId = lookupAudio("안녕하세요!")

                intro.sentenveViewModel = sentences

                //信息
                val infos = listOf(
                    IntroBottomSheet.IntroModel.InfoItem(getText("p1-t1"), makeTextStyle(true)).also {
                        it.trans = true
                    },
                    IntroBottomSheet.IntroModel.InfoItem(getText("p1-1"), makeTextStyle().also {
                        it.textColorResInt = R.attr.colorThemePrimary
                    },)
                )

                intro.infos = infos
            }
            1 -> {
                //显示句子下面的那条杠杠
                intro.showLine = LanguageManager.getSAppCurrentLanguage() == "ja"
                val sentences = TagSentenceView.SentenceModel()
                //句子
                sentences.audioId = lookupAudio("저는 치킨을 먹어요.")
                // Japanese gets the eight-part split, where particles are separate segments;
                // English gets split 3; every other language gets split 1.
                sentences.texts = if(LanguageManager.getSAppCurrentLanguage() == "ja"){
                    val parts = splitSentence(2)
                    parts.mapIndexed { index, it ->
                        val pos = listOf(1,4)
                        val s = if(pos.contains(index)){
                            makeHighlightedSegment(text = it, color = R.attr.colorTextSecondary)
                        } else {
                            makeHighlightedSegment(text = it)
                        }
                        s.apply {
                            // Every Japanese segment is underlined, including the space segments
                            // at indices 2 and 5.
                            hasUnderLine = true//添加横杠
                        }
                    }

                }else if(LanguageManager.getSAppCurrentLanguage() == "en"){
                    //英文的时候换了句子
                    val parts = splitSentence(3)
                    // The English split pads segments with spaces, but each segment gets the same
                    // default highlight.
                    parts.mapIndexed { _, it-> makeHighlightedSegment(text = it)  }
                }else {
                   val parts = splitSentence(1)
                   parts.mapIndexed { _, it-> makeHighlightedSegment(text = it)  }
                }

                //标注
                val annotations = if(LanguageManager.getSAppCurrentLanguage() == "ja") {
                    listOf (
                        TextPreviewView.TextPreviewItem(
                            index = TextRange(0, 2),
                            text = getText("p2-s1"),
                            style = RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorTextPrimary
                                usingAttr = true
                                htmlHighlightColor = context.resolveColorAttr(
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            colorBg = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
                        ),
                        TextPreviewView.TextPreviewItem(
                            index = TextRange(3, 2),
                            text = getText("p2-s2"),
                            style = RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorTextPrimary
                                usingAttr = true
                                htmlHighlightColor = context.resolveColorAttr(
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            colorBg = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
                        ),

                        TextPreviewView.TextPreviewItem(
                            index = TextRange(6, 1),
                            text = getText("p2-s3"),
                            style = RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorTextPrimary
                                usingAttr = true
                                htmlHighlightColor = context.resolveColorAttr(
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            colorBg = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
                        ),
                    )
                }else{
                    //中文或其他语言中使用不同的句子
                    listOf (
                        TextPreviewView.TextPreviewItem(
                            index = TextRange(0, 1),
                            text = getText("p2-s1"),
                            style = RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                // Outside Japanese, the annotation text takes the theme primary
                                // color instead of colorTextPrimary; the other style values match
                                // the Japanese branch.
                                textColorResInt = R.attr.colorThemePrimary
                                usingAttr = true
                                htmlHighlightColor = context.resolveColorAttr(
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            colorBg = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
                        ),
                        TextPreviewView.TextPreviewItem(
                            index = TextRange(1, 1),
                            text = getText("p2-s2"),
                            style = RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorThemePrimary
                                usingAttr = true
                                htmlHighlightColor = context.resolveColorAttr(
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            colorBg = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
                        ),

                        TextPreviewView.TextPreviewItem(
                            index = TextRange(2, 1),
                            text = getText("p2-s3"),
                            style = RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorThemePrimary
                                usingAttr = true
                                htmlHighlightColor = context.resolveColorAttr(
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            colorBg = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
                        ),
                    )
                }


                // The annotations ride on the same sentence model as the segments, so the view can
                // place them against those segments.
                sentences.tags = annotations
                intro.sentenveViewModel = sentences

                //信息
                val infos = if(LanguageManager.getSAppCurrentLanguage() == "ja") {
                    listOf(
                        IntroBottomSheet.IntroModel.InfoItem(
                            text = getText("p2-1"),
                            style = makeTextStyle().also {
                                it.textColorResInt = R.attr.colorThemePrimary
                            }
                        )
                    )
                }else{
                    listOf(
                        IntroBottomSheet.IntroModel.InfoItem(
                            text = getText("p2-1"),
                            style = makeTextStyle().also {
                                it.textColorResInt = R.attr.colorThemePrimary
                            }
                        ),
                        IntroBottomSheet.IntroModel.InfoItem(
                            text = getText("p2-2"),
                            style = makeTextStyle()
                        ),
                    )

                }
                intro.infos = infos
            }
            // Stage 2 has no sentence model and shows only the "p3-2" text in the primary color.
            2 -> {
                val infos = listOf(
                    IntroBottomSheet.IntroModel.InfoItem(
                        text = getText("p3-2"),
                        style = makeTextStyle().also {
                            it.textColorResInt = R.attr.colorThemePrimary
                        }
                    ),
                )

                intro.infos = infos
            }
            3 -> {
                val infos = listOf(
                    IntroBottomSheet.IntroModel.InfoItem(
                        text = getText("p4-1"),
                        style = makeTextStyle().also {
                            it.textColorResInt = R.attr.colorThemePrimary
                        }
                    ),
                    IntroBottomSheet.IntroModel.InfoItem(
                        text = getText("p4-2"),
                        style = makeTextStyle()
                    ),
                )

                intro.infos = infos
            }
            // Both stage 4 lines use the default secondary style, with no primary-colored heading.
            4 -> {
                val infos = listOf(
                    IntroBottomSheet.IntroModel.InfoItem(
                        text = getText("p5-1"),
                        style = makeTextStyle()
                    ),

                    IntroBottomSheet.IntroModel.InfoItem(
                        text = getText("p5-2"),
                        style = makeTextStyle()
                    ),
                )
                intro.infos = infos
            }
            else -> {
                // Any stage outside 0 to 4 throws a plain Exception, so callers must keep stage
                // numbers in that range.
                throw Exception("not our support stage")
            }
        }

        return intro

    }

    /**
     * With translation true it gives 16sp theme primary at 0.6 alpha, and otherwise 18sp secondary
     * text. textColorResInt holds an attribute id in both cases.
     */
    private fun makeTextStyle(translation: Boolean = false): RomajiLyric.SpanStyle {
        return if(translation) {
            RomajiLyric.SpanStyle().apply {
                textSize = 16f
                textColorResInt = R.attr.colorThemePrimary
                alpha = 0.6f
            }
        }else {
            RomajiLyric.SpanStyle().apply {
                textSize = 18f
                textColorResInt = R.attr.colorTextSecondary
            }
        }
    }

    /**
     * Builds a bold 24sp segment whose color is a theme attribute by default
     * (colorQuestionPrimary) when usingAttr stays true.
     */
    private fun makeHighlightedSegment(color: Int = R.attr.colorQuestionPrimary,
                                       usingAttr: Boolean = true,
                                       text: String): RomajiLyric.LyricSpan {
        return  RomajiLyric.LyricSpan(text, "", 0).apply {
            textStyle = RomajiLyric.SpanStyle().apply {
                textSize = 24f
                textColorResInt = color
                // The "this." is required because the parameter shares the property's name;
                // without it, the assignment would target the read-only parameter.
                this.usingAttr = usingAttr
                bold = true
            }

        }
    }

    /**
     * Maps a sentence number to its display segments; any other number gives an empty list, which
     * would leave the sentence with no segments.
     */
    private fun splitSentence(seq: Int): List<String> {
        return when(seq){
            0 -> listOf( "안녕하세요!")
            1 -> listOf("저는", " 치킨을", " 먹어요", ".")
            2 -> listOf("저", "는", " ", "치킨", "을", " ", "먹어요", ".")
            3 -> listOf(" 저는 ", "  치킨을 ", " 먹어요", ".")

            else -> listOf<String>()
        }
    }
}
