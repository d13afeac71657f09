/*
 * Builds a full-screen rating prompt from a data-bound layout. The factory creates the dialog,
 * makes its window transparent and edge to edge, fills the title with the app name and wires the
 * two buttons. The rate button hands off to RateTipManager.showRateDialog before dismissing, while
 * the other button only dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.DialogRateBinding
import app.util.RateTipManager
import com.dorsara.cn.R

class RateDialog : Dialog {
    constructor(context: Context) : this(context, 0)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Factory{
        fun create(context: Context): RateDialog?{
            val dialog = RateDialog(context, R.style.FullScreenNeedDialog)
            val binding: DialogRateBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_rate,
                    null,
                    false
                )
            // The window is set up before setContentView; setupFullScreen returns without changes
            // when the dialog has no window.
            setupFullScreen(dialog)
            dialog.setContentView(binding.root)
            binding.title.text = String.format(context.getString(R.string.rateus_title), context.getString(
                R.string.app_name))

            // 事件绑定
            // 消费点击事件
            binding.mainContainer.setOnClickListener { }
            // Back and outside taps cannot cancel this dialog (see below), so these two buttons
            // are the only way to close it.
            binding.rateBtn.setOnClickListener {
                RateTipManager.showRateDialog(context)
                dialog.dismiss()
            }
            binding.notNowBtn.setOnClickListener { dialog.dismiss() }

            // 配置对话框属性
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            return dialog
        }

        private fun setupFullScreen(dialog: Dialog) {
            val window = dialog.window ?: return

            // 设置全屏和透明
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setBackgroundDrawableResource(android.R.color.transparent)

            // 设置窗口样式
            window.decorView.setPadding(0, 0, 0, 0)
            // These layout flags let the content extend behind the status and navigation bars.
            // FLAG_FULLSCREEN is cleared so the status bar itself stays visible, and the window
            // draws the bar backgrounds.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        }

    }
}
