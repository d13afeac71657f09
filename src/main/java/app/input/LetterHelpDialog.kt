/*
 * Builds a dialog that helps the learner remember one letter, either a KanaChar or a KoreanLetter
 * depending on the mode passed to Builder. The dialog is full-width and anchored to the bottom of
 * the screen. Builder.build inflates the layout and wires the dismiss and audio clicks. It then
 * fills the shared views from the letter: audio from MediaPathConfig, a mnemonic image if one
 * resolves (otherwise an animated stroke drawing in CharacterView), and a formula or homophone
 * hint. The charInit flag set during build tells the dismiss listener whether the stroke WebView
 * must be destroyed.
 */
package app.input

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.data.MediaPathConfig
import app.databinding.LetterHelpRememberViewBinding
import app.image2.ImageLoader
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.widget.AudioPlaybackHost
import com.dorsara.cn.widget.CharacterView

class LetterHelpDialog : Dialog {
    /**
     * Becomes true only when build hands CharacterView a stroke graphic; the dismiss handler
     * checks it so destroyWebView runs only for a view that was set up and loaded.
     */
    var charInit = false

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * Holds the context, the letter to show and the media lookup; every call to build creates and
     * binds a new dialog.
     */
    class Builder(private val context: Context, private val mode: LetterHelpMode, private val repo: MediaPathConfig) {

        fun build(): LetterHelpDialog {
            val dialog = LetterHelpDialog(context, AppResources.style.CheckDialog)
            val binding = DataBindingUtil.inflate<LetterHelpRememberViewBinding>(
                LayoutInflater.from(context),
                AppResources.layout.layout_base_letter_help_remeber_view,
                null,
                false
            )
            dialog.setContentView(binding.root)
            val window = dialog.window!!
            val lp = window.attributes
            // Width is the full screen width from ViewUtils and height fills the parent, while the
            // bottom gravity set below anchors the content to the screen's lower edge.
            lp.width = ViewUtils.getScreenSize(context).x
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = lp
            // Taps outside the window and the back key both dismiss, and either path fires the
            // dismiss listener below.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.window?.run {
                 setGravity(Gravity.BOTTOM)
                 setWindowAnimations(AppResources.style.dialogWindowSlideAnim)
            }
            // Runs on every way of closing, so the WebView cleanup happens whether the close
            // button, the outer container, the back key or an outside tap ended the dialog.
            dialog.setOnDismissListener {
                binding.onDismiss(dialog)
            }
            binding.closeButton.onDismiss(dialog)
            // Setting a do-nothing listener makes the inner container consume its own taps, so
            // they do not fall through to the outer container's dismiss handler.
            binding.mainContainer.onNoopClick()
            binding.outerContainer.onCloseClick(dialog)
            // Both tints are white, so the icon colour stays the same while it animates; the sound
            // it plays is assigned per mode below.
            val button = binding.audioButton.apply {
                defaultTintColor = context.getColorCompat(AppResources.color.colorWhite)
                animationTintColor = context.getColorCompat(AppResources.color.colorWhite)
            }
            // Despite its name, the submit button only replays the letter's audio through
            // audioButton.playOrDownloadIfAbsent.
            binding.submitButton.setOnClickListener {
                binding.onAudioClick()
            }
            // Any LetterHelpMode other than these two subclasses leaves the views as inflated and
            // returns the dialog unbound.
            when (val mode = mode) {
                is KanaMode -> {
                    val k = mode.kana
                    // firstOrNull leaves the resource null when the romaji has no audio entries.
                    button.resource = repo.kanaItems(k.romaji).firstOrNull()
                    binding.text.text = k.text
                    binding.romajiText.text = k.romaji
                    // The image is looked up under the kana/ prefix only when the letter names a
                    // mnemonic image; a null from either step falls back to the stroke drawing.
                    val lastImageService = k.mnemonicImage?.let {
                        repo.imageEntries(it, "kana/").firstOrNull()
                    }
                    if (lastImageService != null) {
                        ImageLoader.loadGlideOrDownload(
                            binding.imageView.context,
                            binding.imageView,
                            lastImageService.path,
                            lastImageService.url
                        )
                    } else {
                        binding.imageView.hide()
                        binding.formulaView.hide()
                        binding.charView.show()
                        binding.characterGrid.show()
                        // createGraphic can return null, in which case charInit stays false and
                        // the shown CharacterView is never loaded.
                        CharacterView.createGraphic(k.text)?.let { currentGraph ->
                            binding.charView.apply {
                                dialog.charInit = true
                                setGraphDatum(currentGraph)
                                // The listener is registered before loadCanvas so it is in place
                                // when loading starts; once the page is ready it traces every
                                // stroke, turns off handwriting input and plays the stroke
                                // demonstration.
                                setPageListener(object : CharacterView.PageListener {
                                    override fun onPageFinished2(view: WebView?, s: String?) {
                                        trackAllStrokes()
                                        enableHandwriting(false)
                                        demonstrateAllStrokes()
                                    }

                                    override fun onDemonstrationEnd(view: CharacterView?) {

                                    }
                                })
                                loadCanvas()
                            }
                        }
                    }
                    // A formula takes priority: when present, the homophone is ignored and both
                    // hint views are hidden.
                    val mnemonicFormula = k.mnemonicFormula
                    if (mnemonicFormula != null) {
                        binding.formulaView.showFormula(
                            mnemonicFormula.highlightText(context.getColorCompat(AppResources.color.colorHighlight)),
                            displayLabel = true
                        )
                        binding.hintText.hide()
                        binding.memeText.hide()
                    } else {
                        // Without a formula, the homophone fills memeText and is also inserted
                        // into the letter_pronhint string, highlighted in the theme's
                        // colorTextForth; with neither, these views keep their inflated state.
                        val homophone = k.homophone
                        if (homophone != null) {
                            binding.memeText.text = homophone.highlightText(context.getColorCompat(AppResources.color.colorHighlight))
                            binding.hintText.text = context.getString(AppResources.string.letter_pronhint).format(homophone)
                                .highlightText(context.resolveColorAttr(AppResources.attr.colorTextForth))

                        }
                    }
                }

                is PrivaDorMode -> {
                    val k = mode.privaDor
                    button.resource = repo.kanaItems(k.roman).firstOrNull()
                    binding.text.text = k.text
                    binding.romajiText.text = k.roman
                    // Unlike the kana branch, these two views start hidden and are shown again
                    // only in the homophone case below.
                    binding.memeText.hide()
                    binding.hintText.hide()
                    // Same lookup as for kana but under the ko-letter/ prefix; the safe call also
                    // tolerates a null list.
                    val lastImageService = k.mnemonicImage?.let {
                        repo.imageEntries(it, "ko-letter/")?.firstOrNull()
                    }
                    if (lastImageService != null) {
                        ImageLoader.loadGlideOrDownload(
                            binding.imageView.context,
                            binding.imageView,
                            lastImageService.path,
                            lastImageService.url
                        )
                    } else {
                        binding.imageView.hide()
                        binding.charView.show()
                        binding.characterGrid.show()
                        CharacterView.createGraphic(k.text)?.let { currentGraph ->
                            binding.charView.apply {
                                dialog.charInit = true
                                setGraphDatum(currentGraph)
                                setPageListener(object : CharacterView.PageListener {
                                    override fun onPageFinished2(view: WebView?, s: String?) {
                                        trackAllStrokes()
                                        enableHandwriting(false)
                                        demonstrateAllStrokes()
                                    }

                                    override fun onDemonstrationEnd(view: CharacterView?) {

                                    }
                                })
                                loadCanvas()
                            }
                        }
                    }
                    // The let block ends in an if without else, so it yields Unit and the elvis
                    // branch runs only when mnemonicFormula is null.
                    k.mnemonicFormula?.let {
                        binding.formulaView.showFormula(
                            it.highlightText(context.getColorCompat(AppResources.color.colorHighlight)),
                            displayLabel = true
                        )
                        // For this course only, the first space-separated word holding both <hl>
                        // and </hl> is taken with any leading or trailing , ? . ! trimmed; for
                        // example "say <hl>ga</hl>, now" gives "<hl>ga</hl>". A highlight spanning
                        // a space matches no word, so hintInfoText stays as inflated.
                        if (CourseManager.getCurrentCourseId() == "ko_en_main") {
                            val rawText = it.split(" ")
                                .find { e -> e.contains("<hl>") && e.contains("</hl>") }
                                ?.trim(',', '?', '.', '!')
                            if (rawText != null) {
                                binding.hintInfoText.show()
                                binding.hintInfoText.text = context.getString(AppResources.string.letter_pronhint).format(rawText)
                                    .highlightText(context.getColorCompat(AppResources.color.colorHighlight))
                            }
                            // Returns early to skip the homophone branch; it is the same dialog
                            // returned at the end.
                            return dialog
                        }
                    } ?: let {
                        binding.formulaView.hide()
                        val homophone = k.homophone
                        if (homophone != null) {
                            binding.memeText.show()
                            binding.hintText.show()
                            binding.memeText.text = homophone.highlightText(context.getColorCompat(AppResources.color.colorHighlight))
                            binding.hintText.text = context.getString(AppResources.string.letter_pronhint).format(homophone)
                                .highlightText(context.resolveColorAttr(AppResources.attr.colorTextForth))

                        }
                    }
                }
            }
            return dialog
        }

        // Lets the submit button reuse audioButton's playback.
        private fun LetterHelpRememberViewBinding.onAudioClick() {
            // 播放录音
            audioButton.onAudioClick()
        }

        private fun AudioPlaybackHost.onAudioClick() {
            playOrDownloadIfAbsent()
        }

        private fun View.onNoopClick() {
            setOnClickListener {

            }
        }

        private fun View.onDismiss(dia: LetterHelpDialog) {
            setOnClickListener {
                dia.dismiss()
            }
        }

        private fun View.onCloseClick(dia: LetterHelpDialog) {
            setOnClickListener {
                dia.dismiss()
            }
        }

        // Called from the dismiss listener; destroyWebView is skipped when no stroke graphic was
        // set up, since the WebView was then never loaded.
        private fun LetterHelpRememberViewBinding.onDismiss(dia: LetterHelpDialog) {
            if (dia.charInit) {
                charView.destroyWebView()
            }
        }
    }
    /**
     * Open base for the two letter kinds that build dispatches on in its when.
     */
    open class LetterHelpMode
    class KanaMode(val kana: KanaChar) : LetterHelpMode()
    class PrivaDorMode(val privaDor: KoreanLetter) : LetterHelpMode()
}
