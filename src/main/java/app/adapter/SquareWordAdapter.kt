package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.data.MediaPathConfig
import app.databinding.SqureWordAdapterItemBinding
import app.image2.WordTextFormatter
import app.model2.Word
import app.model6.PlaybackMode
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R

/**
 * Grid of word options shown either as translation text or as an audio player, with one selectable
 * answer tracked in curSelect.
 */
class SquareWordAdapter<T : Word>(
    val context: Context, var curSelect: MutableLiveData<Int>?, val owner: LifecycleOwner
) : RecyclerView.Adapter<SquareWordAdapter.SquareWordViewHolder>() {

    var items: MutableList<T> = mutableListOf()
    /**
     * When true, each cell hides its text and shows the audio player, and a click also plays the
     * word's audio.
     */
    var audioMode: Boolean = false

    /**
     * Read only in onCreateViewHolder, so it must be set before the first holders are created;
     * existing holders keep their shape.
     */
    var squreMode: Boolean = false

    var answerRight: MutableLiveData<Boolean> = MutableLiveData()

    var resRepo: MediaPathConfig? = null

    var selectState: PlaybackMode = PlaybackMode.VariantB


    /**
     * Once answerRight has a value, the selected cell is redrawn as VariantB when right and
     * VariantC when wrong, and further clicks are ignored.
     */
    init {
        answerRight.observe(owner) { right ->
            selectState = if (right!!) PlaybackMode.VariantB else PlaybackMode.VariantC
            notifyDataSetChanged()
        }
    }


    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: SquareWordViewHolder, position: Int) {
        val wordItem = items[position]
        val binding = holder.binding

        // The audio is the first entry audioItems returns for the word's romaji, or null when
        // there is none; with no resRepo, res is left as it was.
        binding.repo = resRepo
        resRepo?.let {
            binding.res = it.audioItems(WordTextFormatter.instance.wordRomaji(wordItem)).firstOrNull()
        }
        // Reset because holders are reused; only the selected position gets selectState.
        binding.select = PlaybackMode.VariantA
        binding.content = WordTextFormatter.instance.wordTranslation(wordItem)
        // Both branches set visibility, since a reused holder may carry the other mode's state.
        if (audioMode) {
            binding.text.hide()
            binding.autioplay.show()
        } else {
            binding.text.show()
            binding.autioplay.hide()
        }
        curSelect?.let { select ->
            select.value?.let {
                if (position == it) {
                    binding.select = selectState
                }
            }
        }
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // A judged answer locks the grid.
            if (answerRight.value != null) return@setOnClickListener
            curSelect?.let {
                // Stores the position captured at bind time.
                it.value = position
            }
            // In text mode a click only records the selection.
            if (audioMode){
                binding.res?.let {
                    binding.autioplay.resource = it
                    // Fetches the audio first if it is not yet available, then plays it.
                    binding.autioplay.playOrDownloadIfAbsent()
                }
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display different
     * items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareWordViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: SqureWordAdapterItemBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_squre_word_adapter_item, parent, false
        )
        // Forces the card to a 1:1 ratio by cloning the layout's constraints, changing
        // item_cardview and applying them back; done once per holder.
        if (squreMode) {
            val constrains = ConstraintSet()
            constrains.clone(binding.cardMain)
            constrains.setDimensionRatio(R.id.item_cardview, "1:1")
            constrains.applyTo(binding.cardMain)
        }

        return SquareWordViewHolder(binding)
    }

    /**
     * Keeps the given list itself and does not notify.
     */
    fun setData(data: List<T>) {
        items = data as MutableList<T>
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    class SquareWordViewHolder(val binding: SqureWordAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
