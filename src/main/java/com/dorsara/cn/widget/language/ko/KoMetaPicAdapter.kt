/*
 * Binds a fixed list of Korean meta items into rows that show either a picture or text. Each row
 * plays its own audio resource when tapped and tints its background while that audio plays.
 * onCreateViewHolder inflates the data-bound row, and onBindViewHolder pushes the item's content
 * and resource into the binding. The companion functions playAudio and applyHighlight do the
 * playback and tinting. Each view holder gets one LifeCycleObserverableAudioPlayer, created on its
 * first bind and registered with owner's lifecycle, whose listener drives the highlight.
 */
package com.dorsara.cn.widget.language.ko

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.R
import com.dorsara.cn.widget.AudioPlayer
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.KoMetaPicAdapterItemBinding
import app.model6.ResourceFile
import app.util2.getColorCompat
import app.util2.withAlpha

/**
 * isPicMode is fixed for the adapter's lifetime, so every row uses the same display mode; data is
 * read by position and never changed here.
 */
class KoMetaPicAdapter(
    private val context: Context,
    val owner: LifecycleOwner,
    private val isPicMode: Boolean,
    private val repo: MediaPathConfig,
    private val data: List<KoMetaPicAdapter.KoMetaPicItem>
) : RecyclerView.Adapter<KoMetaPicAdapter.KoMetaPicViewHolder>() {


    class KoMetaPicViewHolder(val binding: KoMetaPicAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * picPath is read only in picture mode and txt only in text mode; subTxt is shown in both, and
     * res is what a tap plays.
     */
    class KoMetaPicItem(
        val picPath: Int?,
        val txt: String,
        val subTxt: String,
        val res: ResourceFile?
    )

    override fun onBindViewHolder(holder: KoMetaPicViewHolder, position: Int) {
        val item = data[position]
        if (isPicMode) {
            // A null picPath is passed on as -1.
            holder.binding.metaView.showPic(item.picPath ?: -1, item.subTxt)
        } else {
            holder.binding.metaView.showTexts(item.txt, item.subTxt)
        }
        // 设置要播放的资源
        holder.binding.res = item.res
        // 是否赋值为播放模块
        if (holder.binding.player == null) {
            // The player is created only on a holder's first bind. Recycled holders keep theirs,
            // and the listener below refers to the holder rather than a position, so it tints
            // whichever row that holder shows. Without this check each rebind would add another
            // lifecycle observer.
            holder.binding.player = LifeCycleObserverableAudioPlayer(context)
            // 监听播放状态记录，对应UI自然有变化
            holder.binding.player?.let { p ->
                owner.lifecycle.addObserver(p)
                // Only onStart turns the highlight on; stop, pause, completion and any playing
                // change all clear it.
                p.playListener = object : AudioPlayer.PlayerListener {
                    override fun onStop() {
                        applyHighlight(holder, this@KoMetaPicAdapter, false)
                    }

                    override fun onPause() {
                        applyHighlight(holder, this@KoMetaPicAdapter, false)
                    }

                    override fun onPlayingChanged(playing: Boolean) {
                        applyHighlight(holder, this@KoMetaPicAdapter, false)
                    }

                    override fun onComplete() {
                        applyHighlight(holder, this@KoMetaPicAdapter, false)
                    }

                    override fun onStart() {
                        applyHighlight(holder, this@KoMetaPicAdapter, true)
                    }

                }
            }
        }
        // 点击播放对应资源， 从首到尾， 整体高亮
        holder.itemView.setOnClickListener { playAudio(holder, it) }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KoMetaPicViewHolder {
        return KoMetaPicViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ko_meta_pic_adapter_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        /**
         * Plays whatever resource is currently bound to the holder, at the speed read from
         * SettingsStore. Nothing happens if the row has no resource or no player yet. The view
         * argument is not used.
         */
        fun playAudio(holder: KoMetaPicAdapter.KoMetaPicViewHolder, view: View) {
            holder.binding.res?.let { res ->
                holder.binding.player?.playResource(res, SettingsStore.getInstance().audioSpeed)
            }
        }

        /**
         * The highlight is the theme primary colour at 40% alpha on the meta view's container;
         * clearing sets it transparent rather than restoring an earlier background.
         */
        fun applyHighlight(holder: KoMetaPicViewHolder, adapter: KoMetaPicAdapter, isHighlight: Boolean) {
            if (isHighlight) {
                holder.binding.metaView.binding.container.setBackgroundColor(
                    adapter.context.getColorCompat(R.color.colorThemePrimary_white).withAlpha(0.4f)
                )
            } else {
                holder.binding.metaView.binding.container.setBackgroundColor(
                    Color.TRANSPARENT
                )
            }
        }

    }
}
