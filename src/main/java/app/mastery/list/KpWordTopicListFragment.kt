/*
 * Shows the knowledge points grouped by topic in an expandable list, with select-all controls and
 * a review button. The first resume of each view registers observers on the activity-scoped
 * ReviewViewModel. Each emission of the word map runs bindKps, which rebuilds the groups, a new
 * adapter and a new expandable item manager. Each button-state emission restyles the review
 * button. The select toggles update the view model's need-review sets and every group's isSelect
 * flag, then redraw the list through the wrapped adapter.
 */
package app.mastery.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.dorsara.cn.R
import com.dorsara.cn.ui.review.KpWordActivity
import app.databinding.KpWordTopicedListFragmentBinding
import app.model.ExerciseStep
import app.model2.ReviewCard as SrsModel
import app.model4.ResourceItem
import app.review.adapter.KpTopicAdapter
import app.review.adapter.KpTopicAdapter.ChildItem
import app.review.adapter.KpTopicAdapter.TopicGroup
import app.review2.ReviewViewModel
import app.ui.decoration.BottomColorDivider
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.StreakGuardManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.setOnClickAction

class KpWordTopicListFragment : Fragment() {

    private lateinit var binding: KpWordTopicedListFragmentBinding

    /**
     * Scoped to the host activity, so the same instance survives this fragment's view being
     * destroyed and recreated.
     */
    private val viewModel: ReviewViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ReviewViewModel::class.java)
    }

    /**
     * The RecyclerView holds this wrapper, not the KpTopicAdapter itself, so redraws are requested
     * through it.
     */
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null

    private lateinit var itemManager: RecyclerViewExpandableItemManager


    /**
     * Holds the same TopicGroup objects handed to the adapter, so setting isSelect here changes
     * what the adapter draws after a notify.
     */
    var dataItems: List<TopicGroup>? = emptyList()

    /**
     * Observers are registered only on the first resume of each view. Later resumes just redraw, so the same
     * observer is never added twice.
     */
    private var dataLoaded = false

    private var selectAll = false


    /**
     * Only records the flag and updates the hook icon; the view model's selection is left
     * untouched.
     */
    private fun selectAll(it: Boolean) {
        selectAll = it
        ViewUtils.setHookIcon(binding.topicSelect, selectAll)
    }

    private fun bindKps(flag: MutableLiveData<Boolean>, uidsToSRSModelMap: MutableLiveData<Map<String, SrsModel>>, uidsToIResourceWords: Map<String, ResourceItem>) {
        context?.let { ctx ->
            val adapter = KpTopicAdapter(ctx as LifecycleOwner, flag, uidsToSRSModelMap)

            // Topics missing from topicToUids are dropped, and group order follows
            // viewModel.topics. For example, topics [A, B] with only A mapped to [u1, u2] give one
            // group A with children at flatIndex 0 and 1. A uid absent from the word map gets a
            // null word.
            val newDataItems = viewModel.topics.mapNotNull { topic ->
                val kpIds = viewModel.topicToUids[topic]
                if (kpIds != null) {
                    TopicGroup(topic).apply {
                        children = kpIds.mapIndexed { index, uid ->
                            ChildItem().apply {
                                // The index restarts at 0 in each group, so it is the position
                                // within its topic, not across the whole list.
                                flatIndex = index
                                word = uidsToIResourceWords[uid]
                            }
                        }
                    }
                } else {
                    null
                }
            }

            adapter.setItems(newDataItems)
            this@KpWordTopicListFragment.dataItems = newDataItems

            // Reinstalls both select-all click handlers on every rebuild, so they capture the
            // current context.
            topicSelectAllClicked(ctx)

            adapter.onKpCollectCallback = { uid, _ ->
                viewModel.toggleDifficult(ctx, uid)
            }
            adapter.onKpItemClickCallback = { uid ->
                ActivityNavigator.instance.startActivityWithParams(KpWordActivity::class.java, mapOf(
                    "key_course_id" to CourseManager.getCurrentCourseId(),
                    "key_kp_id" to uid
                ))
            }

            // A null result from the view model counts as not selected.
            adapter.onTopicSelectCallback = {
                selectAll(viewModel.toggleTopicSelection(ctx, it) ?: false)
            }

            // 展开或收起被点击的主题
            adapter.onTopicClickCallback = { position, item ->
                if (item.isExpanded) {
                    // item.isExpanded is read as the state to show, so the manager is driven to
                    // match the flag.
                    itemManager.expandGroup(position)
                } else {
                    itemManager.collapseGroup(position)
                }
            }

            // 1. 创建与Adapter绑定的ExpandableItemManager
            if (this@KpWordTopicListFragment::itemManager.isInitialized) {
                // Each rebuild creates a fresh manager, so the previous one is released before the
                // field is replaced.
                itemManager.release()
            }
            itemManager = RecyclerViewExpandableItemManager(null).apply {
                // 2. 创建包装后的Adapter
                wrappedAdapter = this@apply.createWrappedAdapter(adapter)

                binding.recyclerView.adapter = wrappedAdapter
            }
            // 3. 将RecyclerView与itemManager关联
            itemManager.attachRecyclerView(binding.recyclerView)


            if (!newDataItems.isNullOrEmpty()) {
                // Scrolls to the last group. The emptiness check keeps the position from becoming
                // -1.
                binding.recyclerView.scrollToPosition(newDataItems.size - 1)
            }

        }
        // Set even when no context is attached, which still marks the view as loaded.
        dataLoaded = true
    }

    private fun topicSelectAllClicked(ctx: Context) {
        binding.selectAllBtn.setOnClickAction {
            // Both buttons run the same toggle: update the need-review sets, update the icon, mark
            // every group, then redraw.
            selectAll = !selectAll
            if (selectAll) {
                viewModel.refreshNeedReview(ctx)
            } else {
                viewModel.clearNeedReview(ctx)
            }
            selectAll(selectAll)
            dataItems?.forEach { item -> item.isSelect = selectAll }
            // notifyDataSetChanged is needed because the isSelect flags were changed in place,
            // without telling the adapter.
            wrappedAdapter?.notifyDataSetChanged()

        }
        binding.topicSelect.setOnClickAction {
            selectAll = !selectAll
            if (selectAll) {
                viewModel.refreshNeedReview(ctx)
            } else {
                viewModel.clearNeedReview(ctx)
            }
            selectAll(selectAll)
            dataItems?.forEach { item -> item.isSelect = selectAll }
            wrappedAdapter?.notifyDataSetChanged()

        }
    }


    private fun bindButton(step: ExerciseStep?) {
        binding.reviewBtn.run {
            // A null step leaves the button exactly as it was.
            step?.let { btn ->
                btn.text?.let { text = it } ?: kotlin.run {
                    text = context.getText(btn.textResId)
                }
                if (btn.state == ExerciseStep.STATE_ENABLE) {
                    setBackgroundResource(R.drawable.bg_main_btn)
                    setTextColor(context.getColorCompat(R.color.colorWhite))
                    elevation = ViewUtils.dpToPx(2).toFloat()
                    isClickable = true
                    isEnabled = true
                } else if (btn.state == ExerciseStep.STATE_DISABLE) {
                    setBackgroundResource(R.drawable.bg_main_btn_disable)
                    setTextColor(context.resolveColorAttr(R.attr.colorTextForth))
                    elevation = 0f
                    isClickable = false
                    isEnabled = false
                }
                // Applied last, so op can override the styling set above.
                btn.op.apply(this)

            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.kp_word_topiced_list_fragment, container, false
        )
        context?.let { ctx ->
            binding.recyclerView.layoutManager = LinearLayoutManager(ctx)

            // With no item animator, full-list redraws after notifyDataSetChanged appear without
            // change animations.
            binding.recyclerView.itemAnimator = null

            // The divider is given 65dp, converted to pixels.
            binding.recyclerView.addItemDecoration(BottomColorDivider(ViewUtils.dpToPx(65)))

            binding.recyclerView.setHasFixedSize(false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Reset so the next view registers its observers again, using its own viewLifecycleOwner.
        dataLoaded = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        if (dataLoaded) {
            wrappedAdapter?.notifyDataSetChanged()
        } else {
            context?.let { ctx ->
                val owner = viewLifecycleOwner
                // Set before observing, because the observers are tied to viewLifecycleOwner and
                // go away with this view.
                dataLoaded = true
                // Passes the LiveData objects themselves, not their values, so the adapter can
                // follow later changes to the flag and the SRS map.
                viewModel.uidsToIResourceWords.observe(owner) { uidsToIResourceWords ->
                    bindKps(viewModel.onResumeFlag, viewModel.uidsToSRSModelMap, uidsToIResourceWords)
                }
                viewModel.buttonState.observe(owner) {
                    bindButton(it)
                }
                binding.reviewBtn.setOnClickAction {
                    // Copies the need-review sets at click time, so later selection changes don't
                    // alter the extras already built.
                    val kpIds = viewModel.needReviewKpids.toList()
                    val topicIds = viewModel.needReviewTopicids.toList()
                    val extras = Bundle().apply {
                        putStringArrayList("key_kp_id", ArrayList(kpIds))
                        putStringArrayList("key_topic_id", ArrayList(topicIds))
                        putString("key_flash_card_type", "manual-word")
                        putInt("intent_next_activity_code", 5)
                    }
                    StreakGuardManager.instance.openNextActivity(bundle = extras)
                }
            }

        }
    }
}
