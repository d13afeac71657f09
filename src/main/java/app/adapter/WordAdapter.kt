/*
 * Shows a list of word and WordViewModel pairs as tappable options, each playing the word's audio
 * when tapped. Each row is bound through one of two layouts, fixed-height or normal, chosen once
 * by fixHeight. The audio is the first resource resRepo returns for the romaji string that
 * WordTextFormatter builds from the word. A tap writes its position into the shared curSelect
 * LiveData, unless an answer is already set or lockClick is on. Setting answerRight picks
 * selectState and redraws all rows, so the selected row shows the result.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.WordAdapterFixheightItemBinding
import app.databinding.WordAdapterItemBinding
import app.image2.WordTextFormatter
import app.model2.Word
import app.model5.WordViewModel
import app.model6.PlaybackMode
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

/**
 * fixHeight is read only when holders are created, so every row of one adapter uses the same
 * layout.
 */
class WordAdapter<T: Word>(val fixHeight: Boolean = false, val context: Context, var curSelect: MutableLiveData<Int>?, val owner: LifecycleOwner) : RecyclerView.Adapter<WordAdapter.BaseHolder>() {
    open class BaseHolder(view: View) : RecyclerView.ViewHolder(view)
    class ItemHolder(val binding: WordAdapterItemBinding) : BaseHolder(binding.root)
    class FixHeightHolder(val binding: WordAdapterFixheightItemBinding) : BaseHolder(binding.root)

    /**
     * While true, taps neither change the selection nor play audio; changing it redraws nothing.
     */
    var lockClick = false
    var resRepo: MediaPathConfig? = null
    var items: MutableList<Pair<T, WordViewModel>> = ArrayList()
    /**
     * Setting this to null would throw, because the observer unwraps the value with !!.
     */
    var answerRight = MutableLiveData<Boolean>().apply {
        // the answer result decides how the selected item is drawn
        observe(owner) {
            selectState = if (it!!) PlaybackMode.VariantB else PlaybackMode.VariantC
            notifyDataSetChanged()
        }
    }
    var selectState: PlaybackMode = PlaybackMode.VariantB

    override fun onBindViewHolder(holder: BaseHolder, pos: Int) {
        val item = items[pos]
        // Both branches run the same steps on different binding classes, so a change to one must
        // be repeated in the other.
        if (holder is ItemHolder) {
            val binding = holder.binding
            val config = item.second
            binding.wordconfig = config
            binding.repo = resRepo
            resRepo?.let {
                // Only the first resource matched by the word's romaji is kept for playback.
                binding.res = it.wordItems(WordTextFormatter.instance.wordRomaji(item.first)).firstOrNull()
            }

            // Holders are recycled, so the style is reset before the selected row is marked again.
            binding.select = PlaybackMode.VariantA
            // Each binding gets one player, registered once with the owner's lifecycle, and keeps
            // it when the holder is reused.
            if (binding.player == null) {
                binding.player = LifeCycleObserverableAudioPlayer(context)
                binding.player?.let { owner.lifecycle.addObserver(it) }
            }
            // For example, with curSelect at 1, only row 1 takes selectState; the rest stay
            // VariantA.
            if (curSelect?.value != null && pos == curSelect?.value) {
                binding.select = selectState
            }
            binding.lifecycleOwner = owner
            binding.executePendingBindings()
            // The row is selected before the audio is looked up, so it is selected even when no
            // resource was found.
            holder.itemView.setOnClickListener {
                if (answerRight.value == null && !lockClick) {
                    curSelect?.value = pos
                    val res = holder.binding.res
                    if (res != null) {
                        // The speed is read from SettingsStore at tap time, so a changed setting
                        // applies on the next tap without a rebind.
                        holder.binding.player?.playResource(res, SettingsStore.getInstance().audioSpeed)
                    }
                }
            }
        } else if (holder is FixHeightHolder) {
            val binding = holder.binding
            val config = item.second
            binding.wordconfig = config
            binding.repo = resRepo
            resRepo?.let {
                binding.res = it.wordItems(WordTextFormatter.instance.wordRomaji(item.first)).firstOrNull()
            }

            binding.select = PlaybackMode.VariantA
            if (binding.player == null) {
                binding.player = LifeCycleObserverableAudioPlayer(context)
                binding.player?.let { owner.lifecycle.addObserver(it) }
            }
            if (curSelect?.value != null && pos == curSelect?.value) {
                binding.select = selectState
            }
            binding.lifecycleOwner = owner
            binding.executePendingBindings()
            holder.itemView.setOnClickListener {
                if (answerRight.value == null && !lockClick) {
                    curSelect?.value = pos
                    val res = holder.binding.res
                    if (res != null) {
                        holder.binding.player?.playResource(res, SettingsStore.getInstance().audioSpeed)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * viewType is ignored; the layout depends only on fixHeight.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val li = LayoutInflater.from(parent.context)
        return if (fixHeight) {
            val binding = DataBindingUtil.inflate<WordAdapterFixheightItemBinding>(
                li,
                com.dorsara.cn.R.layout.layout_word_adapter_fixheight_item,
                parent,
                false
            )
            FixHeightHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<WordAdapterItemBinding>(
                li,
                com.dorsara.cn.R.layout.layout_word_adapter_item,
                parent,
                false
            )
            ItemHolder(binding)
        }
    }

    /**
     * The list is replaced without notifying the adapter, so the caller has to trigger the redraw.
     */
    fun setData(data: List<Pair<T, WordViewModel>>) {
        this.items = data as MutableList<Pair<T, WordViewModel>>
    }


}
