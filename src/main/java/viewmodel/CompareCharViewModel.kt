package viewmodel

import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model2.StrokeGraph
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaItem
import com.dorsara.cn.widget.CharacterView

/**
 * A two-kana writing question (DoubleKanaWriteFragment): the item and the stroke graphs of its two
 * characters, each null when no graphic is stored for it.
 */
class CompareCharViewModel : ViewModel() {
    lateinit var question: KanaItem
    var repo: MediaPathConfig? = null
    var charGraphic1: StrokeGraph? = null
    var charGraphic2: StrokeGraph? = null

    fun loadCharacters(first: String, second: String) {
        charGraphic1 = CharacterView.createGraphic(first)
        charGraphic2 = CharacterView.createGraphic(second)
    }

    fun hasQuestion(): Boolean = ::question.isInitialized
}
