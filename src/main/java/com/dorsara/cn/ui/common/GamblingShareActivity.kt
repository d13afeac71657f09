/*
 * Shows a result screen after a lesson, with a continue button and a share button. onCreate reads
 * the lesson result from the launching intent into static, wires both buttons and fills the title
 * texts. Sharing first makes sure share content is cached for the current course, loading it over
 * the network on a cache miss. renderShareCard then builds an off-screen card, waits for its
 * layout, and opens a ShareDialog whose action saves the card image to the gallery.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.GamblingShareBinding
import app.util2.addOnGlobalLayoutOnce
import app.util2.logError
import app.util2.setOnClickAction
import app.util2.showToastRes as showToast
import app.util2.showToastRes
import app.image2.BitmapUtils
import app.image2.LessonPassNavigator
import app.model.LessonResult
import share.ShareDialog
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.ShareCache
import app.ui.widget2.BetShareCard
import java.util.UUID

class GamblingShareActivity : MainActivity() {
    /**
     * Set in onCreate and only reached through safe calls afterwards.
     */
    var binding: GamblingShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<GamblingShareBinding>(this, R.layout.activity_gambling_share)
        try {
            // The bundle under "key_bundle" must hold a LessonResult. A missing bundle, a null
            // value or a wrong type throws, gets logged here, and leaves static null.
            intent.getBundleExtra("key_bundle")!!.apply {
                static = getSerializable("key_lesson_pass_static") as LessonResult
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        // Continue hands static to LessonPassNavigator only when it was read, then finishes
        // activities of this class in either case.
        binding?.button?.setOnClickAction {
            static?.let {
                LessonPassNavigator.startNextJump(it)
            }
            ActivityNavigator.finishActivities(this::class.java)
        }
        binding?.shareButton?.setOnClickAction {
            // Only a cache miss needs the network. Offline gives a toast and sends no request;
            // otherwise the load runs on coroutineScope and its result flag picks rendering or a
            // retry toast.
            if (!ShareCache.hasCache(CourseManager.getCurrentCourseId())) {
                // check network
                if (!NetworkChecker.isConnected(this)) {
                    showToastRes(R.string.error_network)
                    return@setOnClickAction
                }
                ShareCache.loadShareContent(coroutineScope, CourseManager.getCurrentCourseId()) {
                    if (it) {
                        renderShareCard()
                    } else {
                        showToastRes(R.string.err_and_try)
                    }
                }
            } else {
                renderShareCard()
            }
        }
        binding?.title?.text = String.format(getString(R.string.bet_moti_title), "21")
        binding?.subtitle?.text = String.format(getString(R.string.bet_moti), "21", "15")
    }

    /**
     * Holds the lesson result read in onCreate. When reading failed it stays null, and the
     * continue button then only closes screens.
     */
    var static: LessonResult? = null

    fun renderShareCard() {
        binding?.run {
            // The card is INVISIBLE, not GONE, so it still gets measured and laid out while
            // staying unseen. It has a fixed pixel width and wrapped height. Clearing the
            // container first keeps one card after repeated share taps.
            val card = BetShareCard(this@GamblingShareActivity)

            card.layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
            card.visibility = View.INVISIBLE
            mainContainer.removeAllViews()
            mainContainer.addView(card)
            // the card has to be laid out before it can be rendered and shared
            addOnGlobalLayoutOnce(mainContainer) {
                card.saveImage()
                shareDialog = ShareDialog.ShareDialogBuilder(
                    this@GamblingShareActivity,
                    card,
                    View.OnClickListener {
                        // The save action runs only after write permission is granted. The bitmap
                        // is saved under a random UUID JPEG name so saves do not overwrite each
                        // other. A null bitmap skips both the save and the toast, but the dialog
                        // is still dismissed.
                        requestPermissionsWithListener(object : PermissionHelper.OnActionListener {
                            override fun onAction() {
                                val bitmap = card.captureBitmap()
                                if (bitmap != null) {
                                    val activity = this@GamblingShareActivity
                                    BitmapUtils.saveToGallery(activity, bitmap, "/${UUID.randomUUID()}.jpeg")
                                    activity.showToast(R.string.save_succ, true)
                                }
                                shareDialog?.dismiss()
                            }
                        }, PermissionHelper.WRITE_EXTERNAL_PERMISSIONS)
                    }
                ).createDialog()
                // The layout callback can arrive after the activity has begun finishing, and the
                // dialog is not shown then.
                if (!isFinishing) {
                    shareDialog?.show()
                }
            }
        }
    }

    /**
     * Holds the dialog last built by renderShareCard, so its own save action can dismiss it.
     */
    var shareDialog: ShareDialog? = null

    /**
     * The empty body skips super, so the back key does nothing here. Leaving this screen goes
     * through the continue button.
     */
    override fun onBackPressed() {
    }
}
