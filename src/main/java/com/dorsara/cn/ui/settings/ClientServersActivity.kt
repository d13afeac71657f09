/*
 * Shows the client servers screen from its data-bound layout; the only behaviour set up here is
 * the header, whose back icon and button close this activity through ActivityNavigator.
 */
package com.dorsara.cn.ui.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityClientServersBinding
import app.util.ActivityNavigator
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity

class ClientServersActivity : MainActivity() {
    private lateinit var binding: ActivityClientServersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, AppResources.layout.activity_client_servers)


        binding.header.apply {

            // 设置返回按钮图标
            setBackImageResId(AppResources.drawable.ic_arrow_in_item_left)

            // 设置返回按钮点击事件
            setButtons {
                // Closes through the shared navigator by activity class rather than calling finish
                // on this instance.
                ActivityNavigator.instance.finishActivities(this@ClientServersActivity::class.java)
            }
        }
    }
}
