/*
 * Runs a character writing session. checkArguments turns the comma-separated ids from the intent
 * into a fixed list of Questions, each with mid 30288, a WordStudy model holding the CharWord, and
 * that word's uid as its primary kp. nextQuestion removes the head of that list, shows it as a
 * fragment, and calls startLesson once no fragment can be built. Answer states are ignored, the
 * progress bar is hidden, and the back control closes the activity without confirmation.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.belvolia.manager.BelvoLiaManager
import com.dorsara.cn.R
import com.dorsara.cn.data.database.belvolia.BelvoLiaRepo
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import app.databinding.ActivityBaseLessonBinding
import app.exercise.WordStudy
import app.model.AnswerState
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.CourseManager
import app.ui.widget.DisplayOptions
import app.lesson.Question
import app.model2.PageViewRecord
import app.data.MediaPathConfig
import app.util2.hide
import app.util2.showToastRes as showErrorToast
import app.model5.JapaneseWord

class CharWritingActivity : BaseLessonActivity() {

    lateinit var binding: ActivityBaseLessonBinding

    override fun checkLessonData(): Boolean {
        return true
    }


    val lang = BelvoLiaManager.DBKey


    override fun checkArguments(): Boolean {


        // An absent extra gives no ids and so an empty question list, yet checkArguments still
        // returns true.
        allIds = intent.getStringExtra("key_kp_id")?.split(",") ?: emptyList()


        // One Question is built per CharWord returned, in the order getCharWords returns them.
        questionList.addAll(BelvoLiaRepo().getCharWords(allIds, lang).map {
            val question = Question()
            question.mid = 30288
            val model = WordStudy().apply {
                word = it
            }
            question.model = model
            question.primaryKps = listOf(it.uid)
            question
        })

        return true

    }

    var allIds: List<String> = emptyList()
    /**
     * Shrinks by one for each question shown and is the only source of questions in this activity.
     */
    var questionList: MutableList<Question> = mutableListOf()

    override fun checkPermissions(): Boolean = true

    override fun applyLessonState(lessonState: Int) = Unit

    /**
     * Left empty, so answers never change the order or number of remaining questions.
     */
    override fun setLessonListener(state: AnswerState) {

    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {
    }


    override val resourceRepo: MediaPathConfig get() = BelvoLiaManager.getResourceRepo()

    override fun getLessonId(): String = ""


    override fun getLessonPage(): PageViewRecord {

        return PageViewRecord("", "", -1, -1, -1)
    }

    /**
     * Audio from the previous question is paused first. A null fragment, including one from an
     * empty list, hands over to startLesson.
     */
    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        val fragment = createQuestionFragment(isSkip)
        if (fragment == null) {
            startLesson()
        } else {
            showQuestionFragment(fragment)
            firstQuestion = false

        }
    }


    private fun createQuestionFragment(isSkip: Boolean): Fragment? {
        // Skip and non-skip requests both build a fragment while questions remain.
        if (questionList.isNotEmpty()) {

            // The head question is consumed here, so each call takes the next question.
            val question = questionList.removeFirstOrNull()
            question ?: return null
            val name = question.getFragmentName(JapaneseWord::class.java)
            // With an empty name, the question already removed is dropped and null is returned.
            if (name == "") return null
            try {
                val fragmentFactory = supportFragmentManager.fragmentFactory
                // Instantiation errors are caught and fall through to the final null.
                val fragment = fragmentFactory.instantiate(classLoader, name)
                val args = Bundle()
                args.putSerializable("key_question_model", question)
                args.putSerializable("key_question_check_panel_function_config", DisplayOptions(true, true))
                fragment.arguments = args
                return fragment
            } catch (e: Fragment.InstantiationException) {

            }
        }
        return null

    }


    private fun showQuestionFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Only the first question appears without slide animations.
        if (!firstQuestion) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
        }
        val containerId = R.id.question_container
        transaction.replace(containerId, fragment)
        // commitAllowingStateLoss lets the replacement run even after state saving.
        transaction.commitAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated instances are closed with an error toast instead of being restored.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(CharWritingActivity::class.java)
            showErrorToast(R.string.err_and_try)
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_lesson);
        binding.progressBar.hide()
        // Back finishes this activity through ActivityNavigator, with no close dialog.
        binding.header.setBackListener { ActivityNavigator.finishActivities(javaClass) }
        // Shows the first question.
        nextQuestion(true)
    }
}
