package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.KanaOptionsBinding2
import app.model6.PlaybackMode
import app.model6.ResourceFile
import com.dorsara.cn.R
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

/**
 * 假名音频选项
 */
class KanaOptionAdapter(
    val context: Context, var curSelect: MutableLiveData<Int>?, val owner: LifecycleOwner
) :
    RecyclerView.Adapter<KanaOptionAdapter.OptionViewHolder>() {

    /**
     * Replaced by setData without a copy; the adapter never changes it itself.
     */
    var items: List<OptionItem> = listOf()

    var answerRight = MutableLiveData<Boolean>()

    /**
     * Look given to the selected option once an answer is judged; starts as VariantB, and the
     * observer below sets it.
     */
    var selectState: PlaybackMode = PlaybackMode.VariantB

    var repo: MediaPathConfig? = null

    /**
     * After answerRight gets a value, the selected option is redrawn as VariantB when right and
     * VariantC when wrong, and clicks stop working.
     */
    init {
        answerRight.observe(owner, { right ->
            selectState = if (right!!) PlaybackMode.VariantB else PlaybackMode.VariantC
            notifyDataSetChanged()
        })
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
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
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val optionItem = items[position]
        val binding = holder.binding
        binding.option = optionItem.text
        // Reset first because holders are reused; only the selected position is given selectState
        // below.
        binding.select = PlaybackMode.VariantA
        // binding.res is assigned only when both repo and the item's res are non-null; otherwise
        // it is cleared.
        binding.res = null
        repo?.let {
            optionItem.res?.let {
                binding.res = it
            }
        }
        // One player per binding, created on first bind and kept across rebinds, so each holder
        // adds a single lifecycle observer.
        if (binding.player == null) {
            binding.player = LifeCycleObserverableAudioPlayer(context)
            binding.player?.let { player ->
                owner.lifecycle.addObserver(player)
            }
        }

        curSelect?.let {
            it.value?.let { select ->
                if (position == select) {
                    binding.select = selectState
                }
            }
        }
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // A judged answer locks the options: no reselection and no playback.
            if (answerRight.value != null) return@setOnClickListener

            curSelect?.let {
                // Stores the position captured at bind time, not a live adapter position.
                it.value = position
            }
            binding.res?.let {
                // Plays at the user's configured audio speed; without a resource the click only
                // selects.
                binding.player?.playResource(it, SettingsStore.getInstance().audioSpeed)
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
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: KanaOptionsBinding2 = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_kana_options, parent, false
        )
        return OptionViewHolder(binding)
    }

    /**
     * Keeps the given list itself and does not notify; the caller must trigger a refresh.
     */
    fun setData(data: List<OptionItem>) {
        items = data as MutableList<OptionItem>
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Without res, clicking the option selects it but plays nothing.
     */
    class OptionItem(
        val text: String
    ) {
        var res: ResourceFile? = null
    }

    class OptionViewHolder(val binding: KanaOptionsBinding2) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
