/*
 * Maps Word instances and course ids to LayoutParams for item views. Japanese and Korean words get
 * a 32dp minimum box around buildWordLayout, with spaced set for Korean, while course ids get a
 * 54dp box around buildTextLayout.
 */
package app.util

import app.config.SettingsStore
import app.layout.LayoutParams
import app.model2.Word
import app.model5.JapaneseWord
import app.model5.Word as KoreanWord
import app.util2.ViewUtils

internal val LessonItemMapper : (Word) -> LayoutParams = { word ->
    if (word is JapaneseWord) {
        // In every padding list here only the first and third entries are 2dp and the others are
        // 0.
        val padding = listOf(ViewUtils.dpToPx(2), 0, ViewUtils.dpToPx(2), 0)
        val minWidth = ViewUtils.dpToPx(32)
        val minHeight = ViewUtils.dpToPx(32)
        val layout = buildWordLayout(word)

        LayoutParams(padding, minWidth, minHeight, layout, word)
    } else if (word is KoreanWord) {
        val padding = listOf(ViewUtils.dpToPx(2), 0, ViewUtils.dpToPx(2), 0)
        val minWidth = ViewUtils.dpToPx(32)
        val minHeight = ViewUtils.dpToPx(32)
        val layout = buildWordLayout(word, spaced = true)

        LayoutParams(padding, minWidth, minHeight, layout, word)
    } else {
        // Any Word that is neither JapaneseWord nor app.model5.Word, imported here as KoreanWord,
        // ends up here and throws.
        throw Exception("not our type")
    }
}


private val DisplayNameSelector : (String, String?) -> String = { simple, zhuYin ->
    val type = SettingsStore.getInstance().zhDisplayType
    if (type == 1 && zhuYin != null) zhuYin else simple
}

internal val CourseItemMapper : (courseId: String) -> LayoutParams = {
    val padding = listOf(ViewUtils.dpToPx(2), 0, ViewUtils.dpToPx(2), 0)
    val minWidth = ViewUtils.dpToPx(54)
    val minHeight = ViewUtils.dpToPx(54)
    val layout = buildTextLayout(it)
    LayoutParams(padding, minWidth, minHeight, layout)
}
