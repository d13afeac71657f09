/*
 * Shows the end-of-lesson page for a character lesson and lists what was learned, as strokes or as
 * components. The intent bundle supplies the LessonResult and a mode number, and the mode picks
 * which adapter fills the list from the result's payload. Back is swallowed, so the only way on is
 * the continue button. That button opens the lesson-pass page and then finishes this activity
 * class.
 */
package com.dorsara.cn.ui.belvolia.activity

import app.adapter2.CharacterViewAdapter
import app.adapter2.KanjiComponentAdapter
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import app.graphic.db.CharacterGraphicDao
import app.databinding.BelvoLiaFinishBinding2
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util2.ViewUtils
import app.belvolia.manager.BelvoLiaManager
import app.model.ExerciseStep
import app.model.LessonResult
import app.image2.LessonPassNavigator
import app.util.ActivityNavigator
import app.util.SoundPlayer

// 汉字课结束页：展示本课学过的笔画或部件
class BelvoLiaFinishActivity : MainActivity() {
    /**
     * The layout is inflated and set as content on first access, which in onCreate is the
     * status-bar guideline call, after the sound has started.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<BelvoLiaFinishBinding2>(
            this,
            R.layout.activity_char_lesson_finish
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Volume keys adjust the music stream while this page is in front, which is the stream the
        // finish sound plays on.
        volumeControlStream = AudioManager.STREAM_MUSIC
        soundPoolManager = SoundPlayer.getInstance(this)
        soundPoolManager?.playLessonFinish()
        setLightStatusBar(false)
        // Throws if the bundle is missing or the serialized value is not a LessonResult; the
        // caller must always pass both.
        val lessonResult = intent.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        // A missing mode defaults to 303, so anything other than exactly 302 goes to the component
        // branch.
        val mode = intent.getBundleExtra("key_bundle")!!.getInt("key_lesson_mode", 303)
        binding.statusBarGuide.setGuidelineBegin(ViewUtils.getStatusBarHeight(this))
        binding.buttonState = ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = R.string.btn_continue)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(BottomColorDivider(ViewUtils.dpToPx(85)))
        binding.recyclerView.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(25), true))
        binding.recyclerView.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(20), true, false))
        binding.button.setOnClickListener { view -> handleContinueClick(lessonResult, view) }
        if (mode == 302) {
            binding.finishListTitle.setText(R.string.stroke_learned)
            // 设置 RecyclerView（这里用的 CharacterViewAdapter）
            val adapter = CharacterViewAdapter()
            // Unchecked cast of the payload; a null payload gives an empty list and an empty
            // screen, not a crash.
            val data = (lessonResult.payload as List<CharacterViewAdapter.DatumTextInfo>?) ?: emptyList()
            // Entries whose graphic lookup returns null are dropped, so three stroke entries with
            // one unknown character give two rows.
            adapter.setItems(data.mapNotNull {
                val result = CharacterViewAdapter.DatumItem(
                    CharacterGraphicDao().getCharacterGraphic(it.datumText, BelvoLiaManager.getCharCode(it.datumText)) ?: return@mapNotNull null,
                    it.info
                )
                result
            })
            binding.recyclerView.adapter = adapter
        } else {
            binding.finishListTitle.setText(R.string.components_learned)
            // 设置 RecyclerView（这里用的 KanjiComponentAdapter）
            val adapter = KanjiComponentAdapter(this)
            // Same null-to-empty rule as the stroke branch, but the components go in as they are,
            // with no lookup or filtering.
            val data = (lessonResult.payload as List<CharComponent>?) ?: emptyList()
            adapter.data = data
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Holds no state; the helpers work only on the LessonResult captured by the click listener in
     * onCreate.
     */
    companion object {
        // 继续按钮点击
        private fun handleContinueClick(lessonResult: LessonResult, view: View) {
            navigateAfterFinish(lessonResult, view)
        }

        // 跳转到课程通过页并关闭当前页
        private fun navigateAfterFinish(lessonResult: LessonResult, view: View) {
            // Starts the pass page before finishing this one, so the lesson result is handed on
            // first.
            LessonPassNavigator.startLessonPass(lessonResult)
            ActivityNavigator.finishActivities(BelvoLiaFinishActivity::class.java)
        }
    }

    /**
     * 重写 onKeyDown，用于拦截系统返回键
     *
     * @param keyCode 按下的按键码
     * @param event 事件对象
     * @return true 表示已消费事件，不执行默认行为
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed so the user cannot leave without the continue button; every other key
        // keeps default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回 true，拦截返回事件
            return true
        }
        // 其他按键交给父类处理
        return super.onKeyDown(keyCode, event)
    }
}
