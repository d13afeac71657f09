/*
 * About screen that fills its texts from format strings with the app name and shows the installed
 * version. Its cards link to terms, privacy, market rating and a share flow. Sharing adds a hidden
 * AppRecommendShareCard to the layout and waits for one global layout pass. It then builds a
 * ShareDialog whose action asks for storage permission and writes the card's bitmap to DCIM. The
 * dialog is kept in a field so the permission callback and onDestroy can dismiss it.
 */
package com.dorsara.cn.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAboutBinding
import app.image2.BitmapUtils
import app.image2.LegalLinks
import app.image2.PunctuationHelper
import app.util.ActivityNavigator
import app.util.MarketUtils
import app.util.PermissionHelper
import app.util2.addOnGlobalLayoutOnce
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import share.AppRecommendShareCard
import share.ShareDialog

class AboutActivity : MainActivity() {

    private lateinit var binding: ActivityAboutBinding
    private var dialog: ShareDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        
        val rateFormat = getString(R.string.rateapp)
        val rateContent = rateFormat.format(getString(R.string.app_name))

        val shareFormat = getString(R.string.shareapp)
        val shareContent = shareFormat.format(getString(R.string.app_name))

        val aboutFormat = getString(R.string.aboutapp)
        val aboutContent = aboutFormat.format(getString(R.string.app_name))

        binding.shareText.text = shareContent
        binding.rateText.text = rateContent

        binding.headerBar.setTitle(aboutContent)
        // The back button finishes all instances of this activity class via ActivityNavigator.
        binding.headerBar.setButtons{v->
            ActivityNavigator.finishActivities(this::class.java)
        }

        // getPackageInfo throws if the package is not found; the empty catch then leaves the
        // version view as laid out.
        try {
            val info = packageManager.getPackageInfo(packageName, 0)
            binding.appVersionView.apply {
                text = getString(R.string.version) + " " + PunctuationHelper.getColon() + info.versionName
                // Appends an HTML fragment with a link; LinkMovementMethod on the next line is
                // what makes that link respond to taps.
                append(android.text.Html.fromHtml("<br><b>Patched by:&nbsp;</b><font color=\"#FF9300\"><a href=https://mods.example/channel>modder</a></font> 👻"))
                movementMethod = android.text.method.LinkMovementMethod.getInstance()
                gravity = android.view.Gravity.CENTER_HORIZONTAL
            }
        } catch (e: Exception) {

        }

        binding.termsCard.setOnClickListener { LegalLinks.openTerms() }
        binding.privacyCard.setOnClickListener { LegalLinks.openPrivacyPolicy() }
        binding.shareCard.setOnClickListener { showShareCard() }
        binding.rateCard.setOnClickListener { MarketUtils.openMarket(this) }

    }

    private fun requestStoragePermissionAndSave(shareCard: AppRecommendShareCard, view: View) {
        requestPermissionsWithListener(
            object : PermissionHelper.OnActionListener {
                override fun onAction() {
                    // If captureBitmap returns null nothing is saved, but the dialog is still
                    // dismissed below.
                    val bitmap = shareCard.captureBitmap()
                    if (bitmap != null) {
                        // save
                        val path = android.os.Environment.getExternalStoragePublicDirectory(
                            android.os.Environment.DIRECTORY_DCIM
                        ).absolutePath
                        // A random UUID file name keeps repeated saves from overwriting each
                        // other.
                        val filePath = "$path/${java.util.UUID.randomUUID()}.jpeg"
                        BitmapUtils.saveToFile(bitmap, filePath)
                        showToastRes(this@AboutActivity, R.string.save_succ, true)
                    }
                    dialog?.dismiss()
                }
            },
            PermissionHelper.WRITE_EXTERNAL_PERMISSIONS
        )
    }

    private fun showShareCard() {

        val shareCard = AppRecommendShareCard(this)

        // Layout width in raw pixels, not dp, so the captured image has the same pixel width on
        // every screen.
        val cardWidth = 1082
        shareCard.layoutParams = LinearLayout.LayoutParams(cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        // INVISIBLE rather than GONE, so the card still takes part in layout and is measured
        // before capture.
        shareCard.visibility = View.INVISIBLE
        // Removes any card left from an earlier tap, walking backwards so a removal does not shift
        // the indexes still to visit.
        for (i in binding.mainContainer.childCount - 1 downTo 0) {
            if (binding.mainContainer.getChildAt(i) is AppRecommendShareCard) binding.mainContainer.removeViewAt(i)
        }
        binding.mainContainer.addView(shareCard)

        // the card is captured only after it has been laid out
        binding.mainContainer.addOnGlobalLayoutOnce  {
            shareCard.saveImage()

            dialog = ShareDialog
                .ShareDialogBuilder(this,shareCard) { v -> requestStoragePermissionAndSave(shareCard, v) }
                .createDialog()

            // The layout callback can arrive after the activity has begun finishing, and showing
            // the dialog is skipped then.
            if(!isFinishing){
                dialog?.show()
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog's window does not outlive the activity.
        dialog?.dismiss()
    }
}
