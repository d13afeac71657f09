package com.dorsara.cn.ui.review

import android.view.View
import app.util.ActivityNavigator
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.SharedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/** The review chooser opens from the navigator's intent and shows its word and grammar cards. */
@Config(qualifiers = "w360dp-h800dp")
class AIReviewChooseJobTest : JobTest() {
    companion object {
        private val server get() = SharedServer.server
    }

    @Test
    fun reviewChooserOpens() {
        val home = HomeSession.openHome()
        ActivityNavigator.startAIReviewChoose()
        val choose = HomeSession.next(home, AIReviewChooseActivity::class.java).get() as AIReviewChooseActivity
        AppRun.runUntil(5_000) { false }
        assertEquals(choose.getString(R.string.review_select), choose.binding.title.text.toString())
        assertEquals(View.VISIBLE, choose.binding.wordCard.visibility)
        assertEquals(View.VISIBLE, choose.binding.grammarCard.visibility)
        assertFalse(choose.isFinishing)
    }
}
