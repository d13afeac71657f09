/*
 * Shows a promotion banner for a Membership, with images and an hours:minutes:seconds countdown to
 * its expiry. bindDiscount stores the membership and click listener, then refreshDiscount sets the
 * deadline and images. For BasicMembership it first makes sure the sale's fg2.png and bg1.png
 * files are on disk, downloading missing ones; for DiscountMembership it uses bundled drawables.
 * refreshVisibility then hides the banner, or shows it with a live countdown when the deadline is
 * near. One CountDownTimer is kept and is cancelled on restart and on detach.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.databinding.DiscountBannerBinding
import app.image2.ImageLoader
import app.model6.ResourceFile
import app.util.TimeProvider
import app.util.DiscountManager
import app.util.FileUtils
import app.util.Membership
import app.util2.addOnGlobalLayoutOnce
import app.util2.hide
import app.util2.show
import com.dorsara.cn.AppResources
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.Locale
import kotlin.math.roundToInt

class DiscountBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val binding: DiscountBannerBinding
    var discount: Membership? = null
    /**
     * Expiry in seconds on the TimeProvider clock; a value of 0 or less hides the banner.
     */
    var deadline: Long = 0L
    var countDownTimer: CountDownTimer? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, AppResources.layout.layout_discount_banner_2, this, true)
    }

    fun bindDiscount(discount: Membership, listener: View.OnClickListener) {
        this.discount = discount
        setOnClickListener(listener)
        refreshDiscount()
    }

    /**
     * Timer length is the remaining seconds times 1000. The previous timer is cancelled first so
     * that only one ticks.
     */
    private fun startCountdown() {
        val nowSeconds = TimeProvider.getCurrentTimeSeconds()
        val remainingMillis = (deadline - nowSeconds) * 1000

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            // The text is recomputed from the clock rather than from millisUntilFinished.
            override fun onTick(millisUntilFinished: Long) {
                updateCountdownText()
            }

            override fun onFinish() {
                this@DiscountBanner.hide()
            }
        }.start()
    }

    /**
     * Reports through cb whether every sale file is present locally. With a null saleId it returns
     * without calling cb, so nothing in the caller's callback runs.
     */
    private fun loadSaleResources(saleId: String?, cb: (Boolean) -> Unit) {
        val resources = saleId?.let { sid ->
            listOf("fg2.png", "bg1.png").flatMap { DiscountManager.findDiscountFiles(sid, it) }
        } ?: return
        val needDownloadList = mutableListOf<ResourceFile>()
        for (resource in resources) {
            if (!FileUtils.exists2(resource.path)) {
                needDownloadList.add(resource)
            }
        }
        if (needDownloadList.isEmpty()) {
            cb.invoke(true)
        } else {
            val downloader = ResourceDownloader(needDownloadList)
            // The context must be a LifecycleOwner, otherwise this cast throws.
            downloader.start(context as LifecycleOwner) { taskInfo ->
                if (taskInfo.state == 2) {
                    // In state 2 the result is true only when every file succeeded and none
                    // failed. State 3 gives false, and other states are ignored.
                    val successCount = taskInfo.sucessCount.get()
                    val failedCount = taskInfo.failedCount.get()
                    cb.invoke(successCount == taskInfo.total.get() && failedCount == 0)
                } else if (taskInfo.state == 3) {
                    cb.invoke(false)
                }
            }
        }
    }

    private fun updateCountdownText() {
        val nowSeconds = TimeProvider.getCurrentTimeSeconds()
        // Negative remainders show as zero. Example: 3725 s gives 01:02:05. Hours are not wrapped,
        // so 172800 s shows 48:00:00. Locale.ENGLISH keeps the digits ASCII.
        val remainingSeconds = maxOf(0L, deadline - nowSeconds)

        val hours = (remainingSeconds / 3600).toInt()
        val minutes = ((remainingSeconds % 3600) / 60).toInt()
        val seconds = (remainingSeconds % 60).toInt()

        binding.countDownText.text = String.format(Locale.ENGLISH,"%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun refreshVisibility() {
        if (deadline <= 0L) {
            this.hide()
        } else {
            this.show()
            val nowSeconds = TimeProvider.getCurrentTimeSeconds()
            val remainingSeconds = maxOf(0L, deadline - nowSeconds)
            // 172800 s is 48 hours. Within that window the countdown text is shown and the timer
            // started; beyond it the timer is cancelled and the text hidden.
            if (remainingSeconds <= 172800L) {
                binding.countDownText.show()
                startCountdown()
            } else {
                countDownTimer?.cancel()
                binding.countDownText.hide()
            }
        }
    }

    fun refreshDiscount() {
        discount?.let {
            when (it) {
                is Membership.BasicMembership -> {
                    deadline = it.expire
                    // Images, visibility and corner radius are set only after the resource check
                    // reports back, which may come after a download.
                    loadSaleResources(it.saleId) {  isLoaded->
                        if (isLoaded) {
                            // The files are looked up again here to get their paths and URLs for
                            // the image loader.
                            it.saleId?.let { sid ->
                                val resources = listOf("fg2.png", "bg1.png").flatMap { name ->
                                    DiscountManager.findDiscountFiles(sid, name)
                                }
                                for (o in resources) {
                                    if (o.fileName == "fg2.png") {
                                        ImageLoader.loadGlideOrDownload(context, binding.discountImage, o.path, o.url)
                                    }
                                    if (o.fileName == "bg1.png") {
                                        ImageLoader.loadGlideOrDownload(context, binding.discountBg, o.path, o.url)
                                    }
                                }
                            }
                        }
                        refreshVisibility()
                        // The radius needs the measured height, so it waits for the next layout.
                        // Example: height 90 gives round(60.3) = 60.
                        binding.discountImage.addOnGlobalLayoutOnce {
                            val height = binding.discountImage.measuredHeight
                            val corner = (height * 0.67f).roundToInt()
                            binding.banner .setRadius(corner)
                        }
                    }

                }
                is Membership.DiscountMembership -> {
                    deadline = it.expire
                    binding.discountImage.setImageResource(AppResources.drawable.ic_discount_label)
                    binding.discountBg.setImageResource(AppResources.drawable.ic_discount_bg)
                    refreshVisibility()
                }
                else -> {}
            }
        }
    }

    /**
     * Cancelling stops a detached banner from ticking or hiding itself later.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
