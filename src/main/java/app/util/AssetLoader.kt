/*
 * Opens files bundled in the app's assets through the Context's asset manager and turns them into
 * a bitmap, a text string, a copy on disk, or an image shown in an ImageView. Every function
 * catches any Exception and reports failure as null or false instead of throwing. Each stream is
 * closed by a use block.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File
import java.io.FileOutputStream

object AssetLoader {

    // 从 assets 加载图片
    fun loadBitmap(ctx: Context, bitmapPath: String): Bitmap? {
        return try {
            // BitmapFactory.decodeStream returns null for data it cannot decode, so a null result
            // can mean either a missing asset or an unreadable image.
            ctx.resources.assets.open(bitmapPath).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            null
        }
    }

    // 将 assets 中的文件拷贝到存储路径
    fun copyAssetToFile(ctx: Context, target: String, dest: String): Boolean {
        try {
            // FileOutputStream creates or overwrites dest, but its parent directory must already
            // exist; otherwise the exception makes the function return false.
            ctx.resources.assets.open(target).use { inputStream ->
                FileOutputStream(File(dest)).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    // 从 assets 读取文本内容
    fun readAssetText(ctx: Context, fileName: String): String? {
        return try {
            // The whole asset is read into memory as UTF-8, which is Kotlin's default for
            // bufferedReader.
            ctx.resources.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    // 直接从 assets 设置图片到 ImageView
    fun setBitmapFromAsset(ctx: Context, bitmapPath: String, imageView: ImageView): Boolean {
        return try {
            ctx.resources.assets.open(bitmapPath).use { inputStream ->
                val bitmap = BitmapFactory.decodeStream(inputStream)
                // If decoding fails, a null bitmap is still set on the view and the function
                // returns true.
                imageView.setImageBitmap(bitmap)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
