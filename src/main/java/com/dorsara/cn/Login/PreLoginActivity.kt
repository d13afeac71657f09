/*
 * Shows the pre-login screen, with a cropped background image and two entry actions: start as a
 * guest or open the login screen. onCreate inflates the binding before initViews wires the
 * listeners. Background decoding waits for the first layout pass so the view's measured width is
 * known. A guest start either resumes a stored session or runs a guest login task on the IO
 * dispatcher. On success it stores the returned account, resumes the session, navigates to course
 * selection and finishes this activity.
 */
package com.dorsara.cn.Login

import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import java.io.InputStream
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.LoginBinding4
import app.util.ActivityNavigator
import app.util2.addOnGlobalLayoutOnce
import app.util2.getScreenHeight
import app.util2.hide
import app.util2.log as logDebug
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.bumptech.glide.Glide
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.course.CourseSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreLoginActivity : MainActivity() {
    /**
     * Assigned in onCreate before initViews runs, so every listener can read it.
     */
    private lateinit var binding : LoginBinding4
    private fun initViews() {
        // Runs once after layout; before that measuredWidth would be zero and the crop would
        // collapse.
        binding.bgImage.addOnGlobalLayoutOnce {
            decodeBackgroundRegion(AppResources.drawable.bg_preload)
        }
        binding.start.setOnClickAction {
            startGuestLogin()
        }
        binding.login.setOnClickAction {
            openLoginScreen()
        }
    }



    /**
     * Decodes only a horizontally centred region of the resource that reaches its
     * bottom edge, sized from the view width and the screen height.
     */
    fun decodeBackgroundRegion(resId: Int) {
        var inputStream: InputStream? = null
        var decoder: BitmapRegionDecoder? = null
        try {
            inputStream = resources.openRawResource(resId)
            // This first pass only fills outWidth and outHeight, without allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(inputStream, null, options)

            options.inJustDecodeBounds = false

            val target = binding.bgImage
            val targetWidthPx = target.measuredWidth
            val screenHeight = getScreenHeight(target.context, true)
            // Twice 0.336 of the screen height, so about two thirds of the screen.
            val targetHeightPx = screenHeight * 0.336f *2

            // Example: a 1000 px wide image, a 1000 px wide view and a 2000 px screen give scale
            // 1.428, target height 1344, cropWidth 350 and cropHeight 470.
            val scale = 1.428f * targetWidthPx / options.outWidth


            val cropWidth = (targetWidthPx / scale *0.5f).toInt()
            val cropHeight = (targetHeightPx / scale *0.5f ).toInt()

            // Continuing the example with a 2000 px tall image gives left 150, top 530, right 850
            // and bottom 2000.
            val left = (options.outWidth * 0.5f).toInt() - cropWidth
            val top = (options.outHeight *0.5f).toInt() - cropHeight


            // bottom center
            val right = (options.outWidth * 0.5f).toInt() + cropWidth

            val bottom = options.outHeight

            val region = Rect(left, top, right, bottom)

            decoder = BitmapRegionDecoder.newInstance(inputStream, false)
            Glide.with(this).load(decoder!!.decodeRegion(region, BitmapFactory.Options())).into(binding.bgImage)
        } catch (ex: Exception) {
            "runInTryCatch  ${ex.message}".logDebug()
            // Failures are only logged, so the view keeps whatever it already shows.
            ex.printStackTrace()
        } finally {
            // Runs on success and on failure; errors from closing the stream are swallowed by
            // runCatching.
            decoder?.recycle()
            runCatching { inputStream?.close() }
        }
    }

    /**
     * Goes to course selection if a guest session can be resumed, otherwise logs in as a guest.
     */
    fun startGuestLogin() {
        val hasPendingSession = AuthManager.resumeGuestSession()
        // A resumable session skips both the network check and the guest login request.
        if (hasPendingSession) {
            ActivityNavigator.startActivityWithParams(CourseSelectActivity::class.java)
            return
        }

        if (!checkNetworkConnected()) {
            showToastRes(AppResources.string.error_network)
            return
        }

        binding.progress.show()
        // The request runs off the main thread, and every callback switches back with launchOnMain
        // before it touches views.
        coroutineScope.launch(Dispatchers.IO) {
            val task = GuestLoginTask()
            task.excute(onSuccessBlock = { data ->
               launchOnMain {
                   binding.progress.hide()
                   GlobalPrefs.getInstance().setUnCompleteAccount(
                       UnCompleteAccount(
                           userId = data.uid,
                           token = data.token,
                           createAt = data.createdAt
                       )
                   )

                   // Called after the account is saved, so the session is resumed from the newly
                   // stored data.
                   AuthManager.resumeGuestSession()
                   ActivityNavigator.startActivityWithParams(CourseSelectActivity::class.java)
                   // Finishes this screen so it is not left underneath course selection.
                   ActivityNavigator.finishActivities(this@PreLoginActivity::class.java)
               }

            }, onFailBlock = {
                launchOnMain {
                    // The spinner is hidden on every outcome of the task.
                    binding.progress.hide()
                    this@PreLoginActivity.showToastRes()
                }
            }, onExceptionBlock = {
                launchOnMain {
                    binding.progress.hide()
                    this@PreLoginActivity.showToastRes()
                }
            })

        }
    }

    /**
     * Opens LoginActivity with the payload flag set.
     */
    fun openLoginScreen() {
        ActivityNavigator.startActivityWithParams(
            clazz = LoginActivity::class.java,
            params = mapOf("intent_payload" to true),
        )
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,AppResources.layout.activity_login)
        initViews()
    }
}
