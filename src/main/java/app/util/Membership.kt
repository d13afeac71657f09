/*
 * Serializable membership records of three kinds, each holding a product id and an expiry in
 * seconds that is checked against TimeProvider, with saleId shared by all of them. The basic and
 * discount kinds also consult AuthManager. The discount kind additionally checks the global
 * discount from DiscountManager to decide whether it should be shown.
 */
package app.util

import com.dorsara.cn.util.AuthManager
import java.io.Serializable

sealed class Membership : Serializable {
    var saleId: String? = null
    
    /**
     * 基础会员
     */
    class BasicMembership : Membership() {
        var pid: String? = null
        var expire: Long = 0
        
        /**
         * The check is inclusive, so an expire equal to the current second still counts as valid.
         */
        fun isValid(): Boolean = expire >= TimeProvider.getCurrentTimeSeconds()
        
        fun isRenewalDue(): Boolean {
            return !AuthManager.isAlwaysEnabled() || AuthManager.isVipValid()
        }
    }
    
    /**
     * 优惠会员
     */
    class DiscountMembership : Membership() {
        var pid: String? = null
        var expire: Long = 0
        
        fun isValid(): Boolean {
            TimeProvider.getCurrentTimeSeconds()
            return expire >= TimeProvider.getCurrentTimeSeconds()
        }
        
        fun shouldShowDiscount(): Boolean {
            val basicMember = DiscountManager.getGlobalDiscount()
            val alwaysEnabled = AuthManager.isAlwaysEnabled()
            // Shown only when access is not always enabled and the global discount is either
            // absent or expired.
            return !alwaysEnabled && (basicMember == null || !basicMember.isValid())
        }
    }
    
    /**
     * 高级会员
     */
    class PremiumMembership : Membership() {
        var pid: String? = null
        var expire: Long = 0
        var premiumAuthExpire: Long = 0
        
        fun isValid(): Boolean = expire >= TimeProvider.getCurrentTimeSeconds()
    }
}
