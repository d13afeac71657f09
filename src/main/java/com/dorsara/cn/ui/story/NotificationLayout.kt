/*
 * Inflates a notification block with an icon, a title and a content text. These are filled from
 * XML attributes at construction and can be changed later through the setters.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.LayoutCommonNotificationBinding
import app.util2.hide

class NotificationLayout : FrameLayout {

    val binding: LayoutCommonNotificationBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_common_notification, this, true
        )

        val a = context.obtainStyledAttributes(attrs, R.styleable.NotificationLayout)

        // The icon falls back to a default drawable. Title and content use -1 to mark a missing
        // attribute, and their views are hidden when it is missing.
        val iconRes = a.getResourceId(R.styleable.NotificationLayout_noti_icon, R.drawable.ic_no_message)
        val contentRes = a.getResourceId(R.styleable.NotificationLayout_noti_content, -1)
        val titleRes = a.getResourceId(R.styleable.NotificationLayout_noti_title, -1)
        // The typed array is recycled once all three ids are read, and later steps use only those
        // ids.
        a.recycle()

        binding.icon.setImageResource(iconRes)
        if (contentRes != -1) {
            binding.contentText.setText(contentRes)
        } else {
            binding.contentText.hide()
        }

        if (titleRes != -1) {
            binding.titleText.setText(titleRes)
        } else {
            binding.titleText.hide()
        }
    }

    /**
     * Each setter makes its view visible first, undoing the hide from construction when the
     * attribute was left out.
     */
    fun setContent(@StringRes resid: Int) {
        binding.contentText.visibility = View.VISIBLE
        binding.contentText.setText(resid)
    }

    fun setIcon(@DrawableRes iconResid: Int) {
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageResource(iconResid)
    }

    fun setTitle(@StringRes resid: Int) {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.setText(resid)
    }
}
