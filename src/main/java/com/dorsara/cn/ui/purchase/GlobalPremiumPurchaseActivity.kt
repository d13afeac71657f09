/*
 * Sells and restores a premium subscription through Google Play Billing, then sends the receipt to
 * the server and stores the auth key it returns. onCreate sets up the screen and, when the network
 * is up, initBilling creates a BillingClientLifecycle for one product id. That object feeds
 * product details into the month and year cards and purchases into handlePurchases. The purchase
 * path and the restore path both end in handlePurchases, and the restoring flag decides which
 * server task runs. startRestore sets the flag, and launchBillingFlow and handlePurchases clear
 * it. On success the auth info is saved and the success screen opens; on failure one of four
 * dialogs appears, and most of them close this activity when OK is pressed.
 */
package com.dorsara.cn.ui.purchase

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.util.BillingClientLifecycle
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.GooglePurchaseTask
import com.dorsara.cn.network.tasks.GoogleRestoreTask
import app.databinding.ActivityGlobalPremiumPurchaseBinding
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.NetworkChecker
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.belvolia.manager.BelvoLiaManager
import app.config.GlobalPrefs
import app.model2.UserAuth
import app.download2.ApiRequest
import app.data.FullScopeOption
import app.image2.LegalLinks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class GlobalPremiumPurchaseActivity : MainActivity() {
    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    private var billingLifecycle: BillingClientLifecycle? = null
    private var binding: ActivityGlobalPremiumPurchaseBinding? = null

    /**
     * The network, retry and restore dialogs are built once and reused. callbackErrorDialog is
     * rebuilt on every showErrorDialog call. onDestroy dismisses all four.
     */
    private var networkErrorDialog: AlertDialog? = null
    private var errorAndTryDialog: AlertDialog? = null
    private var restoreErrorDialog: AlertDialog? = null
    private var callbackErrorDialog: AlertDialog? = null

    /**
     * True from startRestore until the next purchases delivery. handlePurchases reads it and
     * resets it, so only one delivery is treated as a restore.
     */
    private var restoring = false
    /**
     * Keyed by product id and refilled in full on each product-details delivery.
     */
    private var skuDetailsMap: MutableMap<String, ProductDetails> = mutableMapOf()
    /**
     * Goes false only in showNoBillingFallback. From then on, card clicks and the restore button
     * do nothing.
     */
    private var billingAvailable: Boolean = true
    /**
     * True means the info text is hidden and the next tap will expand it. collapseDetails sets it
     * to true and expandDetails sets it to false.
     */
    private var detailsExpanded = true
    /**
     * Hides the info text with a ChangeBounds animation on its container and turns the arrow back
     * to 0°. It also sets the flag so the next toggle expands.
     */
    private fun collapseDetails() {
        binding?.let { b ->
            detailsExpanded = true
            b.infoArrowImg.rotation = 0f
            TransitionManager.beginDelayedTransition(b.infoWindowContainer, ChangeBounds())
            b.infoTxt.visibility = View.GONE
        }
    }

    /**
     * Despite its name, this wires the info arrow button to toggleDetails, not the header back
     * action.
     */
    private fun setupBackListener() {
        binding?.infoArrowBtn?.setOnClickListener { toggleDetails(it) }
    }

    /**
     * Chooses expand or collapse from detailsExpanded alone; the view argument is not read.
     */
    private fun toggleDetails(view: View) {
        if (detailsExpanded) expandDetails()
        else collapseDetails()
    }

    // -------------------------------------------------------------------------
    // Functions
    // -------------------------------------------------------------------------

    /**
     * Obtains the BillingClientLifecycle and adds it to the lifecycle registry
     */
    private fun initBilling() {
        // Both plans sit under this one product id as base plans "1m" and "12m" (see
        // updatePrices).
        val skuList = ArrayList<String>()
        skuList.add("com.dorsara.premium")
        // sub sku
        // 1m
        // 12m
        billingLifecycle = (application as MainApp).createBillingLifecycle(skuList)
        // Callbacks go through launchOnMain before touching views, because they hide the spinner
        // and may open dialogs.
        billingLifecycle!!.errorCallback = object : BillingClientLifecycle.ErrorCallback {
            override fun onError(responseCode: Int, debugMessage: String?) {
                launchOnMain {
                    showLoading(false)
                    // 1-3 fall back to other payment options, 4 asks to try again
                    when (responseCode) {
                        // Any code other than 1 to 4 only hides the spinner and leaves the screen
                        // unchanged.
                        1, 2, 3 -> {
                            showNoBillingFallback()
                        }

                        4 -> {
                            showErrorAndTry()
                        }
                    }
                }
            }
        }
        // The LiveData observers are attached only after onInit fires, with this activity as
        // lifecycle owner. Until then no details or purchases reach the UI.
        billingLifecycle!!.initCallback = object : BillingClientLifecycle.InitCallback {
            override fun onInit() {
                Log.d("BillingLifecycle", "on ADD OBSERVER")
                billingLifecycle!!.skusWithSkuDetails.observe(
                    this@GlobalPremiumPurchaseActivity
                ) { stringSkuDetailsMap -> onSkuDetailsReceived(stringSkuDetailsMap) }
                billingLifecycle!!.purchases.observe(
                    this@GlobalPremiumPurchaseActivity
                ) { purchases -> onPurchasesReceived(purchases) }
            }
        }
        // Registers the billing object for this activity's lifecycle events. The spinner stays up
        // until product details or an error callback hides it.
        lifecycle.addObserver(billingLifecycle!!)
        showLoading(true)
    }


    // -------------------------------------------------------------------------
    // UI Functions
    // -------------------------------------------------------------------------

    private fun onSkuDetailsReceived(stringSkuDetailsMap: Map<String, ProductDetails>) {
        Log.d("BillingLifecycle", "skusWithSkuDetails send sku")
        showLoading(false)
        skuDetailsMap.clear()
        skuDetailsMap.putAll(stringSkuDetailsMap)
        updatePrices()
    }

    /**
     * Only IOException is caught here. It shows the restore error dialog, which keeps the activity
     * open.
     */
    private fun onPurchasesReceived(purchases: List<Purchase>) {
        Log.d("BillingLifecycle", "purchases send list")
        try {
            handlePurchases(purchases)
        } catch (t: IOException) {
            t.printStackTrace()
            showRestoreError()
            showLoading(false)
        }

    }

    // -------------------------------------------------------------------------
    // Private Functions
    // -------------------------------------------------------------------------

    /**
     * Updates the price for monthlySub and Yearly Sub
     *
     */
    private fun updatePrices() {
        // Access the skuDetailsMap with correct sub id

        val monthly = skuDetailsMap["com.dorsara.premium"]?.subscriptionOfferDetails?.firstOrNull {
            // Picks the first offer of the single product whose base plan is "1m". If none exists,
            // the card keeps its layout state and gets no click listener.
            it.basePlanId == "1m"
        }
        val yearly = skuDetailsMap["com.dorsara.premium"]?.subscriptionOfferDetails?.firstOrNull {
            it.basePlanId == "12m"
        }
        monthly?.let {
            binding?.monthCard?.setCardType(0)
            // The last pricing phase is shown. For example, phases [free 7 days, 9.99 per month]
            // display 9.99, the recurring price rather than the trial.
            binding?.monthCard?.setCardPrice(it.pricingPhases.pricingPhaseList.last().formattedPrice)
            // The offer token is kept on the card so that the click handler can pass it to
            // launchBillingFlow unchanged.
            binding?.monthCard?.token = it.offerToken
            binding?.monthCard?.setOnClickListener { view -> onMonthlyClick(view) }
        }
        yearly?.let {
            binding?.yearCard?.setCardType(1)
            binding?.yearCard?.setCardPrice(it.pricingPhases.pricingPhaseList.last().formattedPrice)
            binding?.yearCard?.token = it.offerToken
            binding?.yearCard?.setOnClickListener { view -> onYearlyClick(view) }
        }
    }

    /**
     * Does nothing if the product details are gone or the card has no token. Otherwise it starts
     * checkout for the monthly offer.
     */
    private fun onMonthlyClick(view: View) {
        binding?.monthCard?.let { card ->
            skuDetailsMap["com.dorsara.premium"]?.let {
                card.token?.let { t -> launchBillingFlow(it, t) }
            }
        }
    }

    /**
     * Same as onMonthlyClick, using the yearly card's token.
     */
    private fun onYearlyClick(view: View) {
        binding?.yearCard?.let { card ->
            skuDetailsMap["com.dorsara.premium"]?.let {
                card.token?.let { t -> launchBillingFlow(it, t) }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding?.progress?.let { setVisibleOrGone(it, isLoading) }
    }

    /**
     * Header back action; it closes this activity through ActivityNavigator.
     */
    private fun onSupportClick(view: View) {
        val nav = ActivityNavigator
        nav.finishActivities(this::class.java)
    }

    private fun onRestoreClick(view: View) {
        startRestore()
    }

    /**
     * Not cancelable, so OK is the only way out, and OK closes the activity. The button colour is
     * set after show() because getButton returns null before the dialog is shown.
     */
    private fun showErrorDialog(body: String) {
        val alertDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                this,
                R.style.AlertDialogCustom
            )
        )
        alertDialog.setTitle(R.string.title_error)
        alertDialog.setMessage(body)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            R.string.btn_ok
        ) { di, i -> onErrorDialogDismiss(di, i) }

        callbackErrorDialog = alertDialog.create()
        callbackErrorDialog?.let {
            // Skips showing when the activity is already finishing.
            if (isFinishing) return
            it.show()
            it.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorThemePrimary_white))
        }
    }

    /**
     * Dismisses the server error dialog and closes this activity.
     */
    private fun onErrorDialogDismiss(di: DialogInterface, i: Int) {
        callbackErrorDialog!!.dismiss()
        val nav = ActivityNavigator
        nav.finishActivities(GlobalPremiumPurchaseActivity::class.java)
    }

    /**
     * After the next layout pass, sizes infoStep to the text's measured height plus 85 dp. For
     * example, a 200 px text gives 200 plus the pixel value of 85 dp.
     */
    private fun setInfoText(info: String) {
        val infoTxt = binding?.infoTxt
        infoTxt?.text = info

        infoTxt?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so that the resize runs once per setInfoText call and not on every
                // later layout.
                binding?.infoTxt?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // 获取目标 TextView 的高度
                val targetHeight = binding?.infoTxt?.measuredHeight ?: 0

                // 找到 id 为 infoStep 的 View
                val infoStep = binding?.infoStep
                infoStep?.let {
                    // 设置新的高度
                    val layoutParams = it.layoutParams
                    layoutParams?.let {
                        it.height = targetHeight + ViewUtils.dpToPx(85)
                        // 重新设置布局参数
                        binding?.infoStep?.layoutParams = it
                    }
                }
            }
        })
    }

    /**
     * Mirror of collapseDetails: it shows the text, turns the arrow 180° and sets the flag to
     * false.
     */
    private fun expandDetails() {
        binding?.let { b ->
            detailsExpanded = false
            b.infoArrowImg.rotation = 180f
            TransitionManager.beginDelayedTransition(b.infoWindowContainer, ChangeBounds())
            b.infoTxt.visibility = View.VISIBLE
        }
    }

    /**
     * Called for error codes 1 to 3. It blocks further purchase and restore attempts and shows the
     * other-payment info.
     */
    private fun showNoBillingFallback() {
        billingAvailable = false
        showLoading(false)
        showNoGooglePlayUi()
    }

    // -------------------------------------------------------------------------
    // Billing Functions
    // -------------------------------------------------------------------------

    /**
     * Sends the receipt of the given purchases to the server,
     * either as a restore or as a new purchase.
     */
    private fun handlePurchases(purchase: List<Purchase>) {
        // Takes a copy of the flag before clearing it, so a later delivery, such as a normal
        // purchase update, takes the purchase branch.
        val isRestore = restoring
        restoring = false
        showLoading(true)
        val receipt = buildPurchaseReceipt(purchase, isRestore)

        // When offline, the network dialog is shown and nothing is sent. OK on that dialog closes
        // the activity.
        if (!checkNetworkConnected()) {
            showNetworkError()
            return
        }

        if (isRestore) {
            // restore active.
            coroutineScope.launch(Dispatchers.IO) {
                // The server returns an auth key. The key is accepted only if the derived hash is
                // current for the session user; it is then stored with authVersion 1 and the pull
                // time recorded.
                GoogleRestoreTask(receipt).excute({ authKey ->
                    launchOnMain {
                        showLoading(false)
                        val hash = UserAuth.getAuthInfo(this@GlobalPremiumPurchaseActivity, authKey)
                        val prefs = GlobalPrefs.getInstance()
                        if (AuthManager.isAuthCurrent(
                                this@GlobalPremiumPurchaseActivity,
                                prefs.sessionUserId,
                                hash
                            )
                        ) {
                            // 认证同步成功
                            prefs.setAuthInfo(authKey)
                            prefs.authVersion = 1
                            prefs.userPullAuthMillis = TimeProvider.getCurrentTimeMillis()
                            openSuccessScreen()
                        } else {
                            showErrorAndTry()
                        }
                    }
                }, { errCode ->
                    // err occurred.
                    launchOnMain {
                        showLoading(false)

                        // Code "102" shows the different-account message and "101" the
                        // nothing-to-restore message. Any other code gets the retry dialog, which
                        // closes the activity.
                        if (errCode == "102") {
                            showErrorDialog(getString(R.string.premium_diff_account_android))
                        } else if (errCode == "101") {
                            showErrorDialog(getString(R.string.premium_no_restore))
                        } else {
                            showErrorAndTry()
                        }
                    }
                },{
                    // err occurred.
                    launchOnMain {
                        showLoading(false)

                        // This third callback gets the generic retry dialog.
                        showErrorAndTry()
                    }
                })
            }

        } else {
            // purchase action
            coroutineScope.launch(Dispatchers.IO) {
                // On server success, a data upload for the current course with the "badges" option
                // runs first. Its success and failure both continue to verifyPurchaseAuth, so a
                // failed upload does not block activation.
                GooglePurchaseTask(receipt, null).excute({ authKey ->
                    ApiRequest(
                        coroutineScope,
                        this@GlobalPremiumPurchaseActivity,
                        CourseManager.getCurrentCourseId(),
                        FullScopeOption(),
                        listOf("badges")
                    ).uploadInternal(
                        TaskBlock(
                            onSuccess = { _, _ -> verifyPurchaseAuth(authKey) },
                            onFailed = { _, _ -> verifyPurchaseAuth(authKey) }
                        )
                    )
                }, { errCode ->
                    // err occurred.
                    launchOnMain {
                        showLoading(false)
                        // Purchase failures use the restore error dialog, which leaves the
                        // activity open.
                        showRestoreError()
                    }
                },{
                    // network err occurred.
                    launchOnMain {
                        showLoading(false)

                        showRestoreError()
                    }
                })
            }
        }
    }

    /**
     * Same auth check as the restore branch. Here a mismatch shows the restore error dialog
     * instead of the retry dialog that closes the activity.
     */
    private fun verifyPurchaseAuth(authKey: String) {
        launchOnMain {
            showLoading(false)
            val hash = UserAuth.getAuthInfo(this@GlobalPremiumPurchaseActivity, authKey)
            val prefs = GlobalPrefs.getInstance()
            if (AuthManager.isAuthCurrent(
                    this@GlobalPremiumPurchaseActivity,
                    prefs.sessionUserId,
                    hash
                )
            ) {
                // 认证同步成功
                prefs.setAuthInfo(authKey)
                prefs.authVersion = 1
                prefs.userPullAuthMillis = TimeProvider.getCurrentTimeMillis()
                openSuccessScreen()
            } else {
                showRestoreError()
            }
        }
    }

    /**
     * Launches the billing flow for the given product and offer token.
     */
    private fun launchBillingFlow(target: ProductDetails, type: String) {
        if (!billingAvailable) return
        // restore should not be true when we try to purchase
        restoring = false

        val productDetailsParamsList = mutableListOf<BillingFlowParams.ProductDetailsParams>()

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(target)
            .setOfferToken(type)
            .build()
        productDetailsParamsList.add(productDetailsParams)

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        billingLifecycle?.launchBillingFlow2(this, billingFlowParams)
    }

    /**
     * Checks the active subscription to restore and updates the UI.
     */
    private fun startRestore() {
        if (!billingAvailable) return
        showLoading(true)
        restoring = true
        billingLifecycle!!.queryPurchases()
    }

    /**
     * 构建购买凭证
     */
    private fun buildPurchaseReceipt(purchases: List<Purchase>, isRestore: Boolean): String {
        if (!isRestore) {
            return purchases.first().originalJson
        } else {
            val array = JSONArray()
            purchases.forEach {
                try {
                    array.put(JSONObject(it.originalJson))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return array.toString()
        }
    }

    /**
     * Also reached from onCreate before billing exists. The dialog is not cancelable, and OK
     * closes the activity.
     */
    private fun showNetworkError() {
        showLoading(false)
        if (networkErrorDialog == null) {
            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    this,
                    R.style.AlertDialogCustom
                )
            )
            alertDialog.setTitle(R.string.title_error)
            alertDialog.setMessage(R.string.error_network)
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(
                R.string.btn_ok
            ) { di, i -> onNetworkErrorDismiss(di, i) }
            networkErrorDialog = alertDialog.create()
        }

        networkErrorDialog?.let {
            if (isFinishing) return
            it.show()
            it.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorThemePrimary_white))
        }

    }

    private fun onNetworkErrorDismiss(di: DialogInterface, i: Int) {
        networkErrorDialog!!.dismiss()
        val nav = ActivityNavigator
        nav.finishActivities(GlobalPremiumPurchaseActivity::class.java)
    }

    /**
     * This dialog can be cancelled. Its OK button scrolls the page down and keeps the activity
     * open.
     */
    private fun showRestoreError() {
        if (restoreErrorDialog == null) {
            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    this,
                    R.style.AlertDialogCustom
                )
            )
            alertDialog.setTitle(R.string.title_error)
            alertDialog.setMessage(R.string.premium_error_restore)
            alertDialog.setPositiveButton(
                R.string.btn_ok
            ) { di, i -> onRestoreErrorConfirm(di, i) }
            restoreErrorDialog = alertDialog.create()
        }

        restoreErrorDialog?.let {
            if (isFinishing) return
            it.show()
            it.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorThemePrimary_white))
        }
    }

    /**
     * Scrolls the scroll view to its bottom, then dismisses the dialog.
     */
    private fun onRestoreErrorConfirm(di: DialogInterface, i: Int) {
        binding?.scrollView?.fullScroll(NestedScrollView.FOCUS_DOWN)
        restoreErrorDialog!!.dismiss()
    }

    /**
     * Built once and reused. OK closes the activity.
     */
    private fun showErrorAndTry() {
        if (errorAndTryDialog == null) {
            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    this,
                    R.style.AlertDialogCustom
                )
            )
            alertDialog.setTitle(R.string.title_error)
            alertDialog.setMessage(getString(R.string.err_and_try))
            alertDialog.setPositiveButton(
                R.string.btn_ok
            ) { di, i -> onErrorAndTryDismiss(di, i) }
            errorAndTryDialog = alertDialog.create()
        }

        errorAndTryDialog?.let {
            if (isFinishing) return
            it.show()
            it.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorThemePrimary_white))
        }
    }

    private fun onErrorAndTryDismiss(di: DialogInterface, i: Int) {
        errorAndTryDialog!!.dismiss()
        val nav = ActivityNavigator
        nav.finishActivities(GlobalPremiumPurchaseActivity::class.java)
    }

    /**
     * Makes the info step and container visible and fills the text with two strings joined by a
     * newline. It then expands the text, and setInfoText resizes the step to fit.
     */
    private fun showNoGooglePlayUi() {
        binding?.infoStep?.visibility = View.VISIBLE
        binding?.infoWindowContainer?.visibility = View.VISIBLE
        setInfoText("${this@GlobalPremiumPurchaseActivity.resources.getString(R.string.no_google_play)}\n${
            this@GlobalPremiumPurchaseActivity.resources.getString(
                R.string.other_payment
            )
        }")
        expandDetails()
    }

    /**
     * Closes this activity before starting PurchaseSuccActivity through ActivityNavigator.
     */
    private fun openSuccessScreen() {
        val nav = ActivityNavigator
        nav.finishActivities(GlobalPremiumPurchaseActivity::class.java)
        nav.startActivityWithParams(PurchaseSuccActivity::class.java)
    }

    // -------------------------------------------------------------------------
    // Life Cycle Functions
    // -------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any setup below, since every helper reads views through
        // it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_global_premium_purchase
        )
        binding?.let {
            it.restoreBtnText.setBackgroundColor(
                ViewUtils.withAlpha(
                    resolveColorAttr(
                        this,
                        R.attr.colorThemePrimaryHolo
                    ), 0.4f
                )
            )
            // The link texts are padded with spaces, and each span covers the whole padded string,
            // spaces included.
            val terms = SpannableStringBuilder()
            val privacy = SpannableStringBuilder()
            val strPrivacy =
                " ${getString(R.string.privacy_policy)} "
            val strTerms =
                " ${getString(R.string.terms_service)} "
            terms.append(strTerms)
            privacy.append(strPrivacy)

            terms.setSpan(
                ClickableLinkSpan(
                    this,
                    cb = { LegalLinks.openTerms() }),
                0,
                strTerms.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacy.setSpan(
                ClickableLinkSpan(
                    this,
                    cb = { LegalLinks.openPrivacyPolicy() }),
                0,
                strPrivacy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            it.terms.text = terms
            it.privacy.text = privacy
            // LinkMovementMethod is needed for a ClickableSpan to receive taps.
            it.terms.movementMethod = LinkMovementMethod.getInstance()
            it.terms.setHintTextColor(Color.TRANSPARENT)
            it.privacy.movementMethod = LinkMovementMethod.getInstance()
            it.privacy.setHintTextColor(Color.TRANSPARENT)

            it.header.setOnBackClickListener { view ->
                onSupportClick(view)
            }

            // The kanji layout is shown only when BelvoLiaManager reports a Japanese course.
            val kanjiLayoutTaskFinishVisible = BelvoLiaManager.isJapaneseCourse()
            setVisibleOrGone(it.kanjiLayout, kanjiLayoutTaskFinishVisible)
        }
        // When offline, nothing below runs: billing is never created and neither the info arrow
        // nor the restore button gets a listener.
        if (!NetworkChecker.isNetworkConnected(this)) {
            showNetworkError()
            return
        }

        setupBackListener()
        initBilling()


        // Attached only after initBilling, so startRestore's !! always finds a billing object.
        binding?.restoreBtn?.setOnClickListener { onRestoreClick(it) }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Drops the error callback so that late billing errors cannot open dialogs on a destroyed
        // activity. Showing dialogs are dismissed so their windows are not left attached.
        billingLifecycle?.errorCallback = null
        networkErrorDialog?.dismiss()
        errorAndTryDialog?.dismiss()
        restoreErrorDialog?.dismiss()
        callbackErrorDialog?.dismiss()
    }

    /**
     * Link span that runs cb on tap and draws its text underlined in the theme's colorTextThird
     * colour.
     */
    class ClickableLinkSpan(
        context: Context,
        private val cb: () -> Unit,
    ) : ClickableSpan() {
        private var context: Context? = context

        override fun onClick(widget: View) {
            cb.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            context?.let {
                ds.color = resolveColorAttr(it, R.attr.colorTextThird)
            }
            ds.isUnderlineText = true
        }
    }

}
