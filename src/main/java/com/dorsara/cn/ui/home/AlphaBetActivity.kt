/*
 * Shows one fragment picked from the learning language sent in the launching intent. The language
 * starts as "ja" and is overwritten by the "intent_payload" extra when that extra is present. "ko"
 * picks ToneChartFragment, and every other value picks TopicFragment, which replaces whatever the
 * container view holds.
 */
package com.dorsara.cn.ui.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.ActivityAlphabetBinding
import app.me.ToneChartFragment
import app.me.TopicFragment

class AlphaBetActivity : MainActivity() {

    var currentLearnLang: String = "ja"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAlphabetBinding>(this, R.layout.activity_alphabet)
        // A missing extra keeps "ja", so the screen shows TopicFragment.
        intent.getStringExtra("intent_payload")?.let {
            currentLearnLang = it
        }
        val targetFragment = createFragment()
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, targetFragment)
        }.commitAllowingStateLoss()
    }

    private fun createFragment(): Fragment {
        return if (currentLearnLang == "ko") {
            ToneChartFragment()
        } else {
            TopicFragment()
        }
    }

}
