/*
 * Shows a pager whose one page is an HSK reading fragment, under header spacers sized from the
 * status bar height. onCreateView inflates a fresh binding and clears both flags, so the next
 * onResume sizes the headers and attaches the adapter once for that view. Later resumes skip that
 * setup and only ask the view model to sync if stale.
 */
package app.hsk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.HskStoryFragmentBinding
import app.download.viewmodel.HskStoryViewModel
import app.ui.list.FragmentListPagerAdapter
import app.util2.ViewUtils
import com.dorsara.cn.AppResources

class HskStoryFragment : Fragment() {
    private lateinit var pagerAdapter: FragmentListPagerAdapter
    /**
     * These flags keep layout setup and pager setup to once per view, although onResume runs many
     * times.
     */
    private var layoutInitialized = false
    private var pagerInitialized = false

    lateinit var binding: HskStoryFragmentBinding
    /**
     * Being a fragment field, this list outlives view recreation, so the same page instances are
     * handed to each new adapter.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    private val viewModel: HskStoryViewModel by viewModels()


    private fun setupPagerFragments() {
        val paramsStep = binding.headerStep.layoutParams as LinearLayout.LayoutParams
        // For example, an 80 px status bar with 20 dp converting to 60 px gives a 20 px spacer.
        paramsStep.height = ViewUtils.getStatusBarHeight(requireActivity()) - ViewUtils.dpToPx(20)

        binding.headerStep.layoutParams = paramsStep

        val params = binding.headerStepInHeaderBar.layoutParams
        params.height = ViewUtils.getStatusBarHeight(requireActivity())
        binding.headerStepInHeaderBar.layoutParams = params

        // The empty check keeps this page from being added twice.
        if (fragments.isEmpty()) fragments.add(HskReadingFragment())
    }

    private fun initializeOnce() {
        if (!layoutInitialized) {
            setupPagerFragments()
            layoutInitialized = true
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        if (pagerInitialized) return
        pagerInitialized = true
        binding.headerBar.visibility = View.VISIBLE
        // childFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        pagerAdapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, AppResources.layout.layout_fragment_hsk_story, container, false)
        // A new binding has no adapter or sized headers yet, so both flags must be reset or the
        // new view would stay unset.
        layoutInitialized = false
        pagerInitialized = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Setup runs before the sync so the pager exists when any sync result arrives.
        initializeOnce()
        viewModel.syncHskIfStale()
    }

}
