/*
 * Shows HSK reading categories filtered by a chosen set of levels. onCreateView wires the filter
 * bar and observes the view model's category list and progress flag, then reads the stored levels
 * and asks the view model to load. Each list it publishes is rebuilt into card views by
 * renderCategories. The fragment keeps its own copy of the levels in filterLevels. onResume
 * compares that copy with the stored levels to choose between a full reload and a refresh of the
 * existing cards, and the filter dialog updates the copy, the store and the data together.
 */
package app.hsk

import android.app.Activity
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
import androidx.lifecycle.Observer
import app.course2.LessonCategory
import app.databinding.HskLibraryPageBinding
import app.download.viewmodel.HskStoryViewModel
import app.filter.LevelFilterDialog
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util2.dpToPx
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.ui.story.HSKCategoryView
import com.dorsara.cn.ui.story.activity.HSKCategoryListActivity

class HskLibraryFragment : Fragment() {

    private val viewModel: HskStoryViewModel by viewModels()

    private lateinit var binding: HskLibraryPageBinding

    private var filterDialog: LevelFilterDialog? = null

    /**
     * Copy of the levels on screen, compared in onResume with the view model's stored levels to
     * spot changes made while the fragment was paused.
     */
    private var filterLevels: List<Int> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, AppResources.layout.hsk_library_page,
            container, false
        )
        binding.filterLayout.onFilterClicked = {
            showFilterDialog()
        }
        // Observers are registered only when a context exists, and that context is handed to
        // renderCategories to build the card views.
        context?.let {
            // the fragment's view lifecycle is used as the lifecycle owner
            val owner: LifecycleOwner = viewLifecycleOwner
            // Observers are removed when the fragment's view is destroyed.
            viewModel.libraryPublisher.observe(owner, Observer { list ->
                renderCategories(it, list)
            })
            viewModel.showProgress.observe(owner, Observer { active ->
                updateProgress(active)
            })
        }
        // The levels are read before loading, so the first onResume finds them equal and takes the
        // refresh branch instead of loading a second time, unless the stored levels changed in
        // between.
        filterLevels = viewModel.getCurrentFilterLvs()
        viewModel.loadLibrary()
        binding.filterLayout.showLevels(filterLevels)
        return binding.root
    }

    fun renderCategories(context: Context, list: List<LessonCategory>) {
        // Old cards are removed so each published list replaces the screen rather than appending
        // to it.
        binding.categoryLayout.removeAllViews()
        val layout = binding.categoryLayout
        setVisibleOrGone(binding.emptyView, list.isEmpty())
        list.forEachIndexed { index, item ->
            val category = HskReadingRepository().getCategory(cid = item.categoryId)
            category?.let {
                HSKCategoryView(context).apply {
                    clipChildren = false
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only the first card gets a top margin: with three items that is 19dp
                        // above the first, 0 above the others, and 45dp below each.
                        topMargin = if (index == 0) 19.dpToPx() else 0
                        bottomMargin = 45.dpToPx()
                    }
                    // A null payload from the card is ignored, so no detail screen is opened.
                    onClickCb = {
                        if (it != null) {
                            AppPrefs.openReadingDetail(context, it)
                        }
                    }
                    // A subtitle tap opens the category list activity with the payload under the
                    // "intent_payload" key.
                    subTitleClickCb = {
                        ActivityNavigator.startActivityWithParams(
                            HSKCategoryListActivity::class.java,
                            mapOf("intent_payload" to it)
                        )
                    }
                    bindCategory(it.id, it.icon, it.title, item.lessons)
                    layout.addView(this)
                }
            }
        }
        binding.allCategoryView.populateCategories()
    }

    private fun updateProgress(visible: Boolean) {
        setVisibleOrGone(binding.progress, visible)
    }

    override fun onResume() {
        super.onResume()
        context?.let { context ->
            var curFilterLevels = viewModel.getCurrentFilterLvs()
            // Lists compare element by element in order, so [1, 2] against [1, 2, 3] triggers a
            // reload and a redraw of the filter bar.
            if (curFilterLevels != filterLevels) {
                filterLevels = curFilterLevels
                viewModel.loadLibrary()
                binding.filterLayout.showLevels(filterLevels)
            } else {
                // With unchanged levels nothing is reloaded, and only children that are
                // HSKCategoryView have their adapters refreshed.
                binding.categoryLayout.children.forEach {
                    if (it is HSKCategoryView) {
                        it.refreshAdapter()
                    }
                }
            }
        }
    }


    fun showFilterDialog() {
        context?.let { context ->
            filterDialog = LevelFilterDialog.Builder(context)
                .createDialog(
                    AppPrefs.getTagSupportLevels(),
                    filterLevels
                ) {
                    // The choice is sorted before it is kept and stored, so later equality checks
                    // in onResume compare values in the same order.
                    filterLevels = it.sorted()
                    binding.filterLayout.showLevels(filterLevels)
                    viewModel.setCurrentFilterLvs(filterLevels)
                    viewModel.loadLibrary()
                }
            // The dialog is built and kept in any case, but it is shown only on an Activity that
            // is not finishing.
            if (context is Activity && !context.isFinishing) {
                filterDialog?.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the filter dialog from outliving the fragment.
        filterDialog?.dismiss()
    }


}
