/*
 * Decodes, shrinks, recolors and saves Android bitmaps, and captures the current screen. Decoding
 * takes two passes: a bounds-only decode fills BitmapFactory.Options, a sample size is chosen, and
 * a second decode yields the reduced bitmap. compressBitmap passes its downscaled result to
 * compressToSize, which lowers JPEG quality until the encoding fits a size limit. The color
 * helpers draw the source through a ColorMatrix or gradient paint onto a new ARGB_8888 bitmap, and
 * the save helpers write JPEG at quality 100 to the gallery or to files.
 */
package app.image2

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.util.StoragePaths
import app.util.TimeProvider
import app.util2.logError
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object BitmapUtils {

    /**
     * 计算缩放比例，防止OOM
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // outHeight and outWidth must already be filled by a bounds-only decode. The factor
        // doubles while both halved sides still exceed the request, giving a power of two that
        // keeps both sides at least the requested size: 4000x3000 with 800x600 gives 2 (2000>800,
        // 1500>600), then 4 (1000>800, 750>600), then stops at 375, so 4 is returned (1000x750).
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 图片的压缩
     */
    fun compressBitmap(image: Bitmap): Bitmap? {
        val bos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        //判断压缩后图片是否大于1M,大于则降低质量重新压缩
        if (bos.toByteArray().size / 1024 > 1024 shl 0) {
            //重置字节数组
            bos.reset()
            // 将图片转换成的字节数组输出流 质量压缩50%，并把它存放到bos中
            image.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        }
        //把字节数组转换为字节输入流
        val isBm = ByteArrayInputStream(bos.toByteArray())
        //创建图片工厂配置对象
        val newOpts = BitmapFactory.Options()
        //只读取图片的尺寸
        newOpts.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight; the flag is cleared next so the later decode yields pixels.
        BitmapFactory.decodeStream(isBm, null, newOpts)
        newOpts.inJustDecodeBounds = false
        //得到bitmap的宽和高
        val w = newOpts.outWidth.toFloat()
        val h = newOpts.outHeight.toFloat()
        val hh = 600f
        val ww = 360f
        //缩放比,表示应该整除的倍数
        var be = 1
        //缩放比,由于是固定比例缩放,只用高或者宽其中一个数据计算即可
        if (w > h && w > ww) {
            //按着宽度进行缩放
            be = (w / ww).toInt()
        } else if (w < h && h > hh) {
            //按着高度进行缩放
            be = (h / hh).toInt()
        } else {
            //be不能设置为0
            be = 1
        }
        //做边界判断
        if (be <= 0) be = 1
        //设置缩放比例
        newOpts.inSampleSize = be
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565
        //得到最新的缩放图片
        val bitmap = BitmapFactory.decodeStream(
            ByteArrayInputStream(
                bos.toByteArray()
            ), null, newOpts
        )
        // The sampled bitmap goes through a second, size-targeted JPEG pass, and the caller
        // receives a newly decoded bitmap.
        return compressToSize(bitmap)
    }

    /**
     * 对图片进行压缩，压缩后的大小不大于200K
     */
    fun compressToSize(bitmap: Bitmap?): Bitmap? {
        val bos = ByteArrayOutputStream()
        var options = 90
        // The bitmap must be non-null or this throws. If the quality-75 encoding exceeds 200 KB,
        // the loop re-encodes at 90, 80 and so on down to 0, stopping at the first result of 200
        // KB or less; if even quality 0 is too large, those bytes are decoded anyway.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, bos)
        //循环判断如果压缩后图片是否大于当前值,大于继续压缩,否则跳出,得到当前的图片流
        while (bos.toByteArray().size / 1024 > 200 && options >= 0) {
            //重置字节数组
            bos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos)
            //每次减10
            options -= 10
        }
        return BitmapFactory.decodeStream(
            ByteArrayInputStream(
                bos.toByteArray()
            ), null, null
        )
    }

    //传入要压缩文件的路径
    //指定期望的宽和高
    fun decodeSampledFile(filename: String?, reqWidth: Int, reqHeight: Int): Bitmap {
        //读取图片尺寸
        val options = BitmapFactory.Options()
        // Same two-pass decode as compressBitmap, but calculateInSampleSize keeps the result at
        // least reqWidth x reqHeight when the source is larger.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filename, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(filename, options)
    }

    fun createGradientBitmap(context: Context, drawableId: Int, colors: IntArray): Bitmap? {
        val originalBitmap = BitmapFactory.decodeResource(context.resources, drawableId)
        // copy gives a mutable ARGB_8888 bitmap that can back a Canvas and keeps the drawable's
        // alpha.
        val result = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val bitmapWidth = originalBitmap.width
        val bitmapHeight = originalBitmap.height
        val gradient = LinearGradient(
            0f, 0f, 0f, bitmapHeight.toFloat(),
            colors, null, Shader.TileMode.CLAMP
        )

        val paint = Paint().apply {
            shader = gradient
            // SRC_IN keeps the gradient only where the destination already has alpha, so the
            // drawable's shape is filled with the vertical gradient and transparent areas stay
            // transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        Canvas(result).drawRect(
            0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat(), paint
        )

        return result
    }

    fun adjustSaturation(mbitmap: Bitmap, saturation: Float): Bitmap {
        // 创建一个相同大小的新 Bitmap
        val resultBitmap = Bitmap.createBitmap(mbitmap.width, mbitmap.height, Bitmap.Config.ARGB_8888)

        // 创建一个 Canvas 以便在新的 Bitmap 上绘制
        val canvas = Canvas(resultBitmap)

        // 创建一个 Paint，并设置颜色过滤器
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val colorMatrix = ColorMatrix()
        // setSaturation(0) renders grayscale and 1 leaves colors unchanged; post-concatenating
        // onto a fresh identity matrix gives the same matrix.
        colorMatrix.setSaturation(saturation) // 设置饱和度

        // 创建一个额外的 ColorMatrix
        val bouncedColorMatrix = ColorMatrix()
        // 将饱和度矩阵合并到新矩阵
        bouncedColorMatrix.postConcat(colorMatrix)
        paint.colorFilter = ColorMatrixColorFilter(bouncedColorMatrix)

        // 将原图像绘制到新的 Bitmap 上，并应用颜色过滤器
        canvas.drawBitmap(mbitmap, 0f, 0f, paint)

        return resultBitmap
    }

    // 将 Bitmap 截图保存到图库
    fun saveToGallery(context: Context, bitmap: Bitmap, fileName: String) {

        // 使用 MediaStore 保存图片到图库
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/LinguaPad"
                )
                // On Android Q and later the image goes to a subfolder of Pictures and is marked
                // not pending, so it is visible at once.
                put(MediaStore.Images.Media.IS_PENDING, false)
            }
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let { insertUri ->
            var outputStream: OutputStream? = null
            try {
                outputStream = resolver.openOutputStream(insertUri)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
            } catch (e: Exception) {
                e.printStackTrace()
                // Removes the inserted MediaStore row when writing fails, so the gallery keeps no
                // empty entry.
                resolver.delete(insertUri, null, null)
            } finally {
                outputStream?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        } ?: logError("error: insertUri = NULL!")
    }

    fun saveToTempFile(bmp: Bitmap): String {
        val photoName =
            StoragePaths.MEDIA_TEMP_DIR + TimeProvider.getCurrentTimeMillis() + ".jpeg"
        val file: File = File(photoName)
        if (file.exists()) {
            file.delete()
        } else {
            File(StoragePaths.MEDIA_TEMP_DIR).mkdirs()
        }
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // use closes the stream after writing; if opening failed, nothing is written but the path
        // is still returned.
        outputStream?.use {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return photoName
    }

    fun saveToFile(bmp: Bitmap, path: String) {
        val file = File(path)
        try {
            val outputStream = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyScaleFilter(bm: Bitmap, scale: Float): Bitmap {
        val bmOut = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmOut)
        val localPaint = Paint()
        localPaint.isAntiAlias = true
        val localColorMatrix = ColorMatrix()
        localColorMatrix.reset()
        // Multiplies red, green and blue by scale and keeps alpha; with scale 0.5 a channel of 200
        // becomes 100.
        localColorMatrix.setScale(scale, scale, scale, 1.0f)
        localPaint.colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                postConcat(localColorMatrix)
            }
        )
        canvas.drawBitmap(bm, 0f, 0f, localPaint)
        return bmOut
    }

    fun setSaturationFilter(bm: Bitmap, saturation: Float): Bitmap {
        val bmOut = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmOut)
        val paint = Paint()
        paint.isAntiAlias = true
        val colorMatrix = ColorMatrix()
        colorMatrix.reset()
        colorMatrix.setSaturation(saturation)
        val filter = ColorMatrixColorFilter(colorMatrix)
        paint.setColorFilter(filter)
        canvas.drawBitmap(bm, 0f, 0f, paint)
        return bmOut
    }

    /**
     * 截取屏幕
     */
    fun captureScreen(act: Activity): Bitmap? {
        val view = act.window.decorView
        view.buildDrawingCache(false)
        val bitmap: Bitmap? = try {
            val drawingCache = view.drawingCache
            try {
                // The copy is needed because the finally block destroys the cache that
                // drawingCache refers to; a failed copy yields null.
                Bitmap.createBitmap(drawingCache)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } catch (e: Exception) {
            return null
        } finally {
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false
        }
        return bitmap
    }
}
