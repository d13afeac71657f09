/*
 * Shows a detail screen for one character word, identified by the "key_kp_id" intent extra.
 * onCreate chains two asynchronous view-model loads, word info and then hanzi components; only
 * when both reach their onError callbacks is the word bound on the UI thread. Any onCancel or
 * onResult callback toasts an error and finishes the screen. bindWord fills in text, readings,
 * tags, components, audio, the collect toggle, a grid of stroke views and the mastery label.
 * Tapping a stroke view opens a demonstration dialog, kept in the dialog field so that onDestroy
 * can dismiss it.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.databinding.BelvoLiaWordDetailBinding
import app.image2.CourseTagViews
import app.image2.PunctuationHelper
import app.kp.UserDataRepository2
import app.lesson5.BelvoLiaViewModel
import app.model2.StrokeGraph
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util2.dpToPx
import app.util2.extractWordTexts
import app.util2.getScreenSize
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setLightningIcon
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes as showMessageRes
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaModel
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import com.dorsara.cn.widget.CharacterView
import belvolia.ui.DisplayCharacterView

class BelvoLiaDetailActivity : MainActivity() {

    /**
     * The first read of binding calls setContentView, so the layout is inflated at that moment. If
     * the id extra is missing, onCreate never touches binding and no layout is ever set.
     */
    private val bindingLazy =
        lazy { DataBindingUtil.setContentView<BelvoLiaWordDetailBinding>(this, R.layout.activity_char_lesson_word_detail) }
    val binding by bindingLazy
    val vm = BelvoLiaViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this id nothing can be loaded, so the else branch closes the screen at once.
        val uid = intent.getStringExtra("key_kp_id")
        val lang = BelvoLiaManager.DBKey
        // This is a var captured by the callbacks: the outer onError assigns it, and the inner
        // onError passes it to bindWord.
        var word: CharWord? = null
        if (uid != null) {
            // An empty click listener makes the progress bar consume taps, so touches do not reach
            // the views under it while it is shown.
            binding.progressBar.setOnClickListener {  }
            vm.loadWordInfo(listOf(uid), lang,  object: ResultCallback {
                override fun onCancel() {
                    runOnUiThread {
                        showErrorAndReopen()
                    }
                }

                override fun onResult(code: Int, msg: String?) {
                    runOnUiThread {
                        showErrorAndReopen()
                    }
                }

                // This callback, not onResult, is the one that carries on loading. It reads the
                // word from BelvoLiaManager and then starts the component load for it.
                override fun onError(msg: String?) {
                    word = BelvoLiaManager.getCharWord(uid, lang)
                    val curWord = word
                    if (curWord != null) {
                        vm.loadHanziComponents(listOf(curWord), lang, object: ResultCallback {
                            override fun onCancel() {
                                runOnUiThread {
                                    showErrorAndReopen()
                                }
                            }

                            override fun onResult(code: Int, msg: String?) {
                                runOnUiThread {
                                    showErrorAndReopen()
                                }
                            }

                            // This is reached only after both loads have run. The progress bar is
                            // hidden and the content is bound on the UI thread, because views must
                            // not be touched from the callback thread.
                            override fun onError(msg: String?) {
                                runOnUiThread {
                                    binding.progressBar.hide()
                                    bindWord(word, lang)
                                }
                            }

                            // onComplete shows the progress bar, so the spinner is visible while a
                            // load is in flight.
                            override fun onComplete() {
                                runOnUiThread {
                                    binding.progressBar.show()
                                }
                            }

                        })
                    }
                    // This check runs right after the component load is started. It is true only
                    // when getCharWord returned null, in which case no inner callback will ever
                    // fire.
                    if (word == null) {
                        runOnUiThread {
                            showErrorAndReopen()
                        }
                    }
                }

                override fun onComplete() {
                    runOnUiThread {
                        binding.progressBar.show()
                    }
                }

            })
        } else {
            // Finishes the screen, since there is no word id to show.
            reopenSelf()
        }
    }

    private fun bindWord(
        element: CharWord?,
        lang: String
    ) {
        // A null word leaves the content layout in its inflated state; nothing is shown and no
        // error is raised.
        if (element != null) {
            binding.contentScrollLayout.show()
            binding.header.setBackListener { reopenCurrent() }

            binding.text.text = element.text
            binding.wordTrans.text = element.trans

            binding.hiragana.text = element.hiragana
            // Joins the hiragana of every extra pronunciation with the Japanese comma from
            // PunctuationHelper. An empty prons list gives "", and the row is then hidden.
            val subProns = element.prons.map {
                it.hiragana
            }.joinToString(separator = PunctuationHelper.instance.getComma("ja"))
            binding.subProns.text = subProns
            if (subProns.isEmpty()) {
                binding.subProns.hide()
            }
            val pos = element.pos
            binding.wordPos.setVisibleOrGone(pos.isNotEmpty())

            // Adds one course tag view per part-of-speech entry; the container stays gone when the
            // list is empty.
            pos.forEach {
                binding.wordPos.addView(
                    CourseTagViews.createCourseTag(
                        this,
                        CourseManager.getCurrentCourseId(),
                        it
                    )
                )
            }
            binding.compoentsView.setComponent(BelvoLiaManager.getCharComponentPairs(element.text))
            binding.wordAudio.setDefaultTintColor(
                resolveColorAttr(
                    this,
                    R.attr.colorTextSecondary
                )
            )

            binding.wordAudio.setResource(BelvoLiaModel.getPronResource(element.romaji).firstOrNull())
            binding.wordAudio.setOnClickListener {
                playWordAudio()
            }

            // The icon starts from the stored collected state, and toggleCollect keeps it in sync
            // afterwards.
            binding.collect.setLightningIcon(BelvoLiaManager.isWordCollected(element.uid))
            binding.collect.setOnClickListener {
                toggleCollect(element)
            }

            binding.write.setOnClickListener {
                openCharWriting(element)
            }
            // Stroke grid: 4 columns on tablets, 3 otherwise
            val chunk = TimeProvider.instance.isTablet(this).let { t -> if (t) 4 else 3 }
            // Each cell side is the screen width minus 40dp of outer padding and (chunk - 1) gaps
            // of 20dp, divided by chunk and rounded. For example, with a 1080px width, 40dp =
            // 120px and 20dp = 60px at 3 columns: (1080 - 120 - 120) / 3 = 280px.
            val size = getScreenSize(this).let {
                val s = it.x
                (s - dpToPx(40) - (chunk - 1) * dpToPx(20)).let { w -> (w * 1.0f / chunk + 0.5f).toInt() }
            }
            // Only distinct characters of the word are drawn, so a repeated character gets a
            // single cell.
            val graphics = vm.getCharacterGraphics(element.text.extractWordTexts().distinct())
            binding.strokesLayout.setVisibleOrGone(graphics.isNotEmpty())
            graphics.forEachIndexed { index, strokeGraph ->
                val binding = binding.strokeLayout
                val characterView = DisplayCharacterView(this)
                val lp = FrameLayout.LayoutParams(size, size)
                lp.bottomMargin = dpToPx(20)
                // The last cell in each row gets no end margin, so the row exactly fills the
                // computed width. With chunk 3, these are indices 2, 5, 8 and so on.
                lp.marginEnd = if ((index + 1) % chunk == 0) 0 else dpToPx(20)
                characterView.layoutParams = lp
                characterView.bindDatum(strokeGraph) {
                    this.showStrokeDialog(it)
                }
                binding.addView(characterView)
            }
            // The mastery label and the collect button are shown only when an SRS record exists
            // for this word and language.
            UserDataRepository2().getSRS(element.uid, lang).let {
                binding.masteryLabel.setVisibleOrGone(it != null)
                binding.collect.setVisibleOrGone(it != null)
                if (it != null) {
                    binding.masteryLabel.updateLabel(it.requireMastery(), false)
                }
            }

        }
    }

    private fun playWordAudio() {
        binding.wordAudio.playOrDownloadIfAbsent()
    }

    /**
     * Adds or removes the word from the collection, then re-reads the stored state so the icon
     * matches what was actually saved.
     */
    private fun toggleCollect(word: CharWord) {
        if (BelvoLiaManager.isWordCollected(word.uid)) {
            BelvoLiaManager.deleteCollectWord(word.uid)
            showMessageRes(R.string.vocab_removed, true)
        } else {
            BelvoLiaManager.addCollectWord(word.uid)
            showMessageRes(R.string.vocab_added, true)
        }
        binding.collect.setLightningIcon(BelvoLiaManager.isWordCollected(word.uid))
    }


    private fun openCharWriting(word: CharWord) {
        ActivityNavigator.instance.startActivityWithParams(
            CharWritingActivity::class.java,
            mapOf(
                "key_kp_id" to word.uid
            )
        )
    }

    /**
     * Both calls use safe calls, so a null view (the dialog had no character_view) does nothing.
     */
    private fun resetCharacterView(characterView: CharacterView?) {
        characterView?.resetCurrentStrokeIndex()
        characterView?.demonstrateAllStrokes()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    private fun reopenCurrent() {
        ActivityNavigator.instance.finishActivities(this::class.java)
    }
    fun reopenSelf() {
        ActivityNavigator.instance.finishActivities(BelvoLiaDetailActivity::class.java)
    }
    private fun showErrorAndReopen() {
        showToastRes(R.string.err_and_try)
        reopenSelf()
    }

    var dialog: Dialog? = null
    /**
     * Builds a new Dialog on each call and stores it in dialog, replacing the previous reference.
     */
    fun showStrokeDialog(mGraphicDatum: StrokeGraph) {
        dialog = Dialog(this,R.style.CheckDialog).apply {
            setContentView(R.layout.dialog_character_demonstration)
        }
        val attributes = dialog?.window?.attributes
        if (attributes != null) {
            // Sizes the dialog window to the full screen width and a match-parent height.
            attributes.width = getScreenSize(this).x
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = attributes
        }
        // Touches outside the dialog do not dismiss it; the close button calls dismissDialog.
        dialog?.setCanceledOnTouchOutside(false)

        var characterView: CharacterView? = null

        dialog
            ?.findViewById<CharacterView>(R.id.character_view)
            ?.run {
                characterView = this
                setGraphDatum(mGraphicDatum)

                setPageListener(object : CharacterView.PageListener {
                    // Once the canvas page has loaded, the view tracks all strokes, turns off
                    // handwriting input and plays the full demonstration.
                    override fun onPageFinished2(view: WebView?, url: String?) {
                        trackAllStrokes()
                        enableHandwriting(false)
                        demonstrateAllStrokes()
                    }

                    // Resetting the stroke index when the demonstration ends lets the play button
                    // replay from the first stroke.
                    override fun onDemonstrationEnd(characterView: CharacterView?) {
                        this@run.resetCurrentStrokeIndex()
                    }
                })
                // Loading the canvas comes after the listener is set, so the listener is in place
                // when the page-finished event fires.
                loadCanvas()
            }

        dialog?.findViewById<View>(R.id.play_btn)?.setOnClickListener {
            resetCharacterView(characterView)
        }
        dialog?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
            dismissDialog()
        }
        // Skips showing the dialog if the activity is already finishing, because a window cannot
        // be added for an activity that is going away.
        if (!isFinishing)
            dialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open stroke dialog so its window does not outlive the activity.
        dialog?.dismiss()
    }

}
