/*
 * Shows text choices, each paired with a word entry, and tracks which one the user picks. A tap
 * writes the row position into the shared curSelect LiveData until answerRight receives a value.
 * After that, taps are ignored, and answerRight's observer sets the highlight mode for the
 * selected row and rebinds every row.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.data.MediaPathConfig
import app.databinding.PicTextBinding
import app.model2.Word
import app.model5.WordEntry
import app.model6.PlaybackMode
import com.dorsara.cn.R

class PicTextAdapter<T : Word>(
    val context: Context,
    var curSelect: MutableLiveData<Int>?,
    val owner: LifecycleOwner
) : RecyclerView.Adapter<PicTextAdapter.PicTextViewHolder>() {

    /**
     * Handed to every row's binding as repo and may be null.
     */
    var resRepo: MediaPathConfig? = null

    // Pair(content, picword)
    var items: MutableList<Pair<String, WordEntry<T>>> = mutableListOf()

    var answerRight: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The mode given to the selected row: it stays VariantB unless answerRight reports false,
     * which switches it to VariantC.
     */
    var selectState: PlaybackMode = PlaybackMode.VariantB

    init {
        // The observer is bound to owner's lifecycle, so it only runs while owner is active, and
        // each value rebinds every row.
        answerRight.observe(owner, Observer {
            selectState = if (it!!) PlaybackMode.VariantB else PlaybackMode.VariantC
            notifyDataSetChanged()
        })


    }

    class PicTextViewHolder(val binding: PicTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PicTextViewHolder, position: Int) {

        val item = this.items[position]
        val binding = holder.binding
        binding.picword = item.second
        binding.content = item.first

        /**
         * Every row is first reset to VariantA because holders are reused, and only the row whose
         * position equals curSelect's value then gets selectState; for example, with curSelect 2
         * after a wrong answer, row 2 shows VariantC and every other row shows VariantA.
         */
        binding.select = PlaybackMode.VariantA

        binding.repo = resRepo
        val selected = curSelect?.value
        if (selected != null && position == selected) {
            binding.select = selectState
        }
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        /**
         * The listener captures the position from bind time, so a tap reports the index this row
         * had when it was last bound.
         */
        holder.itemView.setOnClickListener( {
            onItemClick(position, it)
        } )
    }

    // Selection is locked once the answer has been evaluated
    fun onItemClick(i: Int, view: View) {
        if (answerRight.value != null) {
            return
        }
        curSelect?.value = i

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicTextViewHolder {
        val layoutRes = R.layout.layout_pic_text

        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PicTextBinding>(inflater, layoutRes, parent, false
        )
        return PicTextViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Swaps in the caller's list object without copying it or notifying the adapter, so the rows
     * only change once a later refresh rebinds them.
     */
    fun setData(data: List<Pair<String, WordEntry<T>>>) {
        this.items = data as MutableList<Pair<String, WordEntry<T>>>

    }
}
