/*
 * Supplies a RecyclerView with share targets whose icons are sized from the screen width. The list
 * starts with a single save entry that forwards its clicks to the given listener. Each holder
 * resizes its icon once when it is created, and binding copies an item's icon, label and click
 * handler onto the row.
 */
package share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShareItemBinding
import app.util2.ViewUtils
import com.dorsara.cn.AppResources

class ShareAdapter(
    private val context: Context,
    private val filePath: String,
    private val shareCallback: (Boolean, Boolean) -> Unit,
    private val saveClickListener: View.OnClickListener
) : RecyclerView.Adapter<ShareAdapter.ShareItemHolder>() {

    /**
     * Subtracts six 20dp gaps from the screen width, divides by 5.66 and caps the result at 60dp.
     * For example, on a 1080px screen where dpToPx(20) is 60 and dpToPx(60) is 180:
     * (1080-360)/5.66 ≈ 127, which is below 180, so icons are 127px.
     */
    val iconSize: Int = run {
        val screenSize = ViewUtils.getScreenSize(context)
        val targetWidth = (screenSize.x - ViewUtils.dpToPx(20) * 6) * 1f / 5.66
        val iconSize = minOf(targetWidth.toInt(), ViewUtils.dpToPx(60))
        return@run iconSize
    }

    private val items = mutableListOf<ShareItem>().also {
        it.add(ShareItem(AppResources.drawable.icon_share_local, "保存", View.OnClickListener {
            saveClickListener.onClick(it)
        }))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ShareItemBinding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_share_item, parent, false)
        val layoutParams = binding.shareIcon.layoutParams
        layoutParams.width = iconSize
        layoutParams.height = iconSize
        return ShareItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ShareItemHolder, position: Int) {
        val item = items[position]
        holder.binding.shareIcon.setImageResource(item.src)
        holder.binding.shareName.setText(item.iconName)
        holder.itemView.setOnClickListener { item.click.onClick(it) }
    }


    class ShareItemHolder(val binding: ShareItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    class ShareItem(val src: Int, val iconName: String, val click: View.OnClickListener)


    /**
     * Returns the live list, so items a caller adds appear only after the caller notifies the
     * adapter.
     */
    fun getData() = items

}
