/*
 * Lists character components in a RecyclerView, showing each component's id and explanation in one
 * row. Assigning data replaces the whole list and redraws every row through its setter, so callers
 * only set the property and there is no partial update.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KanjiComponentItemBinding
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class KanjiComponentAdapter(val context: Context) : RecyclerView.Adapter<KanjiComponentAdapter.KanjiComponentViewHolder>() {
    class KanjiComponentViewHolder(val binding: KanjiComponentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var data:List<CharComponent> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * pos indexes data directly, which stays consistent because every list change goes through the
     * setter's full refresh.
     */
    override fun onBindViewHolder(holder: KanjiComponentViewHolder, pos: Int) {
        holder.binding.apply {
            val component = data[pos]
            kpTxt.text = component.id
            wordTrans.text = component.explanation
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): KanjiComponentViewHolder {
        val binding:KanjiComponentItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_kanji_component_item,
            parent,
            false
        )
        return  KanjiComponentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return  data.size
    }


}
