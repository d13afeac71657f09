/*
 * Draws a fixed row of three tabs whose highlight follows currentSelect. A click on an unselected
 * tab only reports its position to clickCb; the highlight moves when the caller then calls
 * selectTab, which rebinds all three. The third tab shows currentRed as its red dot unless it is
 * the selected tab.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HskReadingTabBinding
import com.dorsara.cn.AppResources

class TabAdapter : RecyclerView.Adapter<TabAdapter.TabHolder>() {

    var currentSelect = 0
    var currentRed = 0
    var clickCb : ((Int)->Unit)? = null
    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        when(position){
            0 -> {
                holder.binding.tabView.select()
                holder.binding.tabView.setRedDot(0)
            }
            1 -> {
                holder.binding.tabView.setTitle(AppResources.string.story_lib)
                holder.binding.tabView.setRedDot(0)
            }
            2 ->  {
                holder.binding.tabView.setTitle(AppResources.string.words)
                // With currentRed 5, the dot reads 5 while tab 0 is selected and 0 once tab 2 is;
                // currentRed itself is kept, so leaving tab 2 shows 5 again.
                holder.binding.tabView.setRedDot(if(currentSelect == 2){0}else{currentRed})
            }
        }
        holder.binding.tabView.updateColors(currentSelect == position)
        holder.binding.tabView.setOnClickListener {
            if(currentSelect != position) {
                clickCb?.invoke(position)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        return TabHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),AppResources.layout.hsk_reading_tab,parent,false))
    }

    override fun getItemCount(): Int = 3
    class TabHolder(val binding : HskReadingTabBinding) : RecyclerView.ViewHolder(binding.root)

    fun setRedDot(red : Int){
        currentRed = red
        notifyDataSetChanged()
    }
    fun selectTab(position : Int){
        currentSelect = position
        notifyDataSetChanged()
    }
}
