/*
 * Shows the current course's grammar points whose review-card mastery matches a mastery type taken
 * from the fragment arguments, in a list with a button that starts a manual review of those items.
 * Data comes from the activity-scoped CoursePracticeViewModel. onResume registers observers on its
 * grammar map and review-card map. When either one changes, a companion helper pairs it with the
 * other map's current value and calls updateList, which builds the adapter rows in updateUi. The
 * dataLoaded flag is reset in onCreateView and set by updateList, and it decides whether a later
 * onResume registers the observers again.
 */
package app.mastery.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.KpMasteriedGrammarListFragmentBinding
import app.model2.ReviewCard
import app.model4.Uniquable
import app.model6.MasteryLevel
import app.review.adapter.KpGrammarsAdapter
import app.review.adapter.KpGrammarsAdapter.GrammarData
import app.review2.ButtonStateViewModel
import app.review2.CoursePracticeViewModel
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.FirstItemSpacing
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.StreakGuardManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.review.KpGrammarActivity

class MasteredGrammarFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment reads the same grammar map, review cards and
     * ordered uids as its host; lazy because requireActivity cannot be called before the fragment
     * is attached.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity())[CoursePracticeViewModel::class.java]
    }

    /**
     * Fragment-scoped and bound into the layout; updateUi passes it the unlocked list size to set
     * the button state.
     */
    private val viewModel: ButtonStateViewModel by viewModels()

    private lateinit var binding: KpMasteriedGrammarListFragmentBinding

    private val adapter = KpGrammarsAdapter()

    /**
     * One instance is kept so updateUi can remove and re-add exactly this decoration without
     * stacking copies.
     */
    private val dividerDecoration = BottomColorDivider(ViewUtils.dpToPx(135))

    /**
     * Passed to MasteryLevel.matches to decide which review cards are listed.
     */
    private var masteryType: Int = 1
    private var dataLoaded = false

    /**
     * Called by the observer helpers. When the fragment has no context the UI update is skipped,
     * but dataLoaded is still set to true.
     */
    fun updateList(
        uids: List<String>,
        uid2SRS: Map<String, ReviewCard>,
        uid2Words: Map<String, Uniquable>,
        lockedUids: List<String>
    ) {
        if (context != null) {
            updateUi(uids, uid2SRS, uid2Words, lockedUids)
        }
        dataLoaded = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The fallback 1 applies only when there is no arguments bundle, because Bundle.getInt
        // returns 0 for a missing key.
        masteryType = arguments?.getInt("key_mastery_type") ?: 1

        binding = DataBindingUtil.inflate(
            inflater, R.layout.kp_masteried_grammar_list_fragment, container, false
        )

        binding.vm = viewModel
        binding.lifecycleOwner = this
        // Each new view starts unloaded, so the next onResume attaches observers to the new
        // viewLifecycleOwner.
        dataLoaded = false

        // The layout manager, decorations and callbacks are set once per view and only while a
        // context exists.
        context?.also { ctx ->
            binding.rv.layoutManager = LinearLayoutManager(ctx)
            binding.rv.addItemDecoration(
                FirstItemSpacing(
                    ViewUtils.dpToPx(20)
                )
            )

            binding.rv.addItemDecoration(dividerDecoration)
            binding.rv.adapter = adapter

            // The isCollected flag is not used; the view model toggles the uid's state itself.
            adapter.setCollectCallback { uid, isCollected ->
                activityViewModel.toggleDifficultKp(ctx, uid)
            }
            adapter.setSelectCallback(OpenGrammarAction)
        }

        return binding.root
    }

    /**
     * A stateless object holds no fragment reference; it opens the grammar screen with the current
     * course id and the tapped uid.
     */
    private object OpenGrammarAction : (String) -> Unit {
        override fun invoke(uid: String) {
            ActivityNavigator.instance.startActivityWithParams(KpGrammarActivity::class.java, mapOf(
                "key_course_id" to CourseManager.getCurrentCourseId(),
                "key_kp_id" to uid
            ))
        }
    }

    override fun onResume() {
        super.onResume()
        // Observers are added only until the first data arrives for this view.
        if (!dataLoaded) {
            context?.also { ctx ->
                val courseViewModel = activityViewModel

                // The observers follow this fragment's view, and earlier ones for the same view
                // are removed first.
                courseViewModel.uidsToIResourceGrammars.removeObservers(viewLifecycleOwner)
                courseViewModel.uidsToSRSModelMap.removeObservers(viewLifecycleOwner)
                courseViewModel.onResumeFlag.removeObservers(viewLifecycleOwner)

                // The observers receive the view model and this fragment, and the companion
                // helpers read the other map from the view model when one changes.
                courseViewModel.uidsToIResourceGrammars.observe(
                    viewLifecycleOwner,
                    GrammarsObserver(courseViewModel, this)
                )
                courseViewModel.uidsToSRSModelMap.observe(
                    viewLifecycleOwner,
                    SrsModelsObserver(courseViewModel, this)
                )

                // Whenever this flag emits, the adapter reloads its collected uids.
                courseViewModel.onResumeFlag.observe(viewLifecycleOwner, ResumeFlagObserver(this))
            }
        }
    }

    private fun updateUi(
        uids: List<String>,
        uid2SRS: Map<String, ReviewCard>,
        uid2Grammars: Map<String, Uniquable>,
        lockedUids: List<String>
    ) {
        // A uid is kept only if it has a review card, its mastery matches masteryType, and it has
        // a grammar entry. For example, with uids [a, b, c], where b has no card and c has no
        // grammar, only a is kept. sortedWith is stable, so items with equal mastery keep their
        // lesson order.
        var list = uids.mapNotNull { uid ->
            uid2SRS[uid]?.getMastery()?.takeIf {
                MasteryLevel.matches(
                    masteryType,
                    it
                )
            }
                ?.let { mastery -> uid2Grammars[uid]?.let { GrammarData(it, mastery) } }
        }.sortedWith(MasteryComparator)


        var lockedList: KpGrammarsAdapter.LockedGrammarData? = null

        if (lockedUids.isNotEmpty()) {
            // Locked uids are filtered the same way but kept as a separate group.
            val lockedValues = lockedUids.mapNotNull { uid ->
                uid2SRS[uid]?.getMastery()?.takeIf {
                    MasteryLevel.matches(
                        masteryType,
                        it
                    )
                }
                    ?.let { mastery -> uid2Grammars[uid]?.let { GrammarData(it, mastery) } }
            }.sortedWith(LockedMasteryComparator)

            // The locked wrapper is created only when at least one locked uid passes the filter;
            // otherwise the else branch below runs.
            if (lockedValues.isNotEmpty()) {
                lockedList = KpGrammarsAdapter.LockedGrammarData(lockedValues)
            }
        }

        context?.also {
            viewModel.updateButtonState(it, list.size)
        }

        // The click action is rebound on every update and captures this call's unlocked list, so a
        // review covers only the current unlocked uids.
        binding.reviewBtn.setOnClickAction {
            val bundle = Bundle()
            bundle.putStringArrayList("key_kp_id", ArrayList(list.map { it.grammar.uid }))
            bundle.putString("key_flash_card_type", "manual-grammar")
            bundle.putInt("intent_next_activity_code", 5)
            StreakGuardManager.instance.openNextActivity(bundle = bundle)
        }

        // The indicator is hidden first and shown again only in the no-locked branch when the list
        // is empty.
        binding.noContentIndicates.hide()


        if (lockedList != null) {
            binding.rv.removeItemDecoration(dividerDecoration)
            // The locked group becomes one trailing adapter item after the unlocked rows. The
            // divider is dropped and the background is tinted to 40% alpha of the primary holo
            // colour.
            adapter.setData(list + lockedList)
            binding.listLayout.setBackgroundColor(
                ViewUtils.withAlpha(
                    binding.rv.context.resolveColorAttr(R.attr.colorThemePrimaryHolo),
                    0.4f
                )
            )
            binding.bottomGradient.hide()
        } else {
            // Removing before adding keeps a single divider instance, since updateUi runs on every
            // data change.
            binding.rv.removeItemDecoration(dividerDecoration)
            binding.rv.addItemDecoration(dividerDecoration)
            adapter.setData(list)
            binding.listLayout.setBackgroundColor(
                binding.rv.context.resolveColorAttr(
                    R.attr.colorAppBackground
                )
            )
            binding.bottomGradient.show()
            // The empty message appears only when both the unlocked and the locked results are
            // empty.
            if (list.isEmpty()) {
                binding.noContentIndicates.show()
                binding.noContentIndicates.text =
                    binding.noContentIndicates.context.getString(R.string.no_grammar)
            }
        }

    }

    /**
     * Orders rows by ascending mastery value using compareValues.
     */
    private object MasteryComparator: Comparator<GrammarData> {
        override fun compare(o1: GrammarData, o2: GrammarData): Int {
            return compareValues(o1.mastery, o2.mastery)
        }
    }

    /**
     * Uses the same ascending mastery order for the locked group.
     */
    private object LockedMasteryComparator: Comparator<GrammarData> {
        override fun compare(o1: GrammarData, o2: GrammarData): Int {
            return compareValues(o1.mastery, o2.mastery)
        }
    }

    // New grammars: pair them with the SRS models currently held by the view model.
    private class GrammarsObserver(private val courseViewModel: CoursePracticeViewModel, private val fragment: MasteredGrammarFragment):
        Observer<Map<String, Uniquable>?> {
        override fun onChanged(t: Map<String, Uniquable>?) {
            refreshWithSrsModels(courseViewModel, fragment, t)
        }
    }

    // New SRS models: pair them with the grammars currently held by the view model.
    private class SrsModelsObserver(private val courseViewModel: CoursePracticeViewModel, private val fragment: MasteredGrammarFragment):
        Observer<Map<String, ReviewCard>?> {
        override fun onChanged(t: Map<String, ReviewCard>?) {
            refreshWithGrammars(courseViewModel, fragment, t)
        }
    }


    private class ResumeFlagObserver(private val fragment: MasteredGrammarFragment): Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            refreshAdapter(fragment, t)
        }
    }

    companion object {
        /**
         * The emitted flag value is ignored; any emission reloads collected uids.
         */
        private fun refreshAdapter(fragment: MasteredGrammarFragment, t: Boolean?) {
            fragment.apply {
                adapter.loadCollectedUids()
            }

        }

        private fun refreshWithGrammars(
            coursePracticeViewModel: CoursePracticeViewModel,
            fragment: MasteredGrammarFragment,
            it: Map<String, ReviewCard>?
        ) {
            // Does nothing until the grammar map has a value. The uid lists are copied with toList
            // before being handed over. If the emitted card map is null, the !! throws.
            coursePracticeViewModel.uidsToIResourceGrammars.value?.also { grammars ->
                val uids = coursePracticeViewModel.orderedLessonedUids.toList()
                fragment.updateList(
                    uids,
                    it!!, grammars,
                    coursePracticeViewModel.orderedLessonLockedUids.toList()
                )
            }
        }

        private fun refreshWithSrsModels(
            coursePracticeViewModel: CoursePracticeViewModel,
            fragment: MasteredGrammarFragment,
            it: Map<String, Uniquable>?
        ) {
            // Mirrors refreshWithGrammars: it waits for the review-card map and requires a
            // non-null grammar map.
            coursePracticeViewModel.uidsToSRSModelMap.value?.also { srsModels ->
                val uids = coursePracticeViewModel.orderedLessonedUids.toList()
                fragment.updateList(
                    uids,
                    srsModels, it!!,
                    coursePracticeViewModel.orderedLessonLockedUids.toList()
                )
            }
        }
    }
}
