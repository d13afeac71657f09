/*
 * Shows the words due for review and the count of enabled words, and starts flash-card review.
 * Three ReviewViewModel LiveData feed the review card and the count views through static binders
 * in the companion. A review tap checks AuthManager first, then resolves ids, downloads any tasks
 * the view model reports, and only then opens flash cards through StreakGuardManager. onResume
 * reloads the mission and count and hides the card's words layout, and onPause shows that layout
 * again.
 */
package app.hsk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.model2.Word
import app.databinding.LayoutFragmentHskWordPageBinding
import app.download.viewmodel.ReviewViewModel
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ActivityNavigator
import app.util.NetworkChecker
import app.util.StreakGuardManager
import app.util2.setVisibleOrGone
import app.util2.showToastRes as showToast
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.story.activity.PremiumWordsListActivity
import com.dorsara.cn.util.AuthManager

class HskWordPageFragment : Fragment() {

    lateinit var binding: LayoutFragmentHskWordPageBinding
    private val vm: ReviewViewModel by viewModels()

    /**
     * Does nothing without a context or with no ids, so an empty review never opens a screen.
     */
    fun openFlashCards(kpIds: List<String>) {
        if (context == null) {
            return
        }
        if (kpIds.isEmpty()) {
            return
        }

        val copy = ArrayList<String>()
        copy.addAll(kpIds)

        // putStringArrayList takes an ArrayList, so the ids are passed as one and not as the
        // incoming List.
        val extraBundle = Bundle().apply {
            putStringArrayList("key_kp_id", ArrayList(copy))
            putString("key_flash_card_type", "stroy_word")
            putInt("intent_next_activity_code", 5)
        }
        StreakGuardManager.instance.openNextActivity(bundle = extraBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, AppResources.layout.layout_fragment_hsk_word_page, container, false)
        // With no context the bare view is returned, with no observers or click handlers attached.
        val myContext = context ?: return binding.root

        // The card starts empty and fills only when the observed LiveData emit.
        binding.wordReviewCard.apply {
            setNum(emptyList())
            words = emptyList()
        }

        // Observers follow the view lifecycle, so they are removed when this view is destroyed.
        val lifeOwner: LifecycleOwner = viewLifecycleOwner
        vm.reviewMissionIds.observe(lifeOwner) { bindNumList(this, it) }
        vm.reviewMissionWords.observe(lifeOwner) { bindWordList(this, it) }
        vm.allEnableWordsSize.observe(lifeOwner) { updateWordCount(this, it) }
        binding.noWordLayout.setOnClickListener(::ignoreClick)
        binding.wordCard.setOnClickListener(::onOpenPremiumClick)

        // Users for whom AuthManager.isAlwaysEnabled is false are sent to the discount purchase
        // screen, and review never starts.
        binding.wordReviewCard.onClickListener = onReviewClick@{
            if (!AuthManager.isAlwaysEnabled()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
                return@onReviewClick
            }

            // An empty selection falls back to the one-time review ids
            val ids = if (it.isEmpty()) vm.getOnceReviewKpIds() else it
            // An empty task list means nothing needs downloading, so flash cards open at once.
            val tasks = vm.createDownloadTask(ids)
            if (tasks.isEmpty()) {
                openFlashCards(ids)
                return@onReviewClick
            }
            // When offline, the loader is hidden and a network error toast shown, and no download
            // starts.
            if (!NetworkChecker.isConnected(myContext)) {
                binding.loadingView.setVisibleOrGone(false)
                myContext.showToast(AppResources.string.error_network)
                return@onReviewClick
            }

            binding.loadingView.setVisibleOrGone(true)
            // The loader stays visible until this callback runs, then is hidden before flash cards
            // open with the same ids.
            vm.downloadTask(tasks) {
                binding.loadingView.setVisibleOrGone(false)
                openFlashCards(ids)
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.wordReviewCard.showWordsLayout()
    }

    override fun onResume() {
        super.onResume()
        vm.loadReviewMission()
        vm.refreshEnableWordsSize()

        binding.wordReviewCard.hideWordsLayout()
    }

    /**
     * The binders take the fragment explicitly, so observers pass this and reach its binding.
     */
    companion object {
        @JvmStatic fun ignoreClick(view: View) = Unit

        @JvmStatic fun onOpenPremiumClick(view: View) {
            ActivityNavigator.instance.startActivityWithParams(PremiumWordsListActivity::class.java)
        }

        @JvmStatic fun bindNumList(fragment: HskWordPageFragment, ids: List<String>) {
            fragment.binding.wordReviewCard.setNum(ids)
        }

        @JvmStatic fun bindWordList(fragment: HskWordPageFragment, words: List<Word>) {
            fragment.binding.wordReviewCard.words = words
        }

        @JvmStatic fun updateWordCount(fragment: HskWordPageFragment, count: Int?) {
            // For example, a count of 0 shows the no-word layout, while 12 hides it and sets the
            // text to "12".
            fragment.binding.noWordLayout.setVisibleOrGone(count == 0)
            fragment.binding.wordCount.text = count.toString()
        }

    }
}
