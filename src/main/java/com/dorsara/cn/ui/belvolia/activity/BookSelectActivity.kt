/*
 * Shows a list of word books and lets the user choose one as their current collection. onCreate
 * sets up the list and either fetches the book list through the view model or goes straight to
 * loadBookList, which loads the words of learned books and fills the adapter. A row tap either
 * opens an intro dialog or starts selection: selection may go through the purchase page or a reset
 * confirmation, then records a LearnedBook and closes the screen. Both dialogs are kept in fields
 * so onDestroy can dismiss them.
 */
package com.dorsara.cn.ui.belvolia.activity

import app.adapter2.BookSelectAdapter
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import app.databinding.BookSelectBelvoLiaBinding
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import belvolia.ui.BookIntroDialog
import entity2.LearnedBook
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.model3.Book
import app.ui.widget.PremiumPurchaseNavigator
import app.kp.UserDataRepository2
import app.util.ActivityNavigator
import app.util.CourseManager
import app.lesson5.BelvoLiaViewModel

class BookSelectActivity : MainActivity() {

    /**
     * Every load, cache check and learn-state query in this screen goes through this instance.
     */
    val vm = BelvoLiaViewModel()

    var dialog: BookIntroDialog? = null
    var mResetDialog: AlertDialog? = null

    /**
     * The first access both inflates the layout and makes it the activity's content, which happens
     * at the header setup in onCreate.
     */
    val binding: BookSelectBelvoLiaBinding by lazy {
        DataBindingUtil.setContentView<BookSelectBelvoLiaBinding>(
            this,
            R.layout.activity_book_select_char_lesson
        )
    }

    /**
     * Holds the selected book from the last getBookLearnState result, and stays null when none is
     * selected; the row-tap branch depends on it.
     */
    var selectBookInfo: Book? = null

    val adapter: BookSelectAdapter = BookSelectAdapter(
        { info ->
            showInfoDialog(info)
        }, { b ->
            // Books without access lead to the purchase page
            if (!b.requireAccess()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
                return@BookSelectAdapter
            }
            // Example: with nothing selected a tap selects at once; with book 3 selected, tapping
            // book 5 asks for confirmation and tapping book 3 just closes the screen.
            if (selectBookInfo == null) {
                selectBook(b)
            } else {
                if (b.id != selectBookInfo?.id) {
                    showResetConfirm(b)
                } else {
                    returnToList()
                }
            }
        }
    )

    var data: List<Book> = emptyList()


    private fun showInfoDialog(info: Book) {
        // The dialog is built and stored even when the activity is finishing, so onDestroy can
        // still dismiss it.
        dialog = BookIntroDialog.BookIntroBuilder(this, info).build()
        if (!isFinishing) {
            dialog?.show()
        }
    }

    private fun showResetConfirm(book: Book) {
        // The positive button selects the tapped book, and the negative button only dismisses the
        // dialog.
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        builder.setMessage(R.string.collection_change_confirm)
        builder.setNegativeButton(
            R.string.btn_cancel,
            { _, _ -> mResetDialog?.dismiss() }
        )
        builder.setPositiveButton(
            R.string.btn_ok,
            { _, _ ->
                mResetDialog?.dismiss()
                selectBook(book)
            }
        )

        // The dialog is kept in a field so its button callbacks and onDestroy can dismiss it.
        mResetDialog = builder.create()
        if (!isFinishing) {
            mResetDialog?.show()
            // The text colours are set after show() because AlertDialog buttons are not available
            // before then.
            mResetDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary_white
                )
            )
            mResetDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary_white
                )
            )
        }
    }


    fun returnToList() {
        ActivityNavigator.instance.finishActivities(BookSelectActivity::class.java)
    }

    private fun selectBook(info: Book) {
        // Words that are already cached skip loading and the progress overlay.
        if (vm.hasCachedData(info.id)) {
            addLearnedBookRecord(info)
            return
        }

        // Here onError hides the overlay and records the book, while onResult and onComplete hide
        // it and show a retry toast, leaving the selection unchanged.
        vm.loadBookWords(listOf(info.id), BelvoLiaManager.DBKey, object : ResultCallback {
            override fun onCancel() {
                show(binding.transProgress)
            }

            override fun onResult(code: Int, message: String?) {
                hide(binding.transProgress)
                showToastRes(
                    this@BookSelectActivity,
                    R.string.err_and_try
                )
            }

            override fun onError(msg: String?) {
                hide(binding.transProgress)
                addLearnedBookRecord(info)
            }

            override fun onComplete() {
                hide(binding.transProgress)
                showToastRes(
                    this@BookSelectActivity,
                    R.string.err_and_try
                )
            }
        })
    }

    private fun addLearnedBookRecord(info: Book) {
        // The learning and review goals and the writing flag are taken from BelvoLiaManager for
        // this book id, and the timestamp is stored in seconds.
        UserDataRepository2().addLearnedBookId(
            info.id,
            LearnedBook(
                info.id,
                CourseManager.getLanguagePairId(),
                BelvoLiaManager.isWritingIncluded(info.id),
                BelvoLiaManager.getLearningGoal(info.id),
                BelvoLiaManager.getReviewGoal(info.id),
                System.currentTimeMillis() / 1000
            )
        )
        // The download check runs before the screen closes.
        vm.downloadIfNeeded(this, true)
        returnToList()
    }


    fun loadBookList() {
        // Learned ids are narrowed to those valid for the language before their words are loaded.
        val learnedIds = vm.getLearnedBookIdsInLang(BelvoLiaManager.DBKey)
        val validIds = vm.filterBookIdsByLang(learnedIds)
        vm.loadBookWords(validIds, BelvoLiaManager.DBKey, object : ResultCallback {
            override fun onCancel() {
                show(binding.progress)
            }

            override fun onResult(code: Int, message: String?) {
                // A failure shows a toast and closes the screen instead of showing an empty list.
                showToastRes(
                    this@BookSelectActivity,
                    R.string.err_and_try
                )
                returnToList()
            }

            override fun onError(msg: String?) {
                // The state pair gives the selected book or null, plus the full list; the adapter
                // is told whether any book is selected.
                val (selected, books) = vm.getBookLearnState(BelvoLiaManager.DBKey)
                data = books
                selectBookInfo = selected
                hide(binding.progress)
                adapter.updateBooks(selected != null, books)
            }

            override fun onComplete() {
                showToastRes(
                    this@BookSelectActivity,
                    R.string.err_and_try
                )
                returnToList()
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.header.setTitle(getString(R.string.words_collection))
        binding.header.setButtons {
            ActivityNavigator.instance.finishActivities(javaClass)
        }

        // These empty listeners make the overlays consume taps, so the list underneath cannot be
        // used while loading.
        binding.transProgress.setOnClickListener {}
        binding.progress.setOnClickListener {}
        binding.recyclerView.layoutManager = LinearLayoutManager(this)


        // The spacings are given in dp and converted to pixels before the decorations are built.
        binding.recyclerView.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(30)))
        binding.recyclerView.addItemDecoration(
            EdgeSpacing(
                ViewUtils.dpToPx(
                    15
                )
            )
        )
        binding.recyclerView.addItemDecoration(BottomColorDivider(ViewUtils.dpToPx(15)))

        binding.recyclerView.adapter = adapter

        // When the book list is not ready it is fetched first, and only its onError path chains
        // into loadBookList.
        if (!vm.isDataReady(BelvoLiaManager.DBKey)) {
            vm.loadBookList(BelvoLiaManager.DBKey, object : ResultCallback {
                override fun onCancel() {
                    show(binding.progress)
                }

                override fun onResult(code: Int, message: String?) {
                    showToastRes(
                        this@BookSelectActivity,
                        R.string.err_and_try
                    )
                    returnToList()
                }

                override fun onError(msg: String?) {
                    loadBookList()
                }

                override fun onComplete() {
                    showToastRes(
                        this@BookSelectActivity,
                        R.string.err_and_try
                    )
                    returnToList()
                }
            })
        } else {
            loadBookList()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mResetDialog?.dismiss()
    }


    override fun onResume() {
        super.onResume()
        // When data is already ready at launch, loadBookList runs both from onCreate and here. It
        // also refreshes the list each time the screen returns to the foreground.
        if (vm.isDataReady(BelvoLiaManager.DBKey)) {
            loadBookList()
        }
    }

}
