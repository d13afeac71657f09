/*
 * Shows one book's words as either the learned or the not-learned list, chosen by the
 * "INTENT_IS_REVIEW" argument. onCreateView builds the id list collectIds from the book's words
 * and the SRS group ids, sets up the adapter and its callbacks, and observes vm.dataList. onResume
 * then either downloads missing words or goes straight to vm.loadWords, and the dataList observer
 * fills the list. collectIds, sortBy and transAllHide are shared by every callback, and
 * transAllHide is persisted under the category key. onCreateView must run before onResume, because
 * onResume reads collectIds and binding.
 */
package app.belvolia.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.CharWordAdapter
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.config.PrefKeys
import app.databinding.BelvoLiaWordListBinding
import app.filter.SortDialog
import app.kp.UserDataRepository
import app.kp.UserDataRepository2
import app.lesson5.BelvoLiaViewModel2
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util.CourseManager
import app.util.NetworkChecker
import app.util2.dp
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import entity4.UserStuff

class BelvoliaWordListFragment : Fragment() {
    lateinit var binding: BelvoLiaWordListBinding
    val vm by viewModels<BelvoLiaViewModel2>()
    val lang = CourseManager.getLanguagePairId()
    lateinit var adapter: CharWordAdapter
    var bookId: String = ""
    /**
     * Defaults to true when the argument is absent. It picks intersection or difference for
     * collectIds, the adapter flags, the sort options and the preference key.
     */
    var learned = true
    /**
     * Whether all translations are masked. It is read from the stored value under category and
     * falls back to true when nothing is stored.
     */
    var transAllHide = true
    /**
     * Sort mode passed to every loadWords call. The learned list and the dialog use the first
     * values of the hskSortList pairs (1, 2, 0).
     */
    var sortBy = 1
    lateinit var hskSortList: List<Pair<Int, String>>
    /**
     * Preference key for the eye state. onCreateView switches it before reading when not learned,
     * so each list keeps its own stored mask state.
     */
    var category = "BELVOLIA_LEARN_WORD_HIDE"
    var sortDialog: SortDialog? = null
    /**
     * Makes the dataList observer apply the global mask only on the first emission. Reloads after
     * a delete or a sort keep the adapter's current masks.
     */
    var firstTimeLoad = true
    var componentBook = false
    /**
     * Ids this list shows. It is filled once in onCreateView, shrunk by deleteCb, and passed to
     * every loadWords call.
     */
    var collectIds: MutableList<String> = arrayListOf()
    // Track if missing-word download is already running to avoid double trigger
    var downloadingMissing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_fragment_belvolia_word_list,
            container,
            false
        )
        bookId = arguments?.getString("intent_payload") ?: ""
        learned = arguments?.getBoolean("INTENT_IS_REVIEW") ?: true
        // A missing summary gives null, so the book is then not treated as a component book.
        componentBook = BelvoLiaManager.getBookSummary(bookId)?.type == 1
        if (learned) {
            transAllHide =
                UserDataRepository().getStuff(category)?.booleanValue() ?: true
            sortBy = 1
            binding.sortBtn.show()
            adapter = CharWordAdapter(true, !componentBook, false, !componentBook)
        } else {
            category = "BELVOLIA_NOT_LEARN_WORD_HIDE"
            transAllHide =
                UserDataRepository().getStuff(category)?.booleanValue() ?: true
            // The sort button is hidden here, so this mode never changes for the not-learned list.
            sortBy = if (componentBook) 3 else 0
            binding.sortBtn.hide()
            adapter = CharWordAdapter(false, false, false, !componentBook)
        }
        val bookWords = BelvoLiaManager.getBookWords(bookId, lang)
        val learnedIds = UserDataRepository2().getAllSRSGroupIds(lang)
        // Example: book words [a, b, c] and SRS ids [b, d] give [b] for the learned list and [a,
        // c] for the not-learned one, both in book-word order.
        collectIds.addAll(if (learned) bookWords.intersect(learnedIds) else bookWords.minus(learnedIds))
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(30.dp.let { BottomColorDivider(it) })
            recyclerView.addItemDecoration(15.dp.let { EdgeSpacing(it) })
            recyclerView.addItemDecoration(15.dp.let { FirstItemSpacing(it) })
            noWordsLayout.setTitle(if (learned) R.string.learned_empty else R.string.not_learned_empty)
        }
        // Sort options as (mode, label) pairs. Component books get no third option with mode 0.
        hskSortList = if (componentBook) {
            listOf(
                Pair(1, getString(R.string.sort_time)),
                Pair(2, getString(R.string.sort_mastery))
            )
        } else {
            listOf(
                Pair(1, getString(R.string.sort_time)),
                Pair(2, getString(R.string.sort_mastery)),
                Pair(0, getString(R.string.sort_romaji))
            )
        }
        // Bound to viewLifecycleOwner, so emissions after the view is destroyed are not delivered.
        // Each emission hides the progress bar, which ends the download state shown in onResume.
        vm.dataList.observe(viewLifecycleOwner) { words ->
            binding.apply {
                progressBar.hide()
                totalCount.text = String.format(getString(R.string.totalnum), words.size)
                noWordsLayout.setVisibleOrGone(words.isEmpty())
                functionLayout.setVisibleOrGone(words.isNotEmpty())
                this@BelvoliaWordListFragment.adapter.setItems(words)
                if (firstTimeLoad) {
                    firstTimeLoad = false
                    if (transAllHide) {
                        this@BelvoliaWordListFragment.adapter.maskAll()
                    } else {
                        this@BelvoliaWordListFragment.adapter.clearMasks()
                    }
                }
            }
        }
        adapter.itemCb = {
            BelvoLiaManager.openCharDetail(it.uid)
        }
        // Removes the id and reloads with the current sort mode. If the id is absent, remove
        // changes nothing but the reload still runs.
        adapter.deleteCb = {
            collectIds.remove(it)
            vm.loadWords(downloadKps = collectIds, sortMode = sortBy)
        }
        // Flips the state and stores it as the string "true" or "false" under category, then
        // applies the masks and restyles the eye. A closed eye uses a theme-picked tab background,
        // and an open eye uses a white tint on the primary colour.
        binding.eyeBtn.setOnClickListener {
            transAllHide = !transAllHide
            UserDataRepository().setStuff(UserStuff(category, transAllHide.toString()))
            if (transAllHide) {
                adapter.maskAll()
            } else {
                adapter.clearMasks()
            }
            if (transAllHide) {
                binding.eye.setImageResource(R.drawable.ic_belvolia_eye_close_svg)
                binding.eye.imageTintList = ColorStateList.valueOf(
                    requireContext().resolveColorAttr(R.attr.colorTextPrimary)
                )
                binding.eye.setBackgroundResource(
                    PrefKeys.pickByTheme(
                        R.color.colorKpTabBg_white,
                        R.color.colorKpTabBg_dark,
                    )
                )
            } else {
                binding.eye.setImageResource(R.drawable.ic_belvolia_eye)
                val white = requireContext().getColorCompat(R.color.colorWhite)
                binding.eye.imageTintList = ColorStateList.valueOf(
                    white
                )
                binding.eye.setBackgroundResource(R.color.colorThemePrimary_white)
            }
        }
        // Called by the adapter. When it reports no masks left, transAllHide becomes false without
        // being stored, and the eye shows open. Otherwise the eye is drawn closed.
        adapter.maskAllCb = {
            if (!adapter.isMaskEmpty()) {
                binding.eye.setImageResource(R.drawable.ic_belvolia_eye_close_svg)
                binding.eye.imageTintList = ColorStateList.valueOf(
                    requireContext().resolveColorAttr(R.attr.colorTextPrimary)
                )
                binding.eye.setBackgroundResource(
                    PrefKeys.pickByTheme(
                        R.color.colorKpTabBg_white,
                        R.color.colorKpTabBg_dark,
                    )
                )
            } else {
                transAllHide = false
                binding.eye.setImageResource(R.drawable.ic_belvolia_eye)
                val white = requireContext().getColorCompat(R.color.colorWhite)
                binding.eye.imageTintList = ColorStateList.valueOf(
                    white
                )
                binding.eye.setBackgroundResource(R.color.colorThemePrimary_white)
            }
        }
        binding.sortBtn.setOnClickListener {
            // The chosen index becomes sortBy and triggers a reload. The dialog is kept in a field
            // so this callback and onDestroy can dismiss it.
            sortDialog = SortDialog.Builder(
                requireContext(),
            ).createDialog(R.string.sort, hskSortList, sortBy) { index ->
                sortBy = index
                vm.loadWords(downloadKps = collectIds, sortMode = sortBy)
                sortDialog?.dismiss()
            }
            // The dialog is shown only while the host activity exists and is not finishing.
            if (activity != null && activity?.isFinishing == false) sortDialog?.show()
        }
        // An empty listener makes the progress bar take clicks, so taps on it while it is shown do
        // not reach views beneath it.
        binding.progressBar.setOnClickListener {}
        // Applies the stored mask state before any data arrives. The first dataList emission
        // applies it again to the loaded items.
        if (transAllHide) {
            adapter.maskAll()
        } else {
            adapter.clearMasks()
        }
        if (transAllHide) {
            binding.eye.setImageResource(R.drawable.ic_belvolia_eye_close_svg)
            binding.eye.imageTintList = ColorStateList.valueOf(
                requireContext().resolveColorAttr(R.attr.colorTextPrimary)
            )
            binding.eye.setBackgroundResource(
                PrefKeys.pickByTheme(
                    R.color.colorKpTabBg_white,
                    R.color.colorKpTabBg_dark,
                )
            )
        } else {
            binding.eye.setImageResource(R.drawable.ic_belvolia_eye)
            val white = requireContext().getColorCompat(R.color.colorWhite)
            binding.eye.imageTintList = ColorStateList.valueOf(
                white
            )
            binding.eye.setBackgroundResource(R.color.colorThemePrimary_white)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog still open when the fragment is destroyed.
        sortDialog?.dismiss()
    }

    // Downloads missing words first when online, otherwise loads the list directly
    override fun onResume() {
        super.onResume()
        val missing = BelvoLiaManager.excludeCharWordIds(collectIds)
        
        // Offline, the list loads from whatever is already local even if some words are missing.
        if (missing.isEmpty() || !NetworkChecker.isConnected(requireContext())) {
            // No missing words or no network, just load sorted words
            vm.loadWords(downloadKps = collectIds, sortMode = sortBy)
        } else if (!downloadingMissing) {
            // Has missing words and network, start downloading in background
            downloadingMissing = true
            binding.progressBar.show()
            // Each of the four callbacks clears the flag and reloads, so any outcome ends in
            // loadWords. If more than one callback fires, the list loads more than once.
            vm.startDownload(downloadKps = missing, callback = object : ResultCallback {
                override fun onResult(code: Int, message: String?) {
                    downloadingMissing = false
                    vm.loadWords(downloadKps = collectIds, sortMode = sortBy)
                }
                override fun onError(message: String?) {
                    downloadingMissing = false
                    vm.loadWords(downloadKps = collectIds, sortMode = sortBy)
                }
                override fun onComplete() {
                    downloadingMissing = false
                    vm.loadWords(downloadKps = collectIds, sortMode = sortBy)
                }
                override fun onCancel() {
                    downloadingMissing = false
                    vm.loadWords(downloadKps = collectIds, sortMode = sortBy)
                }
            })
        }
    }

}
