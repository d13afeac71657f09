/*
 * Runs the feedback and reply screen, where the user picks a category, types the content, may give
 * an email and attaches images from a gallery picker. Sending first checks the email and the
 * category, then passes the picked images to ImageBatchUploader. The FeedbackTask request is made
 * only from the uploader's onFinished callback, using the URLs the uploader holds for the grid's
 * images. Each uploader and task callback moves its progress-bar and toast work onto
 * Dispatchers.Main. Reply mode and the optional message come from intent extras, and picked images
 * return through onActivityResult under the request code shared with ImagePickAction.
 */
package com.dorsara.cn.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.config.GlobalPrefs
import app.databinding.ActivityFeedBackBinding
import app.kp.UserDataRepository
import app.model2.FeedbackInfo
import app.model2.Message2
import app.ui.widget.AnimatorFactory
import app.ui.widget.FeedbackPopupWindow
import app.model6.FontStyle
import app.util.FileUris
import app.util.ImageBatchUploader
import app.util.ImageGridView
import app.util.PermissionHelper
import app.util.SoftKeyboardWatcher
import app.util.ActivityNavigator
import app.util2.getColorCompat
import app.util2.hide
import app.util2.isValidEmail
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes as showStatusToast
import app.util2.showToastRes
import app.util2.withAlpha
import com.luck.picture.lib.basic.PictureSelector
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.FeedbackTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class FeedBackActivity : MainActivity() {
    
    /**
     * Stays null until a radio button is checked; submit blocks a non-reply send while it is null,
     * and FeedbackInfo falls back to "other" for replies.
     */
    private var feedbackType: String? = null
    private lateinit var binding: ActivityFeedBackBinding
    /**
     * Optional message from the KEY_MESSAGE extra; only its groupId is read, to send with the
     * feedback.
     */
    private var message: Message2? = null
    /**
     * From the IS_REPLY extra, default false; it changes the title, blanks the hint, hides the
     * about section and skips the category check in submit.
     */
    private var isReply: Boolean = false
    private var feedbackPopup: FeedbackPopupWindow? = null
    /**
     * URI whose remove popup is open; it is cleared after removal, so a second selection in the
     * same popup removes nothing.
     */
    private var pendingUri: Uri? = null
    /**
     * Its listener drives the whole send flow, so while it is null submit uploads nothing and no
     * feedback is sent.
     */
    private var imageBatchUploader: ImageBatchUploader? = null
    internal lateinit var mImagePickArea: ImageGridView
    /**
     * Passed to the picker in ImagePickAction and matched in onActivityResult; both places must
     * use this one value.
     */
    internal val pickRequestCode = 23


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compressActivitySizeByKeyboard()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back)

        // The cast is to a nullable type, so a missing extra leaves message null.
        message = intent.getSerializableExtra(KEY_MESSAGE) as Message2?
        isReply = intent.getBooleanExtra(IS_REPLY, false)



        binding.run {
            headerBar.setBackImageResId(R.drawable.ic_arrow_in_item_left)
            headerBar.setBackListener { onBackClick() }
            headerBar.setTitle(getString(if (isReply) R.string.btn_reply else R.string.feedback))
            if (isReply) {
                contentInput.hint = ""
                aboutLayout.setVisibleOrGone(false)
            }
            sendButton.setOnClickListener { onSendClick() }
            // Guests get no prefill; otherwise the session account wins over the Google email from
            // the stored profile, and nothing is filled when both are null.
            if (!GlobalPrefs.getInstance().sessionIsGuest) {
                val account = GlobalPrefs.getInstance().sessionUserAccount
                val userInfo = UserDataRepository().getUserInfo()
                val email = userInfo?.formatUserSpecficInfo?.profile?.google?.email
                if (account != null) {
                    emailInput.setWords(account)
                } else if (email != null) {
                    emailInput.setWords(email)
                }
            }
            detailLayout.setStrokeColor(
                this@FeedBackActivity.resolveColorAttr(R.attr.colorThemePrimary).withAlpha(
                    0.5f
                )
            )
            // Must run after setOnClickListener, which makes a view clickable; the button then
            // stays disabled until updateSendButtonState finds non-blank content.
            sendButton.isClickable = false
            sendButton.setTextColor(
                this@FeedBackActivity.resolveColorAttr(R.attr.colorTextForth)
            )

            // Initialize mImagePickArea and set up callbacks
            mImagePickArea = ImageGridView(
                this@FeedBackActivity,
                pickPictureLayout,
                object : ImageGridView.OnImageClickListener {
                    // Asks for the storage permissions through requestPermissionsWithListener,
                    // with ImagePickAction as the action that opens the gallery.
                    override fun onImageClicked(v: View, uri: Uri?, spid: String) {
                        requestPermissionsWithListener(
                            ImagePickAction(this@FeedBackActivity),
                            PermissionHelper.STORAGE_PERMISSIONS
                        )
                    }
                }
            )

            mImagePickArea.imageClickedListener = object : ImageGridView.OnImageClickListener {
                // Opens the remove popup for the clicked image, passing its URI and spid.
                override fun onImageClicked(v: View, uri: Uri?, spid: String) {
                    showImagePreview(v, uri, spid)
                }
            }
            // Like the handler set earlier, this finishes the activity through ActivityNavigator
            // by its class.
            headerBar.setBackListener { onCloseClick() }

            // Shares the activity's coroutineScope, and every callback below relaunches on
            // Dispatchers.Main before touching views.
            imageBatchUploader = ImageBatchUploader(coroutineScope)
            imageBatchUploader?.setBatchUploadListener(object : ImageBatchUploader.UploadListener {
                // Hides the progress bar and shows the network error toast; no feedback is sent.
                override fun onPermissionDenied() {
                    coroutineScope.launch(Dispatchers.Main) {
                        binding.progressBar.hide()
                        this@FeedBackActivity.showToastRes(
                            R.string.error_network
                        )
                    }

                }

                // A type of 2 shows the retry toast and stops, 0 goes on to send the feedback, and
                // any other value only hides the progress bar. fileName is not read; the URLs come
                // from the uploader for the grid's current data.
                override fun onFinished(type: Int, fileName: List<String>) {
                    coroutineScope.launch(Dispatchers.Main) {
                        binding.progressBar.hide()
                        if (type == 2) {
                            this@FeedBackActivity.showToastRes(
                                R.string.err_and_try
                            )
                            return@launch
                        } else if (type == 0) {
                            // 网络异常
                            if (!checkNetworkConnected()) return@launch
                            // The bar was hidden just above and is shown again for the request;
                            // when checkNetworkConnected fails, the flow stops with the bar
                            // hidden.
                            binding.progressBar.show()
                            val urls = imageBatchUploader?.getUrlsFor(mImagePickArea.data) ?: emptyList()
                            // Only the content is trimmed; the email is sent as the input returns
                            // it, after submit has checked it.
                            val contentText = (binding.contentInput.text?.toString() ?: "").trim()
                            val contactText = binding.emailInput.getInputText()
                            val info = FeedbackInfo(
                                feedbackType ?: "other",
                                contentText,
                                contactText,
                                urls
                            )
                            coroutineScope.launch {
                                // The first lambda shows the success toast and closes the screen;
                                // the second and third both hide the bar and show the retry toast.
                                FeedbackTask(info, currentGroupId).getCode({

                                    coroutineScope.launch(Dispatchers.Main) {
                                        binding.progressBar.hide()
                                        this@FeedBackActivity.showStatusToast(
                                            R.string.feedback_success,
                                            true
                                        )
                                        // Finishes by class, the same way the back handlers close
                                        // this screen.
                                        ActivityNavigator.instance.finishActivities(FeedBackActivity::class.java)


                                    }
                                }, {

                                    coroutineScope.launch(Dispatchers.Main) {
                                        binding.progressBar.hide()
                                        this@FeedBackActivity.showToastRes(
                                            R.string.err_and_try
                                        )
                                    }

                                }, {
                                    coroutineScope.launch(Dispatchers.Main) {
                                        binding.progressBar.hide()
                                        this@FeedBackActivity.showToastRes(
                                            R.string.err_and_try
                                        )
                                    }

                                })
                            }
                        }
                    }

                }

                // Shows the progress bar as the upload begins, so it stays visible until one of
                // the outcome callbacks hides it.
                override fun onStart() {
                    coroutineScope.launch(Dispatchers.Main) {
                        binding.progressBar.show()
                    }

                }


            })


            // Add text change listener
            contentInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Only the content text decides whether Send is enabled; the category is
                    // checked later, in submit.
                    updateSendButtonState()
                }
            })

            // Add radio group listener
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.box1 -> feedbackType = "suggestion"
                    R.id.box2 -> feedbackType = "question"
                    R.id.box3 -> feedbackType = "bug"
                    R.id.box4 -> feedbackType = "other"
                }
                updateSendButtonState()
            }

            setupContentListeners()
        }


    }

    /**
     * The trim predicate strips every char up to and including a space, control characters among
     * them, so content of "  \n " counts as empty and disables Send.
     */
    private fun updateSendButtonState() {
        val contentText = binding.contentInput.text.toString().trim { it <= ' ' }

        if (!TextUtils.isEmpty(contentText)) {
            binding.sendButton.setClickable(true)
            binding.sendButton.setTextColor(resolveColorAttr(R.attr.colorThemeText))
        } else {
            binding.sendButton.setClickable(false)
            binding.sendButton.setTextColor(resolveColorAttr(R.attr.colorTextForth))
        }
    }

    private fun onBackClick() {
        ActivityNavigator.instance.finishActivities(javaClass)
    }

    private fun onCloseClick() {
        ActivityNavigator.instance.finishActivities(javaClass)
    }

    private fun onSendClick() {
        submit()
    }

    /**
     * Checks run in order: a non-empty email must be valid, then a non-reply needs a category, and
     * only then does the upload start. An empty email skips the email check, while "abc" shows the
     * invalid-email toast and stops.
     */
    private fun submit() {
        if (binding.emailInput.getInputText().isNotEmpty()) {
            if (!binding.emailInput.getInputText().isValidEmail()) {
                this.showToastRes(R.string.email_invalid)
                return
            }

        }
        if (!isReply && feedbackType == null) {
            SoftKeyboardWatcher.clearActivity(this)
            // Turns the category title red and bold and runs the scale animation built from the
            // listed values, then returns without uploading.
            binding.optionTitle.apply {
                setTextColor(this@FeedBackActivity.getColorCompat(R.color.colorRed))
                FontStyle.BoldFont().applyTo(this)
                val animatorSet = AnimatorFactory.scaleWithFloats(
                    2000,
                    this,
                    true,
                    true,
                    1f, 1.1f,
                    1f, 1.1f,
                    1f
                )
                animatorSet.start()
            }
            return
        }

        // Start image upload task (batch). The uploader will call back when done.
        imageBatchUploader?.uploadImages(
            this,
            mImagePickArea.data ?: emptyList()
        )


    }


    /**
     * Scrolls only on gaining focus, and only 600 ms later instead of at once.
     */
    fun onContentFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.scrollView.postDelayed({
                scrollToBottom()
            }, 600L)
        }
    }

    fun onContentTouch(view: View, event: MotionEvent): Boolean {
        // True when the content field can scroll in either direction, meaning its text is taller
        // than the field.
        val canChildScroll = binding.contentInput.canScrollVertically(1) ||
                binding.contentInput.canScrollVertically(-1)

        if (canChildScroll) {
            // Stops the scroll view from taking the gesture so the text scrolls inside the field,
            // and gives control back on ACTION_UP.
            view.parent.requestDisallowInterceptTouchEvent(true)

            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Returning false lets the field still handle the touch itself, for the cursor and
        // selection.
        return false
    }


    private fun setupContentListeners() {
        binding.run {
            contentInput.setOnTouchListener { view, event ->
                onContentTouch(view, event)
            }
            contentInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                onContentFocusChange(view, hasFocus)
            }
        }


    }

    /**
     * The isFinishing check matters because this runs from a delayed post that may fire after the
     * screen has begun to close.
     */
    private fun scrollToBottom() {
        if (!isFinishing) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick adds nothing to the grid.
        if (requestCode == pickRequestCode && resultCode == -1) {
            val result = PictureSelector.obtainSelectorList(data)
            // 10 is only the starting capacity; the list grows with the number of picked items.
            val uris = ArrayList<Uri>(10)
            for (media in result) {
                val originalPath = media.availablePath
                val file = File(originalPath)
                uris.add(FileUris.toUri(file))
            }
            mImagePickArea.addUris(uris)
        }
    }


    /**
     * Keeps the URI in pendingUri so the popup's callback can remove the right image together with
     * this spid.
     */
    private fun showImagePreview(anchor: View, uri: Uri?, spid: String) {
        pendingUri = uri
        feedbackPopup = FeedbackPopupWindow.Builder.create(this, uri)
            .setFeedbackListener(object : FeedbackPopupWindow.FeedbackListener {
                override fun onFeedbackSelected(uri: Uri?) {
                    // Removes the stored pendingUri and not the callback's own uri argument.
                    pendingUri?.let {
                        mImagePickArea.removeUri(it, spid)
                        pendingUri = null
                    }
                }
            }).getPopupWindow()
        feedbackPopup?.showAtAnchor(anchor)
    }

    /**
     * Group id of the message passed in, if any; sent along with the feedback.
     */
    private val currentGroupId: String?
        get() = message?.groupId

    /**
     * Intent extra keys that callers must use when starting this screen.
     */
    companion object {
        const val IS_REPLY = "is_reply"
        const val KEY_MESSAGE = "key_message"
    }
}
