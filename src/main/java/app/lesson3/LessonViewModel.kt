/*
 * Builds the content of a six-page intro lesson and handles downloading and loading that lesson's
 * package. loadLesson must succeed before anything reads lesson, because the lookup helpers and
 * buildPage all go through that lateinit property. buildPage assembles one IntroModel per page
 * index from 0 to 5. It splits sentences into pieces with getLines, styles each piece with
 * createStyledText, styles the paragraphs with createBodyStyle, and fetches texts and audio by
 * key. startDownload wraps a LessonPackageController and tracks it through downloadJob and
 * downloading. Both are cleared when the controller reports state 4, 5, 6 or 7.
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
import app.intro.tag.IntroBottomSheet.IntroModel
import app.intro.tag.TagSentenceView
import app.intro.tag.TextPreviewView
import app.lesson.intro.IntroLesson
import app.model6.ResourceFile
import app.util.StoragePaths
import app.util.CourseManager
import app.util.LanguageManager
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp

class LessonViewModel : ViewModel() {
    /**
     * Read once, when the view model is created, and used as the course for both startDownload and
     * loadLesson. resolveImagePath does not use it and asks CourseManager again instead.
     */
    var courseId: String = CourseManager.getCurrentCourseId()

    /**
     * Assigned only by a successful loadLesson. Any lookup or buildPage call made before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lesson: IntroLesson


    /**
     * A missing key gives "" rather than an error, so a missing string shows up as empty text.
     * Text keys count pages from 1 while buildPage counts from 0: page 0 reads "p1-t1" and "p1-1",
     * and page 4 reads "p5-1".
     */
    fun lookupText(path: String): String {
        return lesson.texts.get(path) ?: ""
    }

    /**
     * Audio is keyed by the full sentence text, so pages 2, 3 and 4 all share the "私はタピオカを飲む。"
     * entry.
     */
    private fun lookupAudio(text: String): String {
        return lesson.audios.get(text) ?: ""
    }

    /**
     * Returns the stored image-map value as is; resolveImagePath is what turns a key into a file
     * path.
     */
    fun lookupImage(path: String): String {
        return lesson.images.get(path) ?: ""
    }

    /**
     * Asks CourseManager for the current course on every call. Gives "" when no resource matches.
     */
    fun resolveImagePath(path: String): String {
        val courseRepo = CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).repo
        // The lookup value is passed straight to imageEntries even when the key is missing from
        // lesson.images.
        val assetName = lesson.images.get(path)
        val resourceFile = courseRepo.imageEntries(assetName)
        // Only the first matching entry's path is used, and any further entries are ignored.
        return resourceFile.firstOrNull()?.path ?: ""
    }


    /**
     * Page indices 0 to 5 each return a fresh model, and any other index falls through to return
     * null. The context argument is used only on pages 3 and 4 to resolve highlight and attribute
     * colours, while the tag background colours there come from MainApp.context.
     */
    fun buildPage(context: Context, page: Int): IntroModel? {
        when (page) {
            // A one-piece greeting sentence with its audio, a translation line and one body
            // paragraph.
            0 -> {
                val id = getLines(0)
                val model = IntroModel()
                val sentenceModel = TagSentenceView.SentenceModel()
                val spans = id.map { text ->
                    createStyledText(text = text)
                }
                sentenceModel.texts = spans
                sentenceModel.audioId = lookupAudio("こんにちは！")
                model.sentenveViewModel = sentenceModel
                // createBodyStyle(true) gives the faded 16sp theme-colour style, and this item
                // also has its trans flag set.
                val info1 = IntroModel.InfoItem(lookupText("p1-t1"), createBodyStyle(true))
                info1.trans = true
                model.infos = listOf(
                    info1,
                    IntroModel.InfoItem(lookupText("p1-1"), createBodyStyle()),

                    )
                return model
            }

            // A text-only page: the sentence model is set to null, the first paragraph is in the
            // theme colour and the second is bold.
            1 -> {
                val model = IntroModel()
                model.sentenveViewModel = null

                model.infos = listOf(
                    IntroModel.InfoItem(lookupText("p2-1"), createBodyStyle().apply {
                        textColorResInt = R.attr.colorThemePrimary
                    }),
                    IntroModel.InfoItem(lookupText("p2-2"), createBodyStyle().apply {
                        bold = true
                    }),
                )
                return model
            }

            // The same layout as page 0, but it uses the seven-piece sentence from getLines(1) and
            // that sentence's audio.
            2 -> {
                val id = getLines(1)
                val model = IntroModel()
                val sentenceModel = TagSentenceView.SentenceModel()
                val spans = id.map { text ->
                    createStyledText(text = text)
                }
                sentenceModel.texts = spans
                sentenceModel.audioId = lookupAudio("私はタピオカを飲む。")
                model.sentenveViewModel = sentenceModel
                val info1 = IntroModel.InfoItem(lookupText("p3-t1"), createBodyStyle(true))
                info1.trans = true
                model.infos = listOf(
                    info1,
                    IntroModel.InfoItem(lookupText("p3-1"), createBodyStyle()),
                )
                return model
            }

            // Colours each sentence piece by writing system and adds labelled tags for three of
            // the pieces.
            3 -> {
                val model = IntroModel()
                val sentenceModel = TagSentenceView.SentenceModel()
                val id = getLines(1)
                // Over getLines(1), indices 0 and 4 (私, 飲) are green and 1, 3 and 5 (は, を, む) are
                // orange. Indices 2 (タピオカ) and 6 (。) keep the default attribute colour.
                // usingAttr=false is needed here because these are R.color ids, not attributes.
                val spans = id.mapIndexed { index, str ->
                    when (index) {
                        in listOf(0, 4) -> {
                            // green
                            createStyledText(
                                R.color.colorGreenTag, usingAttr = false, text = str
                            )
                        }

                        in listOf(1, 3, 5) -> {
                            // orange
                            createStyledText(
                                R.color.colorOrange, usingAttr = false, text = str
                            )
                        }

                        else -> {

                            createStyledText(text = str)
                        }
                    }

                }
                sentenceModel.texts = spans
                sentenceModel.audioId = lookupAudio("私はタピオカを飲む。")
                // Each tag holds a TextRange, a label looked up by key, a label style and a
                // background colour. The tags sit at indices 0, 2 and 5, and their colours match
                // the piece colours at those indices: green, theme primary and orange.
                sentenceModel.tags = listOf(
                    TextPreviewView.TextPreviewItem(
                        TextRange(0, 1),
                        lookupText("kanji"),
                        RomajiLyric.SpanStyle().apply {
                            textSize = 14f
                            textColorResInt = R.color.colorGreenTag
                            usingAttr = false
                            // htmlHighlightColor takes a resolved colour value. textColorResInt
                            // keeps a resource id whose meaning depends on usingAttr.
                            htmlHighlightColor = getColorCompat(context, R.color.colorGreenTag)
                            bold = true
                        }, getColorCompat(
                            MainApp.context,
                            R.color.colorGreenTagHolo
                        )
                    ), TextPreviewView.TextPreviewItem(
                        TextRange(2, 1),
                        lookupText("katakana"),
                        RomajiLyric.SpanStyle().apply {
                            textSize = 14f
                            textColorResInt = R.attr.colorThemePrimary
                            htmlHighlightColor = resolveColorAttr(
                                context,
                                R.attr.colorThemePrimary
                            )
                            // This must be true because colorThemePrimary is an attribute, unlike
                            // the R.color ids used by the other two tags.
                            usingAttr = true
                            bold = true
                        },
                        getColorCompat(
                            MainApp.context,
                            R.color.colorPrimaryHolo_white
                        )
                    ),
                    TextPreviewView.TextPreviewItem(
                        TextRange(5, 1),
                        lookupText("hiragana"),
                        RomajiLyric.SpanStyle().apply {
                            textSize = 14f
                            textColorResInt = R.color.colorOrange
                            htmlHighlightColor = getColorCompat(
                                context,
                                R.color.colorOrange
                            )
                            usingAttr = false
                            bold = true
                        },
                        getColorCompat(
                            MainApp.context,
                            R.color.colorOrangeHolo
                        )
                    )
                )
                model.sentenveViewModel = sentenceModel
                // Only the order changes with language. "zh" lists p4-1, p4-2, p4-3, and every
                // other language lists p4-2, p4-3, p4-1. Each item keeps the same colour whichever
                // language is active.
                model.infos = if (LanguageManager.getSAppCurrentLanguage() == "zh") {
                    listOf(
                        IntroModel.InfoItem(
                            lookupText("p4-1"), createBodyStyle().apply {
                                textColorResInt = R.color.colorGreenTag
                                usingAttr = false
                            }),

                        IntroModel.InfoItem(lookupText("p4-2"), createBodyStyle().apply {
                            textColorResInt = R.color.colorOrange
                            usingAttr = false
                        }),
                        IntroModel.InfoItem(
                            lookupText("p4-3"),
                            createBodyStyle().apply {
                                textColorResInt = R.color.colorThemePrimary_white
                                usingAttr = false
                            })

                    )
                } else {
                    listOf(
                        IntroModel.InfoItem(lookupText("p4-2"), createBodyStyle().apply {
                            textColorResInt = R.color.colorOrange
                            usingAttr = false
                        }),
                        IntroModel.InfoItem(
                            lookupText("p4-3"),
                            createBodyStyle().apply {
                                textColorResInt = R.color.colorThemePrimary_white
                                usingAttr = false
                            }),
                        IntroModel.InfoItem(
                            lookupText("p4-1"), createBodyStyle().apply {
                                textColorResInt = R.color.colorGreenTag
                                usingAttr = false
                            }),

                        )
                }
                return model
            }

            4 -> {

                // Korean gets its own layout: the spaced sentence from getLines(2), showLine
                // enabled, underlined pieces, and tags given explicit highlight colours.
                if (LanguageManager.getSAppCurrentLanguage() == "ko") {
                    val model = IntroModel()
                    model.showLine = true
                    val sentenceModel = TagSentenceView.SentenceModel()
                    val id = getLines(2)
                    // は and を sit at indices 1 and 4 in the spaced list, so they take the
                    // secondary colour. Every entry except the two-space spacers at indices 2 and
                    // 5 is underlined.
                    val spans = id.mapIndexed { index, str ->
                        val span = when (index) {
                            in listOf(1, 4) -> {
                                // usingAttr keeps its default of true, which matches the attribute
                                // id passed here.
                                createStyledText(
                                    R.attr.colorTextSecondary, text = str
                                )
                            }


                            else -> {

                                createStyledText(text = str)
                            }
                        }
                        // the spacer entries stay without underline
                        if (index !in listOf(2, 5)) {
                            span.hasUnderLine = true
                        }
                        span

                    }
                    sentenceModel.texts = spans
                    sentenceModel.audioId = lookupAudio("私はタピオカを飲む。")
                    // The ranges start at indices 0, 3 and 6, which are 私, タピオカ and 飲 in
                    // getLines(2). The last two starts sit right after the spacers at 2 and 5.
                    sentenceModel.tags = listOf(
                        TextPreviewView.TextPreviewItem(
                            TextRange(0, 2),
                            lookupText("p5-s1"),
                            RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorTextPrimary
                                usingAttr = true
                                htmlHighlightColor = resolveColorAttr(
                                    context,
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            resolveColorAttr(
                                context,
                                R.attr.colorThemePrimaryHolo
                            )
                        ),
                        TextPreviewView.TextPreviewItem(
                            TextRange(3, 2),
                            lookupText("p5-s2"),
                            RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorTextPrimary
                                usingAttr = true
                                htmlHighlightColor = resolveColorAttr(
                                    context,
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            resolveColorAttr(
                                context,
                                R.attr.colorThemePrimaryHolo
                            )
                        ),
                        TextPreviewView.TextPreviewItem(
                            TextRange(6, 2),
                            lookupText("p5-s3"),

                            RomajiLyric.SpanStyle().apply {
                                textSize = 14f
                                textColorResInt = R.attr.colorTextPrimary
                                usingAttr = true
                                htmlHighlightColor = resolveColorAttr(
                                    context,
                                    R.attr.colorThemePrimary
                                )
                                bold = true
                            },
                            resolveColorAttr(
                                context,
                                R.attr.colorThemePrimaryHolo
                            )
                        )
                    )
                    model.sentenveViewModel = sentenceModel
                    model.infos = listOf(
                        IntroModel.InfoItem(lookupText("p5-1"), createBodyStyle())
                    )
                    return model
                }

                // For every language other than Korean: the unspaced sentence, no underlines and
                // no showLine. The tags here use the theme colour and do not set
                // htmlHighlightColor.
                val model = IntroModel()
                val sentenceModel = TagSentenceView.SentenceModel()
                val id = getLines(1)
                // Over getLines(1), indices 1 and 3 are は and を, the same two particles that sit
                // at 1 and 4 in the Korean spaced list.
                val spans = id.mapIndexed { index, str ->
                    when (index) {
                        in listOf(1, 3) -> {
                            createStyledText(
                                R.attr.colorTextSecondary, text = str
                            )
                        }


                        else -> {

                            createStyledText(text = str)
                        }
                    }

                }
                sentenceModel.texts = spans
                sentenceModel.audioId = lookupAudio("私はタピオカを飲む。")
                // The ranges start at indices 0, 2 and 4, which are 私, タピオカ and 飲 in getLines(1).
                // These are the same words the Korean branch tags at 0, 3 and 6.
                sentenceModel.tags = listOf(
                    TextPreviewView.TextPreviewItem(
                        TextRange(0, 1),
                        lookupText("p5-s1"),
                        RomajiLyric.SpanStyle().apply {
                            textSize = 14f
                            textColorResInt = R.attr.colorThemePrimary
                            usingAttr = true
                            bold = true
                        },
                        getColorCompat(
                            MainApp.context,
                            R.color.colorPrimaryHolo_white
                        )
                    ),
                    TextPreviewView.TextPreviewItem(
                        TextRange(2, 1),
                        lookupText("p5-s2"),
                        RomajiLyric.SpanStyle().apply {
                            textSize = 14f
                            textColorResInt = R.attr.colorThemePrimary
                            usingAttr = true
                            bold = true
                        },
                        getColorCompat(
                            MainApp.context,
                            R.color.colorPrimaryHolo_white
                        )
                    ),
                    TextPreviewView.TextPreviewItem(
                        TextRange(4, 2),
                        lookupText("p5-s3"),

                        RomajiLyric.SpanStyle().apply {
                            textSize = 14f
                            textColorResInt = R.attr.colorThemePrimary
                            usingAttr = true
                            bold = true
                        },
                        getColorCompat(
                            MainApp.context,
                            R.color.colorPrimaryHolo_white
                        )
                    )
                )
                model.sentenveViewModel = sentenceModel
                model.infos = listOf(
                    IntroModel.InfoItem(lookupText("p5-1"), createBodyStyle())
                )
                return model
            }

            // A closing page with one paragraph and no sentence.
            5 -> {
                val model = IntroModel()
                model.sentenveViewModel = null

                model.infos = listOf(
                    IntroModel.InfoItem(lookupText("p6-1"), createBodyStyle())
                )
                return model
            }
        }
        return null
    }


    /**
     * Returns a fixed list of sentence pieces, and buildPage styles each piece as its own span.
     * Index 2 is index 1 with two-space entries added after は and を, which shifts later pieces by
     * one and then by two: 飲 moves from index 4 to index 6. Any other index gives an empty list,
     * which would produce a sentence with no spans.
     */
    fun getLines(sentenceIdx: Int): List<String> {
        return when (sentenceIdx) {
            0 -> {
                listOf(
                    "こんにちは！"
                )
            }

            1 -> {
                listOf(
                    "私",
                    "は",
                    "タピオカ",
                    "を",
                    "飲",
                    "む",
                    "。"
                )
            }

            2 -> {
                listOf(
                    "私",
                    "は",
                    "  ",
                    "タピオカ",
                    "を",
                    "  ",
                    "飲",
                    "む",
                    "。"
                )
            }

            else -> listOf()
        }
    }


    /**
     * Builds a bold 24sp span. The default colour is an attribute, so usingAttr defaults to true.
     * Callers that pass an R.color id must also pass usingAttr=false, as page 3 does.
     */
    fun createStyledText(
        colorResInt: Int = R.attr.colorQuestionPrimary,
        usingAttr:Boolean=true,
        text: String
    ): RomajiLyric.LyricSpan {
        val span = RomajiLyric.LyricSpan(text, "", 0)
        val style = RomajiLyric.SpanStyle()
        style.textSize = 24f
        style.textColorResInt = colorResInt
        style.usingAttr=usingAttr
        style.bold = true
        span.textStyle = style
        return span
    }

    /**
     * With trans=true the style is 16sp theme colour at 0.6 alpha, used for translation lines.
     * Otherwise it is 18sp in the secondary text colour.
     */
    fun createBodyStyle(
        trans: Boolean = false
    ): RomajiLyric.SpanStyle {
        return if (trans) {
            RomajiLyric.SpanStyle().apply {
                textSize = 16f
                textColorResInt = R.attr.colorThemePrimary
                alpha = 0.6f
            }
        } else {
            RomajiLyric.SpanStyle().apply {
                textSize = 18f
                textColorResInt = R.attr.colorTextSecondary
            }
        }
    }

    /**
     * Set by startDownload before the controller starts. It is cleared when the controller reports
     * state 4, 5, 6 or 7, but cancelDownload leaves it in place.
     */
    private var downloadJob: LessonPackageController? = null
    /**
     * Public and writable; isDownloading just returns it.
     */
    var downloading = false
    fun isDownloading(): Boolean {
        return downloading
    }

    /**
     * The flag is cleared before the controller is cancelled.
     */
    fun cancelDownload() {
        downloading = false
        downloadJob?.cancel()
    }

    /**
     * A second call replaces downloadJob with the new controller without cancelling the earlier
     * one. The viewModelScope passed in ties the controller to this view model's lifetime.
     */
    fun startDownload(
        lifecycleOwner: LifecycleOwner,
        lessonId: String,
        cb: (Int) -> Unit
    ) {
        val job = LessonPackageController(
            103, lifecycleOwner, viewModelScope,
            courseId, lessonId
        )
        // States 4, 5, 6 and 7 clear the flag and the reference, and all other states leave both
        // untouched. cb runs after that clearing for every state, so during those four states
        // isDownloading() already returns false inside cb.
        job.stateCb = {
            when (it) {
                4 -> {
                    downloading = false
                    downloadJob = null

                }

                5 -> {
                    downloading = false
                    downloadJob = null

                }

                6 -> {
                    downloading = false
                    downloadJob = null

                }

                7 -> {
                    downloading = false
                    downloadJob = null

                }

            }
            cb(it)
        }
        // The reference and flag are set before start, so a state reported during start clears
        // them instead of being overwritten afterwards.
        downloadJob = job
        downloading = true
        job.start()
    }

    /**
     * Returns false, leaving any previously loaded lesson in place, when there is no package, no
     * local version, or the cache returns null. The package and the intro path are both looked up
     * with courseId.
     */
    fun loadLesson(lid: String): Boolean {
        // The package is looked up in the repository returned by CourseManager.getCourseInfo()
        // called with no argument, using this view model's courseId.
        val lesson =
            CourseManager.getCourseInfo().lessonPackageRepository.getLessonPackage(courseId, lid)

        val localV = lesson?.localv
        if (localV != null) {
            // The local version number is part of the intro JSON path, so the file read is the one
            // stored for that version.
            val loadedLesson = LessonContentCache.loadIntro(
                courseId,
                StoragePaths.getIntroJsonPath(
                    courseId, lid, localV.toInt()
                )
            )
            if (loadedLesson != null) {
                // Replacing lesson here means every later lookup and buildPage call reads the
                // newly loaded content.
                this.lesson = loadedLesson
                return true
            }
        }
        return false
    }
}
