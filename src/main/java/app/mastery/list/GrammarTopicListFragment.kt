/*
 * Shows grammar topics as expandable groups of grammar items, with a select-all control, per-topic
 * selection and a review button. Data comes from the activity-scoped CoursePracticeViewModel: each
 * emission of uidsToIResourceGrammars runs loadItems, which builds the TopicGroup list into
 * dataItems and wraps a new KpTopicAdapter in a fresh RecyclerViewExpandableItemManager.
 * buttonState emissions restyle the review button, and a click on it sends the view model's
 * current review sets onward in a Bundle. The binding must exist before setSelectAllState or
 * onResume touch it, and the loaded flag keeps observers to one registration per view.
 */
package app.mastery.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KpGrammarTopicedListFragmentBinding
import app.model.ExerciseStep
import app.model2.ReviewCard as SrsModel
import app.model4.Uniquable
import app.review.adapter.KpTopicAdapter
import app.review2.CoursePracticeViewModel
import app.ui.decoration.BottomColorDivider
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.StreakGuardManager
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.setHookIcon
import app.util2.setOnClickAction
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.dorsara.cn.R
import com.dorsara.cn.ui.review.KpGrammarActivity

class GrammarTopicListFragment : Fragment() {
    /**
     * Mirrors the header checkbox. The select-all toggle and the topic selection callback both
     * update it through setSelectAllState.
     */
    private var allSelected = false

    /**
     * Stores the flag and redraws the hook icon. This needs binding, so it may only run after
     * onCreateView.
     */
    fun setSelectAllState(selectAll: Boolean) {
        allSelected = selectAll
        binding.topicSelect.setHookIcon(allSelected)
    }

    /**
     * Scoped to the activity, so the same instance and selection sets are shared with anything
     * else using this activity's provider.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CoursePracticeViewModel::class.java)
    }

    // toggles between selecting every topic for review and clearing the selection
    private fun onSelectAllClicked(context: Context) {
        // The flag flips before the branch. For example, false becomes true, which calls
        // refreshNeedReview; true becomes false, which calls resetReviewSets.
        allSelected = !allSelected
        if (allSelected) {
            viewModel?.refreshNeedReview(context)
        } else {
            viewModel?.resetReviewSets(context)
        }
        setSelectAllState(allSelected)

        // Stays a no-op until loadItems has filled dataItems. After that, every group takes the
        // new flag and all rows are redrawn.
        dataItems?.forEach {
            it.isSelect = allSelected
        }
        wrappedAdapter?.notifyDataSetChanged()
    }

    private lateinit var binding: KpGrammarTopicedListFragmentBinding
    private lateinit var itemManager: RecyclerViewExpandableItemManager
    /**
     * Stays null until loadItems runs, so the earlier notify calls do nothing.
     */
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    var dataItems: List<KpTopicAdapter.TopicGroup>? = emptyList()

    /**
     * Reset in onDestroyView so that a recreated view registers its observers on the new
     * viewLifecycleOwner.
     */
    private var loaded: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.kp_grammar_topiced_list_fragment, container, false)
        // Created with no saved state so onDestroyView always has a manager to release. loadItems
        // replaces it.
        itemManager = RecyclerViewExpandableItemManager(null)
        context?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.addItemDecoration(
                BottomColorDivider(dpToPx(65))
            )
            binding.recyclerView.setHasFixedSize(false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The manager is released and the flag cleared before the view goes away. The next
        // onResume then wires everything up again.
        itemManager.release()
        loaded = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Observers are registered only on the first resume of each view; later resumes just redraw rows so
        // selection or review changes made elsewhere show up.
        if (loaded) {
            wrappedAdapter?.notifyDataSetChanged()
        } else {
            loaded = true
            context?.let { context ->
                viewModel?.let { vm ->
                    vm.uidsToIResourceGrammars.observe(viewLifecycleOwner) {
                        // Each emission rebuilds the whole adapter. A null value makes the !!
                        // throw.
                        loadItems(vm.onResumeFlag, vm.uidsToSRSModelMap, it!!)
                    }
                    vm.buttonState.observe(viewLifecycleOwner) { step ->
                        val reviewBtn = binding.reviewBtn
                        step?.let {
                            // A null text falls back to the string resource textResId.
                            if (it.text == null) {
                                reviewBtn.setText(reviewBtn.context.getText(it.textResId))
                            } else {
                                reviewBtn.setText(it.text)
                            }
                            // Only STATE_ENABLE and STATE_DISABLE change the styling. Any other
                            // state keeps the previous look.
                            if (it.state == ExerciseStep.STATE_ENABLE) {
                                reviewBtn.setBackgroundResource(R.drawable.bg_main_btn)
                                reviewBtn.setTextColor(reviewBtn.context.getColorCompat(R.color.colorWhite))
                                reviewBtn.setElevation(dpToPx(2).toFloat())
                                reviewBtn.isClickable = true
                                reviewBtn.isEnabled = true
                            } else if (it.state == ExerciseStep.STATE_DISABLE) {
                                reviewBtn.setBackgroundResource(R.drawable.bg_main_btn_disable)
                                reviewBtn.setTextColor(reviewBtn.context.resolveColorAttr(R.attr.colorTextForth))
                                reviewBtn.setElevation(0f)
                                reviewBtn.isClickable = false
                                reviewBtn.isEnabled = false
                            }
                            // Runs after the styling, so op can override any of it.
                            it.op.apply(reviewBtn)
                        }
                    }
                    binding.reviewBtn.setOnClickAction {
                        // The sets are read when the button is clicked, so the current selection
                        // is sent. They are copied into ArrayLists for the Bundle.
                        val lessons = vm.needReviewKpids.toList()
                        val topics = vm.needReviewTopicids.toList()
                        val bundle = Bundle().apply {
                            putStringArrayList("key_kp_id", ArrayList(lessons))
                            putStringArrayList("key_topic_id", ArrayList(topics))
                            putString("key_flash_card_type", "manual-grammar")
                            putInt("intent_next_activity_code", 5)
                        }
                        StreakGuardManager.openNextActivity(bundle = bundle)
                    }
                }
            }

        }
    }

    /**
     * Turns the view model's topic-to-uid mapping into adapter groups and rewires every callback
     * and the expandable wrapper.
     */
    fun loadItems(
            onResume: MutableLiveData<Boolean>,
            uids2Srs: MutableLiveData<Map<String, SrsModel>>,
            uids2Words: Map<String, Uniquable>
    ) {
        context?.let { context ->
            // setup the adapter
            val myItemAdapter = KpTopicAdapter(context as LifecycleOwner, onResume, uids2Srs)
            val vm = viewModel
            if (vm != null) {
                val groups = mutableListOf<KpTopicAdapter.TopicGroup>()
                // Groups follow the order of vm.topics. A topic with no entry in topicToUids is
                // skipped.
                vm.topics.forEach { topic ->
                    val uids = vm.topicToUids[topic]
                    val groupItem: KpTopicAdapter.TopicGroup? = uids?.let { it ->
                        KpTopicAdapter.TopicGroup(topic).apply {
                            type = 2
                            children = it.mapIndexed { i, s ->
                                KpTopicAdapter.ChildItem().apply {
                                    // flatIndex counts within one group, so uids [a, b, c] get 0,
                                    // 1 and 2. grammar is null for a uid that is missing from
                                    // uids2Words.
                                    flatIndex = i
                                    grammar = uids2Words[s]
                                }
                            }
                        }
                    }
                    groupItem?.let {
                        groups.add(it)
                    }
                }
                myItemAdapter.setItems(groups)
                dataItems = groups
            }

            // Listeners are set again on every call, replacing the previous ones that captured the
            // old context.
            binding.selectAllBtn.setOnClickAction {
                onSelectAllClicked(context)
            }
            binding.topicSelect.setOnClickAction {
                onSelectAllClicked(context)
            }
            myItemAdapter.onKpCollectCallback = { kpId, _ ->
                viewModel?.toggleDifficultKp(context, kpId)
            }
            myItemAdapter.onKpItemClickCallback = { uid ->
                ActivityNavigator.startActivityWithParams(
                    KpGrammarActivity::class.java,
                    mapOf(
                        "key_course_id" to CourseManager.getCurrentCourseId(),
                        "key_kp_id" to uid,
                    )
                )
            }
            // The value returned by toggleTopicReview drives the select-all icon. With no view
            // model it is false.
            myItemAdapter.onTopicSelectCallback = { item ->
                val needReview = viewModel?.toggleTopicReview(context, item) ?: false
                setSelectAllState(needReview)
            }
            myItemAdapter.onTopicClickCallback = { position, item ->
                if (item.isExpanded) {
                    itemManager.expandGroup(position)
                } else {
                    itemManager.collapseGroup(position)
                }
            }

            // wrap for expanding
            itemManager.release()
            itemManager = RecyclerViewExpandableItemManager(null)
            wrappedAdapter = itemManager.createWrappedAdapter(myItemAdapter)

            //adapter
            binding.recyclerView.adapter = wrappedAdapter
            // Attached after the adapter is set, so the manager works on the wrapped adapter now
            // in the list.
            itemManager.attachRecyclerView(binding.recyclerView)

            dataItems?.let {
                if (it.isNotEmpty()) {
                    // Scrolls toward the last group. For example, 4 groups scroll to position 3.
                    // An empty list scrolls nowhere.
                    binding.recyclerView.smoothScrollToPosition(it.size - 1)
                }
            }
        }
        // Set even when context was null, so onResume will not register the observers a second
        // time.
        loaded = true
    }

}
