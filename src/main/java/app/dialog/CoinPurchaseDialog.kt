/*
 * Builds a bottom-anchored, full-width purchase sheet for one mall item: it shows the price, title
 * and help lines and sets the buy button from the coin balance, the equipped state and the premium
 * status. PurchaseDialogBuilder holds the coroutine scope, the item and a success callback, and
 * buildDialog wires the views and returns the dialog without showing it. Pressing buy checks the
 * network and uploads user data through ApiRequest. Only when that upload succeeds does it call
 * startPurchase, which runs PurchaseMallItemTask on the IO dispatcher and handles every result on
 * Main. A successful purchase may store new auth info, then syncs coin bills, dismisses the dialog
 * and invokes succCallback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.data.FullScopeOption
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model2.Cost
import app.model2.PurchaseResult
import app.model2.UserAuth
import app.model6.ViewEffect
import app.ui.widget.PremiumPurchaseNavigator
import app.config.GlobalPrefs
import app.util.CourseManager
import app.util.TimeProvider
import app.util.NetworkChecker
import app.util.StreakGuardManager
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.hide
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes as showToast
import account.StreakItem
import com.dorsara.cn.R
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.PurchaseMallItemTask
import com.dorsara.cn.ui.challenge.ItemEquipmentTag
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.widget.CoinItemView
import com.dorsara.cn.widget.LessonButton
import com.dorsara.cn.widget.YSProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Plain Dialog subclass; the builder always uses the themed constructor with R.style.CheckDialog.
 */
class CoinPurchaseDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * scope carries all asynchronous work started from the dialog, and every UI update from a
     * callback is relaunched on Dispatchers.Main within it.
     */
    class PurchaseDialogBuilder(
        val scope: CoroutineScope,
        private val mContext: Context,
        val mallItem: Cost,
        val succCallback: () -> Unit
    ) {
        // Used twice: to read the coin balance when the button state is decided, and to apply the
        // coin bills returned by a successful purchase.
        private val coinBillSyncer = UserDataRepository()

        // 构建Dialog根节点
        fun buildDialog(): CoinPurchaseDialog? {
            val dialog = CoinPurchaseDialog(mContext, R.style.CheckDialog)
            dialog.setContentView(R.layout.coin_item_purchase_dialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim); //添加动画
            dialog.window?.setDimAmount(0.2f)
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window!!
            val lp = window.attributes
            // Width is the full screen width and height is MATCH_PARENT, so the root container
            // covers the screen and can catch taps outside the content.
            val point = getScreenSize(mContext)
            lp.width = point.x
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = lp
            // Each lookup uses !!, so coin_item_purchase_dialog must contain every one of these
            // ids or building throws a NullPointerException.
            val btnBuy: LessonButton = dialog.findViewById(R.id.buy_button)!!
            val tvPrice: TextView = dialog.findViewById(R.id.cost)!!
            val tvTitle: TextView = dialog.findViewById(R.id.title)!!
            val ic: CoinItemView = dialog.findViewById(R.id.item_info)!!
            val root: FrameLayout = dialog.findViewById(R.id.whole_container)!!
            val ctlRoot: FrameLayout = dialog.findViewById(R.id.inner_layout)!!
            val iconElite: FrameLayout = dialog.findViewById(R.id.crown)!!
            val questionLay: LinearLayout = dialog.findViewById(R.id.cost_layout)!!
            val tagInDialog: ItemEquipmentTag = dialog.findViewById(R.id.tag_in_dialog)!!

            // The inner layout consumes its own clicks, so they never reach root's listener below,
            // which dismisses on any tap that lands outside the content.
            ctlRoot.setOnClickListener(
                this::noOpClick
            )
            root.setOnClickListener {
                dismissOnClick(dialog, it)
            }
            // The crown button closes this sheet before opening the premium purchase flow.
            iconElite.setOnClickAction {
                dialog.dismiss()
                PremiumPurchaseNavigator.openDiscountPurchase()
            }
            ic.setType(mallItem.type)
            tvPrice.text = mallItem.cost.toString()
            tvTitle.text = StreakItem.getNameByType(mContext, mallItem.type).toString()


            // The returned flag is kept to block buying an item that is already equipped.
            val itemAlreadyEquiped = tagInDialog.applyEquipment(mallItem.type)
            val apply = StreakItem.getHelpByType(mContext, mallItem.type)
            val loading: YSProgressBar = dialog.findViewById(R.id.loading)!!
            val ll: LinearLayout = dialog.findViewById(R.id.helps_layout)!!
            val closed: ImageButton = dialog.findViewById(R.id.close_btn)!!
            // Clearing first means the help list only ever holds the current item's lines; each
            // line becomes a 16dip TextView with a 20dp top margin and 1.2 line spacing.
            ll.removeAllViews()
            for (help in apply) {
                val textInfo = newTextView(mContext)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = dpToPx(20)
                textInfo.layoutParams = layoutParams
                textInfo.gravity = Gravity.START
                textInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                textInfo.setTextColor(mContext.resolveColorAttr(R.attr.colorTextThird))
                textInfo.setLineSpacing(1F, 1.2F);
                textInfo.text = help
                ll.addView(textInfo)
            }


            closed.setOnClickAction {
                dialog.dismiss()
            }
            // The equipped check wins over the coin check. For example, with a balance of 50 and a
            // cost of 100 on an unequipped item, the button shows lackcoins. A balance of exactly
            // 100 passes, because the test is strict less-than. Only the enabled branch attaches a
            // click handler.
            if (coinBillSyncer.getCoinAmount() < mallItem.cost || itemAlreadyEquiped) {
                if (itemAlreadyEquiped) {
                    btnBuy.applyState(ExerciseStep(op = ViewEffect.ShadowEffect()))
                } else {
                    btnBuy.applyState(ExerciseStep(textResId = R.string.lackcoins));
                }
            } else {
                btnBuy.applyState(
                    ExerciseStep(
                        ExerciseStep.STATE_ENABLE,
                        textResId = R.string.buynow
                    )
                )
                btnBuy.setOnClickAction {
                    // The loader is shown before the network test, so the offline path must hide
                    // it again.
                    loading.show()
                    if (NetworkChecker.isNetworkAvailable(mContext).not()) {
                        loading.hide()
                        mContext.showToast(R.string.error_network)
                    } else {
                        // Sync the user's data first, then run the purchase
                        val apiRequest = ApiRequest(
                            scope,
                            mContext,
                            CourseManager.getCurrentCourseId(),
                            FullScopeOption().apply {
                                setPropertyFullScope(true)
                            },
                            listOf(
                                "xp",
                                "properties",
                                "mission"
                            )
                        )
                        // The success lambda calls startPurchase directly, without switching
                        // dispatcher, because startPurchase does its own dispatching. The failure
                        // lambda hops to Main before touching views.
                        apiRequest.uploadInternal(TaskBlock({ _, _ ->
                            startPurchase(loading, dialog)
                        },
                            { _, _ ->
                                scope.launch(Dispatchers.Main) {
                                    loading.hide()
                                    mContext.showToast(R.string.err_and_try)
                                }
                            }))

                    }
                }

            }

            // This check runs after the general branch, so for the super streak guard it overrides
            // the button state and click action set above. The cost row is hidden in both
            // outcomes.
            if (mallItem.type == "streak_guard_super") {
                questionLay.hide()
                val buyOr = !AuthManager.isAlwaysEnabled()
                // Without always-enabled status and with no super shields left, the button offers
                // premium instead of a coin purchase. Otherwise it stays shadowed and no purchase
                // is possible.
                if (buyOr && StreakGuardManager.getSuperSheidNum() <= 0) {
                    // 添加皇冠特权
                    iconElite.show()
                    btnBuy.applyState(ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = R.string.premium_get))
                    btnBuy.setOnClickAction {
                        dialog.dismiss()
                        PremiumPurchaseNavigator.openDiscountPurchase()
                    }
                } else {
                    iconElite.hide()
                    btnBuy.applyState(ExerciseStep(op = ViewEffect.ShadowEffect()))
                }
            }
            return dialog
        }

        // Swallows clicks on the content so that only clicks outside it dismiss the dialog
        private fun noOpClick(view: View?) {
        }

        // The clicked view is ignored; any tap on the root container closes the dialog.
        private fun dismissOnClick(dialog: CoinPurchaseDialog, view: View?) {
            dialog.dismiss()
        }

        private fun startPurchase(loading: YSProgressBar, dialog: CoinPurchaseDialog) {
            // When the guard type is already available, no purchase runs: only the loader is
            // hidden, the dialog stays open and succCallback is not invoked.
            if (StreakGuardManager.isGuardTypeAvailable(mallItem.type)) {
                scope.launch(Dispatchers.Main) {
                    loading.hide()
                }
            } else {
                scope.launch(Dispatchers.IO) {
                    // The task is created on IO, and each of its three callbacks below relaunches
                    // on Main before touching views.
                    val task = PurchaseMallItemTask(mallItem.type)
                    val pr: (PurchaseResult) -> Unit = { purchase ->
                        scope.launch(Dispatchers.Main) {
                            loading.hide()
                            // New auth info is stored only when a session user id exists and
                            // AuthManager confirms the info is current for it. A mismatch only
                            // shows a toast, and the purchase result is still applied below.
                            if (purchase.auth != null) {
                                val instance = GlobalPrefs.getInstance()
                                val lid = instance.sessionUserId
                                if (lid != null) {
                                    val info = UserAuth.getAuthInfo(
                                        mContext,
                                        purchase.auth!!
                                    )
                                    if (AuthManager.isAuthCurrent(
                                            mContext,
                                            lid,
                                            info
                                        )
                                    ) {
                                        instance.setAuthInfo(purchase.auth!!)
                                        // After storing the auth, the version is set to 1 and the
                                        // pull time is stamped with the current clock.
                                        instance.authVersion = 1
                                        instance.userPullAuthMillis = TimeProvider.getCurrentTimeMillis()
                                    } else {
                                        mContext.showToast(R.string.err_and_try)
                                    }
                                }
                            }

                            // Coin bills are synced whatever the auth outcome, and before the
                            // dismiss and callback, so succCallback runs after local coin data is
                            // updated.
                            coinBillSyncer.syncCoinBills(
                                purchase.properties.items,
                                purchase.properties.coinBills,
                                purchase.properties.ts
                            )
                            dialog.dismiss()
                            succCallback.invoke()
                        }
                    };
                    // Receives an error code string; every code except the one excluded below
                    // shows the retry toast.
                    val ar: (String) -> Unit = { err ->
                        scope.launch(Dispatchers.Main) {
                            loading.hide()
                            // error code "888" is not reported to the user
                            if (err != "888") {
                                mContext.showToast(R.string.err_and_try)
                            }
                        }
                    }
                    // The nullable failure message is ignored; the user always sees the retry
                    // toast.
                    val fa: (String?) -> Unit = { _ ->
                        scope.launch(Dispatchers.Main) {
                            loading.hide()
                            mContext.showToast(R.string.err_and_try)
                        }
                    }
                    // The three handlers are passed in the order success, error code, failure.
                    task.excute(pr, ar, fa)
                }
            }
        }
    }


}
