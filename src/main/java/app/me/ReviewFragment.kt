/*
 * Builds the review tab: it inflates the data-bound layout, sizes the alphabet and kanji cards,
 * picks their content from the course tab mask, and wires each card to a companion function that
 * starts one activity. Progress is refreshed when the view is created and on each resume, when the
 * difficult count is also reloaded. binding is assigned in onCreateView, so refreshDifficultCount
 * requires a created view.
 */
package app.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.belvolia.manager.BelvoLiaManager
import app.course.progress.CourseProgressViewModel
import app.databinding.ReviewFragmentBinding
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.setVisibleOrGone
import com.dorsara.cn.R
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity
import com.dorsara.cn.ui.home.AlphaBetActivity
import com.dorsara.cn.ui.review.KpListEntranceActivity
import com.dorsara.cn.ui.review.WalkManListActivity
import kotlin.math.roundToInt

class ReviewFragment : Fragment() {
    private lateinit var binding: ReviewFragmentBinding
    private val viewModel: CourseProgressViewModel by viewModels()

    /**
     * The click handlers ignore the passed view; the alphabet screens get a language code under
     * the "intent_payload" key, the others get no parameters.
     */
    companion object {
        fun startJapaneseAlphabet(v: View) {
            ActivityNavigator.startActivityWithParams(AlphaBetActivity::class.java, mapOf("intent_payload" to "ja"))
        }

        fun startKoreanAlphabet(v: View) {
            ActivityNavigator.startActivityWithParams(AlphaBetActivity::class.java, mapOf("intent_payload" to "ko"))
        }

        fun startBelvoLiaMain(v: View) {
            ActivityNavigator.startActivityWithParams(BelvoLiaMainActivity::class.java)
        }

        fun startWalkManList(v: View) {
            ActivityNavigator.startActivityWithParams(WalkManListActivity::class.java)
        }

        fun startKpListEntrance(v: View) {
            ActivityNavigator.startActivityWithParams(KpListEntranceActivity::class.java)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself; every binding access
        // below needs this assignment first.
        binding = DataBindingUtil.inflate(inflater, R.layout.review_fragment, container, false)
        context?.let {
            // alphaBet 与 kanjiCourse 宽度为容器宽度的一半
            val containerWidth = ViewUtils.getScreenSize(it).x - ViewUtils.dpToPx(20) * 3
            val width = (containerWidth * 0.5).roundToInt()
            val params = binding.alphaBetLayout.layoutParams as LinearLayout.LayoutParams
            params.width = width
            val params1 = binding.kanjiCourse.layoutParams as LinearLayout.LayoutParams
            params1.width = width
            val params3 = binding.stepView.layoutParams as LinearLayout.LayoutParams
            val statusBarHeight = ViewUtils.getStatusBarHeight(it)
            params3.height = statusBarHeight

            val studyTabMask = CourseManager.getCourseInfo()

            var mVisible = false
            var gVisible = false
            var kVisible = false

            // Bit 8 of the mask selects the Japanese alphabet card; only in this branch can the
            // kanji card become visible, as decided by BelvoLiaManager.
            if (studyTabMask.fullTabMask and 8 > 0) {
                mVisible = true
                kVisible = BelvoLiaManager.isSupportedCourse()
                binding.alphabetImage.setImageResource(R.drawable.icon_alpha_ja_boy)
                binding.alphabetTitle.setText(R.string.alphabet_ja)
                binding.alphaBetLayout.setOnClickListener { v -> startJapaneseAlphabet(v) }
            }
            // Bit 16 selects Korean; with a mask of 24 both branches run, and this later one
            // overwrites the image, title and listener, while kVisible keeps the Japanese branch's
            // value.
            if (studyTabMask.fullTabMask and 16 > 0) {
                gVisible = true
                binding.alphabetImage.setImageResource(R.drawable.icon_alpha_ko_boy)
                binding.alphabetTitle.setText(R.string.alphabet_ko)
                binding.alphaBetLayout.setOnClickListener { v -> startKoreanAlphabet(v) }
            }
            binding.alphaBetLayout.setVisibleOrGone(gVisible or mVisible)
            binding.courseTitle.setVisibleOrGone(gVisible or mVisible)

            // The kanji card stays gone without the Japanese bit; its listener is attached either
            // way.
            binding.kanjiCourse.setVisibleOrGone(kVisible)
            binding.kanjiCourse.setOnClickListener { v -> startBelvoLiaMain(v) }

        }
        viewModel.refreshProgress()
        binding.lifecycleOwner = this
        // The difficult card's callback is the ReviewItemClick object, which opens the difficult
        // item list.
        binding.difficultCard.setItemClickCallback(ReviewItemClick)
        binding.walkManCard.setOnClickListener { v -> startWalkManList(v) }
        binding.listButtons.setOnClickListener { v -> startKpListEntrance(v) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads the count on every return to the fragment, so changes made in screens opened
        // from here show up.
        refreshDifficultCount()
    }

    fun refreshDifficultCount() {
        val count = viewModel.userRepository.getDiffficultCount(viewModel.courseId)
        binding.difficultCard.setTotal(count)
        viewModel.refreshProgress()
    }
}
