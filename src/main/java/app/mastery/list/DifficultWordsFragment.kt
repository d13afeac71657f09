/*
 * Shows the user's difficult words from WordReviewViewModel and starts a review of the ones that
 * are not lesson-locked. onCreateView binds the view model, sets the adapter's open and delete
 * callbacks, and observes void and listData. onResume then asks the view model to reload, so the
 * list is refreshed each time the fragment comes back. The review button reads a per-language-pair
 * setting and either preloads resources through ProcessViewModel for an AI review, reacting to
 * numeric status codes, or opens flash cards right away. The coroutine scope and the settings
 * dialog are released in onDestroy.
 */
package app.mastery.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.config.SettingsStore
import app.databinding.DifficultWordsListBinding
import app.model2.ReviewSession
import app.model2.Word
import app.model4.ResourceItem
import app.review.SettingsDialog
import app.review.adapter.KpWordsAdapter
import app.review2.ProcessViewModel
import app.review2.WordReviewViewModel
import app.ui.decoration.BottomColorDivider
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.StreakGuardManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes as showToast
import com.dorsara.cn.R
import com.dorsara.cn.ui.review.KpWordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import preload.ResourcePreloader

/**
 * T is used only as the type argument handed to ResourcePreloader when an AI review starts.
 */
class DifficultWordsFragment<T: Word> : Fragment() {

    val wordViewModel: WordReviewViewModel by viewModels()
    private val reviewViewModel: ProcessViewModel by viewModels()
    private lateinit var binding: DifficultWordsListBinding
    /**
     * One shared decoration instance, 135 dp, so buildItems can remove it by identity before
     * adding it again.
     */
    private val itemDecoration = BottomColorDivider(ViewUtils.dpToPx(135))
    /**
     * Runs on the main thread and is not tied to the view lifecycle; ResourcePreloader receives
     * it, and it is cancelled only in onDestroy.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the latest dialog so onDestroy can dismiss it; each showInfoDialog call replaces the
     * reference.
     */
    private var dialog: SettingsDialog? = null
    companion object {
        fun <T : Word> create(

        ): DifficultWordsFragment<T> {
            return DifficultWordsFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.difficult_words_list_fragment,
            container,
            false
        )

        binding.vm = wordViewModel
        binding.settingBtn.setOnClickListener { showInfoDialog(it) }
        binding.voidCover.setOnClickListener { ignoreClick(it) }
        // With no context, the adapter, observers and review button are never set up, but the bare
        // view is still returned.
        context?.let {


            val adapter = KpWordsAdapter(needCheckable = false).apply {
                // Tapping a word opens KpWordActivity for the current course and the tapped uid.
                setSelectCallback { uid ->
                    ActivityNavigator.startActivityWithParams(
                        KpWordActivity::class.java,
                        mapOf(
                            "key_course_id" to CourseManager.getCurrentCourseId(),
                            "key_kp_id" to uid
                        )
                    )
                }
                // Context is read again when the callback fires, so a delete after detaching does
                // nothing.
                deleteCb = { uid ->
                    context?.let { c -> wordViewModel.removeDifficult(uid, c) }
                }
            }
            binding.recyclerView.adapter = adapter
            // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
            // added fresh on the next onCreateView.
            wordViewModel.void.observe(
                viewLifecycleOwner,
                { e -> updateVoidCover(e) })
            wordViewModel.listData.observe(
                viewLifecycleOwner,
                { result ->
                    setAdapterData(adapter, result)
                })
            binding.reviewBtn.setOnClickListener { startReviewSession(it) }
            binding.lifecycleOwner = this
        }
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        scope.cancel()
    }

    /**
     * Reloads on every resume, for example after returning from KpWordActivity or a review.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            wordViewModel.reload(it)
        }
    }

    // Swallows clicks on the cover
    private fun ignoreClick(v: View) {

    }

    /**
     * When true, the cover is shown and its no-op click listener absorbs taps meant for the views
     * underneath.
     */
    private fun updateVoidCover(voidCover: Boolean) {
        if (voidCover) {
            show(binding.voidCover)
        } else {
            hide(binding.voidCover)
        }
    }

    private fun setAdapterData(
        adapter: KpWordsAdapter,
        result: List<Pair<ResourceItem, Float>>
    ) {
        // Passes a snapshot list of the locked uids, so later changes to the view model's
        // collection do not affect this pass.
        val items = buildItems(result, wordViewModel.orderedLessonLockedUids.toList())
        adapter.setData(items)
    }

    /**
     * Besides building the rows, this restyles the list. Example: uids a, b, c with locked [b]
     * gives WordData(a), WordData(c), then LockedWordData([b]). Unlocked words keep their input
     * order.
     */
    private fun buildItems(
        items: List<Pair<ResourceItem, Float>>,
        lockedUids: List<String>
    ): List<KpWordsAdapter.ListItem> {
        val result = mutableListOf<KpWordsAdapter.ListItem>()

        val lockedItems = mutableListOf<KpWordsAdapter.WordData>()
        val unlockedItems = mutableListOf<KpWordsAdapter.WordData>()

        for ((resource, errorRate) in items) {
            // The membership test on a List is linear, so this loop costs items times locked uids.
            if (resource.uid in lockedUids) {
                lockedItems.add(KpWordsAdapter.WordData(resource, errorRate))
            } else {
                unlockedItems.add(KpWordsAdapter.WordData(resource, errorRate))
            }
        }

        // Add unlocked words first in order
        result.addAll(unlockedItems)

        // Add locked words as one trailing group if any
        if (lockedItems.isNotEmpty()) {
            result.add(KpWordsAdapter.LockedWordData(lockedItems))
            // With a locked group there is no divider, the background is the primary holo colour
            // at 0.4 alpha, and the bottom gradient is hidden.
            binding.recyclerView.removeItemDecoration(itemDecoration)
            binding.listLayout.setBackgroundColor(
                ViewUtils.withAlpha(
                    binding.recyclerView.context.resolveColorAttr(
                        R.attr.colorThemePrimaryHolo
                    ), 0.4f
                )
            )
            hide(binding.bottomGradient)

        } else {
            // Removing before adding keeps exactly one copy of the divider, however many times
            // listData emits.
            binding.recyclerView.removeItemDecoration(itemDecoration)
            binding.recyclerView.addItemDecoration(itemDecoration)
            binding.listLayout.setBackgroundColor(binding.recyclerView.context
                .resolveColorAttr(
                    R.attr.colorAppBackground
                )
            )
            show(binding.bottomGradient)
        }

        return result
    }



    private fun showInfoDialog(v: View) {
        context?.let {
            dialog = SettingsDialog.SettingsDialogBuilder(
                96,
                it
            ).create()
            dialog?.show()
        }
    }


    /**
     * Does nothing if listData has no value yet or the fragment has no context.
     */
    private fun startReviewSession(v: View) {
        val data = wordViewModel.listData.value
        if (data != null) {
            val wordsId = data.map { it.first.uid }
            // Drops locked uids while keeping order, for example [a, b, c] minus [b] gives [a, c].
            val kpList = wordsId.minus(wordViewModel.orderedLessonLockedUids)
            val c = context
            if(c != null) {
                // 1 selects the AI review and 0 selects flash cards; any other stored value starts
                // nothing.
                when (SettingsStore.getInstance().getWordReview(CourseManager.getLanguagePairId())) {
                    // AI review
                    1 -> {
                        // Starts the session with an empty, insertion-ordered set of words.
                        val sessionWords = LinkedHashSet<String>()
                        val mode = ReviewSession(
                            CourseManager.getCurrentCourseId(),
                            kpList,
                            sessionWords,
                        )

                        val processSession = ResourcePreloader<T>(
                            1,
                            CourseManager.getCurrentCourseId(),
                            kpList,
                            true,
                            mode,
                            scope,
                            this
                        )
                        // The status callback shows the progress view only for 2. Codes 4, 6 and 7
                        // hide it, with 4 and 7 also showing a toast. Code 5 opens the next
                        // activity. Other codes are ignored.
                        reviewViewModel.startProcessing(processSession) { num ->
                            when (num) {
                                // processing failed
                                4 -> {
                                    binding.progress?.let { hide(it) }
                                    c.showToast(R.string.err_and_try)
                                }

                                // processing in progress
                                2 -> {
                                    binding.progress?.let { show(it) }
                                }

                                // processing finished, open the AI review
                                5 -> {
                                    val bundle = Bundle()
                                    bundle.putInt("key_is_ai_review", 1)
                                    bundle.putBoolean("key_is_difficult", true)
                                    bundle.putInt("intent_next_activity_code", 6)
                                    // The bundle marks this as a difficult-word AI review and sets
                                    // next activity code 6.
                                    StreakGuardManager.openNextActivity(
                                        bundle = bundle
                                    )
                                    binding.progress?.let { hide(it) }
                                }

                                // processing released
                                6 -> {
                                    binding.progress?.let { hide(it) }

                                }

                                // network error
                                7 -> {
                                    binding.progress?.let { hide(it) }
                                    c.showToast(R.string.error_network)
                                }
                            }
                        }
                    }

                    // flash cards
                    0 -> {
                        val bundle = Bundle()
                        // Copied into an ArrayList because putStringArrayList accepts only that
                        // type.
                        ArrayList(kpList).let {
                            bundle.putStringArrayList("key_kp_id", it)
                        }
                        bundle.putString("key_flash_card_type", "difficult-word")
                        // Flash cards open at once with next activity code 5, without preloading
                        // or a progress view.
                        bundle.putInt("intent_next_activity_code", 5)
                        StreakGuardManager.openNextActivity(
                            bundle = bundle
                        )
                    }
                }
            }

        }
    }
}
