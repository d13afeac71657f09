/*
 * Displays images in an ImageView from a local file path, downloading the file first when it is
 * missing, and blurs bitmaps. Each public loader checks the path with FileUtils.exists2. A present
 * file is shown at once. Otherwise a coroutine on the main dispatcher runs the blocking Glide
 * download on the IO dispatcher, copies the file to the path, and then shows it. Later calls find
 * the file and skip the download.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.widget.ImageView
import app.util.FileUtils
import app.util2.logError
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorsara.cn.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object ImageLoader {
    /** This object itself, for callers that reach it as ImageLoader.instance. */
    @JvmField val instance = this

    @JvmStatic
    private fun setFileBitmap(path: String, view: ImageView) {
        try {
            // Decodes at full size on the calling thread, so a large file costs memory and time
            // here; any exception is logged rather than thrown.
            val bmp = BitmapFactory.decodeFile(path)
            view.setImageBitmap(bmp)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    @JvmStatic
    private fun loadFileGlide(path: String, context: Context, view: ImageView){
        try {
            val file = File(path)
            // The disk cache is bypassed because the file already is the local copy; the memory
            // cache stays on.
            Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false).dontAnimate().into(view)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    @JvmStatic
    private fun loadFileGlideWithOptions(path: String, context: Context, options: RequestOptions, view: ImageView){
        val file = File(path)
        Glide.with(context).load(file).apply(options).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false).dontAnimate().into(view)
    }

    fun loadImage(context: Context, view: ImageView, imgUrl: String, filePath: String) {
        // Takes the text after the last slash, so "x/y/a.png" gives "a.png"; a URL with no slash
        // gives the whole string, since -1 + 1 is 0.
        val ossFileName = imgUrl.substring(imgUrl.lastIndexOf("/")+1)
        // A URL ending in a slash, or an empty URL, yields an empty name, and nothing is loaded.
        if (TextUtils.isEmpty(ossFileName))
            return
        // Arguments are reordered here: filePath goes into the imgPath slot, after view.
        loadGlideOrDownload(context, view, filePath, imgUrl)
    }

    fun loadOrDownload(context: Context, view: ImageView, imgPath: String, imgUrl: String) {
        if (FileUtils.exists2(imgPath)) {
            setFileBitmap(imgPath, view)
        } else {
            // The outer coroutine stays on the main thread so the view is touched only there; the
            // await suspends it without blocking.
            GlobalScope.launch (Dispatchers.Main) {
                val result = async(Dispatchers.IO) {
                    try {
                        // submit().get() blocks until the download ends, which is why it runs on
                        // IO.
                        val file = Glide.with(context).downloadOnly()
                            .load(imgUrl).submit().get()
                        FileUtils.copyFile(file, File(imgPath))
                    } catch (e: Exception) {
                        // Any failure in download or copy becomes false, so the view is left
                        // unchanged.
                        false
                    }
                }.await()

                if (result) {
                    setFileBitmap(imgPath, view)
                }
            }
        }
    }

    fun loadGlideOrDownload(context: Context, view: ImageView, imgPath: String, imgUrl: String) {
        if (FileUtils.exists2(imgPath)) {
            loadFileGlide(imgPath, context, view)
        } else {
            GlobalScope.launch (Dispatchers.Main) {
                val result = async(Dispatchers.IO) {
                    try {
                        val file = Glide.with(context).downloadOnly()
                            .load(imgUrl).submit().get()
                        FileUtils.copyFile(file, File(imgPath))
                    } catch (e: Exception) {
                        false
                    }
                }.await()

                if (result) {
                    loadFileGlide(imgPath, context, view)
                }
            }
        }
    }

    fun loadWithPlaceholder(context: Context, view: ImageView, imgPath: String, imgUrl: String, errorID: Int) {
        // The same options shape both the download and the display, so the placeholder and error
        // drawables apply to either path.
        val options = RequestOptions()
            .placeholder(R.drawable.icon_placeholder).error(errorID)
            .diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).dontAnimate().dontTransform()

        if (FileUtils.exists2(imgPath)) {
            loadFileGlideWithOptions(imgPath, context, options, view)
        } else {
            GlobalScope.launch (Dispatchers.Main) {
                val result = async(Dispatchers.IO) {
                    try {
                        val file = Glide.with(context).downloadOnly().apply(options)
                            .load(imgUrl).submit().get()
                        FileUtils.copyFile(file, File(imgPath))
                    } catch (e: Exception) {
                        e.message?.let { logError(it) }
                        false
                    }
                }.await()

                // Loaded even when the download failed, so the error image of the options is shown
                loadFileGlideWithOptions(imgPath, context, options, view)
            }
        }
    }

    fun blurBitmap(context: Context?, toTransform: Bitmap, radius: Int): Bitmap {
        // Creates and destroys a RenderScript context on every call.
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, toTransform)
        val output = Allocation.createTyped(rs, input.type)
        // U8_4 expects four 8-bit channels per pixel, as in an ARGB_8888 bitmap.
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blurScript.setInput(input)
        // ScriptIntrinsicBlur accepts radii above 0 up to 25.
        blurScript.setRadius(radius.toFloat())
        blurScript.forEach(output)
        // The blurred pixels overwrite the input bitmap, and the same instance is returned.
        output.copyTo(toTransform)
        rs.destroy()
        return toTransform
    }
}
