/*
 * Shows a horizontal list of file names taken from a SelectablePicsItem and writes the first
 * tapped name into that item's picSelected LiveData. The view inflates its layout once when it is
 * built. setData then makes a new SelectAdapter from the item's pics, selection LiveData and repo,
 * and installs it with a horizontal LinearLayoutManager. Each row binds one file name and a click
 * listener. The adapter's shared hasSelect flag lets only one tap per adapter publish a value.
 */
package app.grammar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dalvalor.ui.SelectablePicsItem
import app.data.MediaPathConfig
import app.databinding.AiImageSelectBinding
import app.databinding.SelectViewBinding
import app.model2.Word
import com.dorsara.cn.R

class SelectListView<T: Word>:FrameLayout {

    lateinit var binding:SelectViewBinding
    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        val inf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating into this frame during construction means binding is ready before setData
        // runs.
        binding = DataBindingUtil.inflate(inf, R.layout.layout_select_view,this,true)
    }
    /**
     * Each call builds a new adapter, so the one-selection flag starts out false again for the new
     * model.
     */
    fun setData(model: SelectablePicsItem<T>){
        val select = model.picSelected
        val resRepo = model.repo
        val adapter = SelectAdapter(context,select,resRepo)
        adapter.setData(model.pics)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.adapter=adapter
    }

    class SelectAdapter(val context: Context, val select:MutableLiveData<String>, val resRepo: MediaPathConfig):RecyclerView.Adapter<SelectAdapter.SelectViewHolder>(){

        /**
         * One flag for all rows: once any row publishes, later taps on any row are ignored for as
         * long as this adapter lives.
         */
        var hasSelect:Boolean=false
        var items = mutableListOf<String>()
        class SelectViewHolder(val binding: AiImageSelectBinding):RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                fileName = item
                // only the first click counts as the selection
                image.setOnClickListener {
                    if (!hasSelect) {
                        hasSelect=true
                        // fileName is the binding variable set above, so the value published is
                        // this row's item string.
                        select.value = fileName
                    }
                }
                // The context must be a LifecycleOwner, or this cast throws;
                // executePendingBindings applies fileName at once, so a recycled holder does not
                // briefly show the previous name.
                lifecycleOwner = context as LifecycleOwner
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding =
                DataBindingUtil.inflate<AiImageSelectBinding>(inflater, R.layout.layout_ai_image_select,parent,false)
            return SelectViewHolder(itemBinding)
        }

        override fun getItemCount(): Int = items.size

        fun setData(data: List<String>) {
            // Nothing notifies the RecyclerView here, so the list must be set before the adapter
            // is attached, which is the order setData above uses.
            items = data as MutableList<String>
        }



    }
}
