/*
 * Shows the user's collected words in a list and lets them delete entries, change the sort order,
 * hide or show translations, and start a review. The collected ids in collectIds are the shared
 * state: onCreate and onResume fill them from the repository, and deleting, sorting and resuming
 * each pass them with sortBy to viewModel.loadWords. The dataList observer then updates the
 * adapter, count and empty view. Starting a review runs downloadWords, which fetches word info,
 * character components and missing pronunciation files one after another before opening the review
 * screen.
 */
package com.dorsara.cn.ui.belvolia.activity

import app.adapter2.CharWordAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaModel
import app.databinding.ActivityStarWordBinding
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import belvolia.ui.PracticeSettingDialog
import entity4.UserStuff
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes as showErrorToast
import app.util2.showToastRes
import app.filter.SortDialog
import app.kp.UserDataRepository
import app.kp.UserDataRepository2
import app.lesson5.BelvoLiaViewModel
import app.lesson5.BelvoLiaViewModel2
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.model6.ResourceFile
import app.config.PrefKeys.pickByTheme
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker

class StarWordActivity : MainActivity() {
    var sortDialog: SortDialog? = null
    var practiceSettingDialog: PracticeSettingDialog? = null
    /**
     * Pairs of sort key and label shown in the sort dialog; the keys are 1, 2 and 0, not list
     * positions.
     */
    lateinit var hskSortList: List<Pair<Int, String>>
    lateinit var binding: ActivityStarWordBinding
    val viewModel: BelvoLiaViewModel2 by viewModels()
    /**
     * Only set to true inside the download callback's onCancel; while true, onResume skips
     * starting another download.
     */
    var isDownloadingMissing = false
    val lang = BelvoLiaManager.DBKey
    /**
     * Current sort key passed to every loadWords call; the default 1 is the key paired with the
     * time label in hskSortList.
     */
    var sortBy = 1
    /**
     * Ids of all collected words for lang. Delete removes one id here, and onResume rebuilds the
     * whole list from the repository.
     */
    var collectIds: MutableList<String> = mutableListOf()
    /**
     * A second view model, separate from viewModel, used only by the review download chain in
     * downloadWords.
     */
    val vm = BelvoLiaViewModel()
    /**
     * Read from the stored user setting and falls back to true (translations hidden) when nothing
     * is stored.
     */
    var isTransAllHide: Boolean = UserDataRepository().getStuff("BELVOLIA_STAR_WORD_HIDE")?.booleanValue() ?: true
    /**
     * Lets the saved mask state be applied to the adapter only on the first data delivery, so
     * later reloads keep whatever masks the user set per item.
     */
    var isFirstTimeLoad = true
    val adapter = CharWordAdapter(showMaster = true, showStar = false, showDelete = true).apply {
        showCharacterTag = true
        // Tapping a word opens its character detail by uid.
        itemCb = { word ->
            BelvoLiaManager.openCharDetail(word.uid)
        }
        // Deletes the stored collection entry, then drops the uid from collectIds so the reload
        // right after no longer asks for it.
        deleteCb = { uid ->
            BelvoLiaManager.deleteCollectWord(uid)
            showToastRes(this@StarWordActivity, R.string.vocab_removed, true)
            collectIds.remove(uid)
            viewModel.loadWords(lang, collectIds, sortBy)
        }
        // Runs when the adapter's masks change; it keeps the eye icon in step with whether any
        // mask is still set.
        maskAllCb = {
            if (!isMaskEmpty()) {
                binding.eyeIcon.setImageResource(R.drawable.ic_belvolia_eye_close_svg)
                binding.eyeIcon.setImageTintList(
                    ColorStateList.valueOf(
                        resolveColorAttr(
                            this@StarWordActivity,
                            R.attr.colorProfileHeaderIcon
                        )
                    )
                )
                binding.eyeIcon.setBackgroundResource(
                    pickByTheme(
                        R.color.colorKpTabBg_white,
                        R.color.colorKpTabBg_dark
                    )
                )
            } else {
                // When no mask is left the flag is turned off in memory, but the stored setting is
                // not written here.
                isTransAllHide = false
                binding.eyeIcon.setImageResource(R.drawable.ic_belvolia_eye)
                binding.eyeIcon.setImageTintList(
                    ColorStateList.valueOf(
                        getColorCompat(
                            this@StarWordActivity,
                            R.color.colorWhite
                        )
                    )
                )
                binding.eyeIcon.setBackgroundResource(R.color.colorThemePrimary_white)
            }
        }
    }

    /**
     * Called from the review button with all collected ids. In each callback step onError is the
     * branch that moves to the next step, while onResult and onComplete show the retry toast and
     * hide the bar, so the review opens only through the onError path of both the word info and
     * component loads.
     */
    fun downloadWords(ids: List<String>, bookId: String) {
        val bar = binding.transProgressBar
        bar.show()
        vm.loadWordInfo(ids, lang, object : ResultCallback {
            override fun onCancel() = Unit

            override fun onResult(code: Int, msg: String?) {
                showErrorToast(this@StarWordActivity, R.string.err_and_try)
                binding.transProgressBar.hide()
            }

            // Word info load reached its continuing branch: read the stored words for the ids and
            // load their character components.
            override fun onError(msg: String?) {
                val list = BelvoLiaManager.getCharWords(ids, lang)
                vm.loadHanziComponents(list, lang, object : ResultCallback {
                    // Unlike the outer callback, cancelling here keeps the bar visible.
                    override fun onCancel() {
                        binding.transProgressBar.show()
                    }

                    override fun onResult(code: Int, msg: String?) {
                        binding.transProgressBar.hide()
                        showErrorToast(this@StarWordActivity, R.string.err_and_try)
                    }

                    override fun onError(msg: String?) {
                        // Pronunciation resources are looked up per distinct romaji, so two words
                        // sharing one romaji add its files once.
                        val set = list.map { it.romaji }.toSet()
                        var files = mutableListOf<ResourceFile>()
                        set.forEach {
                            files.addAll(BelvoLiaModel.getPronResource(it))
                        }
                        // 检查本地缺失文件
                        val missingFiles = files.filter { !FileUtils.exists2(it.path) }
                        // Every file already exists locally, so the review opens at once without a
                        // download.
                        if (missingFiles.isEmpty()) {
                            binding.transProgressBar.hide()
                            BelvoLiaManager.openReviewWithIds(ids, bookId)
                        } else {
                            // 缺失文件进行下载
                            vm.downloadResources(this@StarWordActivity, missingFiles, object : ResultCallback {
                                override fun onCancel() = Unit
                                override fun onResult(code: Int, msg: String?) {
                                    binding.transProgressBar.hide()
                                    BelvoLiaManager.openReviewWithIds(ids, bookId)
                                }

                                override fun onError(msg: String?) {
                                    binding.transProgressBar.hide()
                                    BelvoLiaManager.openReviewWithIds(ids, bookId)
                                }

                                override fun onComplete() {
                                    // 即便下载失败也允许进入复习
                                    binding.transProgressBar.hide()
                                    BelvoLiaManager.openReviewWithIds(ids, bookId)
                                }
                            })
                        }
                    }

                    override fun onComplete() {
                        showErrorToast(this@StarWordActivity, R.string.err_and_try)
                        binding.transProgressBar.hide()
                    }
                })
            }

            override fun onComplete() {
                showErrorToast(this@StarWordActivity, R.string.err_and_try)
                binding.transProgressBar.hide()
            }
        })
    }

    private fun hideProgressBar() {
        binding.progressBar.hide()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_word)
        binding.header.apply {
            setTitle(getString(R.string.words_saved))
            setButtons(listener = {
                ActivityNavigator.instance.finishActivities(this@StarWordActivity::class.java)
            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(BottomColorDivider(height = 95.dpToPx()))
        binding.recyclerView.addItemDecoration(EdgeSpacing(15.dpToPx()))
        binding.recyclerView.addItemDecoration(FirstItemSpacing(15.dpToPx()))
        // An empty listener makes the progress overlay clickable, so taps on it are consumed
        // instead of reaching views beneath.
        binding.progressBar.setOnClickListener { }

        binding.noWordsLayout.setTitle(R.string.no_words)

        hskSortList = listOf(
            1 to getString(R.string.sort_time),
            2 to getString(R.string.sort_mastery),
            0 to getString(R.string.sort_romaji),
        )

        viewModel.buttonState.observe(this) { lessonState ->
            binding.reviewBtn.applyState(lessonState)
        }
        // Filled here before the observers fire; onResume clears and refills it again right after
        // onCreate.
        collectIds.addAll(UserDataRepository2().getAllCollectWord(lang).map { it.id })

        viewModel.dataList.observe(this) { list ->
            binding.progressBar.hide()
            // The total string is a format pattern; with 12 words its placeholder is filled with
            // 12.
            binding.totalCount.text = getString(R.string.totalnum).format(list.size)

            binding.noWordsLayout.setVisibleOrGone(list.isEmpty())
            adapter.setItems(list)
            // Only the first delivered list applies the saved hide setting; isFirstTimeLoad is
            // cleared so it never runs again.
            if (isFirstTimeLoad) {
                isFirstTimeLoad = false
                if (isTransAllHide == true) {
                    adapter.maskAll()
                } else {
                    adapter.clearMasks()
                }
            }

        }
        // 眼睛按钮事件：切换翻译
        binding.eyeBtn.setOnClickListener {
            // Flips the flag and persists it as the text "true" or "false" under the same key read
            // at startup.
            isTransAllHide = !isTransAllHide
            UserDataRepository().setStuff(UserStuff("BELVOLIA_STAR_WORD_HIDE", isTransAllHide.toString()))

            // 更新适配器
            if (isTransAllHide == true) {
                adapter.maskAll()
            } else {
                adapter.clearMasks()
            }

            // 可以根据状态改变 binding.eyeIcon  的图标
            if (isTransAllHide == true) {
                binding.eyeIcon.setImageResource(R.drawable.ic_belvolia_eye_close_svg)
                binding.eyeIcon.setImageTintList(
                    ColorStateList.valueOf(
                        resolveColorAttr(
                            this,
                            R.attr.colorProfileHeaderIcon
                        )
                    )
                )
                binding.eyeIcon.setBackgroundResource(
                    pickByTheme(
                        R.color.colorKpTabBg_white,
                        R.color.colorKpTabBg_dark
                    )
                )
            } else {
                binding.eyeIcon.setImageResource(R.drawable.ic_belvolia_eye)
                binding.eyeIcon.setImageTintList(
                    ColorStateList.valueOf(
                        getColorCompat(
                            this@StarWordActivity,
                            R.color.colorWhite
                        )
                    )
                )
                binding.eyeIcon.setBackgroundResource(R.color.colorThemePrimary_white)
            }
        }
        binding.sortBtn.setOnClickListener {
            // A new dialog is built on every tap; the selection callback stores the chosen value
            // in sortBy, reloads with it, then dismisses.
            sortDialog =
                SortDialog.Builder(this@StarWordActivity)
                    .createDialog(
                        sortTitle = R.string.sort,
                        items = hskSortList,
                        selectedIndex = sortBy
                    ) { s ->
                        sortBy = s
                        viewModel.loadWords(lang, collectIds, sortBy)
                        sortDialog?.dismiss()
                    }
            // Showing a dialog while the activity is finishing is skipped.
            if (!isFinishing) {
                sortDialog?.show()
            }
        }
        binding.settingBtn.setOnClickListener {
            practiceSettingDialog =
                PracticeSettingDialog.PracticeSettingBuilder(this@StarWordActivity).build()
            if (!isFinishing) {
                practiceSettingDialog?.show()
            }
        }
        // Applies the stored setting to the adapter and eye icon before any data arrives, so the
        // icon is right from the start.
        if (isTransAllHide == true) {
            adapter.maskAll()
        } else {
            adapter.clearMasks()
        }

        // 可以根据状态改变 binding.eyeIcon  的图标
        if (isTransAllHide == true) {
            binding.eyeIcon.setImageResource(R.drawable.ic_belvolia_eye_close_svg)
            binding.eyeIcon.setImageTintList(
                ColorStateList.valueOf(
                    resolveColorAttr(
                        this,
                        R.attr.colorProfileHeaderIcon
                    )
                )
            )
            binding.eyeIcon.setBackgroundResource(
                pickByTheme(
                    R.color.colorKpTabBg_white,
                    R.color.colorKpTabBg_dark
                )
            )
        } else {
            binding.eyeIcon.setImageResource(R.drawable.ic_belvolia_eye)
            binding.eyeIcon.setImageTintList(
                ColorStateList.valueOf(
                    getColorCompat(
                        this@StarWordActivity,
                        R.color.colorWhite
                    )
                )
            )
            binding.eyeIcon.setBackgroundResource(R.color.colorThemePrimary_white)
        }
        binding.reviewBtn.setOnClickListener {
            // The review needs a learned book id; with no learned book the tap does nothing.
            val book = BelvoLiaManager.getFirstLearnedBookSummary(lang)
            if (book != null) {
                downloadWords(collectIds, book.id)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still open so it does not outlive the activity.
        sortDialog?.dismiss()
        practiceSettingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the ids on every resume, so words collected or removed on other screens show up
        // here.
        collectIds.clear()
        collectIds.addAll(UserDataRepository2().getAllCollectWord(lang).map { it.id })
        // 收集可能缺失下载的词
        val missingIds = BelvoLiaManager.excludeCharWordIds(collectIds, lang)
        // Downloads only when ids are missing and the network is up; otherwise the list is loaded
        // at once from what is stored.
        if (missingIds.isNotEmpty() && NetworkChecker.isNetworkAvailable(this)) {
            // While a download is marked in progress, this resume neither downloads nor reloads,
            // leaving the list to the running callback.
            if (!isDownloadingMissing) {
                binding.progressBar.show()
                viewModel.startDownload(lang, missingIds, object : ResultCallback {
                    override fun onCancel() {
                        isDownloadingMissing = true
                    }

                    override fun onResult(code: Int, msg: String?) {
                        // Each finishing callback switches to the main thread, clears the flag and
                        // reloads the list, so the result is the same whether the download
                        // succeeded, failed or completed.
                        runOnUiThread {
                            isDownloadingMissing = false
                            viewModel.loadWords(lang, collectIds, sortBy)
                        }
                    }

                    override fun onError(msg: String?) {
                        runOnUiThread {
                            isDownloadingMissing = false
                            viewModel.loadWords(lang, collectIds, sortBy)
                        }
                    }

                    override fun onComplete() {
                        runOnUiThread {
                            isDownloadingMissing = false
                            viewModel.loadWords(lang, collectIds, sortBy)
                        }
                    }
                })
            }
        } else {
            viewModel.loadWords(lang, collectIds, sortBy)
        }
    }
}
