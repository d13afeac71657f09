/*
 * Shows either an image with a caption or two text lines. showPic sets the image and caption
 * without touching visibility, while showTexts reveals both text lines and hides the image and
 * caption. As a result, once showTexts has run, showPic alone does not bring the image back.
 */
package com.dorsara.cn.widget.language.ko

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.AppResources
import app.databinding.KoMetaPicViewBinding
import app.util2.hide
import app.util2.log as logMessage
import app.util2.show

class KoMetaPicView : FrameLayout {
    val binding: KoMetaPicViewBinding

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, AppResources.layout.layout_ko_meta_pic_view, this, true)
    }

    fun showPic(picPath: Int, txt: String) {
        // picPath is a drawable resource id. A failure to set it is logged with its stack trace,
        // and the caption is still set afterwards.
        try {
            binding.pic.setImageResource(picPath)
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logMessage()
            e.printStackTrace()
        }
        binding.picTxt.text = txt
    }

    fun showTexts(main: String, sub: String) {
        binding.mainTxt.show()
        binding.subTxt.show()
        binding.picTxt.hide()
        binding.pic.hide()
        binding.mainTxt.text = main
        binding.subTxt.text = sub
    }
}
