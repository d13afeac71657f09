/*
 * Entry screen that shows learned counts for words and grammar and opens the matching list screen
 * when its card is tapped. It observes two LiveData pairs from CourseProgressViewModel and writes
 * each as "first/second". It calls refreshProgress on every resume, so the counts are requested
 * again each time the screen comes back to the foreground.
 */
package com.dorsara.cn.ui.review

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.KpListEntranceBinding
import app.util.ActivityNavigator
import app.course.progress.CourseProgressViewModel

class KpListEntranceActivity : MainActivity() {
    lateinit var binding: KpListEntranceBinding

    private val viewModel: CourseProgressViewModel by viewModels()
    fun onWordListClick(view: View) {
        ActivityNavigator.instance.startActivityWithParams(KpWordList2Activity::class.java)
    }

    private fun onGrammarListClick(view: View) {
        ActivityNavigator.instance.startActivityWithParams(KpGrammarList2Activity::class.java)
    }

    fun handleBackClick(view: View) {
        ActivityNavigator.instance.finishActivities(this::class.java)
    }

    /**
     * A pair of (3, 10) is shown as "3/10".
     */
    fun showWordProgress(progress: Pair<Int, Int>) {
        binding.wordCount.text = "${progress.first}/${progress.second}"
    }

    fun showGrammarProgress(progress: Pair<Int, Int>) {
        binding.grammarCount.text = "${progress.first}/${progress.second}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kp_list_entrance)
        binding.header.setTitle(getString(R.string.review_sec1))
        binding.header.setButtons { handleBackClick(it) }
        // These observers are tied to this activity's lifecycle, so they deliver only while it is
        // started and are removed when it is destroyed.
        viewModel.apply {
            wordLearnedSize.observe(this@KpListEntranceActivity) { showWordProgress(it) }
            grammarLearnedSize.observe(this@KpListEntranceActivity) { showGrammarProgress(it) }
        }
        binding.wordCard.setOnClickListener { onWordListClick(it) }
        binding.grammarCard.setOnClickListener { onGrammarListClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first showing, because onResume follows onCreate.
        viewModel.refreshProgress()
    }
}
