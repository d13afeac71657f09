/*
 * Prepares a skip to a target topic. onCreate reads the topic's flat index and title, then
 * flattens the current course's topic groups into one list without SceneCourse items. If the index
 * fails its checks, the screen closes with an error toast. Start downloads every topic whose
 * flatIndex is below the target through DownloadViewModel. Its status callback then either opens
 * the target or hides the progress mask. Back and the mask's close button stop a download that is
 * running instead of leaving.
 */
package com.dorsara.cn.ui.lesson.shortCut

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ShortcutPrepareBinding
import app.lesson4.DownloadViewModel
import app.model2.SceneCourse
import app.model2.Topic
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util2.toHighlightedSpanned as highlightText
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortCutPrepareActivity : MainActivity() {

    private lateinit var binding: ShortcutPrepareBinding
    /**
     * 0 counts as invalid; it is also what onCreate gets when the extra is missing.
     */
    private var topicFlatIndex = 0
    /**
     * Set in onCreate before any click handler is attached, so the start button can always read
     * it.
     */
    private lateinit var pureTopicListWithoutShortcutType: List<Topic>

    private val viewModel: DownloadViewModel by viewModels()

    /**
     * While a download runs, back cancels it and hides the mask rather than closing the screen.
     */
    override fun onBackPressed() {
        if (viewModel.downloading) {
            viewModel.stopDownload()
            binding.progressMask.hide()
        } else {
            ActivityNavigator.finishActivities(ShortCutPrepareActivity::class.java)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, AppResources.layout.activity_shortcut_prepare)
        topicFlatIndex = intent.getIntExtra("key_topic_flat_index", 0)
        intent.getStringExtra("key_topic_title")?.let {
            // The <hl> tags mark the title so highlightText can color it with the theme text
            // color; the note string must contain a format placeholder for it.
            val title = "<hl>$it</hl>"
            binding.info.text = getString(AppResources.string.note_skip_level).format(title).highlightText(resolveColorAttr(AppResources.attr.colorThemeText))
        }
        if (topicFlatIndex == 0) {
            ActivityNavigator.finishActivities(ShortCutPrepareActivity::class.java)
            showToastRes(AppResources.string.err_and_try)
            // Returning here keeps the click handlers from being attached to a screen that is
            // closing.
            return
        }

        val currentCourseId = CourseManager.getCurrentCourseId()
        val topicGroups = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(currentCourseId)
        val topicList = arrayListOf<Topic>()
        topicGroups.forEach {
            topicList.addAll(it.topics)
        }
        pureTopicListWithoutShortcutType = topicList.filter {
            it !is SceneCourse
        }
        // The bound is the size of the filtered list; for example, with 10 non-scene topics, an
        // index of 10 or more is rejected.
        if (topicFlatIndex >= pureTopicListWithoutShortcutType.size) {
            ActivityNavigator.finishActivities(ShortCutPrepareActivity::class.java)
            showToastRes(AppResources.string.err_and_try)
            return
        }

        // Closing the mask stops a running download too, matching the back behaviour.
        binding.progressMask.setCloseClickCallback {
            binding.progressMask.hide()
            if (viewModel.downloading) {
                viewModel.stopDownload()
            }
        }

        binding.startButton.setOnClickAction {
            // When offline, the click is ignored and no mask is shown.
            if (checkNetworkConnected().not()) {
                return@setOnClickAction
            }
            binding.progressMask.show()
            // Selection uses each topic's own flatIndex, not its list position; for example, a
            // target of 5 picks topics with flatIndex 0 to 4.
            val topicList = pureTopicListWithoutShortcutType.filter {
                it.flatIndex < topicFlatIndex
            }
            viewModel.startDownload(this, topicList) {
                // 异步
                coroutineScope.launch(Dispatchers.Main) {
                    // Status 4 shows an error and hides the mask, 5 opens the target topic and
                    // closes this screen, 6 only hides the mask; any other value is ignored.
                    when(it){
                        4 -> {
                            showToastRes(AppResources.string.err_and_try)
                            binding.progressMask.hide()
                        }
                        5 ->{
                            viewModel.openTopic(topicFlatIndex)
                            ActivityNavigator.finishActivities(this@ShortCutPrepareActivity::class.java)
                        }
                        6 -> {
                            binding.progressMask.hide()
                        }
                    }
                }
            }
        }
        binding.cancelButton.setOnClickAction {
            ActivityNavigator.finishActivities(this::class.java)
        }
    }




}
