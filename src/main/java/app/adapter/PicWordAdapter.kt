/*
 * Shows word choices, each paired with a WordViewModel, and plays a word's audio when it is
 * tapped. Each bound row looks up its audio resource in resRepo by the word's romaji form. Each
 * binding keeps one audio player that is registered with owner's lifecycle. A tap stores the row
 * in curSelect and plays the audio, until answerRight gets a value. From then on, taps are
 * ignored, and the observer sets the selected row's highlight mode and rebinds all rows.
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
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.PicWordBinding
import app.image2.WordTextFormatter
import app.model2.Word
import app.model5.WordEntry
import app.model5.WordViewModel
import app.model6.PlaybackMode
import com.dorsara.cn.R
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class PicWordAdapter<T : Word>(
    val context: Context,
    var curSelect: MutableLiveData<Int>?,
    val owner: LifecycleOwner
) : RecyclerView.Adapter<PicWordAdapter.PicWordViewHolder>() {

    var resRepo: MediaPathConfig? = null

    // Pair(picword, wordconfig)
    var items: MutableList<Pair<WordEntry<T>, WordViewModel>> = arrayListOf()

    var answerRight: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The selected row shows VariantB until answerRight reports false, which turns it to VariantC.
     */
    var selectState: PlaybackMode = PlaybackMode.VariantB

    init {
        // The observer runs under owner's lifecycle, and each answer value rebinds all rows so the
        // selected one picks up the new mode.
        answerRight.observe(owner, Observer {
            selectState = if (it!!) PlaybackMode.VariantB else PlaybackMode.VariantC
            notifyDataSetChanged()
        })


    }

    class PicWordViewHolder(val binding: PicWordBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PicWordViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.picword = item.first
        binding.wordconfig = item.second
        binding.repo = resRepo
        /**
         * When resRepo is null, res is not assigned here, so a reused binding keeps its earlier
         * value; otherwise it takes the first resource found for the word's romaji form, or null
         * if there is none.
         */
        resRepo?.let {
            binding.res = it.wordItems(WordTextFormatter.instance.wordRomaji(item.first.word)).firstOrNull()
        }
        binding.select = PlaybackMode.VariantA
        /**
         * The player is kept on the binding, so reused holders keep their player, and only a new
         * binding creates one and adds it once as an observer of owner's lifecycle.
         */
        if (binding.player == null) {
            binding.player = LifeCycleObserverableAudioPlayer(context)
            binding.player?.let {
                owner.lifecycle.addObserver(it)
            }
        }
        val selected = curSelect?.value
        /**
         * Only the row at curSelect's position shows selectState, and all others stay at VariantA.
         */
        if (selected != null && position == selected) {
            binding.select = selectState
        }
        binding.lifecycleOwner = owner
        binding.executePendingBindings()

        holder.itemView.setOnClickListener {
            onItemClick(position, holder, it)
        }
    }

    // Selection is locked once the answer has been evaluated; otherwise select and play the word
    private fun onItemClick(
        i: Int,
        holder: PicWordViewHolder,
        view: View
    ) {
        // Once an answer is evaluated, taps neither change the selection nor play audio.
        if (answerRight.value != null) {
            return
        }
        curSelect?.value = i

        // Plays the res set by the latest bind at the speed from SettingsStore, and a row without
        // a resource only updates the selection.
        val res = holder.binding.res
        if (res != null) {
            holder.binding.player?.playResource(res, SettingsStore.getInstance().audioSpeed)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicWordViewHolder {
        val layoutRes = R.layout.layout_pic_word

        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PicWordBinding>(
            inflater, layoutRes, parent, false
        )
        return PicWordViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the caller's list object as it is and does not notify the adapter, so the displayed
     * rows only change on a later refresh.
     */
    fun setData(data: List<Pair<WordEntry<T>, WordViewModel>>) {
        items = data as MutableList<Pair<WordEntry<T>, WordViewModel>>
    }
}
