/*
 * Builds the story bookshelf page. onCreateView inflates the binding and wires view callbacks and
 * view-model observers, and onResume picks the premium or non-premium layout and requests the
 * sample page. Values from HskStoryViewModel publishers go through the apply and refresh helpers
 * into child views of the shared binding. Click callbacks open reading details, post a tab index,
 * or call back into the view model or the reading repository.
 */
package app.hsk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.databinding.HskFirstPageBinding
import app.download.viewmodel.HskStoryViewModel
import app.course2.Lesson
import app.course2.LevelLessons
import app.filter.HskSampleView
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util.NavigationLiveData
import app.util2.dpToPx
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.story.activity.HSKHistoryActivity
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.util.AuthManager
import app.toast.ToastFactory

class StoryBookshelfFragment : Fragment() {
    /**
     * Scoped to this fragment by viewModels(), so it outlives re-creation of the fragment's view.
     */
    private val viewModel: HskStoryViewModel by viewModels()
    /**
     * Set in onCreateView; onResume and the helpers read it, relying on onCreateView running
     * before onResume.
     */
    private lateinit var binding: HskFirstPageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.hsk_first_page, container, false
        )
        // Observers and callbacks are wired only when a context is attached. Inside this block, it
        // names that Context, except in the two click listeners, where it is the clicked View.
        context?.let {
            // 这里以 viewLifecycleOwner 作为 LifecycleOwner
            val owner: LifecycleOwner = viewLifecycleOwner
            viewModel.showProgress.observe(owner){ isShow: Boolean? ->
                applyProgressVisibility(this, isShow == true)
            }
            // Passes the Context captured above, because each HskSampleView row is constructed
            // with one.
            viewModel.samplePagePublisher.observe(owner) { levels ->
                applySampleStoryViews(this, it, levels)
            }
            viewModel.samplePageUpdateProgress.observe(owner) { refresh ->
                refreshSampleStoryViews(this, refresh)
            }


            binding.recentlyView.subTitleClickCb = {
                ActivityNavigator.startActivityWithParams(HSKHistoryActivity::class.java)
            }

            binding.allBtn.setOnClickListener {
                onStoryTabClicked(it)
            }

            binding.allStoryBtn.setOnClickListener {
                onStoryTabSelected(it)
            }

            // A null model is ignored; otherwise the reading detail opens with the captured
            // Context, not the clicked view.
            binding.recentlyView.onClickCb = { model ->
                if(model != null) {
                    AppPrefs.openReadingDetail(it, model)
                }
            }

            binding.recommandView.onClickCb = { model ->
                if(model != null) {
                    AppPrefs.openReadingDetail(it, model)
                }
            }

            // This subtitle reloads recommendations with true, while the other sections' subtitles
            // navigate to history or enter delete mode.
            binding.recommandView.subTitleClickCb = {
                viewModel.loadRecommendations(true)
            }
            binding.bookshelfView.onClickCb = { model ->
                if(model != null) {
                    AppPrefs.openReadingDetail(it, model)
                }
            }
            // Deletes the entry from storage by its lid first, then removes it from the shelf view
            // directly instead of waiting for a new myBookShelfPublisher value.
            binding.bookshelfView.onRemoveCb = { model ->
                if (model != null) {
                    val lid = model.lid
                    ReadingRepository().deleteBookShelf(infoId = lid)
                    binding.bookshelfView.removeInfo(model)
                }
            }
            binding.bookshelfView.subTitleClickCb = {
                binding.bookshelfView.setDeleteMode(true)
            }
            viewModel.recentlyReadPublisher.observe(owner){ levels ->
                applyRecentlyRead(this, levels)
            }
            viewModel.myBookShelfPublisher.observe(owner){ levels ->
                applyBookshelfInfos(this, levels)

            }
            viewModel.recommendedPublisher.observe(owner){ levels ->
                applyRecommendations(this, levels)

            }
            viewModel.toastPublisher.observe(owner){ message: Int ->
                showToast(it, message)
            }
        }
        return binding.root
    }



    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the layout choice and the sample page follow the current
        // AuthManager flag each time the page comes back into view.
        context?.let {
            val isPremium = AuthManager.isAlwaysEnabled()
            setVisibleOrGone(binding.premiumLayout, isPremium)
            setVisibleOrGone(binding.unpremiumLayout, !isPremium)
            viewModel.loadSamplePage(isPremium)
            binding.recommandView.releaseRecommendViews()
        }
    }

    /**
     * 将故事 tab 切换到第二页
     */
    private fun onStoryTabClicked(view: View) {
        // Posts index 1, the same value onStoryTabSelected posts, so both buttons lead to the same
        // tab.
        NavigationLiveData.storyTab.postValue(1)
    }

    /**
     * 将故事 tab 切换到第二页
     */
    private fun onStoryTabSelected(view: View) {
        NavigationLiveData.storyTab.postValue(1)
    }

    private fun showToast(context: Context, message: Int) {
        ToastFactory.makeStyledToast(context, message, 0).show()
    }

    private fun applyProgressVisibility(fragment: StoryBookshelfFragment, show: Boolean) {
        setVisibleOrGone(fragment.binding.progress, show)
    }

    private fun applyRecommendations(fragment: StoryBookshelfFragment, list: List<Lesson>) {
        // Shows the section only for a non-empty list; an empty list leaves its visibility
        // unchanged but is still handed to setRecommand.
        if (list.isNotEmpty()) {
            fragment.binding.recommandView.show()
        }
        fragment.binding.recommandView.setRecommand(list)
    }

    private fun applyRecentlyRead(fragment: StoryBookshelfFragment, list: List<Lesson>) {
        // Unlike recommendations, the recently read section is hidden again when the list becomes
        // empty.
        setVisibleOrGone(fragment.binding.recentlyView, list.isNotEmpty())
        fragment.binding.recentlyView.setRecentlyRead(list)
    }

    private fun applyBookshelfInfos(fragment: StoryBookshelfFragment, list: List<Lesson>) {
        fragment.binding.bookshelfView.setInfos(list)
    }

    private fun applySampleStoryViews(fragment: StoryBookshelfFragment, context: Context, list: List<LevelLessons>) {
        val layout = fragment.binding.sampleStoryLayout
        // Clearing first makes each emission rebuild the rows rather than append to them: a list
        // of three LevelLessons yields exactly three HskSampleView rows, in list order.
        layout.removeAllViews()
        list.forEach {
            val itemView = HskSampleView(context)
            // Each row gets a 15dp gap below it.
            itemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = dpToPx(15)
            }
            itemView.clipChildren = false
            itemView.setData(it)
            layout.addView(itemView)
        }
    }

    private fun refreshSampleStoryViews(fragment: StoryBookshelfFragment, refresh: Boolean?) {
        val layout = fragment.binding.sampleStoryLayout
        // Stops the cards of each HskSampleView child and skips any other child type.
        for (i in layout.children) {
            when(i) {
                is HskSampleView -> {
                    i.stopCards()
                }
            }
        }
    }

}
