/*
 * Declares the app's HTTP backend calls for course progress, challenge bets, login and password
 * flows, messages, purchases through WeChat, Alipay and Google, kanji and reading content, and
 * uploads and reports. Retrofit builds the implementation from the annotations, so each path, verb
 * and parameter name is exactly what goes over the wire. Every method is a suspend function. All
 * but download decode into BaseResponse, and on those a non-2xx status throws instead of
 * returning. Paths with a leading slash resolve from the base URL's host root, and those without
 * one resolve relative to the base URL's path.
 */
package com.dorsara.cn.network.api

import app.course2.CourseCatalog
import app.model2.BaseResponse
import app.model2.Cost
import app.model2.KpsMap
import app.model2.LearnedCourse
import app.model2.Message2
import app.model2.PurchaseProduct
import app.model2.PurchaseResult
import app.model2.UserLoginBean
import app.model2.WxPayRequest
import com.dorsara.cn.network.BetClaimReturnObj
import com.dorsara.cn.network.BetExtendObj
import com.dorsara.cn.network.BetJoinObj
import com.dorsara.cn.network.DiscountObj
import com.dorsara.cn.network.MappingModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @FormUrlEncoded
    @POST("/v1/user/add_course")
    suspend fun addCourse(@Field("cid") cid: String, @Field("lv") level: Int): BaseResponse<List<LearnedCourse>>

    @FormUrlEncoded
    @POST("v1/user/reset_progress")
    suspend fun resetProgress(@Field("cid") courseId: String): BaseResponse<Any>

    /**
     * The reply decodes as BetJoinObj.
     */
    @FormUrlEncoded
    @POST("v1/challenge/bet_join")
    suspend fun joinBet(@Field("tz") timeZone: String): BaseResponse<BetJoinObj>

    /**
     * The data field takes an already serialized string and gets only form encoding here, so the
     * caller owns its format, as with claimBet.
     */
    @FormUrlEncoded
    @POST("v1/challenge/bet_extend")
    suspend fun extendBet(@Field("data") betObjStr: String):BaseResponse<BetExtendObj>

    @FormUrlEncoded
    @POST("v1/challenge/bet_claim")
    suspend fun claimBet(@Field("data") betClaimObj: String):BaseResponse<BetClaimReturnObj>

    @FormUrlEncoded
    @POST("/v1/error_log")
    suspend fun errorLog(@Field("code") code: String, @Field("log") log: String): BaseResponse<Any>

    /**
     * Despite its name, this posts to fetch_data, while uploadBatch posts to sync_data. Choose
     * between them by path.
     */
    @FormUrlEncoded
    @POST("/v1/user/fetch_data")
    suspend fun syncBatch(@Field("data") data: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/v1/user/sync_data")
    suspend fun uploadBatch(@Field("data") data: String): BaseResponse<Any>

    @GET("/v1/message/list")
    suspend fun getMsgList(
        @Query("before") before: Long?,
        @Query("after") after: Long?,
        @Query("n") n: Int,
        @Query("platform") platform: String,
        @Query("lang") lang: String
    ): BaseResponse<List<Message2>>

    /**
     * after is dropped from the query when null, and the result is a bare count.
     */
    @GET("/v1/message/unread_count")
    suspend fun getUnReadMsgCount(
        @Query("after") after: Long?,
        @Query("platform") platform: String,
        @Query("lang") lang: String
    ): BaseResponse<Int>

    @FormUrlEncoded
    @POST("/v1/passport/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") pwd: String
    ): BaseResponse<UserLoginBean>

    @FormUrlEncoded
    @POST("/v1/passport/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") pwd: String,
        @Field("nickname") nickname: String?,
    ): BaseResponse<UserLoginBean>

    /**
     * platform and md5 have Kotlin defaults, so callers that skip them send those values. token,
     * opToken and operator must be supplied.
     */
    @FormUrlEncoded
    @POST("/v1/passport/phone_login")
    suspend fun phoneLogin(
        @Field("platform") platform: String = "mobtech",
        @Field("token") token: String,
        @Field("opToken") opToken: String,
        @Field("operator") operator: String,
        @Field("md5") md5: String = "YOUR_APP_MD5",
    ): BaseResponse<UserLoginBean>

    @FormUrlEncoded
    @POST("/v1/passport/wipe_login")
    suspend fun wipeConflictAccount(
        @Field("uid") uid: String,
        @Field("token") token: String
    ): BaseResponse<UserLoginBean>

    @FormUrlEncoded
    @POST("/v1/passport/wechat_login")
    suspend fun wxLogin(
        @Field("code") code: String
    ): BaseResponse<UserLoginBean>


    @POST("/v1/passport/guest_login")
    suspend fun guestLogin(): BaseResponse<UserLoginBean>

    @FormUrlEncoded
    @POST("/v1/passport/google_login")
    suspend fun googleLogin(
        @Field("token") token: String,
        @Field("profile") profile: String
    ): BaseResponse<UserLoginBean>

    @FormUrlEncoded
    @POST("/v1/passport/refresh")
    suspend fun refreshToken(
        @Field("token") token: String,
        @Field("password") pwd: String?,
        @Field("uid") uid: String?,
        @Field("email") email: String?,
    ): BaseResponse<UserLoginBean>

    /**
     * The parameter is named refreshToken but is sent as the token field.
     */
    @FormUrlEncoded
    @POST("/v1/passport/close")
    suspend fun closePassport(
        @Field("token") refreshToken: String
    ): BaseResponse<Any>


    // 短信登录相关
    @FormUrlEncoded
    @POST("/v1/passport/sms_login")
    suspend fun smsLogin(
        @Field("platform") platform: String = "mobtech",
        @Field("zone") zone: String,
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseResponse<UserLoginBean>

    /**
     * This requests a reset code for the email. resetPassword then sends that code together with
     * the new password.
     */
    @FormUrlEncoded
    @POST("/v1/passport/forget_password")
    suspend fun forgetPasswordCode(
        @Field("email") email: String
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/v1/passport/reset_password")
    suspend fun resetPassword(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("password") pwd: String,
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/v1/passport/change_password")
    suspend fun changePassword(
        @Field("old") oldPwd: String,
        @Field("new") newPwd: String,
    ): BaseResponse<Any>

    @GET
    @Streaming
    suspend fun download(@Url url: String?): Response<ResponseBody>

    /**
     * type and sign go as named parts. The MultipartBody.Part carries its own part headers, which
     * the caller builds.
     */
    @Multipart
    @POST("/v1/upload_image")
    suspend fun uploadImage(
        @Part("type") type: RequestBody,
        @Part("sign") sign: RequestBody,
        @Part part: MultipartBody.Part
    ): BaseResponse<String>

    @Streaming
    @GET("/v1/reading/lesson_data")
    suspend fun downloadStoryPackage(
        @Query("lang") courseId: String,
        @Query("free") free: Int,
        @Query("lid") lessonId: String,
        @Query("pv") pv: Int
    ): BaseResponse<Any>

    @Streaming
    @GET("/v1/kanji/basic_lesson_data")
    suspend fun downloadKanjiLesson(@Query("lang") lang: String, @Query("lid") lessonId: String, @Query("pv") pv: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/v1/feedback ")
    suspend fun feedback(@Field("info") info: String, @Field("group_id") groupId: String?): BaseResponse<Any>

    /**
     * The result is app.model2.WxPayRequest, not the WXPayRequest class in the network package.
     * The prepay id is later reported through sendWxPurchasedInfo.
     */
    @FormUrlEncoded
    @POST("/v1/purchase/wechat_prepay")
    suspend fun getWXPrepay(@Field("pid") pid: String): BaseResponse<WxPayRequest>

    @FormUrlEncoded
    @POST("/v1/purchase/wechat_purchased")
    suspend fun sendWxPurchasedInfo(@Field("prepay_id") prePayId: String): BaseResponse<String>

    /**
     * saleId is left out of the form when null.
     */
    @FormUrlEncoded
    @POST("v1/purchase/google_purchased")
    suspend fun googlePurchase(
        @Field("receipt") receipt: String,
        @Field("sale_id") saleId: String?
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("v1/purchase/restore")
    suspend fun googleRestore(
        @Field("google_receipt") receipt: String,
    ): BaseResponse<String>

    /**
     * The Alipay prepay reply is a single string. The order string is posted back through
     * sendAlipayPurchasedInfo's order field.
     */
    @FormUrlEncoded
    @POST("/v1/purchase/alipay_prepay")
    suspend fun getAlipayPrepay(@Field("pid") pid: String) : BaseResponse<String>

    @FormUrlEncoded
    @POST("/v1/purchase/alipay_purchased")
    suspend fun sendAlipayPurchasedInfo(@Field("order") prePayId: String): BaseResponse<String>

    @FormUrlEncoded
    @POST("/v1/purchase/custom_product_info")
    suspend fun getPremiumProduct(@Field("ids") ids: String) : BaseResponse<Map<String, PurchaseProduct>>

    /**
     * This targets the same restore path as googleRestore but sends no form body.
     */
    @POST("/v1/purchase/restore")
    suspend fun resotreWxPurchaseInfo(): BaseResponse<String>

    @GET("/v1/purchase/sale_info")
    suspend fun getGlobalDiscount(@Query("tz") tz: String, @Query("lang") lang: String): BaseResponse<DiscountObj>

    @FormUrlEncoded
    @POST("/v1/question_report")
    suspend fun questionReport(@Field("cid") courseId: String, @Field("lid") lessonId: String, @Field("pv") pv: Int,@Field("info") info: String) : BaseResponse<Any?>

    /**
     * These kanji endpoints return BaseResponse<Any?>, so the caller must cast or re-parse
     * whatever the converter yields.
     */
    @GET("/v1/kanji/book_list")
    suspend fun GetBookList(@Query("lang") lang: String): BaseResponse<Any?>

    @GET("/v1/kanji/book_word_ids")
    suspend fun GetBookWordList(@Query("ids") ids: String,@Query("lang") lang: String): BaseResponse<Any?>

    @GET("/v1/kanji/char_components")
    suspend fun GetCharComponents(@Query("cs") cs: String): BaseResponse<Any?>

    @GET("/v1/kanji/component_info")
    suspend fun GetComponentInfo(@Query("ids") cs: String,@Query("lang") lang: String): BaseResponse<Any?>

    @GET("/v1/kanji/word_info")
    suspend fun GetWordInfo(@Query("ids") cs: String,@Query("lang") lang: String): BaseResponse<Any?>

    @GET("/v1/kanji/book_word_ts")
    suspend fun GetWordsTs(@Query("ids") ids: String,@Query("lang") lang: String):  BaseResponse<Any?>

    @GET("/v1/kanji/basic_topics")
    suspend fun GetKanjiStruct(@Query("lang") lang: String): BaseResponse<Any?>

    /**
     * Every field is nullable and dropped when null, so one call can send any subset of the
     * profile values.
     */
    @FormUrlEncoded
    @POST("/v1/user/profile")
    suspend fun setProfile(@Field("birthday") birthday: String?,@Field("gender") gender: String?, @Field("nickname") nickname: String?,@Field("avatar") avatar: String?,@Field("goal") goal: String?,@Field("email") email: String?): BaseResponse<Any?>

    @GET("/v1/preference")
    suspend fun getAppPreference(@Query("keys") keys: String): BaseResponse<Any?>

    @GET("/v1/lesson/package")
    @Streaming
    suspend fun downloadPackage(@Query("cid") courseId: String, @Query("cv") cv: Int,@Query("lid") lessonId: String,@Query("pv") pv: Int,@Query("fv") fv: Int): BaseResponse<Any?>

    @GET("/v1/course/kp_map")
    suspend fun getSentenceMapping(@Query("cid") cid: String,@Query("cv") cv: Int): BaseResponse<MappingModel>

    @GET("/v1/mall/item_list")
    suspend fun mallItemList(): BaseResponse<Map<String, Cost>?>

    /**
     * The data may be null, so callers must handle a missing PurchaseResult.
     */
    @FormUrlEncoded
    @POST("/v1/mall/purchase")
    suspend fun mallPurchase(@Field("itype") itype: String): BaseResponse<PurchaseResult?>


    @FormUrlEncoded
    @POST("/v1/session")
    suspend fun sessionReport(@Field("data")  data: String): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("v1/missing_rs")
    suspend fun reportMissinResources(@Field("keys")  keys: String): BaseResponse<Any?>


    // 剧本API
    @GET("/v1/reading/lesson_info")
    suspend fun getReadingBaseInfo(@Query("lang") lang: String,@Query("ids") ids: String): BaseResponse<Any?>

    /**
     * lvs and cs default to null and are then left out of the query.
     */
    @GET("/v1/reading/lesson_list")
    suspend fun getReadingList(@Query("lang") lang: String,@Query("lvs") lvs: String? = null, @Query("cs") cs: String? = null): BaseResponse<Any?>

    /**
     * The cid argument is sent as the lang query.
     */
    @GET("/v1/reading/kps")
    suspend fun getReadingKps(@Query("lang") cid: String,@Query("wids") wids: String? = null, @Query("sids") sids: String? = null): BaseResponse<KpsMap?>

    /**
     * fv defaults to 0 and, being non-null, is always sent.
     */
    @GET("/v1/reading/main_page")
    suspend fun getReadingMainPage(@Query("lang") lang: String,@Query("lv") lv: String? = null, @Query("fv") fv: Int = 0): BaseResponse<CourseCatalog>

    @GET("/v1/course/configuration")
    suspend fun getCourseConfig(@Query("cid") cid: String, @Query("cv") cv: Int, @Query("fv") fv: Int): BaseResponse<Any?>


    @GET("/v1/lesson/shortcut")
    suspend fun getShortCutQuestions(@Query("cid") cid: String, @Query("cv") cv: Int,@Query("fv") fv: Int,@Query("lids") lids: String): BaseResponse<Any?>
    /**
     * Each id list (wids, gids, cids, sids) has an integer beside it (wv, gv, cv, sv). All default
     * to null and nulls are omitted, so callers send only the groups they need, and cid is always
     * present.
     */
    @GET("/v1/course/kps")
    suspend fun getKps(@Query("cid") cid: String, @Query("wids") wids: String? = null, @Query("wv") wv: Int? = null,
                       @Query("gids") gids: String? = null, @Query("gv") gv: Int? = null,
                    @Query("cids") cids: String? = null, @Query("cv") cv: Int? = null,
                    @Query("sids") sids: String? = null, @Query("sv") sv: Int? = null
    ): BaseResponse<KpsMap?>


    @FormUrlEncoded
    @POST
    suspend fun univeralPost(@Url url: String, @FieldMap map: Map<String, String>): BaseResponse<Any?>

}
