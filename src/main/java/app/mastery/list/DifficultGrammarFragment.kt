/*
 * Shows the user's difficult grammar points, lets them open, delete or practise them, and colours
 * the list depending on whether any are lesson-locked. Each resume reloads GrammarReviewViewModel,
 * whose listData observer rebuilds the adapter items through buildListItems. The review button
 * reads the same listData minus orderedLessonLockedUids. A stored per-language-pair setting then
 * picks either a preload-then-review flow run through ProcessViewModel or a flashcard flow. The
 * coroutine scope is handed to ResourcePreloader and lives until onDestroy cancels it.
 */
package app.mastery.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.config.SettingsStore
import app.databinding.DifficultGrammarListBinding
import app.model2.ReviewSession
import app.model2.Word
import app.model4.Uniquable
import app.review.SettingsDialog
import app.review.adapter.KpGrammarsAdapter
import app.review2.GrammarReviewViewModel
import app.review2.ProcessViewModel
import app.ui.decoration.BottomColorDivider
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.StreakGuardManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes as showToast
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.review.KpGrammarActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import preload.ResourcePreloader

class DifficultGrammarFragment<T: Word> : Fragment() {

    private lateinit var binding: DifficultGrammarListBinding
    private var loadingDialog: SettingsDialog? = null
    private val grammarViewModel: GrammarReviewViewModel by viewModels()
    private val reviewViewModel: ProcessViewModel by viewModels()
    /**
     * One shared decoration instance, so it can be removed before being re-added when the list is
     * rebuilt.
     */
    private val dividerDecoration = BottomColorDivider(ViewUtils.dpToPx(135))
    /**
     * Main-dispatcher scope handed to ResourcePreloader; it is cancelled in onDestroy, not when
     * the view is destroyed.
     */
    val scope = CoroutineScope(Dispatchers.Main)


    companion object FragmentFactory {
        fun <T: Word> create(): DifficultGrammarFragment<T> {
            return DifficultGrammarFragment<T>()
        }
    }

    /**
     * Opens the grammar detail screen for the clicked uid under the current course id.
     */
    private object OpenKpAction : (String) -> Unit {
        override fun invoke(uid: String) {
            ActivityNavigator.startActivityWithParams(
                KpGrammarActivity::class.java, mapOf<String, Any>(
                    "key_course_id" to CourseManager.getCurrentCourseId(),
                    "key_kp_id" to uid
                )

            )
        }
    }

    /**
     * Giving the cover a listener makes it clickable, so it consumes taps instead of letting them
     * reach the views beneath it.
     */
    private object IgnoreClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // do nothing
        }
    }

    private inner class StartPracticeListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Practisable uids are every listed uid minus the locked ones, e.g. [a, b, c] minus
            // {b} gives [a, c]; if listData has no value yet, the click does nothing.
            val uids = grammarViewModel.listData.value?.map {
                it.first.uid
            }?.minus(grammarViewModel.orderedLessonLockedUids) ?: return
            val ctx = context ?: return
            // Setting value 1 takes the preload path and 0 takes the flashcard path; any other
            // value ignores the click.
            when (SettingsStore.getInstance().getGrammarReview(CourseManager.getLanguagePairId())) {
                1 -> {
                    // The session starts with the practisable uids and an empty mutable set.
                    val session = ReviewSession(CourseManager.getCurrentCourseId(), uids, mutableSetOf())
                    reviewViewModel.startProcessing(
                        ResourcePreloader(
                            type = 2,
                            courseId = CourseManager.getCurrentCourseId(),
                            kpids = uids,
                            manifestEntity = true,
                            AIReviewProcessEntity = session,
                            scope = scope,
                            lifecycleOwner = this@DifficultGrammarFragment
                        )
                    ) { loadingCode ->
                        when (loadingCode) {
                            // The callback reports loading codes: 2 shows progress, 4 and 7 hide
                            // it and show an error toast, 5 moves on to the next activity, and 6
                            // just hides progress. Any other code is ignored.
                            2 -> {
                                binding.progress?.show()
                            }

                            4 -> {
                                binding.progress?.hide()
                                ctx.showToast(AppResources.string.err_and_try)
                            }

                            // On code 5 the review screen is opened with the AI-review and
                            // difficult flags and next-activity code 6, then progress is hidden.
                            5 -> {
                                val args = Bundle().apply {
                                    putInt("key_is_ai_review", 2)
                                    putBoolean("key_is_difficult", true)
                                    putInt("intent_next_activity_code", 6)
                                }
                                StreakGuardManager.openNextActivity(bundle = args)
                                binding.progress?.hide()
                            }

                            6 -> {
                                binding.progress?.hide()
                            }

                            7 -> {
                                binding.progress?.hide()
                                ctx.showToast(AppResources.string.error_network)
                            }
                        }
                    }
                }

                // The flashcard path skips preloading and passes the uids directly as an
                // ArrayList, with next-activity code 5.
                0 -> {
                    val args = Bundle().apply {
                        putStringArrayList("key_kp_id", ArrayList(uids))
                        putString("key_flash_card_type", "difficult-grammar")
                        putInt("intent_next_activity_code", 5)
                    }
                    StreakGuardManager.openNextActivity(bundle = args)
                }
            }
        }
    }

    /**
     * Shows the void cover while the view model's flag is true and hides it otherwise.
     */
    private inner class VoidCoverObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            if (t) {
                binding.voidCover.show()
            } else {
                binding.voidCover.hide()
            }
        }
    }

    private inner class LoadingClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            showLoadingDialog()

        }
    }

    /**
     * Each call builds a fresh dialog and overwrites loadingDialog, so onDestroy only dismisses
     * the most recently shown one.
     */
    private fun showLoadingDialog() {
        val ctx = context ?: return
        val loading = SettingsDialog.SettingsDialogBuilder(96, ctx).create()
        loadingDialog = loading
        loadingDialog?.show()
    }

    /**
     * Splits data by whether a uid is in ordered, keeping input order within each group. Example:
     * data [a, b, c] with ordered [b] yields items [a, c, Locked([b])]. Besides returning items,
     * this also restyles the list views.
     */
    private fun buildListItems(data: List<Pair<Uniquable, Float>>, ordered: List<String>): List<KpGrammarsAdapter.ReviewItem> {
        val items = mutableListOf<KpGrammarsAdapter.ReviewItem>()
        val lockedItems = mutableListOf<KpGrammarsAdapter.GrammarData>()
        val reviewItems = mutableListOf<KpGrammarsAdapter.GrammarData>()
        data.forEach {
            if (ordered.contains(it.first.uid)) {
                lockedItems.add(
                    KpGrammarsAdapter.GrammarData(
                        it.first,
                        it.second
                    )
                )
            } else {
                reviewItems.add(
                    KpGrammarsAdapter.GrammarData(
                        it.first,
                        it.second
                    )
                )
            }
        }
        items.addAll(reviewItems)
        // Practice styling applies only when no item is locked.
        val canPractice = lockedItems.isEmpty()
        if (!canPractice) {
            items.add(KpGrammarsAdapter.LockedGrammarData(lockedItems))
            // With locked items the divider is dropped, the background becomes the primary holo
            // colour at 40% alpha, and the bottom gradient is hidden.
            binding.recyclerView.removeItemDecoration(dividerDecoration)
            binding.listLayout.setBackgroundColor(
                ViewUtils.withAlpha(
                    binding.recyclerView.context.resolveColorAttr(AppResources.attr.colorThemePrimaryHolo),
                    0.4f
                )
            )
            binding.bottomGradient.hide()
        } else {
            // Removing before adding keeps repeated rebuilds from stacking the same divider more
            // than once.
            binding.recyclerView.removeItemDecoration(dividerDecoration)
            // add line decoration
            binding.recyclerView.addItemDecoration(dividerDecoration)
            binding.listLayout.setBackgroundColor(
                binding.recyclerView.context.resolveColorAttr(
                    AppResources.attr.colorAppBackground
                )
            )
            binding.bottomGradient.show()
        }
        return items
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.difficult_grammar_list_fragment,
            container,
            false
        )
        binding.vm = grammarViewModel
        binding.voidCover.setOnClickListener(IgnoreClickListener)

        binding.settingBtn.setOnClickListener(LoadingClickListener())
        // Adapter, observers and the review button are wired only when the fragment has a context;
        // otherwise the view is returned without them.
        if (context != null) {
            val adapter = KpGrammarsAdapter(false)
            adapter.setSelectCallback(OpenKpAction)
            // Deletion goes through the view model, which needs a live context; a detached
            // fragment skips it.
            adapter.deleteCb = {
                context?.let { ctx ->
                    grammarViewModel.removeDifficult(it, ctx)
                }
            }
            binding.recyclerView.adapter = adapter
            grammarViewModel.void.observe(viewLifecycleOwner, VoidCoverObserver())
            grammarViewModel.listData.observe(viewLifecycleOwner) {
                // A snapshot copy of the locked uids is passed, so later changes to the view
                // model's collection don't affect this build.
                adapter.setData(buildListItems(it, grammarViewModel.orderedLessonLockedUids.toList()))
            }
            binding.reviewBtn.setOnClickListener(StartPracticeListener())
            // Binding updates follow the fragment's lifecycle rather than viewLifecycleOwner.
            binding.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the scope is cancelled; both happen when the fragment is
        // destroyed, not when its view is.
        loadingDialog?.dismiss()
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list refreshes when the user returns from a detail or
        // practice screen; nothing happens without a context.
        context?.let {
            grammarViewModel.reload(it)
        }
    }


}
