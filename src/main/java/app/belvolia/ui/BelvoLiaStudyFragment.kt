/*
 * Shows the study home screen for the current book: a card for today's learning task, a card for
 * review, a progress bar of words already in SRS groups, and entry points to book selection and
 * starred words. onResume calls loadCurrentBook, which either shows the no-book card or, after any
 * needed book-word loading through the view model, calls refreshCards to rebuild every card from
 * BelvoLiaManager data. Card clicks check access, build an id list in startStudySession,
 * startReviewSession or startLearnSession, and hand it to fetchAndStartLesson. That method loads
 * word info, character components and missing pronunciation files in a chained sequence before
 * opening the lesson. The binding, currenBid and the dialog fields are shared by all these
 * methods, so the view must be inflated before any of them runs.
 */
package app.belvolia.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.LayoutFragmentBelvoliaStudyBinding
import app.kp.UserDataRepository2
import app.lesson5.BelvoLiaViewModel
import app.model3.Book
import app.model6.ResourceFile
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ActivityNavigator
import app.util.FileUtils
import app.util2.ViewUtils
import app.util2.hide
import app.util2.makeInvisible
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import belvolia.ui.BookSettingDialog
import belvolia.ui.BelvoliaSettingDialog
import belvolia.ui.ExtraLearnDialog
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaModel
import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity
import com.dorsara.cn.ui.belvolia.activity.StarWordActivity

class BelvoLiaStudyFragment : Fragment() {
    /**
     * Set in onCreateView and read by every method and callback below, so none of them may run
     * before the view is created.
     */
    lateinit var binding: LayoutFragmentBelvoliaStudyBinding
    /**
     * Holds the book whose cards are shown, and refreshCards skips all book-specific drawing when
     * it is null. It is written in onCreateView and again on each loadCurrentBook.
     */
    var currenBid: Book? = null
    /**
     * Each dialog is kept in a field so onDestroy can dismiss it. A new click replaces the
     * reference with a freshly built dialog.
     */
    var extraLearnDialog: ExtraLearnDialog? = null
    var learnSettingDialog: BelvoliaSettingDialog? = null
    var bookSettingDialog: BookSettingDialog? = null

    var warningDialog: AlertDialog? = null
    /**
     * Built directly as a field, so each fragment instance gets its own view model object. It
     * drives book-word, word-info, component and resource loading.
     */
    val vm = BelvoLiaViewModel()

    /**
     * Language key passed to every manager and repository query in this fragment.
     */
    val lang = BelvoLiaManager.DBKey

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_fragment_belvolia_study,
            container,
            false
        )


        binding.progressMask.setOnClickListener(this::onPlaceholderClick)   // 空白遮挡事件
        binding.btnDone.setOnClickListener(this::onIgnoredClick)

        binding.noBookCard.setOnClickListener(this::onChooseBookClick)    // 未选择教材时进入选择教材页
        binding.difficultCard.setOnClickListener(this::onStarWordClick)   // 进入收藏字页

        // Also read here, although onResume reloads it straight away through loadCurrentBook.
        currenBid = BelvoLiaManager.getFirstLearnedBookSummary(lang)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cards are rebuilt from current manager data each time the
        // screen returns to the foreground.
        loadCurrentBook()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here means none of the four dialogs stays showing after the fragment is
        // destroyed. Dialogs that were never built are null and skipped by the safe calls.
        extraLearnDialog?.dismiss()
        learnSettingDialog?.dismiss()
        bookSettingDialog?.dismiss()
        warningDialog?.dismiss()
    }

    // 点击时每次都会弹出CharLessonSetting对话框
    private fun onLearnSettingClick(info: Book, view: View) {
        context?.also {
            // A new dialog is built on every click. The first callback redraws the cards, and the
            // second starts a download check with its flag set to true only when confirm is true.
            learnSettingDialog = BelvoliaSettingDialog.BelvoliaSettingBuilder(
                it,
                info.id,
                {
                    refreshCards()
                },
                { confirm ->
                    if (confirm) {
                        vm.downloadIfNeeded(requireContext(), true)
                    }
                }
            ).build()
            // activity?.isFinishing == false is false both when the activity is finishing and when
            // it is null, so the dialog is shown only on a live, attached activity.
            if (activity?.isFinishing == false) {
                learnSettingDialog?.show()
            }
        }
    }

    private fun onStudyClick(info: Book, view: View) {
        // Without access, the purchase screen opens and no task is created or started.
        if (!info.requireAccess()) {
            PremiumPurchaseNavigator.openDiscountPurchase()
            return
        }
        // An incomplete task starts the normal study session. A complete task with unlearned words
        // left offers extra learning, and a complete task with nothing left does nothing.
        val dailyTask = BelvoLiaManager.getOrCreateDailyLearnTask(info.id, lang)
        val complete = BelvoLiaManager.isLearnTaskComplete(info.id, dailyTask)
        if (!complete) {
            startStudySession(info.id)
        } else {
            // 学习完成 是否展示 Extra弹窗
            val ctx = context
            if (ctx != null && BelvoLiaManager.hasUnlearnedWords(info.id, lang)) {
                // The dialog returns a count n, which startLearnSession uses to take up to n words
                // not yet in any SRS group; the dialog then closes.
                extraLearnDialog = ExtraLearnDialog.ExtraLearnBuilder(ctx) { n ->
                    startLearnSession(info.id, n)
                    extraLearnDialog?.dismiss()
                }.build(info.id)
                if (activity?.isFinishing == false) {
                    extraLearnDialog?.show()
                }
            }
        }

    }

    // 空白事件处理
    private fun onPlaceholderClick(view: View) {

    }

    private fun onReviewClick(info: Book, view: View) {
        if (!info.requireAccess()) {
            PremiumPurchaseNavigator.openDiscountPurchase()
            return
        }

        // Uses the same access gate as studying. A finished review shows the warning dialog
        // instead of starting a session.
        val dailyTask = BelvoLiaManager.getOrCreateDailyReviewTask(info.id, lang)
        val complete = BelvoLiaManager.isReviewTaskComplete(info.id, dailyTask)
        if (!complete) {
            startReviewSession(info.id)
        } else {
            // 复习完成 弹出警告窗
            showWarningDialog()
        }

    }

    private fun onBookSettingClick(info: Book, view: View) {
        context?.also {
            bookSettingDialog = BookSettingDialog.BookSettingBuilder(it, info).build()
            if (activity?.isFinishing == false) {
                bookSettingDialog?.show()
            }
        }
    }

    // 忽略点击事件
    private fun onIgnoredClick(view: View) {}

    // 进入教材书本选择界面
    private fun onBookSelectClick(view: View) {
        ActivityNavigator.startActivityWithParams(BookSelectActivity::class.java)
    }

    /**
     * Has the same target as onBookSelectClick. This one is bound to the no-book card, the other
     * to the review card in its nothing-to-review state.
     */
    private fun onChooseBookClick(view: View) {
        ActivityNavigator.startActivityWithParams(BookSelectActivity::class.java)
    }

    private fun onStarWordClick(view: View) {
        ActivityNavigator.startActivityWithParams(StarWordActivity::class.java)
    }

    /**
     * Bound as the positive button listener and dismisses through the stored field.
     */
    private fun onWarningOkClick(di: DialogInterface, i: Int) {
        warningDialog?.dismiss()
    }

    private fun hideProgress() {
        binding.progressMask.hide()
    }

    // 刷新卡片
    fun refreshCards() {
        // Without a context nothing is redrawn, not even the mask.
        context?.also { ctx ->
            binding.progressMask.hide()
            binding.noBookCard.hide()
            binding.bookCard.show()
            binding.difficultCard.show()

            currenBid?.also { ib ->

                binding.title.setText(ib.title)
                // Only the first cover file is loaded; an empty list clears the cover view.
                val cover = ib.requireCover(BelvoLiaManager.getResourceRepo())
                cover.firstOrNull()?.also { file ->
                    Glide.with(ctx).load(file.url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.cover)
                } ?: run {
                    Glide.with(ctx).clear(binding.cover)
                    binding.cover.setImageDrawable(null)
                }
                // Listeners are set again on each refresh so that they capture the current book
                // ib.
                binding.bookSettingBtn.setOnClickListener {
                    onBookSettingClick(ib, it)
                }

                binding.studySettingBtn.setOnClickListener {
                    onLearnSettingClick(ib, it)
                }
                // 学习/复习任务
                val bookId = ib.id
                // Study card state. For example, an incomplete task with 10 ids and 4 learned ids
                // shows the count 6, hides the finish views and uses title_1.
                val dailyTask = BelvoLiaManager.getOrCreateDailyLearnTask(bookId, lang)
                val complete = BelvoLiaManager.isLearnTaskComplete(bookId, dailyTask)
                val hasUnlearn = BelvoLiaManager.hasUnlearnedWords(bookId)
                // The card is hidden when nothing is left to learn and the task is not complete.
                // Otherwise it shows only if today's task has ids, and the finish views appear
                // only when the task is complete.
                if (!hasUnlearn && !complete) {
                    binding.studyCard.hide()
                } else {
                    binding.studyCard.setVisibleOrGone(dailyTask.ids.isNotEmpty())
                    binding.studyCount.setVisibleOrGone(!complete)
                    binding.studyFinishIcon.setVisibleOrGone(complete)
                    binding.studyFinish.setVisibleOrGone(complete)
                    val remaining = BelvoLiaManager.countRemainingItems(bookId)
                    // The singular string is used only for exactly one remaining item. Zero or
                    // less hides the subtitle and clears its text.
                    if (remaining > 0) {
                        binding.studySubtitle.show()
                        binding.studySubtitle.text = String.format(
                            getString(if (remaining == 1) R.string.writing_learn_sub_1_sg else R.string.writing_learn_sub_1),
                            remaining.toString()
                        )
                    } else {
                        binding.studySubtitle.hide()
                        binding.studySubtitle.text = ""
                    }
                    binding.studyCount.text = (dailyTask.ids.size - dailyTask.learnedIds.size).toString()
                    binding.studyTitle.text = if(complete) getString(R.string.writing_learn_title_2) else getString(R.string.writing_learn_title_1)
                }
                binding.studyCard.setOnClickListener { onStudyClick(ib, it) }

                // 复习剩余count
                val reviewTask = BelvoLiaManager.getOrCreateDailyReviewTask(bookId, lang)
                val SRSGroupIds = UserDataRepository2().getAllSRSGroupIds(lang)
                val wordIds = BelvoLiaManager.getBookWords(bookId, lang)
                // True when any word of this book is among the SRS group ids; for example, SRS
                // {a,x} and book [a,b] share a.
                val hasReviewWord = SRSGroupIds.intersect(wordIds.toSet()).isNotEmpty()


                if (reviewTask.ids.isEmpty()) {
                    if (hasReviewWord) {
                        // 没有可复习的字 但已学过本书的字
                        binding.doneBg.show()
                        // Elevation 0 flattens the card in the done state, and the pending branch
                        // restores 2 dp.
                        binding.reviewCard.cardElevation = 0F
                        binding.reviewCard.show()
                        binding.reviewArrow.makeInvisible()
                        binding.reviewFinish.hide()
                        binding.reviewCount.hide()

                        binding.finishIcon.show()
                        binding.reviewTitle.text = getString(R.string.writing_review_title_3)
                        binding.reviewSubtitle.hide()


                        // In this state the card opens book selection rather than a review.
                        binding.reviewCard.setOnClickListener(this::onBookSelectClick)  // 点击进入选择教材页
                    } else {
                        // 本书没有学过的字 隐藏
                        binding.reviewCard.hide()
                    }
                } else {
                    binding.reviewCard.show()

                    binding.doneBg.hide()
                    binding.reviewCard.cardElevation = ViewUtils.dpToPx(2).toFloat()
                    binding.reviewArrow.show()

                    if (BelvoLiaManager.isReviewTaskComplete(bookId, reviewTask))
                    {

                        binding.reviewFinish.show()
                        binding.reviewCount.hide()

                        binding.finishIcon.show()
                        binding.reviewTitle.text = getString(R.string.writing_review_title_2)
                        binding.reviewSubtitle.hide()
                    } else {

                        binding.reviewFinish.hide()
                        binding.reviewCount.show()
                        binding.finishIcon.hide()

                        // The count shown comes from requireTaskRemaining, while the subtitle
                        // below computes its own count.
                        binding.reviewCount.text =
                            reviewTask.requireTaskRemaining().toString()
                        binding.reviewTitle.text = getString(R.string.writing_review_title_1)
                        binding.reviewSubtitle.show()

                        // reviewedSize is the number of ids minus the number of reviewed ids. The
                        // first string pair is used while nothing has been reviewed, the second
                        // afterwards, each in singular form when exactly one is left. For example,
                        // 5 ids with 4 reviewed gives 1 and picks writing_review_sub_2_sg.
                        val reviewedSize = reviewTask.ids.size - reviewTask.reviewedIds.size
                        binding.reviewSubtitle.text = String.format(
                            getString(
                                if (reviewTask.reviewedIds.isEmpty()) {
                                    if (reviewedSize == 1) R.string.writing_review_sub_1_sg else R.string.writing_review_sub_1

                                } else {
                                    if (reviewedSize == 1) R.string.writing_review_sub_2_sg else R.string.writing_review_sub_2
                                }
                                ), reviewedSize.toString()
                        )

                    }
                    // Only the pending and complete states get the review click, while the done
                    // state keeps book selection.
                    binding.reviewCard.setOnClickListener { onReviewClick(ib, it) }
                }

                // 完成字
                val bookWords = BelvoLiaManager.getBookWords(bookId, lang)
                // Progress counts the book words already in SRS groups. For example, 120 book
                // words with 40 of them in groups shows 40/120, with max 120 and progress 40.
                val completedWords = bookWords.intersect(UserDataRepository2().getAllSRSGroupIds(lang))
                binding.learnedNum.text ="${completedWords.size}/${bookWords.size}"
                binding.progressBar.max = bookWords.size
                binding.progressBar.progress = completedWords.size
            }

        }
    }

    // 加载当前卡片Book（刷新时）
    fun loadCurrentBook() {
        // With no book, only the no-book card is shown and refreshCards is not called.
        val mBook = BelvoLiaManager.getFirstLearnedBookSummary(lang)
        currenBid = mBook
        if (mBook == null) {
            binding.noBookCard.show()
            binding.bookCard.hide()
            binding.difficultCard.hide()
            return
        }
        // 最近一次使用的书
        val list = listOf(mBook.id)
        // Only the ids that the view model's filter returns are loaded before drawing; an empty
        // result draws at once.
        val needDownload = vm.filterBookIdsByLang(list)
        if (needDownload.isNotEmpty()) {
            vm.loadBookWords(needDownload, lang, futureListener = object : ResultCallback {
                // Cancel shows the mask, while result, error and completion all redraw the cards,
                // so a failed load still reaches refreshCards.
                override fun onCancel() {
                    binding.progressMask.show()
                }

                override fun onResult(code: Int, error: String?) {
                    refreshCards()
                }

                override fun onError(error: String?) {
                    refreshCards()
                }

                override fun onComplete() {
                    refreshCards()
                }
            })
        } else {
            refreshCards()
        }
    }

    // 弹出复习警告对话框
    fun showWarningDialog(review: Boolean = true) {
        context?.also {
            // Themed through a ContextThemeWrapper with the custom alert style.
            val builder = AlertDialog.Builder(ContextThemeWrapper(it, R.style.AlertDialogCustom))
            builder.setMessage(R.string.writing_review_warning)
            builder.setPositiveButton(
                R.string.btn_ok,
                this::onWarningOkClick
            )
            warningDialog = builder.create()
            if (activity?.isFinishing == false) {
                warningDialog?.show()
                // Button colors are set after show() because AlertDialog creates its buttons only
                // when shown. The safe calls skip any button that getButton does not return.
                warningDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary_white))
                warningDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary_white))
            }
        }
    }

    // 显示 Toast
    fun showToast(res: Int) {
        // No toast is shown when the fragment is detached.
        context?.also {
            it.showToastRes(res)
        }
    }

    // 加载字数据和发音资源后开始学习/复习
    fun fetchAndStartLesson(
        ids: List<String>,
        isStudy: Boolean,
        bookId: String,
        extraIds: List<String>?,
    ) {
        // The mask stays up through the whole chain and is hidden only by a terminal callback.
        binding.progressMask.show()
        // 加载所有的字
        vm.loadWordInfo(ids, lang, object : ResultCallback {
            override fun onCancel() {
            }

            override fun onResult(code: Int, error: String?) {
                showToast(R.string.err_and_try)
                hideProgress()
            }

            override fun onError(error: String?) {
                // Words for the requested ids are fetched from the manager to feed the component
                // and pronunciation stages.
                val words =
                    BelvoLiaManager.getCharWords(ids, lang)
                // 加载汉字拆分
                vm.loadHanziComponents(
                    words,
                    lang,
                    object : ResultCallback {
                        // Cancel at this stage shows the mask again rather than hiding it.
                        override fun onCancel() {
                            binding.progressMask.show()
                        }

                        override fun onResult(code: Int, error: String?) {
                            showToast(R.string.err_and_try)
                            hideProgress()
                        }

                        override fun onError(error: String?) {
                            // 下载缺少的发音资源
                            val pron = LinkedHashSet<String>()
                            words.forEach {
                                pron.add(it.romaji)
                            }
                            val list = ArrayList<ResourceFile>()
                            pron.forEach {
                                list.addAll(BelvoLiaModel.getPronResource(it))
                            }
                            val needDownloadPrsons = ArrayList<ResourceFile>()
                            // Only files whose path does not yet exist are queued for download.
                            list.forEach { pure ->
                                if (!FileUtils.exists2(pure.path)) {
                                    needDownloadPrsons.add(pure)
                                }
                            }
                            // Lesson routing: extra ids open a study with those ids; otherwise
                            // isStudy chooses book study or book review. The same routing runs
                            // after the download, whether it reports a result, an error or
                            // completion.
                            if (needDownloadPrsons.isEmpty()) {
                                hideProgress()
                                if (extraIds != null) {
                                    BelvoLiaManager.openStudyWithIds(bookId, extraIds)
                                } else if (isStudy) {
                                    BelvoLiaManager.openBookStudy(bookId)
                                } else {
                                    BelvoLiaManager.openBookReview(bookId)
                                }
                            } else {
                                // viewLifecycleOwner is read here, which requires the fragment's
                                // view to still exist when this stage runs.
                                vm.downloadResources(
                                    viewLifecycleOwner,
                                    needDownloadPrsons,
                                    object : ResultCallback {
                                        override fun onCancel() {
                                        }

                                        override fun onResult(code: Int, error: String?) {
                                            hideProgress()
                                            if (extraIds != null) {
                                                BelvoLiaManager.openStudyWithIds(bookId, extraIds)
                                            } else if (isStudy) {
                                                BelvoLiaManager.openBookStudy(bookId)
                                            } else {
                                                BelvoLiaManager.openBookReview(bookId)
                                            }
                                        }

                                        override fun onError(error: String?) {
                                            hideProgress()
                                            if (extraIds != null) {
                                                BelvoLiaManager.openStudyWithIds(bookId, extraIds)
                                            } else if (isStudy) {
                                                BelvoLiaManager.openBookStudy(bookId)
                                            } else {
                                                BelvoLiaManager.openBookReview(bookId)
                                            }
                                        }


                                        override fun onComplete() {
                                            hideProgress()
                                            if (extraIds != null) {
                                                BelvoLiaManager.openStudyWithIds(bookId, extraIds)
                                            } else if (isStudy) {
                                                BelvoLiaManager.openBookStudy(bookId)
                                            } else {
                                                BelvoLiaManager.openBookReview(bookId)
                                            }
                                        }
                                    }
                                )
                            }
                        }


                        override fun onComplete() {
                            showToast(R.string.err_and_try)
                            hideProgress()
                        }
                    })
            }

            override fun onComplete() {
                showToast(R.string.err_and_try)
                hideProgress()
            }

        })
    }

    // 开始额外学习
    fun startLearnSession(bookId: String, extraSize: Int) {
        // Extra learning: extraIds are book words not yet in any SRS group, capped at extraSize,
        // and the lesson list is up to 30 other book words followed by those ids. For example, if
        // both book-word queries return [a,b,c,d], SRS holds a and extraSize is 2, extraIds is
        // [b,c] and the list is [a,d,b,c].
        val allSRSGroupIds = UserDataRepository2().getAllSRSGroupIds(lang)

        val extraIds = BelvoLiaManager.charRepo.getBookWords(bookId, lang).minus(allSRSGroupIds).take(extraSize)
        val bookWords = BelvoLiaManager.getBookWords(bookId, lang)
        val fetchLearnLesson = bookWords
            .minus(extraIds)
            .take(30) + extraIds
        fetchAndStartLesson(fetchLearnLesson, true, bookId, extraIds)
    }

    // 练习
    fun startReviewSession(bookId: String) {
        val reviewTask = BelvoLiaManager.getOrCreateDailyReviewTask(bookId, lang)
        // Gives the review ids that are still pending today.
        val reviewKpIds = reviewTask.requireTaskRemainingKpIds()


        // 复习 aggregatedIds = book的字[最多30个] + 待复习的字
        val words = BelvoLiaManager.getBookWords(bookId, lang)
            .take(30)
        // distinct keeps the first occurrence, so a pending id already among the first 30 book
        // words appears once at its earlier position; for example, words [a,b] and pending [b,c]
        // give [a,b,c].
        val aggregatedIds = (words  + reviewKpIds)
            .distinct()
        fetchAndStartLesson(aggregatedIds, false, bookId, null)
    }

    // 学习
    fun startStudySession(bookId: String) {

        val dailyLearnTask = BelvoLiaManager.getOrCreateDailyLearnTask(bookId, lang)
        // Today's unlearned ids are the task ids minus the learned ids; for example, ids [a,b,c]
        // with learned [a] give [b,c].
        val unStudyIds = dailyLearnTask.ids.minus(dailyLearnTask.learnedIds)

        val words = BelvoLiaManager.getBookWords(bookId, lang)
            .take(30)
        // Combined with the first 30 book words and deduplicated, then fetched as a study lesson
        // with no extra ids.
        val aggregatedIds = (words + unStudyIds)
            .distinct()

        fetchAndStartLesson(aggregatedIds, true, bookId, null)
    }
}
