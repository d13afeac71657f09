/*
 * Builds a bottom-anchored dialog that lists sort options in a RecyclerView, with one option
 * marked as selected. createDialog sets up the window, the title and the tap handling. It then
 * hands the items to a SortOptionAdapter, whose callback refreshes the list and reports the chosen
 * index through updateSortCb. The Builder keeps the adapter in a field so that this callback can
 * reach it.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.SortOptionAdapter
import app.util2.ViewUtils
import com.dorsara.cn.AppResources.id
import com.dorsara.cn.AppResources.layout
import com.dorsara.cn.AppResources.style
import com.dorsara.cn.widget.YSProgressBar

class SortDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(private val mContext: Context) {

        // This is nullable because the callback that uses it is built in the same expression that
        // assigns it.
        private var adapter : SortOptionAdapter? = null

        fun createDialog(
            sortTitle : Int,
            items: List<Pair<Int, String>>,
            selectedIndex: Int,
            updateSortCb : (Int) -> Unit
        ) : SortDialog? {
            val dialog = SortDialog(mContext, style.CheckDialog)
            dialog.setContentView(layout.layout_dialog_sort)
            //设置动画
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.window!!.setWindowAnimations(style.dialogWindowSlideAnim)
            //点击空白处可取消
            dialog.setCanceledOnTouchOutside(true)
            val params = dialog.window!!.attributes
            // The width is set to the screen width in pixels, while the height fills the window.
            params.width = ViewUtils.getScreenSize(mContext).x
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = params
            val title = dialog.findViewById<TextView>(id.title)
            title.visibility = View.VISIBLE
            title.setText(sortTitle)
            // The empty listeners on the loading view and the inner container consume taps there.
            // As a result, only taps that reach whole_container dismiss the dialog.
            dialog.findViewById<YSProgressBar>(id.loading).setOnClickListener {

            }
            dialog.findViewById<View>(id.inner_container).setOnClickListener {

            }
            dialog.findViewById<View>(id.whole_container).setOnClickListener { v ->
                dialog.dismiss()
            }
            val rv = dialog.findViewById<RecyclerView>(id.rv)
            // The callback acts only when its first argument is false. In that case it refreshes
            // every row and passes sortIndex to updateSortCb, and the dialog stays open.
            adapter = SortOptionAdapter(items, selectedIndex) { recylerViewInvalidate, sortIndex->
                if (!recylerViewInvalidate){
                    adapter?.notifyDataSetChanged()
                    updateSortCb.invoke(sortIndex)
                }
            }

            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = adapter
            return dialog
        }

    }
}
