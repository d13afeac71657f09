/*
 * Hosts three reading pages (bookshelf, library, word page) in a ViewPager driven by a horizontal
 * tab strip, and builds them only after a data-sync gate has been passed. Each onResume reloads
 * review missions and calls loadData. loadData uses the dataLoaded and inInitProcess flags and the
 * stored sync time to decide whether to show content at once, wait for a running sync, start one,
 * or stamp sync times and show content. showContent sets both flags, builds the tabs and pager,
 * and observes the review count and external page requests. An alert from the view model clears
 * the sync flag and opens an error dialog whose OK button runs loadData again.
 */
package app.hsk

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.LayoutFragmentHskReadingBinding
import app.download.viewmodel.HskStoryViewModel
import app.download.viewmodel.ReviewViewModel
import app.ui.list.FragmentListPagerAdapter
import app.ui.list.TabAdapter
import app.util.DateHelper
import app.util.AppPrefs
import app.util.NavigationLiveData
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources
import com.dorsara.cn.util.AuthManager

class HskReadingFragment : Fragment() {

    lateinit var binding : LayoutFragmentHskReadingBinding

    val viewModel: HskStoryViewModel by viewModels()
    private var tabAdapter: TabAdapter? = null
    /**
     * True while syncHskData is running, so a resume during the sync does not start another;
     * cleared by showContent or resetAndRetry.
     */
    var inInitProcess = false
    /**
     * Set once showContent runs; after that, loadData only rebuilds the pager when the current
     * binding has no adapter yet.
     */
    var dataLoaded = false


    var errorDialog: android.app.AlertDialog? = null
    /**
     * Separate view model that supplies the review mission ids used for the tab's red-dot count.
     */
    val vm: ReviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, AppResources.layout.layout_fragment_hsk_reading,
            container, false
        )
        context?.let { context ->
            // the fragment's view is used as the lifecycle owner
            val owner = viewLifecycleOwner
            // Any alert emission, whatever its value, ends the sync attempt and shows the retry
            // dialog.
            viewModel.alertPublisher.observe(owner, Observer {
                resetAndRetry(context)
            })
            viewModel.showProgress.observe(owner, Observer {
                setProgressVisible(it)
            })
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (errorDialog != null) {
            errorDialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Missions are reloaded on every resume, but their observer is added only inside
        // showContent.
        vm.loadReviewMission()
        loadData()
    }


    fun loadData() {
        if (dataLoaded) {
            if (binding.viewpager.adapter == null)
                showContent()
            return
        }
        AppPrefs.let {
            // If no sync time is recorded, content is shown at once; if a sync is already running,
            // nothing happens until its callback calls showContent.
            if (it.isNoSyncTimeRecorded() || inInitProcess) {
                if (it.isNoSyncTimeRecorded()) {
                    showContent()
                }
            } else {
                if (AuthManager.isAlwaysEnabled()) {
                    // The flag is set before the sync starts, so an onResume that arrives while it
                    // runs returns without syncing again.
                    inInitProcess = true
                    viewModel.syncHskData {
                        showContent()
                    }
                } else {
                    // Without a sync, all four keys are stamped with the current time under the
                    // database key, and the content is shown directly.
                    val dbKey = it.getDBKey()
                    it.setCommonTime(dbKey, "hsk_srs_", DateHelper.getNow())
                    it.setCommonTime(dbKey, "hsk_shelf_", DateHelper.getNow())
                    it.setCommonTime(dbKey, "hsk_progress_", DateHelper.getNow())
                    it.setCommonTime(dbKey, "hsk_kpnpte_", DateHelper.getNow())
                    showContent()
                }
            }
        }
    }

    fun showContent() {
        // Setting the flags first makes every later loadData take the early return.
        dataLoaded = true
        inInitProcess = false
        context?.let { context ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            tabAdapter = TabAdapter().apply {
                // A tab tap moves the pager, and onPageSelected selects the tab, so both stay in
                // step whichever one the user touches.
                clickCb = {
                    binding.viewpager.setCurrentItem(it)
                }
            }
            binding.recyclerView.adapter = tabAdapter
            binding.viewpager.adapter = FragmentListPagerAdapter(childFragmentManager, listOf(
                StoryBookshelfFragment(),
                HskLibraryFragment(),
                HskWordPageFragment()
            ))
            // With three pages, a limit of 3 keeps every page within range, so switching does not
            // drop their fragments.
            binding.viewpager.offscreenPageLimit = 3
            binding.viewpager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {
                    tabAdapter?.selectTab(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            // If the view lifecycle owner is null, the tabs and pager are still set up but no
            // review-count or page-request observers are added.
            val owner: LifecycleOwner = viewLifecycleOwnerLiveData.value ?: return@let
            vm.reviewMissionIds.observe(owner, Observer {
                updateReviewCount(it)
            })
            NavigationLiveData.storyTab.observe(owner, Observer {
                setCurrentPage(it)
            })
        }

    }

    private fun setCurrentPage(position: Int) {
        binding.viewpager.setCurrentItem(position)
    }


    private fun setProgressVisible(boolean: Boolean) {
        setVisibleOrGone(binding.progress, boolean)
    }


    private fun resetAndRetry(context: Context) {
        // dataLoaded is still false here, so the OK button's loadData passes the gate and can
        // start the sync again.
        inInitProcess = false
        showErrorDialog(context)
    }

    private fun updateReviewCount(reviewMissions: List<*>) {
        tabAdapter?.let {
            // The red dot shows the number of mission ids, for example 4 ids give 4.
            it.setRedDot(reviewMissions.size)
        }
    }

    fun showErrorDialog(context: Context) {
        val mDialog =
            android.app.AlertDialog.Builder(ContextThemeWrapper(context, AppResources.style.AlertDialogCustom))
        mDialog.setTitle("")
        // Because the dialog cannot be cancelled, OK is its only exit, and OK always retries.
        mDialog.setCancelable(false)
        mDialog.setMessage(AppResources.string.data_fail_and_try)
        mDialog.setPositiveButton(
            AppResources.string.btn_ok,
            DialogInterface.OnClickListener { dialog, which ->
                errorDialog?.dismiss()
                loadData()
            })
        // Kept in the field so onDestroy and the OK handler can dismiss this instance.
        errorDialog = mDialog.create()
        errorDialog?.show()
        if (errorDialog != null) {
            context?.let {
                // The button colour is set after show(), because an AlertDialog's buttons are
                // created only when it is shown.
                errorDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(ContextCompat.getColor(context, AppResources.color.colorPrimary_white))
            }
        }
    }
}
