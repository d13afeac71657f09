/*
 * Hosts an avatar image inside a stroked container. The layout is inflated through data binding
 * while the view is constructed and styled from XML attributes. Images can come from a drawable
 * resource, an asset file, a local cache file or a URL passed to ImageLoader. Cache paths are
 * AVATAR_DIR plus the MD5 hex of the URL plus .png, so loadCachedAvatar checks the same path the
 * URL loaders hand to ImageLoader. Every image method writes to binding.avatarImg, which exists
 * only after initView has run from init.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.AvatarBinding
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.image2.ImageLoader
import app.kp.UserDataRepository
import app.util.StoragePaths
import app.util.CryptoHelper
import app.util.FileUtils
import app.util.UserAccountManager
import java.io.FileInputStream

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: AvatarBinding

    init {
        // Runs during construction, so the binding exists before any caller can reach the other
        // methods.
        initView(context, attrs)
    }

    /**
     * Counts measure passes: onMeasure adds one each time it runs.
     */
    var time = 0

    /**
     * 从缓存文件加载头像
     */
    fun loadCachedAvatar() {
        // A new repository is created on every call; if the stored user has no avatar URL, nothing
        // changes.
        val userRepository = UserDataRepository()
        val userInfo = userRepository.getUserInfo()
        userInfo.avatar?.let { avatarUrl ->
            val avatarFile = StoragePaths.AVATAR_DIR + CryptoHelper.md5Hex(avatarUrl) + ".png"
            if (FileUtils.exists2(avatarFile)) {
                try {
                    // Decodes on the calling thread. decodeStream returns null for data it cannot
                    // decode, which would clear the image. Read errors are caught and printed, and
                    // the current image stays.
                    val bitmap = FileInputStream(avatarFile).use { BitmapFactory.decodeStream(it) }
                    binding.avatarImg.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    fun initView(context: Context, attrs: AttributeSet?) {
        // 加载布局
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this view as a child; calling initView again would add
        // another copy.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_avatar,
            this,
            true
        )
        // 获取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AvatarView)

        // Missing attributes fall back to the placeholder drawable, white and 2 dp. The width
        // attribute is read as whole pixels.
        val avatarResId = typedArray.getResourceId(
            R.styleable.AvatarView_av_user_icon,
            R.drawable.icon_avatar_placeholder
        ) // 获取头像资源 ID
        val strokeColor = typedArray.getColor(
            R.styleable.AvatarView_av_stroke_color,
            context.getColorCompat(R.color.colorWhite)
        ) // 获取描边颜色
        val strokeWidth = typedArray.getDimensionPixelSize(
            R.styleable.AvatarView_av_stroke_width,
            ViewUtils.dpToPx(2)
        ) // 获取描边宽度

        // Must come after every read from typedArray.
        typedArray.recycle()

        // 设置描边宽度和颜色
        binding.avatarContainer.setStrokeWidth(strokeWidth)
        binding.avatarContainer.setStrokeColor(strokeColor)

        // 设置头像图片
        binding.avatarImg.setImageResource(avatarResId)
    }

    /**
     * 从URL加载头像并缓存
     */
    fun loadAvatarFromUrl(url: String) {
        // The same URL always maps to the same file name, so loadCachedAvatar looks for this exact
        // path when the URL matches the stored avatar.
        val cacheFile = StoragePaths.AVATAR_DIR + CryptoHelper.md5Hex(url) + ".png"

        // 使用ImageLoader加载图片
        ImageLoader.loadImage(context, binding.avatarImg, url, cacheFile)
    }

    /**
     * 设置默认占位图片
     */
    fun showPlaceholder() {
        binding.avatarImg.setImageResource(R.drawable.icon_avatar_placeholder)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        time++
    }


    /**
     * 从 assets 加载指定的 asset 图片。
     * @param assetFileName 图片文件名，包含扩展名，例如 "image.png"
     */
    fun setAssetAvatar(assetFileName: String) {
        // 获取 assets 的 InputStream
        context.resources.assets.open(assetFileName).use { inputStream ->
            // 将 InputStream 转换为 Bitmap
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // 设置 ImageView 的内容为 Bitmap
            binding.avatarImg.setImageBitmap(bitmap)
        }
    }

    /**
     * 设置图片资源
     */
    fun setAvatar(resId: Int) {
        binding.avatarImg.setImageResource(resId)
    }


    /**
     * Takes a resolved colour value, not a resource ID.
     */
    fun setAvatarStrokeColor(color: Int) {
        binding.avatarContainer.setStrokeColor(color)
    }

    /**
     * 加载当前账号的头像并缓存，参数 url 不使用
     */
    fun setAvatarUrl(url: String) {
        // Reads the account's avatar and not the argument; when the account has none, an empty URL
        // is passed on to ImageLoader.
        val avatarUrl = UserAccountManager.getAvatarUrl() ?: ""
        val cacheFile = StoragePaths.AVATAR_DIR + CryptoHelper.md5Hex(avatarUrl) + ".png"

        // 使用ImageLoader加载图片
        ImageLoader.loadImage(context, binding.avatarImg, avatarUrl, cacheFile)
    }

    /**
     * Takes dp and converts it to pixels, unlike the XML attribute, which is already in pixels.
     */
    fun setStrokeWidth(dp: Int) {
        binding.avatarContainer.setStrokeWidth(ViewUtils.dpToPx(dp))
    }
}
