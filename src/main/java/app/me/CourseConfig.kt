/*
 * Runs the personal user-center screen: it inflates a data-bound layout, wires each clickable area
 * to a handler, and binds StatsViewModel LiveData to view visibility, experience progress and
 * avatar styling. Every click handler first clears the recent-update badge type and the badge wall
 * highlights, then opens another screen. onResume refreshes the third-party label and asks the
 * view model to reload user, experience, premium, stats and unread-message data. The binding field
 * is assigned only at the end of onCreateView, and onResume, the click handlers, scrollToCard and
 * the premium observer all read that field.
 */
package app.me

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.config.GlobalPrefs
import app.course.progress.StatsViewModel
import app.databinding.UserCenterBindingBase
import app.kp.UserDataRepository
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ActivityNavigator
import app.util.BadgeManager
import app.util.DiscountManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.Login.LoginActivity
import com.dorsara.cn.Login.SignUpActivity
import com.dorsara.cn.ui.message.MessageListActivity
import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity
import com.dorsara.cn.ui.settings.ProfileActivity
import com.dorsara.cn.ui.settings.SettingsActivity

/**
 * 个人
 */
class CourseConfig : Fragment() {

    /**
     * Shared view model whose LiveData drives both the observers below and the layout's own
     * binding expressions through binding.vm.
     */
    val viewModel by viewModels<StatsViewModel>()
    lateinit var binding: UserCenterBindingBase
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<UserCenterBindingBase>(inflater, R.layout.me_fragment, container, false)
        binding.vm = viewModel

        // Both casts assume the parents are a FrameLayout and a RelativeLayout; another parent
        // type throws ClassCastException. The margin is 0 when the fragment has no context.
        val contentParams = binding.contentLayout.layoutParams as FrameLayout.LayoutParams
        contentParams.topMargin = context?.let { ViewUtils.getStatusBarHeight(it) } ?: 0

        val contentParamsButton = binding.buttonLayout.layoutParams as RelativeLayout.LayoutParams
        contentParamsButton.topMargin = context?.let { ViewUtils.getStatusBarHeight(it) } ?: 0


        binding.msgBtn.setOnClickListener {
            onMessageClick(it)
        }

        binding.settingBtn.setOnClickListener {
            onSettingsClick(it)
        }

        binding.profileLayout.setOnClickListener {
            onProfileClick(it)
        }

        binding.login.setOnClickListener {
            onLoginClick(it)
        }

        binding.signup.setOnClickListener {
            onSignUpClick(it)
        }

        binding.normalLayout.setOnClickListener {
            onGuideClick(it)
        }

        binding.coinLayout.setOnClickListener {
            onManageClick(it)
        }


        // Fills the string's placeholder with an empty argument and trims, so a format like "X %s"
        // shows as "X".
        binding.premiumExpireon.text = context?.getString(R.string.premium_expireon)?.let { String.format(it, "").trim() }

        binding.saveMoneyLayout.setOnClickListener {
            onExtensionDiscountClick(it)
        }

        // The !! throws if currentXp ever emits null. Account and nickname pass nullable values
        // through, and their bind methods treat null as empty.
        viewModel.currentXp.observe(viewLifecycleOwner) { bindExp(binding, it!!) }
        viewModel.userAccount.observe(viewLifecycleOwner) { bindAccount(binding, it) }
        viewModel.userNickName.observe(viewLifecycleOwner) { bindNickname(binding, it) }

        // the avatar stroke is applied to the fragment's binding field
        viewModel.premium.observe(viewLifecycleOwner) { bindAvatarStroke(this.binding, it!!) }

        // Lets the layout's expressions on vm react to LiveData changes during the fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        // Must stay in onCreateView: onResume and the click handlers read this field, and reading
        // it before assignment throws UninitializedPropertyAccessException.
        this.binding = binding

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Guests never see the label. For others, let runs even on null (no safe call), so the
        // label shows only when profile.google is non-null.
        if (GlobalPrefs.getInstance().sessionIsGuest) {
            binding.thirdPartyLabel.hide()
        } else {
            UserDataRepository().userInfo.formatUserSpecficInfo?.profile?.google.let {
                if (it != null) {
                    binding.thirdPartyLabel.show()
                } else binding.thirdPartyLabel.hide()
            }
        }

        viewModel.loadUserInfo()
        viewModel.loadCurrentXp()

        // Premium info, stats, unread messages and badges refresh only while a context exists.
        // User info and experience load regardless.
        context?.let {
            val format = it.getString(R.string.date_format)
            viewModel.updatePremiumInfo(format)
            viewModel.loadStats(it)
            viewModel.updateUnreadMsg()

            // Scrolling is posted so it runs after layout, when badgeWall.y holds its laid-out
            // position. It happens only when loadBadges reports true.
            if (binding.badgeWall.loadBadges()) {
                binding.contentScrollLayout.post {
                    scrollToCard()
                }
            }
        }
    }

    /**
     * Shared by onSignUpClick and by onProfileClick for guest sessions.
     */
    fun navigateToSignUp() {
        ActivityNavigator.startActivityWithParams(SignUpActivity::class.java)
    }

    fun onMessageClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        // A missing "unread_msg_count" entry counts as 0. Any count above 0 passes true to the
        // message list.
        val hashUnread = (UserDataRepository().getStuff("unread_msg_count")?.intValue() ?: 0) > 0
        ActivityNavigator.startActivityWithParams(MessageListActivity::class.java, mapOf(MessageListActivity.KEY_HAS_UNREAD to hashUnread))
    }

    fun onSettingsClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        ActivityNavigator.startActivityWithParams(SettingsActivity::class.java)
    }

    fun onProfileClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        // Guests have no profile to open, so they are sent to sign-up.
        if (GlobalPrefs.getInstance().sessionIsGuest) {
            navigateToSignUp()
        } else ActivityNavigator.startActivityWithParams(ProfileActivity::class.java)
    }

    fun onLoginClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        ActivityNavigator.startActivityWithParams(LoginActivity::class.java)
    }

    fun onSignUpClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        navigateToSignUp()
    }

    fun onGuideClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        // The guide area and the coin area (onManageClick) lead to the same discount purchase
        // screen.
        PremiumPurchaseNavigator.openDiscountPurchase()
    }

    fun onManageClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        PremiumPurchaseNavigator.openDiscountPurchase()
    }

    /**
     * Scroll to the card, it is triggered when I know there is a recent update badge
     */
    fun scrollToCard() {
        // Scrolls so the badge wall sits 300 pixels below the top. With badgeWall.y at 1000, the
        // target y is 700.
        binding.contentScrollLayout.smoothScrollTo(0, binding.badgeWall.y.toInt() - 300, 300);
    }

    fun onExtensionDiscountClick(view: View) {
        BadgeManager.clearRecentUpdateBadgesType()
        binding.badgeWall.clearHighlights()
        // When an extension discount exists, it goes to the discount screen under the
        // "intent_payload" key. Otherwise this falls back to the generic discount purchase flow.
        val extensionDiscount = DiscountManager.getExtensionDiscount()
        if (extensionDiscount != null) {
            ActivityNavigator.startActivityWithParams(DiscountPremiumPurchaseActivity::class.java, mapOf("intent_payload" to extensionDiscount))

        } else {
            PremiumPurchaseNavigator.openDiscountPurchase()
        }
    }

    fun bindExp(binding: UserCenterBindingBase, exp: Int) {
        binding.xpLevelProgress.setExp(exp)
    }

    /**
     * Only visibility changes here. The account view is visible just when the value is neither
     * null nor empty.
     */
    fun bindAccount(binding: UserCenterBindingBase, account: String?) {
        val textview = binding.userAccount
        if (!account.isNullOrEmpty()) {
            textview.show()
        } else {
            textview.hide()
        }
    }

    fun bindNickname(binding: UserCenterBindingBase, nickname: String?) {
        // Same null-or-empty rule as bindAccount, expressed through setVisibleOrGone.
        binding.userNickname.setVisibleOrGone(!nickname.isNullOrEmpty())
    }

    fun bindAvatarStroke(binding: UserCenterBindingBase, premium: Boolean) {
        // Premium users get a width-4 stroke in a fixed yellow color. Everyone else gets a width-2
        // white stroke.
        if (premium) {
            binding.avatar.setAvatarStrokeColor(Color.parseColor("#FFE366"))
            binding.avatar.setStrokeWidth(4)
        } else {
            binding.avatar.setAvatarStrokeColor(Color.WHITE)
            binding.avatar.setStrokeWidth(2)

        }
    }

}
