/*
 * Shows a list of Word items as tappable answer options, each labelled with either its roman value
 * or its text, and plays the item's audio when tapped. A tap writes the row position into the
 * shared curSelect LiveData, then plays the first kana resource that the repo finds for the item's
 * roman value. Once answerRight holds any value, taps are ignored. Setting answerRight picks
 * selectState and redraws every row, so only the row whose position equals curSelect shows the
 * result style.
 */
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
import app.databinding.KanaOptionsBinding
import app.model5.Word
import app.model6.PlaybackMode
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class KanaAdapter(val context: Context, var curSelect: MutableLiveData<Int>?, val owner: LifecycleOwner, val usingRomaji: Boolean = false) : RecyclerView.Adapter<KanaAdapter.KanaHolder>() {
    class KanaHolder(val binding: KanaOptionsBinding) : RecyclerView.ViewHolder(binding.root)

    var repo: MediaPathConfig? = null
    var items: MutableList<Word> = ArrayList()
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
    /**
     * This style is applied to the selected row only; every other row is drawn with VariantA.
     */
    var selectState: PlaybackMode = PlaybackMode.VariantB

    override fun onBindViewHolder(holder: KanaHolder, pos: Int) {
        val item = items[pos]
        val binding = holder.binding
        binding.option = if (usingRomaji) item.roman else item.text
        // Holders are recycled, so the style is reset first; otherwise a reused row could keep an
        // earlier row's selected style.
        binding.select = PlaybackMode.VariantA
        // res is null when repo is unset or has no match; a tap then still selects the row but
        // plays nothing.
        val res = repo?.kanaItems(item.roman)?.firstOrNull()
        binding.res = res
        // Each binding gets one player, registered once with the owner's lifecycle, and keeps it
        // when the holder is reused.
        if (binding.player == null) {
            binding.player = LifeCycleObserverableAudioPlayer(context)
            binding.player?.let { owner.lifecycle.addObserver(it) }
        }
        // For example, with curSelect at 2, row 2 takes selectState and rows 0, 1 and 3 stay
        // VariantA.
        if (curSelect?.value != null && pos == curSelect?.value) {
            binding.select = selectState
        }
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            if (answerRight.value != null) {
                return@setOnClickListener
            }
            curSelect?.value = pos
            val clickedRes = holder.binding.res ?: return@setOnClickListener
            val player = holder.binding.player ?: return@setOnClickListener
            player.playResource(clickedRes, SettingsStore.getInstance().audioSpeed)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KanaHolder {
        return KanaHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), com.dorsara.cn.R.layout.layout_kana_fix_height_options, parent, false))
    }

    override fun getItemCount(): Int = items.size


    /**
     * The list is replaced without notifying the adapter, so the caller has to trigger the redraw.
     */
    fun setData(data: List<Word>) {
        this.items = data as MutableList<Word>
    }


}
