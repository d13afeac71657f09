/*
 * Runs a coin shop screen that shows the user's coin balance and a set of buyable item cards,
 * priced from a map of item type to Cost. onCreate reads the list cached under CACHE_KEY. If the
 * cached copy is under a day old, its cards are built at once. If it is older, it is kept in
 * cachedMap and a fresh fetch is started, and any failure of that fetch falls back to the cached
 * copy. With no cached copy, the list is fetched and failures close the screen with a toast.
 * Tapping a card opens a purchase dialog, and its confirm callback runs consumeItem and then
 * refreshes the balance and the card that was bought.
 */
package com.dorsara.cn.ui.common

import account.StreakItem
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.data.FullScopeOption
import app.databinding.ActivityCoinShopBinding
import app.dialog.CoinInfoDialog
import app.dialog.CoinPurchaseDialog
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.model2.Cost
import app.ui.widget.CoinItemCardView
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.NetworkChecker
import app.util.StreakGuardManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setOnClickAction
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.MainActivity
import com.dorsara.cn.data.database.global.GlobalRepository
import com.dorsara.cn.network.tasks.GetMallListTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinShopActivity : MainActivity() {

    /**
     * Set once in onCreate; the methods that wrap their work in binding?.let do nothing while it
     * is null.
     */
    private var binding:ActivityCoinShopBinding? = null
    /**
     * Card references are kept so the refresh methods can update them after a purchase; until
     * showShopItems creates them, those refreshes change nothing.
     */
    private var shieldItemView: CoinItemCardView? = null
    private var superShieldItemView:CoinItemCardView?= null
    private var xpAmpItemView: CoinItemCardView? = null
    /**
     * Both dialogs are held in fields so onDestroy can dismiss whichever is still open.
     */
    var itemDialog: CoinPurchaseDialog? = null
    var itemSuccDialog: CoinInfoDialog? = null
    private val userData = UserDataRepository()
    private val cache: GlobalRepository = GlobalRepository()
    /**
     * Only set when the cached list is stale; loadMallList shows it when a quiet refetch cannot
     * run or fails.
     */
    private var cachedMap: Map<String, Cost>? = null


    /**
     * Closes this activity through the navigator and then shows the toast; the default message is
     * the network error string.
     */
    fun showErrorMessage(message: Int = R.string.error_network) {
        ActivityNavigator.instance.finishActivities(CoinShopActivity::class.java)
        showToastRes(this, message)
    }

    /**
     * Builds a priced card only when info is non-null, so a key mapped to null adds nothing. A
     * click opens the purchase dialog for that same Cost.
     */
    fun addShopItemView(title:String, layout:LinearLayout, viewId:Int, info:Cost?, type:String) {
        if (info != null) {
            val cardView = CoinItemCardView(this)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = ViewUtils.dpToPx(20)
            cardView.layoutParams = params
            cardView.setCoinNum(info.cost)
            cardView.setItemType(type)
            cardView.setCoinVisible(true)
            cardView.setName(title)
            cardView.setOnClickAction(fun(_: View) {
                showPurchaseDialog(info)
            })
            layout.addView(cardView)
        }
    }
    /**
     * Does nothing before binding exists. The builder's callback is the post-purchase step. Only
     * the shield and the XP amplifier have their cards refreshed afterwards; premium trials get
     * just the balance refresh.
     */
    fun showPurchaseDialog(info:Cost) {
        binding?.let { binding ->
            itemDialog = CoinPurchaseDialog.PurchaseDialogBuilder(coroutineScope, this@CoinShopActivity, info) {
                consumeItem(info)
                refreshCoinAmount()
                refreshView()
                when(info.type) {
                    "streak_guard_1" -> refreshShieldView()
                    "xp_amplifier_3" -> refreshXpAmpView()
                }

            }.buildDialog()
            itemDialog?.show()
        }
    }

    /**
     * Runs on the IO dispatcher. For the two premium trial types it first starts an upload of the
     * "badges" scope for the current course. Then, 300 ms later, it shows the success dialog on
     * the main thread as a child coroutine.
     */
    fun consumeItem(info: Cost) {
        coroutineScope.launch(Dispatchers.IO) {
            if (listOf("premium_trial_3", "premium_trial_7").contains(info.type)) {
                ApiRequest(coroutineScope, this@CoinShopActivity, CourseManager.getCurrentCourseId(), FullScopeOption(), listOf(
                    "badges")).uploadInternal()
            }
            delay(300)
            launch(Dispatchers.Main) {
                itemSuccDialog = CoinInfoDialog.Builder(
                    this@CoinShopActivity,
                    info.type,
                    StreakItem.getPurchaseTitle(this@CoinShopActivity, info.type),
                    null
                ).build()
                itemSuccDialog?.show()
            }
        }

    }

    /**
     * Builds a Cost with only its type set and passes an empty callback, so nothing on screen is
     * refreshed after this purchase.
     */
    fun buySuperShield() {
        binding?.let {
            val superShieldItem = Cost().apply {
                type = "streak_guard_super"
            }
            itemDialog = CoinPurchaseDialog.PurchaseDialogBuilder(coroutineScope, this@CoinShopActivity, superShieldItem) {}.buildDialog()
            itemDialog?.show()
        }
    }
    /**
     * The balance text comes from the user data repository each time, not from the shop list.
     */
    fun refreshCoinAmount() {
        val coinAmount = userData.getCoinAmount()
        binding?.coinCount?.text = coinAmount.toString()
    }




    /**
     * Appends cards without clearing either layout, so each call adds another full set. The super
     * shield card is always added first to vipLayout, whatever the map holds. It is followed by
     * the shield and XP amplifier in itemLayout and the 3- and 7-day trials in vipLayout, each
     * only when its key is present.
     */
    fun showShopItems(map: Map<String, Cost>) {
        binding?.let {
            it.progressBar.hide()
            val cardViewSuperIl = CoinItemCardView(this)
            cardViewSuperIl.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(20)
            }
            // The super shield card gets a frame but no coin price, unlike the priced cards below.
            cardViewSuperIl.setFrameVisible(true)
            cardViewSuperIl.setItemType("streak_guard_super")
            cardViewSuperIl.setName(getString(R.string.supershield))
            superShieldItemView = cardViewSuperIl
            refreshView()
            cardViewSuperIl.setOnClickAction {
                buySuperShield()
            }
            it.vipLayout.addView(superShieldItemView)


            if (map.containsKey("streak_guard_1")) {
                val shieldInfo = map["streak_guard_1"]

                if (shieldInfo != null) {
                    val cardViewIl = CoinItemCardView(this)
                    cardViewIl.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(20)
                    }
                    cardViewIl.setCoinNum(shieldInfo.cost)
                    cardViewIl.setItemType("streak_guard_1")
                    cardViewIl.setName(getString(com.dorsara.cn.R.string.shield))
                    // The field is assigned before refreshShieldView runs, because that method
                    // reads the field and not the local.
                    shieldItemView = cardViewIl
                    refreshShieldView()
                    shieldItemView?.setOnClickAction {
                        showPurchaseDialog(shieldInfo)
                    }
                    it.itemLayout.addView(shieldItemView)
                }
            }
            if (map.containsKey("xp_amplifier_3")) {
                val vipInfo = map["xp_amplifier_3"]
                if (vipInfo != null) {

                    val cardViewVip = CoinItemCardView(this)
                    cardViewVip.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(20)
                    }
                    cardViewVip.setCoinNum(vipInfo.cost)
                    cardViewVip.setItemType("xp_amplifier_3")
                    cardViewVip.setName(getString(com.dorsara.cn.R.string.xp_amp))
                    cardViewVip.setCoinVisible(true)
                    xpAmpItemView = cardViewVip
                    refreshXpAmpView()
                    xpAmpItemView?.setOnClickAction {
                        showPurchaseDialog(vipInfo)
                    }
                    it.itemLayout.addView(xpAmpItemView)
                }
            }

            if (map.containsKey("premium_trial_3")) {
                // The trial title fills the day count into the trypremium_days format string, for
                // example 3 here and 7 below.
                addShopItemView(
                    String.format(
                        getString(com.dorsara.cn.R.string.trypremium_days), 3
                    ),
                    it.vipLayout,
                    com.dorsara.cn.R.id.p_3,
                    map["premium_trial_3"],
                    "premium_trial_3"
                )
            }
            if (map.containsKey("premium_trial_7")) {
                addShopItemView(
                    String.format(
                        getString(com.dorsara.cn.R.string.trypremium_days), 7
                    ),
                    it.vipLayout,
                    com.dorsara.cn.R.id.p_7,
                    map["premium_trial_7"],
                    "premium_trial_7"
                )
            }
        }
    }

    /**
     * When hasMultipleGuards is true, the coin price is hidden and the count reads 2 of 2.
     * Otherwise it reads sheildNum of 2; for example 1 shield gives "1", "2" and an equipped card.
     * The equipped flag follows sheildNum alone, even when hasSuper is true.
     */
    fun refreshShieldView() {
        val streakGuardManager = StreakGuardManager.instance
        val hasSuper = streakGuardManager.hasMultipleGuards()
        val sheildNum = streakGuardManager.getSheidNum()
        shieldItemView?.setCoinVisible(!hasSuper)
        val convert = if (hasSuper) 2 else sheildNum
        shieldItemView?.setEquipedString(String.format(getString(R.string.shield_on), convert.toString(), "2"))
        shieldItemView?.setEquipped(sheildNum > 0)
    }

    fun refreshView() {
    }

    fun refreshXpAmpView() {
        // Only items with state 0 of either amplifier type count. For example, two such items with
        // 2 and 1 remaining uses give remain 3, and the card shows as equipped.
        val allItems = userData.getAllUserItems(listOf("xp_amplifier", "xp_amplifier_3")).filter { it.state == 0 }
        var remain  = 0
        allItems.forEach {
            remain += it.xpAmpRemainTimes
        }
        xpAmpItemView?.setEquipedString(String.format(getString(R.string.xp_amp_on), remain.toString()))
        xpAmpItemView?.setEquipped(remain != 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_shop)
        var showListDirectly = false
        binding?.let {
            it.header.apply {
                setTitle(getString(R.string.shop))
                setBackImageResId(R.drawable.ic_arrow_in_item_left)
                // The header's button finishes this activity through the navigator.
                setButtons(View.OnClickListener {
                    ActivityNavigator.instance.finishActivities(this@CoinShopActivity.javaClass)
                })
            }
            // The progress bar is shown before any list source is known; showShopItems or
            // loadMallList hides it later.
            it.progressBar.show()
            refreshCoinAmount()
            it.mainContainer.setOnClickListener {
                ActivityNavigator.instance.startActivityWithParams(CoinConsumeHistoryActivity::class.java)
            }
            it.earnCoinBtn.setOnClickListener {
                ActivityNavigator.instance.startActivityWithParams(CoinIntroActivity::class.java)
            }
        }
        val cacheItem = cache.getApi(CACHE_KEY)
        if (cacheItem != null) {
            // lastUpdateTime is compared in seconds against the current millis divided by 1000.
            // abs makes a time in the future count too. For example, a copy saved 90000 s ago is
            // past the 86400 s limit and counts as expired.
            val expire = Math.abs(cacheItem.lastUpdateTime - TimeProvider.instance.getCurrentTimeMillis() / 1000) >= 24 * 60 * 60
            val info = JsonUtils.parseList(cacheItem.content, Cost::class.java)
            // Keys come from each Cost's type. If two entries share a type, the later one wins.
            val map = info.associateBy { it.type }
            showListDirectly = true
            // An expired cache is refreshed quietly. If that fetch fails or there is no network,
            // no error is shown and the cached list is displayed instead.
            if (expire) {
                cachedMap = map
                loadMallList()
            } else {
                showShopItems(map)
            }
        }
        // Reached only when nothing was cached, so errors are shown to the user.
        if (!showListDirectly) {
            loadMallList(true)
        }

    }

    /**
     * showError is true only for the first load with no cache. With showError false, the progress
     * bar is hidden and every failure path falls back to cachedMap, if it is set.
     */
    private fun loadMallList(showError: Boolean = false) {
        if (!NetworkChecker.instance.isConnected(this@CoinShopActivity)) {
            if (showError) {
                showErrorMessage()
            } else {
                cachedMap?.let { showShopItems(it) }
            }
            return
        }
        // The bar stays visible only for the blocking first load; a quiet refetch hides it.
        binding?.progressBar?.setVisibleOrGone(showError)
        coroutineScope.launch(Dispatchers.IO) {
            val task = GetMallListTask()
            // Each key is copied into its Cost's type before saving. The cached JSON is a plain
            // list, and onCreate rebuilds the map from type.
            task.excute({
                map ->
                map.forEach { (k, v) ->
                    v.type = k
                }
                cache.saveApi(CACHE_KEY, JsonUtils.toJsonString(map.values.toList()))
                coroutineScope.launch(Dispatchers.Main) {
                    showShopItems(map)
                }
            }, {
                coroutineScope.launch(Dispatchers.Main) {
                    if (showError) {
                        showErrorMessage(R.string.err_and_try)
                    } else {
                        cachedMap?.let { showShopItems(it) }
                    }
                }
            }, {
                coroutineScope.launch(Dispatchers.Main) {
                    if (showError) {
                        showErrorMessage(R.string.err_and_try)
                    } else {
                        cachedMap?.let { showShopItems(it) }
                    }
                }
            })
        }

    }

    /**
     * Dismisses any open dialogs as the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        itemDialog?.dismiss()
        itemSuccDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        refreshView()
    }

    companion object {
        /**
         * The cache key under which the shop list JSON is stored in GlobalRepository.
         */
        private const val CACHE_KEY= "mall"
    }
}
