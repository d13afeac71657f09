/*
 * Manages one Google Play Billing connection for a set of subscription product ids, driven by
 * lifecycle events of whatever owner it is attached to. Creating the owner builds a fresh
 * BillingClient and starts connecting; a successful setup triggers a subscription product-details
 * query whose results are posted to skusWithSkuDetails, keyed by product id. Purchases arrive
 * either from a purchase flow or from queryPurchases, are posted to purchases, and any not yet
 * acknowledged are acknowledged. Failures from setup, disconnection, product queries and purchases
 * are reported through errorCallback with an ErrorCallback code. One shared instance is obtained
 * through getOrCreate.
 */
package com.dorsara.cn.util

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.model2.ResultCode
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * One object acts as the listener for connection state, product details, purchase queries and
 * purchase updates, so every billing callback lands in this class; the private constructor leaves
 * getOrCreate as the only way to build it.
 */
class BillingClientLifecycle private constructor(private val app: Application,skuIds: List<String>): LifecycleObserver,
    BillingClientStateListener, PurchasesResponseListener, ProductDetailsResponseListener, PurchasesUpdatedListener {
    /**
     * Replaced with a new LiveData on each ON_CREATE, so observers attached to an earlier instance
     * stop receiving posts after a re-create.
     */
    var purchases = MutableLiveData<List<Purchase>>()
    /**
     * Keyed by ProductDetails.productId and also replaced on each ON_CREATE.
     */
    var skusWithSkuDetails = MutableLiveData<Map<String, ProductDetails>>()
    /**
     * Overwritten on every getOrCreate call; the next product-details query reads whatever ids
     * were set last.
     */
    private var skuIds = skuIds
    /**
     * Null until the first ON_CREATE; a later ON_CREATE replaces it with a new client.
     */
    private var billingClient: BillingClient? = null
    /**
     * Invoked from create() after the LiveData fields have been replaced, which makes it the point
     * where observers can attach to the new instances.
     */
    var initCallback: InitCallback? = null
    var errorCallback: ErrorCallback? = null

    /**
     * Codes passed to onError: 1 setup, 2 disconnected, 3 product details, 4 purchase failure, 5
     * user cancelled.
     */
    interface ErrorCallback {
        companion object Constants {
            const val ERROR_SETUP = 1
            const val ERROR_DISCONNECTED = 2
            const val ERROR_PRODUCT_DETAILS = 3
            const val ERROR_PURCHASE = 4
            const val ERROR_USER_CANCELED = 5
        }

        /**
         * Setup, disconnection and product-details errors pass an empty message; purchase errors
         * pass a short label such as "ITEM_ALREADY_OWNED" or "USER_CANCELED".
         */
        fun onError(code: Int, message: String?)
    }

    interface InitCallback {
        fun onInit()
    }

    /**
     * Create a new BillingClient in onCreate().
     * Since the BillingClient can only be used once, we need to create a new instance
     * after ending the previous connection to the Google Play Store in onDestroy().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        Log.d(TAG, "ON_CREATE")
        // New LiveData objects are built before onInit fires, so the callback sees the instances
        // that later posts will use.
        purchases = MutableLiveData<List<Purchase>>()
        skusWithSkuDetails = MutableLiveData<Map<String, ProductDetails>>()
        initCallback?.onInit()
        // Auto service reconnection is enabled, and pending purchases are allowed for one-time
        // products only.
        billingClient =
            BillingClient.newBuilder(app)
                .setListener(this)
                .enableAutoServiceReconnection()
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        // The outcome arrives asynchronously in onBillingSetupFinished, or in
        // onBillingServiceDisconnected if the service drops.
        billingClient?.startConnection(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Log.d(TAG, "ON_DESTROY")
        // endConnection is called only when the client reports ready; the field keeps the old
        // client until the next ON_CREATE replaces it.
        if (billingClient?.isReady == true) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            billingClient?.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        // A successful setup goes straight on to the product-details query, so no separate call is
        // needed to load prices after connecting.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            querySubscriptionProductDetails()
        }else{
            errorCallback?.onError(ErrorCallback.ERROR_SETUP,"")
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        // The connection is not restarted here; only the error code is reported.
        errorCallback?.onError(ErrorCallback.ERROR_DISCONNECTED,"")
    }

    /**
     * In order to make purchases, you need the latest set of ProductDetails. This call will give
     * you all of the ProductDetails together in a list.
     */
    fun querySubscriptionProductDetails() {
        Log.d(TAG, "querySubscriptionProductDetails")
        val params = QueryProductDetailsParams.newBuilder()
        // Query for subscription products.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        // Every id is requested as a SUBS product; an empty skuIds list produces an empty product
        // list.
        for (product in skuIds) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }

        params.setProductList(productList)
        // Does nothing while billingClient is null; the answer comes back in
        // onProductDetailsResponse.
        billingClient?.queryProductDetailsAsync(params.build(), this)
    }

    // Product details is one of the most up to date sources of product information. This call will
    // give you the most up to date prices.
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: QueryProductDetailsResult) {
        val responseCode = ResultCode(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage

        // Only the isOk branch posts a value; the other two branches report ERROR_PRODUCT_DETAILS
        // and leave the previous map in place.
        when {
            responseCode.isOk -> {
                // The expected count is the number of requested ids, duplicates included.
                val expectedSkuDetailsCount = skuIds.size
                if (productDetailsList.productDetailsList.isEmpty()) {
                    // An empty map is posted rather than skipping the post, so observers still
                    // receive a result.
                    skusWithSkuDetails.postValue(emptyMap())
                    Log.e(
                        TAG, "onProductDetailsResponse: " +
                            "Expected $expectedSkuDetailsCount, " +
                            "Found null SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console."
                    )
                }else{
                    // Later entries with the same productId overwrite earlier ones; for example,
                    // skuIds ["m","y"] with only "m" returned gives a map of size 1, and the
                    // mismatch branch below logs "Expected 2, Found 1".
                    val newSkusDetailList = HashMap<String, ProductDetails>()
                    for (skuDetails in productDetailsList.productDetailsList) {
                        newSkusDetailList[skuDetails.productId] = skuDetails
                    }
                    skusWithSkuDetails.postValue(newSkusDetailList)
                    val skuDetailsCount = newSkusDetailList.size
                    // The counts only decide which log line is written; the map has already been
                    // posted either way.
                    if (skuDetailsCount == expectedSkuDetailsCount) {
                        Log.i(TAG, "onSkuDetailsResponse: Found $skuDetailsCount SkuDetails")
                    } else {
                        Log.e(
                            TAG, "onSkuDetailsResponse: " +
                                "Expected $expectedSkuDetailsCount, Found $skuDetailsCount SkuDetails. "
                                + "Check to see if the SKUs you requested are correctly published "
                                + "in the Google Play Console."
                        )
                    }
                }
            }
            responseCode.isTerribleFailure -> {
                errorCallback?.onError(ErrorCallback.ERROR_PRODUCT_DETAILS,"")
                Log.d(TAG, "onProductDetailsResponse - Unexpected error:${responseCode.code}   $debugMessage")
            }
            else -> {
                errorCallback?.onError(ErrorCallback.ERROR_PRODUCT_DETAILS,"")
                Log.d(TAG, "onProductDetailsResponse: ${responseCode.code}   $debugMessage")
            }
        }

    }

    /**
     * Store the purchases in [purchases] and call [logAcknowledgementStatus] on them.
     */
    fun processPurchases(purchasesList: List<Purchase>?) {
        // Only logs the list size, or notes that there is no list.
        purchasesList?.let {
            Log.d(TAG, "processPurchases: ${purchasesList.size} purchase(s)")
        } ?: Log.d(TAG, "processPurchases: with no purchases")
        // As written, isUnchangedPurchaseList returns false for every input, so execution always
        // goes on to posting.
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed")
            return
        }
        // A null list posts nothing, so observers keep the previously posted value.
        purchasesList?.let { purchases.postValue(it) }
        // Acknowledgement runs after the list is posted, so observers may briefly see purchases
        // whose isAcknowledged is still false.
        purchasesList?.let { logAcknowledgementStatus(it) }
    }

    /**
     * Log the number of purchases that are acknowledged and not acknowledged.
     *
     * Purchases that are not acknowledged yet are acknowledged here.
     */
    fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ackCount = 0
        var nonAckCount = 0

        // Each unacknowledged purchase starts its own asynchronous acknowledge call; the counts
        // therefore show the state before those calls finish.
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                ackCount++
            } else {
                nonAckCount++
                acknowledgePurchase(purchase.purchaseToken)
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=$ackCount unacknowledged=$nonAckCount")
    }

    /**
     * Called by the Billing Library when new purchases are detected; typically in response to a
     * launchBillingFlow.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val result = String.format("onPurchasesUpdated: %s %s",responseCode,debugMessage)
        Log.d(TAG, result)
        // OK forwards the list to processPurchases; each listed failure code reports an error and
        // posts nothing.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list with OK still goes through processPurchases, which then posts
                // nothing.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                errorCallback?.onError(ErrorCallback.ERROR_USER_CANCELED,"USER_CANCELED")
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                errorCallback?.onError(ErrorCallback.ERROR_PURCHASE,"ITEM_ALREADY_OWNED")
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                errorCallback?.onError(ErrorCallback.ERROR_PURCHASE,"DEVELOPER_ERROR")
                Log.e(
                    TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                )
            }else->{
                // Any other response code ends up here with ERROR_PURCHASE and a generic label.
                errorCallback?.onError(ErrorCallback.ERROR_PURCHASE,"ELSE ERROR CODE")
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        // The billing result is not inspected; the list is processed whatever the response code.
        processPurchases(list)
    }

    /**
     * Acknowledge the purchase with Google Play and log the result.
     */
    fun acknowledgePurchase(purchaseToken: String?) {
        Log.d(TAG, "acknowledgePurchase")
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken!!)
                .build()
        // The acknowledge outcome is only logged; nothing is posted or reported through
        // errorCallback.
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            Log.d(TAG, "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }


    /**
     * Check whether the purchases have changed before posting changed purchases to under
     * the [purchases]
     */
    fun isUnchangedPurchaseList(purchasesList: List<Purchase>?): Boolean {
        // TODO: Optimize to avoid updates with identical data.
        return false
    }

    /**
     * Query Google Play Billing for existing subscription purchases.
     */
    fun queryPurchases() {
        // The comparison is true only when a client exists and is not ready; with a null client no
        // error is reported and the query below is skipped through the safe call.
        if (billingClient?.isReady == false) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
            errorCallback?.onError(ErrorCallback.ERROR_SETUP,"")
        }
        Log.d(TAG, "queryPurchases: SUBS")
        // Results arrive in onQueryPurchasesResponse, which hands them to processPurchases.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build(),
            this
        )
    }

    /**
     * Launching the billing flow.
     *
     * Launching the UI to make a purchase requires a reference to the Activity.
     * Returns the response code of the billing result.
     */
    fun launchBillingFlow2(activity: Activity?, params: BillingFlowParams?): Int {
        if (!billingClient!!.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }
        // The activity, params and client must all be non-null here. The returned code only says
        // whether the flow launched; the purchase itself is delivered later to onPurchasesUpdated.
        val billingResult = billingClient!!.launchBillingFlow(activity!!, params!!)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    companion object {
        const val TAG = "BillingLifecycle"
        /**
         * Volatile, so a thread that sees a non-null instance also sees it fully constructed, as
         * double-checked locking requires.
         */
        @Volatile
        private var instance: BillingClientLifecycle? = null
        /**
         * Returns the singleton instance of this class, updating its SKU ids.
         */
        fun getOrCreate(app: Application,skuIds: List<String>): BillingClientLifecycle? {
            // The first check avoids locking once the instance exists, and the second stops two
            // racing callers from each creating one.
            if (instance == null) {
                synchronized(BillingClientLifecycle::class.java) {
                    if (instance == null) {
                        instance = BillingClientLifecycle(app,skuIds)
                    }
                }
            }
            // Runs on every call, so an existing instance takes the newest ids. For example, a
            // first call with ["a"] and a later call with ["b","c"] leave one instance with
            // ["b","c"], while the app from the later call is ignored.
            instance!!.skuIds = skuIds
            return instance
        }
    }
}
