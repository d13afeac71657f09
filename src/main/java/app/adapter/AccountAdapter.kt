/*
 * Shows the user's accounts in a RecyclerView, one row per UserAccount. Each row has a normal mode
 * with an arrow and an editing mode with a delete icon. setAccounts replaces the whole list and
 * setEditing changes the mode; both call notifyDataSetChanged, so every visible row is rebound.
 * onBindViewHolder sets the title, subtitle and avatar according to the kind of account: email
 * user, Google account, or a profile with WeChat or a phone number. A tap on a row goes to
 * onAccountClick along with the editing flag at the time of the tap.
 */
package app.adapter

import account.UserAccount
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutAccountViewBinding
import app.databinding.LayoutAddAccountViewBinding
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.AppResources
import java.util.regex.Pattern

/**
 * 账号列表属性
 */
class AccountAdapter : RecyclerView.Adapter<AccountAdapter.BaseAccountViewHolder>() {

    /**
     * Shared by all rows: true shows the delete icon and hides the arrow, and it is passed to
     * onAccountClick so the caller can tell a delete tap from a select tap.
     */
    private var editing = false

    /**
     * Gets (editing, account) on each row tap; when it is null, taps do nothing.
     */
    var onAccountClick : ((Boolean, UserAccount) -> Unit)? = null

    /**
     * Starts empty, so getItemCount is 0 until setAccounts is called.
     */
    private var accounts = listOf<UserAccount>()

    /**
     * 编辑、完成
     */
    fun setEditing(editing: Boolean) {
        this.editing = editing
        notifyDataSetChanged()
    }
    /**
     * Tries the account kinds in order: email user first, then castGoogle, then castProfile. A
     * null cast result moves on to the next kind. If every cast is null, the row is cleared to
     * blank texts and a placeholder avatar, so a recycled holder shows nothing left over from a
     * previous account.
     */
    override fun onBindViewHolder(holder: BaseAccountViewHolder, position: Int) {
        if (holder is AccountViewHolder) {
            val account = accounts[position]
            holder.binding.root.setOnClickListener {
                onAccountClick?.invoke(editing, account)
            }

            setVisibleOrGone(holder.binding.arrow, !editing)
            setVisibleOrGone(holder.binding.deleteIcon, editing)
            // Rows are recycled, so the subtitle is made visible again before the branches below
            // hide it where needed.
            show(holder.binding.userSubTitle)

            if (account.checkEmailUser()) {
                // With a name, the title is the name and the subtitle the email; without one, the
                // email becomes the title and the subtitle is hidden.
                if (account.checkName()) {
                    holder.binding.userTitle.text = account.name
                    holder.binding.userSubTitle.text = account.email
                } else {
                    hide(holder.binding.userSubTitle)
                    holder.binding.userTitle.text = account.email
                }
                val avatar = account.avatar
                if (avatar != null) {
                    holder.binding.avatar.loadAvatarFromUrl(avatar)
                } else {
                    holder.binding.avatar.showPlaceholder()
                }
            } else {
                val googleAccount = account.castGoogle()
                if (googleAccount != null) {
                    holder.binding.userSubTitle.setText(AppResources.string.google)

                    holder.binding.userTitle.text = googleAccount.name ?: googleAccount.email
                    // The account's own avatar is preferred, and the Google avatar is used only
                    // when the account's is null.
                    val avatar = account.avatar ?: googleAccount.avatar
                    if (avatar != null) {
                        holder.binding.avatar.loadAvatarFromUrl(avatar)
                    } else {
                        holder.binding.avatar.showPlaceholder()
                    }
                } else {
                    val profileAccount = account.castProfile()
                    if (profileAccount == null) {
                        hide(holder.binding.userSubTitle)
                        holder.binding.userSubTitle.text = ""
                        holder.binding.userTitle.text = ""
                        holder.binding.avatar.showPlaceholder()
                    }
                    profileAccount?.let { profile ->
                        val avatar: String?
                        val wechat = profile.wechat
                        if (wechat != null) {
                            holder.binding.userSubTitle.setText(AppResources.string.profile_wechat)
                            holder.binding.userTitle.text =
                                profile.nickname ?: wechat.nickname
                            avatar = profile.avatar ?: wechat.avatar
                        } else {
                            val phone = profile.phone
                            // 手机号中间四位打码
                            val ret = if (null != phone) {
                                // Masks the middle four of eleven digits, e.g. 13812345678 becomes
                                // 138****5678. replaceAll masks every such run of digits, and a
                                // string with no run of eleven digits is left unchanged.
                                val phonePattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})")
                                val phoneMatcher = phonePattern.matcher(phone)
                                phoneMatcher.replaceAll("$1****$2")
                            } else {
                                null
                            }
                            val nickname = profile.nickname
                            // TextUtils.isEmpty treats both null and "" as empty. With a nickname,
                            // the masked phone goes in the subtitle; without one, the masked phone
                            // is the title and the subtitle is hidden.
                            if (!TextUtils.isEmpty(nickname)) {
                                show(holder.binding.userSubTitle)
                                holder.binding.userSubTitle.text = ret
                                holder.binding.userTitle.text = nickname
                            } else {
                                hide(holder.binding.userSubTitle)
                                holder.binding.userTitle.text = ret
                            }
                            avatar = profile.avatar
                        }
                        if (avatar != null) {
                            holder.binding.avatar.loadAvatarFromUrl(avatar)
                        } else {
                            holder.binding.avatar.showPlaceholder()
                        }
                    }
                }
            }
        }
    }

    /**
     * getItemViewType is not overridden, so viewType is always the same and every row is an
     * AccountViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAccountViewHolder {
        val binding = DataBindingUtil.inflate<LayoutAccountViewBinding>(
            LayoutInflater.from(parent.context),
            AppResources.layout.layout_account_view,
            parent,
            false
        )
        return AccountViewHolder(binding)
    }

    fun setAccounts(accounts: List<UserAccount>) {
        this.accounts = accounts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    /**
     * Shared base type that lets the adapter be typed over more than one holder binding.
     */
    open class BaseAccountViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // 账号信息
    class AccountViewHolder(val binding: LayoutAccountViewBinding) : BaseAccountViewHolder(binding.root)

    class ProfileViewHolder(val binding: LayoutAddAccountViewBinding) : BaseAccountViewHolder(binding.root)
}
