/*
 * Decides which discount offer applies to the user and loads its banner image. syncGlobalDiscount
 * fetches the global discount for the current app language on an IO coroutine. It caches the
 * result as JSON in GlobalPrefs together with that locale and reports the outcome through
 * discountGlobalTaskExcutorRemainder; getGlobalDiscount reads that cache back.
 * getFlashSellDiscount is suppressed while a cached global discount has not expired, and a
 * membership's saleId names the folder where loadDiscountBanner looks for its image.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import app.config.GlobalPrefs
import app.data.MediaPathConfig
import app.image2.ImageLoader
import app.kp.UserDataRepository
import app.model6.ResourceFile
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.DiscountObj
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.DiscountGlobalTask
import com.dorsara.cn.util.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DiscountManager {

    const val PID_P12 = "p12"
    const val PID_P1 = "p1"
    const val PID_P12_30OFF = "p12_30off"

    /**
     * Gets true after a fetch reply is handled, with or without data, and false from the third
     * callback; postValue lets the IO coroutine publish it.
     */
    val discountGlobalTaskExcutorRemainder = SingleLiveEvent<Boolean>()

    /**
     * Remote images live in the sale folder under the download base URL, and local copies live
     * under the image directory's assets folder.
     */
    val repo = MediaPathConfig( imageBaseURL = RetrofitFactory.downloadBaseUrl + "assets/sale/",
            imageBaseDir = StoragePaths.IMAGE_DIR + "assets/",)

    // true when the remaining seconds fit within the given number of days
    fun isWithinDays(remain:Long, days:Int):Boolean{
        // Example: 15 days is 15 * 24 * 3600 = 1,296,000 seconds, so remain 1,000,000 passes and
        // 1,300,000 does not.
        return remain <= days * 24 * 3600
    }

    fun loadDiscountBanner(context: Context, imageView: ImageView, dis: Membership.BasicMembership) {

        // Without a saleId there is no folder to search, so the ImageView is left untouched.
        val saleId = dis.saleId ?: return

        val ds = mutableListOf<ResourceFile.SimpleResource>()

        val listOf = listOf("bg2.png")
        listOf.forEach {
            val files = findDiscountFiles(saleId, it)
            ds.addAll(files)
        }

        // Only the first resource found is used, and both its path and its url are passed to the
        // loader.
        if(ds.isNotEmpty()){
            ImageLoader.loadGlideOrDownload(context, imageView, ds.first().path, ds.first().url)
        }

    }

    fun findDiscountFiles(saleId: String, fileName: String): Set<ResourceFile.SimpleResource> {
        val sr = repo.imageEntries(fileName, "$saleId/","$saleId/")
        return sr
    }

    fun syncGlobalDiscount(scope: CoroutineScope) {
        val locale = LanguageManager.getSAppCurrentLanguage()

        val lastLocale = GlobalPrefs.getInstance().getPrefString("global_discount_info_locale")
        // If the cache belongs to another language, or no locale was stored, both keys are cleared
        // before anything else, so stale text is not served even when offline.
        if (locale != lastLocale ?: "") {
            // 清空档案
            GlobalPrefs.getInstance().setPrefString("global_discount_info_locale", null)
            GlobalPrefs.getInstance().setPrefString("global_discount_info", null)
        }

        // When offline, no fetch runs and no event is posted.
        if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
            return
        }

        scope.launch(Dispatchers.IO) {
            val task = DiscountGlobalTask(locale)
            task.excute({

                // Data and locale are saved together, so a later language switch is caught by the
                // check above.
                it?.let {
                    GlobalPrefs.getInstance().setPrefString("global_discount_info", JsonUtils.toJsonString(it))
                    GlobalPrefs.getInstance().setPrefString("global_discount_info_locale", locale)
                }
                // A null reply means there is no global discount, so the cache is emptied.
                if (it == null) {
                    GlobalPrefs.getInstance().setPrefString("global_discount_info_locale", null)
                    GlobalPrefs.getInstance().setPrefString("global_discount_info", null)
                }

                discountGlobalTaskExcutorRemainder.postValue(true)

            }, { code ->

            }, {

                // The third callback clears the cache and posts false.
                GlobalPrefs.getInstance().setPrefString("global_discount_info_locale", null)
                GlobalPrefs.getInstance().setPrefString("global_discount_info", null)

                discountGlobalTaskExcutorRemainder.postValue(false)

            })
        }

    }

    fun getExtensionDiscount(): Membership.PremiumMembership? {

        if (!AuthManager.isAlwaysEnabled()) {
            return null
        }

        // Checks run in fixed order and the first match wins: a discounted year product or a plain
        // year product, off subscription and within 15 days; then any other valid year product
        // ends the search with null; then a month product on subscription, then one off
        // subscription, each within 5 days. Every offer uses PID_P12_30OFF and differs only in
        // saleId.
        return AuthManager.getAuthInfo()?.yuF?.let { yuF ->

            yuF.firstOrNull {
                it.isDiscountYear() && !it.isOnSub && it.isValid && isWithinDays(it.remain, 15)
            }?.let {
                Membership.PremiumMembership().apply {
                    pid = PID_P12_30OFF
                    saleId = "p12d_202212"
                    premiumAuthExpire = AuthManager.getAuthDeadline()
                    expire = it.expireTime
                }
            } ?: yuF.firstOrNull {
                it.isYear() && !it.isOnSub && it.isValid && isWithinDays(it.remain, 15)

            }?.let {
                Membership.PremiumMembership().apply {
                    pid = PID_P12_30OFF
                    saleId = "p12_202212"
                    premiumAuthExpire = AuthManager.getAuthDeadline()
                    expire = it.expireTime
                }

            } ?: yuF.firstOrNull{
                it.inYearProduct() && it.isValid
            } ?.let {

                // a valid year product rules out the month offers
                return null

            } ?: yuF.firstOrNull {

                it.isMonth() && it.isOnSub && it.isValid && isWithinDays(it.remain, 5)

            }?.let {

                Membership.PremiumMembership().apply {
                    pid = PID_P12_30OFF
                    saleId = "p1n_202212"
                    premiumAuthExpire = AuthManager.getAuthDeadline()
                    expire = it.expireTime
                }

            } ?: yuF.firstOrNull {
                it.isMonth() && !it.isOnSub && it.isValid && isWithinDays(it.remain, 5)

            }?.let {
                Membership.PremiumMembership().apply {
                    pid = PID_P12_30OFF
                    saleId = "p1_202212"
                    premiumAuthExpire = AuthManager.getAuthDeadline()
                    expire = it.expireTime
                }
            }
        }
    }

    // a running global discount hides the flash sale
    fun getFlashSellDiscount(): Membership.DiscountMembership? {

        val globalDiscount = getGlobalDiscount()
        // A global discount whose expire equals the current time still counts as running.
        if (globalDiscount != null && globalDiscount.expire >= TimeProvider.getCurrentTimeSeconds()) {
            return null
        }

        val stuff = UserDataRepository().getStuff("flash_sell_info")

        val s = stuff?.stringValue()

        if (s != null) {
            val obj = JsonUtils.fromJson2(s, DiscountObj::class.java)

            val dis = Membership.DiscountMembership()
            dis.expire = obj.expire
            dis.saleId = obj.id
            // pid is the first product id in the list, or null when the list is empty.
            dis.pid = obj.list.firstOrNull()

            return dis
        }

        return null
    }


    fun getGlobalDiscount(): Membership.BasicMembership? {

        // Expiry is not checked here, so callers compare expire themselves.
        val s = GlobalPrefs.getInstance().getPrefString("global_discount_info")
        if (s != null) {

            val obj = JsonUtils.fromJson2(s, DiscountObj::class.java)

            val dis = Membership.BasicMembership()
            dis.expire = obj.expire
            dis.saleId = obj.id
            dis.pid = obj.list.firstOrNull()

            return dis
        }

        return null
    }

}
