/*
 * Shows a special pronunciation lesson whose content is loaded from a cache by course id and an
 * intent key, stacked between two spacers inside a scroll view. The finish button appears once the
 * reader reaches the bottom, or at once when the content fits without scrolling, unless quitDirect
 * is set. Pressing it marks the lesson complete, refreshes and uploads course data, then submits a
 * passing session record. Back and close go through handleExitRequest, which asks for confirmation
 * only when quitDirect is off and the lesson was not already complete. A lifecycle timer supplies
 * the learn time and the record's start time and duration.
 */
package com.dorsara.cn.ui.lesson.privaDor

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import app.cache.LessonContentCache
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.lesson.model.SpLesson
import app.lesson.view.LessonViewFactory
import app.lesson2.Lesson
import app.lesson2.SessionRecord
import app.databinding.SpecialKanaLessonBinding
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils as JsonConverter
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.getColorCompat
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.util.LifeCycleTimer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrivaDorSpecialPronLessonActivity : MainActivity() {

    lateinit var binding: SpecialKanaLessonBinding
    var questionModel: SpLesson? = null
    var lessonId: String? = null
    /**
     * Stored progress for this lesson, read near the end of onCreate: 1 means already completed,
     * and 0 is used when there is no lesson id or no stored row. It decides whether finishing
     * rewrites progress, the record's re flag, and whether exiting needs confirmation.
     */
    private var progress = 0

    var exitDialog: AlertDialog? = null


    var scrollToBottom = false
    /**
     * When true, the back icon becomes an arrow, exit skips the dialog, and the scroll and layout
     * checks never reveal the finish button.
     */
    var quitDirect = false
    var courseId: String = ""

    /**
     * Starts observing the lifecycle only at the end of onCreate; its destroyedBehavior adds the
     * measured duration to the learn time of courseId.
     */
    private val timer = LifeCycleTimer().apply {
        destroyedBehavior = {
            val mRepo = UserDataRepository()
            mRepo.addLearnTime(courseId, duration)
        }
    }

    override fun onFirstResume() {
        if (scrollToBottom) {
            // The delay gives the views added in onCreate time to lay out, so the full scroll
            // reaches the real bottom.
            binding.scrollView.postDelayed({
                scrollToBottom()
            }, 500)
        }
    }

    /**
     * Back press takes the same path as the on-screen back button.
     */
    override fun onBackPressed() {
        handleExitRequest()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_special_kana_lesson)

        binding.backBtnContainer.setOnClickAction {
            handleExitRequest()
        }
        setStatusBarHeight(binding.headerStep)

        // Progress is written only when there is a lesson id and it is not already 1.
        // submitLessonRecord runs afterwards but reads the unchanged progress field, so a first
        // completion sends re = 0.
        binding.button.setOnClickAction {
            lessonId?.let {
                if (progress != 1) {
                    val mRepo = UserDataRepository()
                    mRepo.updateProgress(courseId, it, 1)
                    val mCourseStructureRepo =
                        CourseManager.getCourseInfo(courseId).courseStructureRepository
                    mCourseStructureRepo.refresh(courseId)
                    ApiRequest(
                        GlobalScope,
                        this,
                        courseId
                    ).apply {
                        markSynced()
                        uploadInternal()
                    }
                }
            }
            submitLessonRecord(true)
            ActivityNavigator.finishActivities(PrivaDorSpecialPronLessonActivity::class.java)
        }
        binding.lifecycleOwner = this

        // Falls back to the current course when the intent carries no course id.
        courseId = intent.getStringExtra("key_course_id") ?: CourseManager.getCurrentCourseId()
        // If the key is missing or the cache returns null, questionModel stays null and the check
        // below closes the activity.
        intent.getStringExtra("key_question_model")?.let { s ->

            LessonContentCache.loadSpKana(
                courseId,
                s
            )?.let {
                questionModel = it
            }

        }
        intent.getStringExtra("key_lesson_id")?.let { s ->
            lessonId = s
        }

        scrollToBottom = intent.getBooleanExtra("key_scroll_to_bottom", false)
        quitDirect = intent.getBooleanExtra("key_quit_direct", false)


        // Returning here skips the content, the scroll listeners, the progress read and the timer
        // registration.
        if (questionModel == null) {
            ActivityNavigator.finishActivities(PrivaDorSpecialPronLessonActivity::class.java)
            showToastRes(this, R.string.err_and_try)
            return
        }

        questionModel?.let { mQ ->
            binding.contentLayout.apply {
                // spacer below the header and status bar
                addView(View(this@PrivaDorSpecialPronLessonActivity).apply {
                    // Top spacer: 44dp plus the status bar height, so the first section starts
                    // below the header.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewUtils.dpToPx(44) + ViewUtils.getStatusBarHeight(
                            this@PrivaDorSpecialPronLessonActivity
                        )
                    )
                })
                LessonViewFactory.addContentViews(
                    this@PrivaDorSpecialPronLessonActivity, this, courseId, questionModel!!.sections
                )
                // spacer above the bottom button
                addView(View(this@PrivaDorSpecialPronLessonActivity).apply {
                    // Bottom spacer of 130dp lets the last section scroll up clear of the bottom
                    // button.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewUtils.dpToPx(130)
                    )
                })
            }
            if (quitDirect) {
                binding.backButton.setImageResource(R.drawable.ic_arrow_in_item_left)
            } else {
                binding.backButton.setImageResource(R.drawable.ic_close)
            }
        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            showButtonWhenAtBottom(view, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        // Runs once after the first layout: if the content is no taller than the viewport, no
        // scroll event will ever fire, so the button is shown here instead.
        binding.scrollView.addOnGlobalLayoutOnce {
            val contentHeight = binding.scrollView.getChildAt(0).measuredHeight
            val scrollViewHeight = binding.scrollView.measuredHeight
            if (contentHeight <= scrollViewHeight && binding.button.visibility != View.VISIBLE) {
                if (!quitDirect) {
                    binding.button.show()
                }
            }
        }
        lessonId?.let { lid ->
            val mRepo = UserDataRepository()
            // A missing progress row yields 0.
            progress = mRepo.lessonProgressDao.getProgress(courseId, lid)?.progress ?: 0
        }

        lifecycle.addObserver(timer)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog that is still open, so it does not outlive the activity window.
        exitDialog?.dismiss()
    }


    /**
     * Does nothing without a lesson id. end_time is in seconds (milliseconds / 1000). re is 1 only
     * if the lesson was complete when opened. pv is the local package version, or 1 if none is
     * found. The record is sent as JSON from GlobalScope with an empty result callback.
     */
    private fun submitLessonRecord(pass: Boolean = false) {
        lessonId?.let { lid ->
            val item = SessionRecord()
            item.type = "$courseId/special_letter_lesson"
            item.lid = lid
            item.state = if (pass) 1 else 0
            item.start_time = timer.startAt
            item.end_time = TimeProvider.getCurrentTimeMillis() / 1000
            item.duration = timer.duration
            item.info = Lesson.LessonInfo().apply {
                re = if (progress == 1) 1 else 0
                pv =
                    CourseManager.getCourseInfo(courseId).lessonPackageRepository.getLessonPackage(
                        courseId,
                        lid
                    )?.localv ?: 1
            }

            GlobalScope.launch {
                val task = SessionTask(info = JsonConverter.toJsonString(item))
                task.getCode {

                }
            }
        }
    }

    /**
     * Without confirmation (quitDirect, or progress already 1), the record is sent with the
     * default pass = false and the activity closes.
     */
    private fun handleExitRequest() {
        if (!quitDirect && progress != 1) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    this,
                    R.style.AlertDialogCustom
                )
            )
            builder.setTitle(R.string.lesson_attention_title)
                .setMessage(R.string.warn_pageexit)
                .setPositiveButton(R.string.btn_ok) { dialog, which ->
                    leaveLesson(dialog, which)
                }
                .setNegativeButton(R.string.btn_cancel) { dialog, which ->
                    stayInLesson(dialog, which)
                }
            exitDialog = builder.create()
            // Skips showing the dialog on an activity that is already finishing, where its window
            // could not be attached.
            if (!isFinishing) {

                exitDialog?.show()
                // Button colours are set after show() because AlertDialog buttons are created only
                // when the dialog is shown; before that getButton returns null.
                exitDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(
                        getColorCompat(
                            this,
                            R.color.colorThemePrimary_white
                        )
                    )
                exitDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(
                        getColorCompat(
                            this,
                            R.color.colorThemePrimary_white
                        )
                    )
            }
        } else {
            submitLessonRecord()
            ActivityNavigator.finishActivities(PrivaDorSpecialPronLessonActivity::class.java)
        }

    }

    /**
     * Confirmed exit: sends a non-passing record and closes.
     */
    private fun leaveLesson(dialog: DialogInterface, which: Int) {
        exitDialog?.dismiss()
        // 在这里执行退出操作
        submitLessonRecord()
        ActivityNavigator.finishActivities(PrivaDorSpecialPronLessonActivity::class.java)
    }

    /**
     * Cancelling the exit reveals the finish button whatever the scroll position or quitDirect.
     */
    private fun stayInLesson(dialog: DialogInterface, which: Int) {
        exitDialog?.dismiss()
        binding.button.show()
    }

    private fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun showButtonWhenAtBottom(
        view: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val contentHeight = binding.scrollView.getChildAt(0).measuredHeight
        val scrollViewHeight = binding.scrollView.measuredHeight
        // Bottom is reached when scrollY ≥ content − viewport; for example, content 2000 px and
        // viewport 800 px need scrollY ≥ 1200. The visibility check keeps show() from running
        // again on every later scroll.
        if (scrollY >= contentHeight - scrollViewHeight && binding.button.visibility != View.VISIBLE) {
            if (!quitDirect) {
                binding.button.show()
            }
        }
    }
}
