/*
 * Supplies LiveData to an overview screen: learning statistics from UserDataRepository, account
 * details, and flags that choose which membership card layout to show. Each load method runs its
 * work on the IO dispatcher in viewModelScope and publishes results with postValue, so it can be
 * called from the main thread, and its work is cancelled when the ViewModel is cleared. The
 * methods share only the repository and the LiveData fields, so they can be called in any order.
 */
package app.course.progress

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.GlobalPrefs
import app.kp.UserDataRepository
import app.util.DateHelper
import app.util.DiscountManager
import app.util.UserAccountManager
import com.dorsara.cn.util.AuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 总览页统计信息。
 *
 * 包含本地学习统计与账户相关展示字段，界面可直接绑定这些 LiveData。
 */
class StatsViewModel : ViewModel() {
    /**
     * One repository instance is shared by loadStats, updateUnreadMsg and loadCurrentXp.
     */
    private val repository: UserDataRepository = UserDataRepository()

    var totalLearnTime = MutableLiveData<String>() // 累计学习时长（格式化后）
    var activeDays = MutableLiveData<String>() // 累计活跃天数
    var continueActiveDays = MutableLiveData<String>() // 连续活跃天数
    /**
     * loadStats posts the sum of all values in allUserXp here as text, the same total that
     * loadCurrentXp posts as an Int.
     */
    var longestActiveDays = MutableLiveData<String>() // 总 XP
    var currentXp = MutableLiveData<Int>() // 当前 XP

    var premiumDeadlineStr = MutableLiveData<String>() // 高级会员到期时间
    var guest = MutableLiveData<Boolean>() // 游客
    var premium = MutableLiveData<Boolean>() // 是否为高级会员
    var showCardLayout = MutableLiveData<Boolean>() // 是否展示高级/优惠卡片
    var showNormalLayout = MutableLiveData<Boolean>() // 是否展示普通会员区域

    var saveMoneyLayout = MutableLiveData<Boolean>() // 是否有拓展优惠
    var coinMemberLayout = MutableLiveData<Boolean>() // 是否为金币会员

    var userNickName = MutableLiveData<String>() // 用户昵称
    var userAccount = MutableLiveData<String>() // 用户账号
    var avatarPath = MutableLiveData<String>() // 头像路径

    val unreadMsg = MutableLiveData<Boolean>() // 未读消息

    /**
     * 统计加载。
     */
    fun loadStats(context: Context) {
        // The three child async blocks run at the same time, and none is awaited, so each field
        // updates as soon as its own read finishes.
        viewModelScope.async(Dispatchers.IO) {
            async {
                val learnTime = repository.getTotalLearnTime()
                totalLearnTime.postValue(DateHelper.formatDuration(context, learnTime))
            }

            async {
                val streakDay = repository.getStreakDay()
                continueActiveDays.postValue(streakDay.toString())
            }

            async {
                val activeDaysAndLongestDays = repository.activeDaysAndLongestDays
                activeDays.postValue(activeDaysAndLongestDays.first.toString())
                // Only the first element of the pair is posted.
                longestActiveDays.postValue("${repository.allUserXp.values.sum()}")
            }
        }
    }

    fun updateUnreadMsg() {
        // A missing entry becomes -1, so both "absent" and a count of 0 post false.
        val unreadCount =
            repository.getStuff("unread_msg_count")?.intValue() ?: -1
        unreadMsg.postValue(unreadCount > 0)
    }

    /**
     * 加载用户信息。
     */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // For a guest, only guest is posted, so the account, nickname and avatar fields keep
            // whatever they held before.
            val isGuest = GlobalPrefs.getInstance().sessionIsGuest
            guest.postValue(isGuest)
            if (!isGuest) {
                userAccount.postValue(UserAccountManager.getUserEmail() ?: "")
                userNickName.postValue(UserAccountManager.getUserName() ?: "")
                avatarPath.postValue(UserAccountManager.getAvatarUrl() ?: "")
            }
        }
    }

    /**
     * 高级会员和显示优惠
     */
    fun updatePremiumInfo(dateFormt: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val isPremium = AuthManager.isAlwaysEnabled()
            val isVip = AuthManager.isVipValid()
            val extensionDiscount = DiscountManager.getExtensionDiscount()
            // True only when a discount exists and reports itself valid.
            val saveMoney = extensionDiscount?.isValid() == true
            premium.postValue(isPremium)
            premiumDeadlineStr.postValue(
                DateHelper.formatMillis(
                    dateFormt,
                    AuthManager.getAuthDeadline() * 1000
                )
            )

            // The card stays hidden only for a premium user who is not VIP and has no valid
            // discount. For example, premium with no VIP and no discount posts false.
            if (!isPremium || isVip || saveMoney) {
                showCardLayout.postValue(true)
            } else {
                showCardLayout.postValue(false)
            }

            // Posts to the same LiveData later in this block override this value, so the priority
            // is: valid discount, then VIP, then the normal layout. Example: not premium, VIP, and
            // a valid discount ends with saveMoneyLayout true and both coinMemberLayout and
            // showNormalLayout false.
            showNormalLayout.postValue(!isPremium)

            if (isVip) {
                coinMemberLayout.postValue(true)
                showNormalLayout.postValue(false)
            } else {
                coinMemberLayout.postValue(false)
            }

            if (extensionDiscount != null) {
                if (extensionDiscount.isValid()) {
                    saveMoneyLayout.postValue(true)
                    showNormalLayout.postValue(false)
                    coinMemberLayout.postValue(false)
                } else {
                    saveMoneyLayout.postValue(false)
                }
            } else {
                saveMoneyLayout.postValue(false)
            }
        }
    }

    /**
     * Reads the same XP total as loadStats but keeps it numeric.
     */
    fun loadCurrentXp() {
        viewModelScope.launch(Dispatchers.IO) {
            currentXp.postValue(repository.allUserXp.values.sum())
        }
    }
}
