/*
 * Adapter for a list of KanaChar answer options. Each row shows the character's text or romaji, an
 * audio entry looked up by romaji, and a player bound to the owner's lifecycle. Clicking a row
 * writes its index into curSelect and plays the audio. After answerRight is set, further clicks do
 * nothing, and the observer redraws the selected row as VariantB or VariantC. repo and setData
 * must be supplied by the caller.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.KanaOptionsBinding2
import app.model6.PlaybackMode
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer

class KanaOptionAdapter2(
    val context: Context,
    var curSelect: MutableLiveData<Int>?,
    val owner: LifecycleOwner,
    val usingRomaji: Boolean = false
) : RecyclerView.Adapter<KanaOptionAdapter2.KanaOptionViewHolder>() {

    /**
     * A null repo leaves res empty, so no sound is played on click.
     */
    var repo: MediaPathConfig? = null
    var items = mutableListOf<KanaChar>()
    var answerRight = MutableLiveData<Boolean>()
    /**
     * Until a judgement arrives, the selected row is drawn with this initial VariantB.
     */
    var selectState: PlaybackMode = PlaybackMode.VariantB

    init {
        // Once answered, the selected option is redrawn as right or wrong
        answerRight.observe(owner) {
            // A null posted to answerRight would throw on the !!, so only true or false may be
            // set.
            selectState = if (it!!) PlaybackMode.VariantB else PlaybackMode.VariantC
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: KanaOptionViewHolder, position: Int) {
        val word = items[position]
        holder.binding.run {
            option = if (usingRomaji) word.romaji else word.text
            // Cleared each bind, since a recycled holder may still carry the selected state from
            // its previous position.
            select = PlaybackMode.VariantA
            res = repo?.kanaItems(word.romaji)?.firstOrNull()
            // The player is reused per holder, which keeps lifecycle observers from piling up
            // across rebinds.
            if (player == null) {
                player = LifeCycleObserverableAudioPlayer(context)
                if (player != null) {
                    owner.lifecycle.addObserver(player!!)
                }
            }
            curSelect?.let {
                val curVal = it.value
                // With curSelect at 0, only the first row gets selectState.
                if (curVal != null && position == curVal) {
                    select = selectState
                }
            }
            lifecycleOwner = owner
            executePendingBindings()
        }
        holder.itemView.setOnClickListener {
            // Selection is locked once the answer has been judged
            val curAnswerRight = answerRight.value
            if (curAnswerRight != null) {
                return@setOnClickListener
            }
            // This adapter does not observe curSelect, so the selected row changes appearance only
            // after a rebind.
            curSelect?.value = position
            val res = holder.binding.res
            if (res != null) {
                val player = holder.binding.player
                player?.playResource(res, SettingsStore.getInstance().audioSpeed)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KanaOptionViewHolder {
           val binding = DataBindingUtil.inflate<ViewDataBinding>(
               LayoutInflater.from(parent.context),
               R.layout.layout_kana_options,
               parent,
               false
           ) as KanaOptionsBinding2
        return KanaOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return items.size
    }

    fun setData(data: List<KanaChar>) {
        // No notify happens here; the caller refreshes the view after swapping data.
        items = data as MutableList<KanaChar>
    }

    class KanaOptionViewHolder(val binding: KanaOptionsBinding2) : RecyclerView.ViewHolder(binding.root)

}
