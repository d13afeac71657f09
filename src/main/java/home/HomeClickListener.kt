/*
 * Click listener that hands each click, with its activity and holder reference, to
 * HomeActivity.ViewClickHandler.handleClick.
 */
package home

import android.view.View
import com.dorsara.cn.ui.home.HomeActivity
import kotlin.jvm.internal.Ref

class HomeClickListener(val activity: HomeActivity, val holder: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        HomeActivity.ViewClickHandler.handleClick(activity, holder, view)
    }
}
