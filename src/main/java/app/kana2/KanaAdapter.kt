/*
 * Shows lyric spans as kana-over-romaji cells in a RecyclerView and tints each cell by its
 * position. A position in the highlight list gets theme-primary text on a faded check-panel
 * background, a position in the normal list gets the regular text colours, and any other position
 * is grayed. The adapter only reads its lists, so changing them later means notifying it.
 */
package app.kana2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.RomajiLyric
import app.databinding.SimpleKanaBinding
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

class KanaAdapter(val context: Context, val data: List<RomajiLyric.LyricSpan>, val hightlightIndices:List<Int>, val normalIndices: List<Int>) :
        RecyclerView.Adapter<KanaAdapter.KanaViewHolder>() {



    override fun onBindViewHolder(holder: KanaViewHolder, position: Int) {
        // Highlight is checked first, so a position in both lists is drawn highlighted; each
        // contains call scans the list.
        if (hightlightIndices.contains(position)) {
            holder.binding.kana.setTextColor(context.resolveColorAttr(AppResources.attr.colorThemePrimary))
            // Romaji uses the same theme colour at 60% alpha and the background uses the
            // check-panel colour at 40%.
            holder.binding.romaji.setTextColor(ViewUtils.withAlpha(context.resolveColorAttr(AppResources.attr.colorThemePrimary),0.6f))
            holder.binding.mainLayout.setBackgroundColor(ViewUtils.withAlpha(context.resolveColorAttr(AppResources.attr.colorCheckPanel),0.4f))
        } else if(normalIndices.contains(position)){
            holder.binding.kana.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextPrimary))
            holder.binding.romaji.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextThird))
            // Resets the background to transparent because a recycled holder may still carry a
            // highlight background.
            holder.binding.mainLayout.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.binding.kana.setTextColor(context.resolveColorAttr(AppResources.attr.colorGrayPrimary))
            holder.binding.romaji.setTextColor(context.resolveColorAttr(AppResources.attr.colorGrayPrimary))
            holder.binding.mainLayout.setBackgroundColor(Color.TRANSPARENT)
        }
        holder.binding.romaji.text = data[position].romaji
        holder.binding.kana.text = data[position].text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KanaViewHolder {
        val mBinding: SimpleKanaBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context), AppResources.layout.layout_simple_kana,
                            parent, false)
        return KanaViewHolder(mBinding)
    }

    override fun getItemCount(): Int = data.size
    class KanaViewHolder(val binding :SimpleKanaBinding) : RecyclerView.ViewHolder(binding.root)
}
