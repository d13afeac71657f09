/*
 * Shows a set of images for a choice and marks the one the user picked. curSelect holds the picked
 * index, which card clicks write. answerRight holds the outcome once the answer is judged, and its
 * observer turns true into VariantB and false into VariantC in selectState, then redraws. After
 * that only the picked item shows that state, while every other item shows VariantA.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.data.MediaPathConfig
import app.databinding.ImageAdapterItemBinding
import app.model6.PlaybackMode
import com.dorsara.cn.R

class ImageAdapter<T : app.model2.Word>(val context: Context,
                                        var curSelect: MutableLiveData<Int>?,
                                        val owner: LifecycleOwner) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * Image names, passed to each row as picname. setData swaps this list without notifying the
     * adapter.
     */
    var items: MutableList<String> = ArrayList()
    var resRepo: MediaPathConfig? = null
    var answerRight: MutableLiveData<Boolean> =
        MutableLiveData()

    init {
        answerRight.observe(owner) { isRight ->
            selectState = if (isRight) PlaybackMode.VariantB else PlaybackMode.VariantC
            notifyDataSetChanged()
        }
    }


    var selectState: PlaybackMode =
        PlaybackMode.VariantB



    class ImageViewHolder(val binding: ImageAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<String>) {
        items = data as MutableList<String>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ImageAdapterItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_image_adapter_item, parent, false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            picname = item
            repo = resRepo
            select = PlaybackMode.VariantA
            // Example: with curSelect at 2 and answerRight true, item 2 gets VariantB and the rest
            // get VariantA. With no selection, every item stays VariantA.
            curSelect?.value?.let {
                if (position == it) {
                    select = selectState
                }
            }
            lifecycleOwner = owner
            executePendingBindings()
        }
        // The click keeps the position bound here and only writes curSelect. This adapter does not
        // redraw the list on that change.
        holder.binding.cardContainer.setOnClickListener {
            // Selection is locked once the answer has been evaluated
            if (answerRight.value != null) return@setOnClickListener
            curSelect?.value = position
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
