/*
 * Shows a discounted premium subscription offer, runs a Google Play purchase or restore, and
 * confirms the result with the server before opening the success screen. onCreate reads a
 * Membership payload from the intent, builds the legal links and cards, and starts billing only
 * when a payload exists and the network is up. Once the billing lifecycle reports init,
 * DiscountPurchaseObservers subscribe to product details, which fill skuDetailsMap and bind the
 * cards, and to purchase lists, which go to onPurchasesReceived. The isRestore flag, set by the
 * last restore or card click, decides whether a purchase list is sent to the restore task or the
 * purchase task. On success the pulled auth info is saved in GlobalPrefs; failures end in one of
 * four dialogs, three of which finish the activity when OK is pressed.
 */
package com.dorsara.cn.ui.purchase

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.GooglePurchaseTask
import com.dorsara.cn.network.tasks.GoogleRestoreTask
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.util.BillingClientLifecycle
import app.download2.ApiRequest
import app.data.FullScopeOption
import app.data.TextStyle
import app.databinding.DiscountPremiumPurchaseBinding
import entity4.UserStuff
import app.util2.dpToPx
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import app.util2.toHighlightedSpanned
import app.util2.withAlpha
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.DateHelper
import app.util.TimeProvider
import app.util.Membership
import app.util.NavigationLiveData
import app.util.NetworkChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.belvolia.manager.BelvoLiaManager
import app.image2.LegalLinks
import app.model2.UserAuth
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.config.GlobalPrefs
import app.kp.UserDataRepository
import java.io.IOException

class DiscountPremiumPurchaseActivity : MainActivity() {
    /**
     * Read from the "intent_payload" extra; when null, onCreate finishes the screen before billing
     * starts. Its saleId goes with a purchase while uploadSaleId is true.
     */
    private var payload: Membership? = null
    /**
     * -1 means no jump. onResume posts the value once and then resets it, so later resumes do not
     * repeat the jump.
     */
    private var jumpToPosition = -1
    private var binding: DiscountPremiumPurchaseBinding? = null
    /**
     * True while the info text is hidden. Only expandDetails and collapseDetails change it, and
     * onToggleClick reads it to pick one of them.
     */
    private var isCollapsed = true
    private var billingLifecycle: BillingClientLifecycle? = null
    private var networkErrorDialog: AlertDialog? = null
    private var errorAndTryDialog: AlertDialog? = null
    private var restoreErrorDialog: AlertDialog? = null
    private var purchaseErrorDialog: AlertDialog? = null

    /**
     * restorePurchases sets this to true and launchBillingFlow sets it to false.
     * onPurchasesReceived reads it and clears it, so each purchase list counts as a restore at
     * most once.
     */
    private var isRestore: Boolean = false
    /**
     * Maps product id to ProductDetails. sendSkuDetails replaces the whole map on each update, and
     * the card click handlers return without action while a needed product is missing.
     */
    private val skuDetailsMap = mutableMapOf<String, ProductDetails>()
    /**
     * disablePurchases clears this flag, and nothing sets it back. After that, restorePurchases
     * and launchBillingFlow return at once.
     */
    private var purchaseEnabled = true
    /**
     * Starts true, and the two year-card clicks set it to true again. While it is true, the
     * payload's saleId is sent with the purchase task.
     */
    var uploadSaleId = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later view access goes through the nullable binding, so view code after a failed
        // setup becomes a no-op instead of a crash.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_discount_premium_purchase
        )
        // If the extra is missing, the cast gives null, which the payload check below handles.
        payload = intent.getSerializableExtra("intent_payload") as Membership?
        jumpToPosition = intent.getIntExtra("INTENT_INT_EXTRA", -1)

        binding?.let {
            it.restoreBtnText.setBackgroundColor(
                withAlpha(
                    resolveColorAttr(
                        R.attr.colorThemePrimaryHolo
                    ), 0.4f
                )
            )
            // Each link gets its own builder holding one space-padded title, and a span covering
            // the whole range from 0 to its length, so the spaces are clickable too.
            // privacyLinkTitle holds the terms-of-service string and goes to the terms view with
            // the terms span; policyLinkTitle holds the privacy-policy string.
            val platformBuilder = SpannableStringBuilder()
            val policyBuilder = SpannableStringBuilder()
            val policyLinkTitle = " ${this.getString(R.string.privacy_policy)} "
            val privacyLinkTitle = " ${this.getString(R.string.terms_service)} "
            // 创建ClickableSpan
            val termsServiceSpan = LinkClickSpan(this) {
                LegalLinks.openTerms()

            }
            val privacyPolicySpan = LinkClickSpan(this) {
                LegalLinks.openPrivacyPolicy()

            }

            platformBuilder.append(privacyLinkTitle)
            policyBuilder.append(policyLinkTitle)
            platformBuilder.setSpan(
                termsServiceSpan,
                0,
                privacyLinkTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            policyBuilder.setSpan(
                privacyPolicySpan,
                0,
                policyLinkTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.terms.text = platformBuilder
            it.privacyLink.text = policyBuilder
            // Without LinkMovementMethod, taps never reach the ClickableSpan, so the links would
            // not open.
            it.terms.movementMethod = LinkMovementMethod.getInstance()
            it.terms.setHintTextColor(Color.TRANSPARENT)
            it.privacyLink.movementMethod = LinkMovementMethod.getInstance()
            it.privacyLink.setHintTextColor(Color.TRANSPARENT)

            it.header.setOnBackClickListener { onBackClick() }
            // When AuthManager.isAlwaysEnabled() is true and the VIP is not valid, only the single
            // year card is shown. Otherwise the month and year cards are shown. bindProductCards
            // fills all three cards either way.
            if (AuthManager.isAlwaysEnabled() && !AuthManager.isVipValid()) {
                it.monthCard.hide()
                it.yearCard.hide()
                it.onlyYearCard.show()
            } else {
                it.monthCard.show()
                it.yearCard.show()
                it.onlyYearCard.hide()
            }
        }

        // This check comes after the view setup, so the layout exists while the screen finishes.
        // Returning here means no billing lifecycle is created.
        if (payload == null) {
            ActivityNavigator.finishActivities(DiscountPremiumPurchaseActivity::class.java)
            showToastRes(R.string.err_and_try)
            return
        }
        // When offline at start, the dialog's OK finishes the activity, and billing is never
        // initialized.
        if (!NetworkChecker.isConnected(this)) {
            showNetworkErrorDialog()
            return
        }

        // The toggle listener is bound before billing starts, because a billing error can call
        // showNoGooglePlay, which expands the details.
        bindToggleListener()
        initBilling()
        handleIntentPayload()
        binding?.restoreBtn?.setOnClickListener { onRestoreClick() }
        binding?.kanjiLayout?.apply {
            setVisibleOrGone(BelvoLiaManager.isJapaneseCourse())
        }
    }

    private fun onToggleClick() {
        if (isCollapsed) {
            expandDetails()
        } else {
            collapseDetails()
        }
    }

    /**
     * TransitionManager.beginDelayedTransition must run before the visibility change below, so
     * that ChangeBounds animates the container shrinking; the arrow is reset to 0 degrees.
     */
    private fun collapseDetails() {
        binding?.let { b ->
            isCollapsed = true
            b.infoWindowContainer.apply {
                b.infoArrowImg.rotation = 0f
                val changeBounds: Transition = ChangeBounds()
                TransitionManager.beginDelayedTransition(this, changeBounds)

            }
            b.infoTxt.visibility = View.GONE

        }
    }

    private fun bindToggleListener() {
        binding?.let { b ->
            b.infoArrowBtn.setOnClickListener {
                onToggleClick()
            }
        }
    }


    /**
     * These two ids are the keys that bindProductCards and the click handlers later look up in
     * skuDetailsMap: the base product and the discounted one.
     */
    private fun initBilling() {
        val skuList = mutableListOf(
            "com.dorsara.premium",
            "com.dorsara.premium.30off"
        )

        // The application object must be a MainApp, or this cast throws.
        billingLifecycle = (application as MainApp).createBillingLifecycle(skuList)
        billingLifecycle!!.apply {
            // Every error hides the loading indicator. Codes 1, 2 and 3 disable purchases and show
            // the no-Google-Play info, and code 4 shows the retry dialog. Any other code only
            // hides the indicator.
            errorCallback = object : BillingClientLifecycle.ErrorCallback {
                override fun onError(responseCode: Int, debugMessage: String?) {
                    launchOnMain {
                        setLoading(false)
                        if (listOf(1, 2, 3).contains(responseCode)) {
                            disablePurchases()
                        } else if (responseCode == 4) {
                            showErrorAndTryDialog()
                        }
                    }
                }
            }
            // The init callback is assigned before the lifecycle observer is added below, so it is
            // in place when init is reported.
            initCallback = DiscountPurchaseObservers(this@DiscountPremiumPurchaseActivity)
        }
        // The loading indicator stays on until product details arrive or an error callback turns
        // it off.
        lifecycle.addObserver(billingLifecycle!!)
        setLoading(true)
    }

    /**
     * Disables restore and purchase for the rest of this screen's life and explains why in the
     * expanded info section.
     */
    private fun disablePurchases() {
        purchaseEnabled = false
        setLoading(false)
        showNoGooglePlay()
    }

    /**
     * The LiveData observers use the activity as LifecycleOwner, so LiveData removes them when the
     * activity is destroyed. The callback holds the activity reference directly.
     */
    class DiscountPurchaseObservers(private val activity: DiscountPremiumPurchaseActivity) :
        BillingClientLifecycle.InitCallback {
        override fun onInit() {
            Log.d("BillingLifecycle", "on ADD OBSERVER")
            activity.billingLifecycle!!.skusWithSkuDetails.observe(
                activity,
                Observer { stringSkuDetailsMap -> sendSkuDetails(activity, stringSkuDetailsMap) }
            )
            activity.billingLifecycle!!.purchases.observe(
                activity,
                Observer { purchases -> sendPurchases(activity, purchases) }
            )
        }

        companion object {
            /**
             * The map is cleared and then refilled, so products missing from the new map do not
             * stay behind. The cards are then rebound from the fresh map.
             */
            fun sendSkuDetails(
                activity: DiscountPremiumPurchaseActivity,
                stringSkuDetailsMap: Map<String, ProductDetails>
            ) {
                Log.d("BillingLifecycle", "skusWithSkuDetails send sku")
                activity.setLoading(false)
                activity.skuDetailsMap.clear()
                activity.skuDetailsMap.putAll(stringSkuDetailsMap)
                activity.bindProductCards()
            }

            /**
             * Only an IOException from onPurchasesReceived is caught here: it shows the restore
             * error dialog and hides the loading indicator. Any other exception propagates to the
             * observer.
             */
            fun sendPurchases(
                activity: DiscountPremiumPurchaseActivity,
                purchases: List<Purchase>
            ) {
                Log.d("BillingLifecycle", "purchases send list")
                try {
                    activity.onPurchasesReceived(purchases)
                } catch (e: IOException) {
                    e.printStackTrace()
                    activity.showRestoreErrorDialog()
                    activity.setLoading(false)
                }
            }
        }

    }

    /**
     * Offers are chosen by basePlanId: "1m" and "12m" from the base product, and "12m" from the
     * discounted product. Each price shown is the last pricing phase, which in Play Billing is the
     * recurring price after any introductory phases.
     */
    private fun bindProductCards() {
        val monthProductDetails = skuDetailsMap["com.dorsara.premium"]?.subscriptionOfferDetails?.firstOrNull {
            it.basePlanId == "1m"
        }
        val yearProductDetails = skuDetailsMap["com.dorsara.premium"]?.subscriptionOfferDetails?.firstOrNull {
            it.basePlanId == "12m"
        }
        val discountYearProductDetails = skuDetailsMap["com.dorsara.premium.30off"]?.subscriptionOfferDetails?.firstOrNull {
            it.basePlanId == "12m"
        }
        // The year cards are bound only when both yearly offers exist. The first price is the
        // regular yearly price and the second is the discounted one. The stored token belongs to
        // the discounted offer, which is why the click handlers look up the discounted product.
        if(yearProductDetails!=null && discountYearProductDetails!=null){
            binding?.yearCard?.bindPrices(
                yearProductDetails.pricingPhases.pricingPhaseList.last().formattedPrice,
                discountYearProductDetails.pricingPhases.pricingPhaseList.last().formattedPrice)
            binding?.yearCard?.token = discountYearProductDetails.offerToken
            binding?.yearCard?.setOnClickListener { onYearlyCardClick() }

            binding?.onlyYearCard?.bindPrices(
                yearProductDetails.pricingPhases.pricingPhaseList.last().formattedPrice,
                discountYearProductDetails.pricingPhases.pricingPhaseList.last().formattedPrice)
            binding?.onlyYearCard?.token = discountYearProductDetails.offerToken
            binding?.onlyYearCard?.setOnClickListener { onOnlyYearCardClick() }
        }


        // If there is no "1m" offer, the month card keeps no token, and onMonthCardClick returns
        // without action.
        if (monthProductDetails!= null){
            binding?.monthCard?.setCardType(0)
            binding?.monthCard?.setCardPrice(
                monthProductDetails.pricingPhases.pricingPhaseList.last().formattedPrice
            )
            binding?.monthCard?.token = monthProductDetails.offerToken
            binding?.monthCard?.setOnClickListener { onMonthCardClick() }
        }
    }

    /**
     * Every handled subtype updates the expiry countdown, and the other branches return early so
     * only one runs. A DiscountMembership also stores a user flag whose key is the prefix plus
     * saleId, for example "extension_sell_click_flag_abc" for saleId "abc". A PremiumMembership
     * also shows its sale info. Any other subtype changes nothing.
     */
    private fun handleIntentPayload() {
        val payload = this.payload
        if (payload != null) {
            if (payload is Membership.BasicMembership) {
                updateExpiry((payload as Membership.BasicMembership).expire)
                return
            }
            if (payload is Membership.DiscountMembership) {
                val dms = payload as Membership.DiscountMembership
                UserDataRepository()
                    .setStuff(
                        UserStuff(
                            "extension_sell_click_flag_" + dms.saleId,
                            "true"
                        )
                    )
                updateExpiry((payload as Membership.DiscountMembership).expire)
                return
            }
            if (payload is Membership.PremiumMembership) {
                updateExpiry((payload as Membership.PremiumMembership).expire)
                showSaleInfo(payload as Membership.PremiumMembership)
                return
            }
        }
    }


    private fun setLoading(isLoading: Boolean) {
        binding?.progress?.setVisibleOrGone(isLoading)
    }


    /**
     * A saleId that matches no branch leaves these views as the layout defines them. The
     * "p1n_202212" branch shows ginfo3 but no expiry line. Each other branch shows subExpire
     * filled by showDaysLeft.
     */
    private fun showSaleInfo(dis: Membership.PremiumMembership) {
        binding?.let { b ->
            when (dis.saleId) {
                "p12_202212" -> {
                    b.titleInfoLayout.show()
                    b.subExpire.show()
                    b.subInfo.show()
                    b.ginfo2.show()
                    showDaysLeft(this, b, dis.premiumAuthExpire)
                    b.subInfo.setText(R.string.premium_resub)
                }
                "p1n_202212" -> {
                    b.titleInfoLayout.show()
                    b.subInfo.show()
                    b.ginfo2.show()
                    b.ginfo3.show()
                    b.subInfo.setText(R.string.premium_1m_to_1y)
                }
                "p1_202212" -> {
                    b.titleInfoLayout.show()
                    b.subExpire.show()
                    b.subInfo.show()
                    b.ginfo2.show()
                    showDaysLeft(this, b, dis.premiumAuthExpire)
                    b.subInfo.setText(R.string.premium_1m_to_1y)
                }
                "p12d_202212" -> {
                    b.titleInfoLayout.show()
                    b.subExpire.show()
                    b.subInfo.show()
                    b.ginfo2.show()
                    showDaysLeft(this, b, dis.premiumAuthExpire)
                    b.subInfo.setText(R.string.premium_keepsub)
                }
            }
        }
    }

    /**
     * This mirrors collapseDetails: the transition starts before the text becomes visible, so the
     * container grows with animation and the arrow turns 180 degrees.
     */
    private fun expandDetails() {
        binding?.let { b ->
            isCollapsed = false
            b.infoWindowContainer.apply {
                b.infoArrowImg.rotation = 180f
                val changeBounds: Transition = ChangeBounds()
                TransitionManager.beginDelayedTransition(this, changeBounds)

            }

            b.infoTxt.visibility = View.VISIBLE
        }
    }

    /**
     * The info step and container are made visible before the text is set, so the layout listener
     * in setInfoText can measure the text. The two messages are joined with a newline, and the
     * details are then expanded.
     */
    private fun showNoGooglePlay() {
        binding?.let { b ->
            b.infoStep.setVisibility(View.VISIBLE)
            b.infoWindowContainer.setVisibility(View.VISIBLE)
        }
        val restoreInfo = resources.getString(R.string.no_google_play)
        val responseInfo = resources.getString(R.string.other_payment)
        val stepsText = "$restoreInfo\n$responseInfo"
        setInfoText(stepsText)
        expandDetails()
    }

    /**
     * The text height is only known after layout. The one-shot global layout listener removes
     * itself first so it runs once, then sets the step height to the text height plus 85dp. For
     * example, a 120px text at density 2 gives 120 + 170 = 290px. If the binding is gone, the
     * height falls back to 0, giving 85dp.
     */
    private fun setInfoText(info: String) {
        binding?.let { b ->
            b.infoTxt?.let {
                it.text = info
                it.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Once laid out, make the step view tall enough for the info text
                        binding?.infoTxt?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val infoTxtHeight = binding?.infoTxt?.measuredHeight ?: 0
                        binding?.infoStep?.let { step ->
                            val layoutParams = step.layoutParams
                            if (layoutParams != null) {
                                layoutParams.height =
                                    infoTxtHeight + dpToPx(85)
                                binding?.infoStep?.layoutParams = layoutParams
                            }
                        }

                    }
                })
            }
        }
    }

    /**
     * Clearing errorCallback stops billing errors from touching this screen after it is destroyed.
     * Dismissing the dialogs avoids windows left attached to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingLifecycle?.errorCallback = null
        networkErrorDialog?.dismiss()
        errorAndTryDialog?.dismiss()
        restoreErrorDialog?.dismiss()
        purchaseErrorDialog?.dismiss()
    }

    /**
     * Returns without action if details for the discounted product have not arrived or the card
     * has no token. Otherwise it buys the discounted yearly offer and sends the saleId.
     */
    private fun onYearlyCardClick() {
        val yearPW = skuDetailsMap["com.dorsara.premium.30off"] ?: return
        val token = binding?.yearCard?.token ?: return
        uploadSaleId = true
        launchBillingFlow(yearPW, token)
    }

    private fun onOnlyYearCardClick() {
        val onlyYearPW = skuDetailsMap["com.dorsara.premium.30off"] ?: return
        val token = binding?.onlyYearCard?.token ?: return
        uploadSaleId = true
        launchBillingFlow(onlyYearPW, token)
    }


    /**
     * Uses the base product with the month card's token and leaves uploadSaleId as it is.
     */
    private fun onMonthCardClick() {
        val monthPW = skuDetailsMap["com.dorsara.premium"] ?: return
        val token = binding?.monthCard?.token ?: return
        launchBillingFlow(monthPW, token)
    }

    private fun onRestoreClick() {
        restorePurchases()
    }

    /**
     * Sets isRestore before querying, so the next purchase list from the observer is handled as a
     * restore. When purchases are disabled, the loading indicator is not shown.
     */
    private fun restorePurchases() {
        if (!purchaseEnabled)
            return
        setLoading(true)
        isRestore = true
        billingLifecycle!!.queryPurchases()
    }

    /**
     * Exactly one ProductDetailsParams is sent, holding the card's offer token, which Play Billing
     * needs to know which subscription offer to buy. The loading indicator is not set here;
     * onPurchasesReceived turns it on when a purchase list arrives.
     */
    private fun launchBillingFlow(productDetails: ProductDetails, token: String) {
        if (!purchaseEnabled)
            return
        isRestore = false
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(token)
                        .build()
                )
            )
            .build()
        billingLifecycle?.launchBillingFlow2(this, flowParams)

    }

    private fun onBackClick() {
        ActivityNavigator.finishActivities(javaClass)
    }

    /**
     * The flag is read and cleared first, so a failure below cannot make a later purchase list
     * count as a restore. The payload is built before the network check, so an empty list throws
     * even when offline.
     */
    private fun onPurchasesReceived(purchases: List<Purchase>) {
        val restore = isRestore
        isRestore = false
        setLoading(true)
        val payload = buildPurchasePayload(purchases, restore)
        if (!checkNetworkConnected()) {
            showNetworkErrorDialog()
            return
        }
        if (restore) {
            // GoogleRestoreTask reports in three ways: success with the pulled auth, failure with
            // a code string, and a third error path. Each one moves back to the main thread before
            // touching the UI. On success the auth is saved only if AuthManager.isAuthCurrent
            // accepts it for the session user; otherwise the retry dialog is shown.
            coroutineScope.launch(Dispatchers.IO) {
                GoogleRestoreTask(payload).excute(
                    { pulledAuth ->
                        launchOnMain {
                            setLoading(false)
                            val userAuth = UserAuth.getAuthInfo(
                                this@DiscountPremiumPurchaseActivity,
                                pulledAuth
                            )
                            val prefs = GlobalPrefs.getInstance()
                            if (AuthManager.isAuthCurrent(
                                    this@DiscountPremiumPurchaseActivity,
                                    prefs.sessionUserId,
                                    userAuth
                                )
                            ) {
                                // authVersion is set to 1 and the pull time is recorded alongside
                                // the new auth info.
                                prefs.apply {
                                    setAuthInfo(pulledAuth)
                                    authVersion = 1
                                    userPullAuthMillis =
                                        TimeProvider.getCurrentTimeMillis()
                                }
                                navigateToPurchaseSuccess()
                            } else {
                                showErrorAndTryDialog()
                            }
                        }
                    }, {
                        launchOnMain {
                            setLoading(false)
                            // Code "102" shows the premium_diff_account_android message and "101"
                            // shows premium_no_restore. Both use showErrorDialog, whose OK
                            // finishes the screen. Any other code shows the retry dialog.
                            if (it == "102") {
                                showErrorDialog(getString(R.string.premium_diff_account_android))
                            } else if (it == "101") {
                                showErrorDialog(getString(R.string.premium_no_restore))
                            } else {
                                showErrorAndTryDialog()
                            }
                        }
                    }, {
                        launchOnMain {
                            setLoading(false)
                            showErrorAndTryDialog()
                        }
                    })
            }

        } else {
            // The saleId from the intent payload is passed only while uploadSaleId is true;
            // otherwise null is sent.
            coroutineScope.launch(Dispatchers.IO) {
                GooglePurchaseTask(
                    payload,
                    if (uploadSaleId) this@DiscountPremiumPurchaseActivity.payload?.saleId else null
                )
                    .excute(
                        {
                            // Runs whether or not the course refresh succeeds
                            fun onAuthPulled() {
                                // Unlike the restore path, an auth that isAuthCurrent rejects
                                // shows the restore error dialog here. That dialog's OK only
                                // scrolls, so the user stays on this screen.
                                launchOnMain {
                                    setLoading(false)
                                    val userAuth = UserAuth.getAuthInfo(
                                        this@DiscountPremiumPurchaseActivity,
                                        it
                                    )
                                    val prefs = GlobalPrefs.getInstance()
                                    if (AuthManager.isAuthCurrent(
                                            this@DiscountPremiumPurchaseActivity,
                                            prefs.sessionUserId,
                                            userAuth
                                        )
                                    ) {
                                        prefs.apply {
                                            setAuthInfo(it)
                                            authVersion = 1
                                            userPullAuthMillis =
                                                TimeProvider.getCurrentTimeMillis()
                                        }
                                        navigateToPurchaseSuccess()
                                    } else {
                                        showRestoreErrorDialog()
                                    }

                                }
                            }
                            // The refresh uses the current course id, a FullScopeOption and the
                            // "badges" list. Both TaskBlock callbacks call onAuthPulled, so the
                            // auth check and any navigation wait until this request finishes.
                            ApiRequest(
                                coroutineScope,
                                this@DiscountPremiumPurchaseActivity,
                                CourseManager.getCurrentCourseId(),
                                FullScopeOption(),
                                listOf("badges")
                            ).uploadInternal(TaskBlock({ _, _ -> onAuthPulled() }, { _, _ -> onAuthPulled() }))
                        }, {
                            // Both failure paths of the purchase task show the restore error
                            // dialog, which does not finish the screen.
                            launchOnMain {
                                setLoading(false)
                                showRestoreErrorDialog()
                            }
                        }, {
                            launchOnMain {
                                setLoading(false)
                                showRestoreErrorDialog()
                            }
                        })

            }


        }
    }

    /**
     * This screen is finished before the success screen starts, so going back from the success
     * screen does not return here.
     */
    private fun navigateToPurchaseSuccess() {
        ActivityNavigator.finishActivities(DiscountPremiumPurchaseActivity::class.java)
        ActivityNavigator.startActivityWithParams(PurchaseSuccActivity::class.java)
    }

    /**
     * A purchase sends only the first purchase's original JSON, and first() throws on an empty
     * list. A restore sends every purchase as a JSON array and skips any whose JSON fails to
     * parse. For example, two purchases give "[{...},{...}]" and an empty list gives "[]".
     */
    private fun buildPurchasePayload(purchases: List<Purchase>, restore: Boolean): String {
        return if (!restore) {
            purchases.first().originalJson
        } else {
            val jsonArray = JSONArray()
            for (o in purchases) {
                try {
                    jsonArray.put(JSONObject(o.originalJson))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            jsonArray.toString()
        }

    }


    /**
     * Days are rounded up. For example, 90000 seconds left gives 90000 / 86400 = 1 with a
     * remainder of 3600, so 2 days, and the countdown view is shown. Exactly 259200 seconds gives
     * 3 days, which shows the text instead. A past expiry such as -100 seconds gives 0 days and a
     * countdown to a deadline that has already passed.
     */
    private fun updateExpiry(value: Long) {
        val secondsLeft =
            value - TimeProvider.getCurrentTimeSeconds()
        var daysLeft = (secondsLeft / 86400).toInt()
        if (secondsLeft % 86400 > 0) {
            daysLeft += 1
        }
        if (daysLeft > 2) {
            binding?.let {
                it.countDays?.setVisibleOrGone(true)
                it.countdownView?.setVisibleOrGone(false)
                it.countDays?.text =
                    String.format(this.getString(R.string.days_remaining), daysLeft.toString())
            }
        } else {
            binding?.let {
                it.countDays?.setVisibleOrGone(false)
                it.countdownView?.setVisibleOrGone(true)
                it.countdownView?.setDeadLong(value)
                it.countdownView?.startCountdown()
            }
        }
    }

    /**
     * The dialog is built once and then reused. It cannot be cancelled, so OK, which finishes the
     * screen, is the only way out. The button color is set after show() because AlertDialog
     * creates its buttons only when shown.
     */
    private fun showNetworkErrorDialog() {
        setLoading(false)
        if (networkErrorDialog == null) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    this, R.style.AlertDialogCustom
                )
            )

            builder.setTitle(R.string.title_error)
            builder.setMessage(R.string.error_network)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.btn_ok) { dialog, id -> onNetworkErrorOk(dialog, id) }
            networkErrorDialog = builder.create()
        }
        if (!this.isFinishing) {
            networkErrorDialog?.show()
            networkErrorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(
                    ContextCompat.getColor(this, R.color.colorThemePrimary_white)
                )
        }
    }

    /**
     * Each call builds a new dialog because the message changes, and the field is pointed at the
     * newest one.
     */
    private fun showErrorDialog(body: String) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this, R.style.AlertDialogCustom
            )
        )
        builder.setTitle(R.string.title_error)
        builder.setMessage(body)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.btn_ok) { dialog, id -> onPurchaseErrorOk(dialog, id) }
        purchaseErrorDialog = builder.create()
        if (!this.isFinishing) {
            purchaseErrorDialog?.show()
            purchaseErrorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(
                    ContextCompat.getColor(this, R.color.colorThemePrimary_white)
                )
        }
    }

    /**
     * The !! relies on showErrorDialog having set this field before this button could be pressed.
     */
    fun onPurchaseErrorOk(dialog: DialogInterface, id: Int) {
        purchaseErrorDialog!!.dismiss()
        ActivityNavigator.finishActivities(DiscountPremiumPurchaseActivity::class.java)
    }

    fun onNetworkErrorOk(dialog: DialogInterface, id: Int) {
        networkErrorDialog!!.dismiss()
        ActivityNavigator.finishActivities(DiscountPremiumPurchaseActivity::class.java)
    }

    /**
     * The dialog is cached like the others, but it stays cancelable by default, and its OK keeps
     * the user on this screen.
     */
    private fun showRestoreErrorDialog() {
        if (restoreErrorDialog == null) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    this, R.style.AlertDialogCustom
                )
            )
            builder.setTitle(R.string.title_error)
            builder.setMessage(R.string.premium_error_restore)
            builder.setPositiveButton(R.string.btn_ok) { dialog, id -> onRestoreErrorOk(dialog, id) }
            restoreErrorDialog = builder.create()
        }
        if (!this.isFinishing) {
            restoreErrorDialog?.show()
            restoreErrorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(
                    ContextCompat.getColor(this, R.color.colorThemePrimary_white)
                )
        }
    }

    /**
     * Scrolls the page to its bottom before dismissing, so the user stays here and can try again.
     */
    fun onRestoreErrorOk(dialog: DialogInterface, id: Int) {
        binding?.scrollView?.apply {
            fullScroll(View.FOCUS_DOWN)
        }
        restoreErrorDialog!!.dismiss()
    }

    /**
     * Built once and cached. It is cancelable by default, so backing out leaves the screen open,
     * while OK finishes it.
     */
    private fun showErrorAndTryDialog() {
        if (errorAndTryDialog == null) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    this, R.style.AlertDialogCustom
                )
            )
            builder.setTitle(R.string.title_error)
            builder.setMessage(this.getString(R.string.err_and_try))
            builder.setPositiveButton(R.string.btn_ok) { dialog, id -> onErrorAndTryDismiss(dialog, id) }
            errorAndTryDialog = builder.create()
        }
        if (!this.isFinishing) {
            errorAndTryDialog?.show()
            errorAndTryDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(
                    ContextCompat.getColor(this, R.color.colorThemePrimary_white)
                )
        }

    }

    fun onErrorAndTryDismiss(dialog: DialogInterface, id: Int) {
        errorAndTryDialog!!.dismiss()
        ActivityNavigator.finishActivities(DiscountPremiumPurchaseActivity::class.java)
    }

    /**
     * postValue hands the position to NavigationLiveData observers, and the reset makes sure it is
     * posted only once.
     */
    override fun onResume() {
        super.onResume()
        if (jumpToPosition >= 0) {
            NavigationLiveData.jumpTo.postValue(jumpToPosition)
            jumpToPosition = -1
        }
    }

    /**
     * The context is used only to resolve colorTextThird for the link color. The link is always
     * underlined, and a click runs the callback given at construction.
     */
    class LinkClickSpan(context: Context, callback: () -> Unit) :
        ClickableSpan() {
        private var context: Context? = context
        private var callback: (() -> Unit)? = callback

        override fun onClick(widget: View) {
            callback?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            context?.let {
                ds.color = it.resolveColorAttr(R.attr.colorTextThird)
            }
            ds.isUnderlineText = true
        }
    }

    companion object {
        /**
         * DateHelper.toDaysCeil turns the seconds left into a day count, and the singular string
         * is used only when the count is exactly 1. The number is wrapped in hl tags, which
         * toHighlightedSpanned receives along with the theme primary color and a bold TextStyle.
         * For example, 5 days puts "<hl>5</hl>" into premium_daysleft.
         */
        fun showDaysLeft(
            activity: DiscountPremiumPurchaseActivity,
            b: DiscountPremiumPurchaseBinding,
            expire: Long
        ) {
            val days =
                DateHelper.toDaysCeil(
                    expire - TimeProvider.getCurrentTimeSeconds()
                )

            val titleStrTemp = activity.getString(
                if (days == 1) R.string.premium_1dayleft else R.string.premium_daysleft
            )
            val titleStr = String.format(
                titleStrTemp,
                "<hl>$days</hl>"
            )

            b.subExpire.text = titleStr.toHighlightedSpanned(
                activity.resolveColorAttr(
                    R.attr.colorThemePrimary
                ), TextStyle().apply { isBold = true }
            )
        }
    }
}
