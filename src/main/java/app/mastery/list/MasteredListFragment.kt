/*
 * Shows the words whose mastery matches the mastery type passed in the arguments, built from two
 * maps on an activity-scoped ReviewViewModel. Observers are registered in onResume, and the list
 * is bound only once both the word-resource map and the SRS-card map have values. Binding splits
 * the ordered uids into unlocked words and a single locked group, each sorted by mastery. It also
 * updates the review button state and switches the background, divider and empty view depending on
 * whether a locked group exists. Collecting a word toggles its difficult flag through the shared
 * view model, and selecting a word opens its detail screen.
 */
package app.mastery.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.KpMasteriedListFragmentBinding
import app.model2.ReviewCard
import app.model4.ResourceItem
import app.model6.MasteryLevel
import app.review.adapter.KpWordsAdapter
import app.review2.PracticeViewModel
import app.review2.ReviewViewModel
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
import com.dorsara.cn.ui.review.KpWordActivity

class MasteredListFragment : Fragment() {


    lateinit var binding: app.databinding.KpMasteriedListFragmentBinding

    /**
     * Resolved against the activity, so the instance outlives this fragment's view; lazy so
     * requireActivity() is not called before the fragment is attached.
     */
    private val masteryViewModel by lazy {
        // 使用activity作用域的ViewModel
        ViewModelProvider(requireActivity()).get(ReviewViewModel::class.java)
    }
    private val adapter = KpWordsAdapter()

    private val fragmentViewModel: PracticeViewModel by viewModels()

    /**
     * One instance is kept because bindMasteredWords removes and re-adds it, and removal only
     * finds this same object.
     */
    private val dividerDecoration = BottomColorDivider(ViewUtils.dpToPx(135))

    private fun updateList(
        uids: List<String>,
        uid2SRS: Map<String, ReviewCard>,
        uid2Words: Map<String, ResourceItem>,
        lockedUids: List<String>
    ) {
        // When detached, nothing is bound, yet dataLoaded still becomes true, so onResume will not
        // register observers again for this view.
        if (context != null) {
            bindMasteredWords(uids, uid2SRS, uid2Words, lockedUids)
        }
        dataLoaded = true
    }

    /**
     * Proceeds only when the SRS map already has a value; the observed words map is dereferenced
     * with !!, so a null emission throws here.
     */
    private fun onWordsMapChanged(viewModel: ReviewViewModel, wordsMap: Map<String, ResourceItem>?) {
        val srsMap = viewModel.uidsToSRSModelMap.value
        if (srsMap != null) {
            updateList(
                viewModel.orderedLessonedUids.toList(),
                srsMap,
                wordsMap!!,
                viewModel.orderedLessonLockedUids.toList()
            )
        }
    }

    /**
     * Mirror of onWordsMapChanged for SRS map changes. It waits for the words map.
     */
    private fun onSrsMapChanged(viewModel: ReviewViewModel, srsMap: Map<String, ReviewCard>?) {
        val wordsMap = viewModel.uidsToIResourceWords.value
        if (wordsMap != null) {
            // toList() snapshots the ordered uid collections, so later changes in the view model
            // do not alter the lists being bound.
            updateList(
                viewModel.orderedLessonedUids.toList(),
                srsMap!!,
                wordsMap,
                viewModel.orderedLessonLockedUids.toList()
            )
        }
    }

    /**
     * Reset to false in onCreateView and set to true in updateList; onResume uses it to decide
     * whether to observe.
     */
    private var dataLoaded: Boolean = false
    /**
     * The flag value is ignored; any emission of onResumeFlag reloads the adapter's collected
     * state.
     */
    private fun refreshAdapter(flag: Boolean?) {
        adapter.reloadCollected()
    }

    var masteryType: Int = 1


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to 1 when there are no arguments; MasteryLevel.matches compares each word's
        // mastery against this value.
        masteryType = arguments?.getInt("key_mastery_type") ?: 1
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.kp_masteried_list_fragment,
            container,
            false
        )
        binding.vm = fragmentViewModel
        dataLoaded = false
        context?.let { ctx ->
            binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
            binding.recyclerView.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(20)))
            binding.recyclerView.addItemDecoration(dividerDecoration)
            binding.recyclerView.adapter = adapter
            // The callback captures ctx from this view creation and forwards the uid to the shared
            // view model.
            adapter.setCollectCallback { uid, _ ->
                masteryViewModel.toggleDifficult(ctx, uid)
            }
            adapter.setSelectCallback(OpenWordCallback)
        }

        // The fragment itself, not viewLifecycleOwner, drives LiveData bound in the layout.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Observers are registered only while no list has been bound. They are tied to the
        // fragment view's lifecycle, and earlier ones for the same view are removed first.
        if (!dataLoaded) {
            context?.let { ctx ->
                with(masteryViewModel) {
                    uidsToIResourceWords.removeObservers(viewLifecycleOwner)
                    uidsToSRSModelMap.removeObservers(viewLifecycleOwner)
                    onResumeFlag.removeObservers(viewLifecycleOwner)
                    // Inside with(masteryViewModel), this is the ReviewViewModel, which the
                    // handlers read for the other map and the uid lists.
                    uidsToIResourceWords.observe(viewLifecycleOwner) {
                        onWordsMapChanged(this, it)
                    }
                    uidsToSRSModelMap.observe(viewLifecycleOwner) {
                        onSrsMapChanged(this, it)
                    }
                    onResumeFlag.observe(viewLifecycleOwner) {
                        refreshAdapter(it)
                    }
                }
            }
        }
    }


    private fun bindMasteredWords(
        uids: List<String>,
        uid2SRS: Map<String, ReviewCard>, uid2Words: Map<String, ResourceItem>,
        lockedUids: List<String>
    ) {
        /**
         * 获取已掌握的词汇并按掌握度排序
         */
        fun buildWordsList(lockedUids: List<String>): List<KpWordsAdapter.WordData> {
            // minus drops every occurrence of a locked uid, e.g. uids [a, b, c] with locked [b]
            // gives [a, c].
            val notLockedUids = uids.minus(lockedUids)
            // A uid is skipped when it has no SRS card, its mastery does not match masteryType, or
            // it has no word resource.
            val mastered = notLockedUids.mapNotNull { uid ->
                val srs = uid2SRS[uid]
                srs?.let {
                    val mastery = it.getMastery()
                    if (MasteryLevel.matches(masteryType, mastery)) {
                        val word = uid2Words[uid]
                        word?.let { w -> KpWordsAdapter.WordData(w, mastery) }
                    } else {
                        null
                    }
                }
            }

            // Ascending by mastery; sortedBy is stable, so ties keep the order of uids.
            return mastered.sortedBy { it.mastery }
        }


        val masteredWords = buildWordsList(lockedUids)

        // Null when there are no locked uids or none of them match, which selects the plain-list
        // branch below.
        val lockedMasteredWords: KpWordsAdapter.LockedWordData? = if (lockedUids.isNotEmpty()) {
            val masteredLockedWords = lockedUids.mapNotNull { uid ->
                val srs = uid2SRS[uid]
                srs?.let {
                    val mastery = it.getMastery()
                    val word = uid2Words[uid]
                    if (MasteryLevel.matches(masteryType, mastery) && word != null) {
                        KpWordsAdapter.WordData(word, mastery)
                    } else {
                        null
                    }
                }

            }.sortedBy {
                it.mastery
            }
            if (masteredLockedWords.isNotEmpty()) {
                KpWordsAdapter.LockedWordData(masteredLockedWords)
            } else {
                null
            }

        } else {
            null
        }

        context?.let {
            // The count covers only unlocked matching words, the same set the review button sends.
            fragmentViewModel.updateButtonState(it, masteredWords.size)
        }
        // The listener is replaced on every bind and captures this bind's unlocked words; locked
        // words are not sent to review.
        binding.reviewButton.setOnClickAction {
            val bundle = Bundle()
            bundle.putStringArrayList("key_kp_id", ArrayList(masteredWords.map { it.word.uid }))
            bundle.putString("key_flash_card_type", "manual-word")
            bundle.putInt("intent_next_activity_code", 5)
            StreakGuardManager.openNextActivity(bundle = bundle)
        }
        // Hidden first; it is shown again only in the no-locked-group branch when the unlocked
        // list is empty.
        binding.noContentView.hide()
        if (lockedMasteredWords != null) {
            binding.recyclerView.removeItemDecoration(dividerDecoration)
            // The locked group is appended as one final element after the unlocked words.
            adapter.setData(masteredWords + lockedMasteredWords)
            // Theme primary color at 40% alpha marks the layout when a locked group is shown.
            binding.listLayout.setBackgroundColor(
                ViewUtils.withAlpha(
                    binding.recyclerView.context.resolveColorAttr(R.attr.colorThemePrimaryHolo),
                    0.4f
                )
            )
            binding.gradientLayout.hide()
        } else {
            // Removing before adding keeps exactly one divider, since addItemDecoration would
            // otherwise attach the same decoration again on each bind.
            binding.recyclerView.removeItemDecoration(dividerDecoration)
            binding.recyclerView.addItemDecoration(dividerDecoration)
            adapter.setData(masteredWords)
            binding.listLayout.setBackgroundColor(
                binding.recyclerView.context.resolveColorAttr(
                    R.attr.colorAppBackground
                )
            )
            binding.gradientLayout.show()
            if (masteredWords.isEmpty()) {
                binding.noContentView.show()
                binding.noContentView.setText(binding.noContentView.context.getString(R.string.no_words))
            }
        }
    }

    /**
     * A stateless singleton; it opens the word screen with the current course id and the selected
     * uid under "key_kp_id".
     */
    object OpenWordCallback : (String) -> Unit {
        override fun invoke(uid: String) {
            ActivityNavigator.startActivityWithParams(
                KpWordActivity::class.java, mapOf(
                    "key_course_id" to CourseManager.getCurrentCourseId(),
                    "key_kp_id" to uid
                )
            )
        }
    }

}
