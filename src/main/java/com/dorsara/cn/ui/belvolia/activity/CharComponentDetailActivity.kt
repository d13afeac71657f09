/*
 * Shows one character's text and translation, plus its mastery label when an SRS record exists,
 * with a button that starts CharWritingActivity for the character's uid. The character id comes
 * from the intent. Word info is loaded first, then the character's components, and the detail is
 * filled in only after both steps get through. In both loads the onError callback carries the
 * continuing path, while onResult and onComplete show an error toast and close the activity, and
 * onCancel shows the loading overlay.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import app.databinding.ActivityCharComponentDetailBinding
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.kp.UserDataRepository2
import app.util.ActivityNavigator
import app.util.CourseManager
import app.lesson5.BelvoLiaViewModel

class CharComponentDetailActivity : MainActivity() {
    /**
     * The first read of binding calls setContentView, so the layout is inflated on first use.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityCharComponentDetailBinding>(
            this,
            R.layout.activity_char_component_detail
        )
    }
    val binding: ActivityCharComponentDetailBinding
        get() = bindingLazy.value
    /**
     * Constructed directly rather than through ViewModelProvider, so each activity instance gets
     * its own new view model.
     */
    val vm: BelvoLiaViewModel = BelvoLiaViewModel()
    /**
     * Only asks ActivityNavigator to finish activities of this class; nothing is started.
     */
    fun restartSelf() {
        ActivityNavigator.finishActivities(CharComponentDetailActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kpId = intent.getStringExtra("key_kp_id")
        val lang = BelvoLiaManager.DBKey
        // Set inside the word-info callback and read later by showComponentDetail, which does
        // nothing while it is null.
        var char: CharWord? = null

        // Fills in text, translation and mastery of the loaded character
        fun showComponentDetail() {
            char?.let { c ->
                binding.text.text = c.text
                binding.transView.text = c.trans
                binding.writeButton.setOnClickListener {
                    ActivityNavigator.startActivityWithParams(
                        CharWritingActivity::class.java,
                        mapOf("key_kp_id" to c.uid)
                    )
                }
                val srs = UserDataRepository2().getSRS(c.uid, lang)
                // The mastery section is shown only when an SRS record exists for this character
                // id in the current language.
                binding.masteryLayout.setVisibleOrGone(srs != null)
                if (srs != null) {
                    binding.masteryLabel.updateLabel(srs.requireMastery(), false)
                }
            }
        }

        // With no key_kp_id nothing is loaded, and the elvis branch closes the activity at once.
        kpId?.let { hanzi ->
            binding.headerBar.setBackListener { ActivityNavigator.finishActivities(javaClass) }
            // The empty listener makes the loading overlay consume taps, so views under it cannot
            // be pressed while loading.
            binding.loadingLayout.setOnClickListener { }
            vm.loadWordInfo(listOf(hanzi), lang, object : ResultCallback {
                override fun onCancel() {
                    runOnUiThread { binding.loadingLayout.show() }
                }

                override fun onResult(code: Int, data: String?) {
                    runOnUiThread {
                        showToastRes(this@CharComponentDetailActivity, R.string.err_and_try)
                        restartSelf()
                    }
                }

                override fun onError(data: String?) {
                    // 加载汉字数据，加载word数据
                    char = BelvoLiaManager.getCharWord(hanzi, lang)

                    char?.let { c ->
                        vm.loadHanziComponents(
                            listOf(c),
                            lang,
                            object : ResultCallback {
                                override fun onCancel() {
                                    runOnUiThread { binding.loadingLayout.show() }
                                }

                                override fun onResult(code: Int, data: String?) {
                                    runOnUiThread {
                                        showToastRes(this@CharComponentDetailActivity, R.string.err_and_try)
                                        restartSelf()
                                    }
                                }

                                override fun onError(data: String?) {
                                    runOnUiThread {
                                        binding.loadingLayout.hide()
                                        showComponentDetail()
                                    }
                                }

                                override fun onComplete() {
                                    runOnUiThread {
                                        showToastRes(this@CharComponentDetailActivity, R.string.err_and_try)
                                        restartSelf()
                                    }
                                }
                            }
                        )
                    }
                    // If no character was found after word info loaded, the component load is
                    // skipped, and this posts the error toast and closes the screen.
                    runOnUiThread {
                        if (char == null) {
                            showToastRes(this@CharComponentDetailActivity, R.string.err_and_try)
                            restartSelf()
                        }
                    }
                }

                override fun onComplete() {
                    runOnUiThread {
                        showToastRes(this@CharComponentDetailActivity, R.string.err_and_try)
                        restartSelf()
                    }
                }
            })
        } ?: restartSelf()
    }
}
