/*
 * Collects a feedback message and up to a grid's worth of picked images, uploads the images and
 * then sends the text and the returned image URLs as one feedback record. Picking goes through
 * PictureSelector, which compresses each image with Luban and copies it into the app sandbox
 * before the results return in onActivityResult and land in the image grid. Pressing send starts
 * the batch upload. The upload listener drives the progress mask and, when the upload reports 0,
 * builds a FeedbackInfo and runs FeedbackTask, whose success callback closes the screen.
 */
package com.dorsara.cn.ui.lesson.teachertalk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FeedbackBinding2
import app.model2.FeedbackInfo
import app.image.PictureImageEngine as ImageLoaderEngine
import app.ui.widget.FeedbackPopupWindow
import app.util.FileUris
import app.util.ImageBatchUploader
import app.util.ImageGridView
import app.util.ActivityNavigator
import app.util.PermissionHelper
import app.util.TextPatterns
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.FeedbackTask
import com.dorsara.cn.ui.settings.FeedBackActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class TTFeedbackActivity : MainActivity() {
    /**
     * Ties the gallery launch to onActivityResult; both sides must use this same value or picked
     * images are ignored.
     */
    private val pickImageRequestCode = 23
    private lateinit var mImagePickArea: ImageGridView

    private lateinit var binding: FeedbackBinding2
    /**
     * Uri of the image whose popup is open; the popup's remove callback reads this field rather
     * than its own argument.
     */
    private var imageUri: Uri? = null
    private var popupWindow: FeedbackPopupWindow? = null
    /**
     * Created in onCreate; stays null before that, so a send before setup is a silent no-op.
     */
    private var uploader: ImageBatchUploader? = null
    /**
     * Null falls back to "other" when the feedback is built.
     */
    private var feedbackType: String? = null

    /**
     * A grid with no data uploads an empty list, so the listener still runs and decides whether to
     * submit.
     */
    fun uploadPickedImages() {
        uploader?.uploadImages(this, mImagePickArea.data ?: emptyList())
    }

    private fun showImagePopup(view: View, uri: Uri?, spid: String) {
        imageUri = uri
        // The remove action drops the stored imageUri with the grid's spid and then nulls it, so a
        // repeated callback removes nothing.
        popupWindow = FeedbackPopupWindow.Builder.create(this, uri)
            .setFeedbackListener(object : FeedbackPopupWindow.FeedbackListener {
                override fun onFeedbackSelected(uri: Uri?) {
                    imageUri?.let {
                        mImagePickArea.removeUri(it, spid)
                        imageUri = null
                    }
                }
            }).popupWindow
        popupWindow?.showAtAnchor(view)
    }

    /**
     * Each picked media's availablePath becomes a File and then a Uri; for example, picking three
     * images appends three Uris to the grid in the selector's order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
            val medias = PictureSelector.obtainSelectorList(data)
            val newList = medias.map { media ->
                val fileStr = media.availablePath
                val file = File(fileStr)
                FileUris.toUri(file)
            }
            mImagePickArea.addUris(newList)
        }
    }
    /**
     * Wires the header, send button, image grid, picker, uploader listener and text watchers; the
     * uploader must exist before send can do anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tt_feed_back)
        binding.headerBar.setBackImageResId(R.drawable.ic_arrow_in_item_left)

        binding.headerBar.setButtons { v -> onBackClicked(this, v) }
        binding.headerBar.setTitle(getString(R.string.feedback))
        binding.sendButton.setOnClickListener { v -> onSubmitClicked(this, v) }

        // setOnClickListener makes the view clickable, so the button has to be disabled after it,
        // not before, to start in the muted, unclickable state.
        binding.sendButton.isClickable = false
        binding.sendButton.setTextColor(
            resolveColorAttr(this,R.attr.colorTextForth)
        )
        val pickPicLayout = binding.pickPictureLayout
        // The listener passed here opens the picker once storage permission is granted.
        mImagePickArea = ImageGridView(this, pickPicLayout, object: ImageGridView.OnImageClickListener{
            override fun onImageClicked(v: View, uri: Uri?, spid: String) {
                requestPermissionsWithListener(object : PermissionHelper.OnActionListener {
                    override fun onAction() {
                        // The selection limit is the grid's free slots: with maxCount 9 and count
                        // 3 the user can pick at most 6 more.
                        PictureSelector.create(this@TTFeedbackActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(mImagePickArea.maxCount - mImagePickArea.count)
                            .isMaxSelectEnabledMask(true)
                            .setImageEngine(ImageLoaderEngine.create())
                            .setLanguage(-1)
                            .setSelectionMode(2)
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                compressImages(context, source, call)
                            })
                            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mimeType, call ->
                                copyToSandbox(context, srcPath, mimeType, call)
                            })
                            .forResult(pickImageRequestCode)
                    }
                }, PermissionHelper.STORAGE_PERMISSIONS)
            }
        })

        // Clicking an image shows a popup that can remove it from the grid.
        mImagePickArea.imageClickedListener = object : ImageGridView.OnImageClickListener {
            override fun onImageClicked(v: View, uri: Uri?, spid: String) {
                showImagePopup(v, uri, spid)
            }
        }

        binding.headerBar.setButtons { v -> onCloseClicked(this, v) }

        uploader = ImageBatchUploader(getCoroutineScope())
        uploader?.setBatchUploadListener(object : ImageBatchUploader.UploadListener {
            override fun onStart() {
                getCoroutineScope().launch(Dispatchers.Main) {
                    show(binding.maskProgressBar)
                }
            }

            // Only 0 leads to a submit and 2 shows a retry toast; any other value just hides the
            // mask. The mask is hidden first and shown again for 0 so it stays up while
            // FeedbackTask runs.
            override fun onFinished(allSuccess: Int, failedFiles: List<String>) {
                getCoroutineScope().launch(Dispatchers.Main) {
                    hide(binding.maskProgressBar)
                    when (allSuccess) {
                        2 -> {
                            showToastRes(this@TTFeedbackActivity, R.string.err_and_try)
                        }

                        0 -> {
                            show(binding.maskProgressBar)
                            // URLs are looked up for the grid's current Uris, so images removed
                            // after the upload started are left out.
                            val list = uploader!!.getUrlsFor(mImagePickArea.data)
                            // Whitespace is stripped from the typed text; a null result is sent as
                            // an empty string.
                            val content = TextPatterns.removeWhitespace(binding.inputEdit.text.toString()) ?: ""
                            val type = feedbackType?:"other"
                            val fbInfo = FeedbackInfo(
                                type, content, "", list
                            )
                            getCoroutineScope().launch {
                                val task = FeedbackTask(fbInfo, null)
                                // The callbacks may arrive off the main thread, so each one
                                // relaunches on Dispatchers.Main before touching views. Success
                                // closes every TTFeedbackActivity through the navigator; both
                                // failure paths only toast.
                                task.getCode({ code ->
                                    getCoroutineScope().launch(Dispatchers.Main) {
                                        hide(binding.maskProgressBar)
                                        showToastRes(this@TTFeedbackActivity,
                                            R.string.feedback_success,
                                            true)
                                        // Success closes this screen through the navigator.
                                        ActivityNavigator.instance.finishActivities(TTFeedbackActivity::class.java)
                                    }
                                }, { failCode ->
                                    getCoroutineScope().launch(Dispatchers.Main) {
                                        hide(binding.maskProgressBar)
                                        showToastRes(this@TTFeedbackActivity,
                                            R.string.err_and_try)
                                    }
                                }, { internalErrCode ->
                                    getCoroutineScope().launch(Dispatchers.Main) {
                                        hide(binding.maskProgressBar)
                                        showToastRes(this@TTFeedbackActivity,
                                            R.string.err_and_try)

                                    }
                                })

                            }
                        }
                    }
                }
            }

            // Hides the mask and shows the network error toast.
            override fun onPermissionDenied() {
                getCoroutineScope().launch(Dispatchers.Main) {
                    hide(binding.maskProgressBar)
                    showToastRes(this@TTFeedbackActivity,
                        R.string.error_network)
                }
            }

        })



        // The send button state is recomputed after every edit.
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSendButton()
            }
        })

        setupEditListeners()
    }
    private fun updateSendButton() {
        // Whitespace alone counts as empty, so "   " leaves the button disabled.
        val inputFilled = !TextUtils.isEmpty(binding.inputEdit.text.toString().trim())
        val typeSelected = feedbackType != null

        // Sending needs non-blank text; the type falls back to "other" when none is chosen.
        // Otherwise the button is not clickable and uses the muted colour.
        if (inputFilled) {
            binding.sendButton.isClickable = true
                binding.sendButton.setTextColor(
                    resolveColorAttr(this,R.attr.colorThemePrimary)
                )
        } else {
            binding.sendButton.isClickable = false
                binding.sendButton.setTextColor(
                    resolveColorAttr(this,R.attr.colorTextForth)
                )
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    fun setupEditListeners() {
        // Touch handling lets the multi-line input scroll inside the outer scroll view; focus
        // handling scrolls the page down.
        binding.inputEdit.setOnTouchListener { v, event -> onInputTouch(this, v, event) }
        binding.inputEdit.setOnFocusChangeListener { v, hasFocus -> onInputFocusChange(this, v, hasFocus) }
    }

    /**
     * With a null callback nothing is copied. Otherwise the callback gets the original path as key
     * and the sandbox copy's path as value.
     */
    private fun copyToSandbox(
        context: Context?,
        availablePath: String?,
        customFileName: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        if (call != null) {
            val newPath = SandboxTransformUtils.copyPathToSandbox(
                context,
                availablePath,
                customFileName
            )
            call.onCallback(availablePath, newPath)
        }
    }

    /**
     * Luban skips files under 200 KB, the ignoreBy threshold in kilobytes. Each success reports
     * source and compressed path; a failure reports the source with a null path, so the picker
     * receives one callback per file either way.
     */
    private fun compressImages(
        context: Context?,
        list: ArrayList<*>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(list)
            .ignoreBy(200)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }
            })
            .launch()
    }

    companion object {
        @SuppressLint("ClickableViewAccessibility")
        internal fun onInputTouch(activity: TTFeedbackActivity, v: View, ev: MotionEvent): Boolean {
            // Only when the input can scroll up or down does it take the gesture from its parent;
            // a fully visible text lets the page scroll normally.
            if (activity.binding.inputEdit.canScrollVertically(1) || activity.binding.inputEdit.canScrollVertically(
                        -1
                    )
                ) {
                // Stops the parent scroll view from stealing the drag while the input scrolls its
                // own text.
                v.getParent().requestDisallowInterceptTouchEvent(true)

                // Releases the hold at the end of the gesture so later touches outside the input
                // scroll the page again.
                if (ev.action == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the EditText for cursor placement and its own
            // scrolling.
            return false
        }
        internal fun onInputFocusChange(
            activity: TTFeedbackActivity,
            v: View,
            hasFocus: Boolean
        ) {
            // The 600 ms delay gives the layout time to settle, such as after the keyboard opens,
            // before scrolling.
            if (hasFocus) {
                // scroll to the bottom shortly after the input gains focus
                activity.binding.scrollView.postDelayed(
                    Runnable { scrollToBottom(activity) },
                    600
                )
            }
        }
        /**
         * The delayed runnable can fire after the screen starts closing; the isFinishing check
         * avoids scrolling a view that is going away.
         */
        private fun scrollToBottom(activity: TTFeedbackActivity) {
            if (!activity.isFinishing) {
                activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
        /**
         * Closes every instance of this activity's class tracked by the navigator, not just this
         * one.
         */
        internal fun onBackClicked(activity: TTFeedbackActivity, v: View) {
            ActivityNavigator.instance.finishActivities(activity.javaClass)
        }

        /**
         * Sending is always an image upload first; the feedback itself goes out from the upload
         * listener's finish callback.
         */
        internal fun onSubmitClicked(activity: TTFeedbackActivity, v: View) {
            activity.uploadPickedImages()
        }

        internal fun onCloseClicked(activity: TTFeedbackActivity, v: View) {
            ActivityNavigator.instance.finishActivities(activity.javaClass)
        }
    }
}
