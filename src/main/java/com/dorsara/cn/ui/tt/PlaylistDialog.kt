/*
 * Builds a dialog anchored to the bottom of the screen that lists the lesson audio playlist from
 * LessonAudioManager and keeps each row's play state in step with playback. DialogBuilder.build
 * inflates the layout and sizes the window. It wires the close button and the overlay to dismiss,
 * maps the available entries into PlaylistAdapter rows with a starting state, and connects the
 * adapter callbacks to LessonAudioManager calls. It then observes currentTTTiem under the
 * context's lifecycle. Each emitted PlayState goes to onPlaybackStateChanged, which either
 * rewrites row states or dismisses the dialog, and the observer is removed on dismiss.
 */
package com.dorsara.cn.ui.tt

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.PlaybackItem
import com.dorsara.cn.R
import com.dorsara.cn.util.LessonAudioManager
import com.dorsara.cn.widget.RCRelativeLayout
import app.util2.getScreenSize

class PlaylistDialog : Dialog {
    constructor(context: Context) : this(context, 0)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)


    class DialogBuilder(
        val context: Context,
        val themeResId: Int,
    ) {
        companion object {
            @JvmStatic
            fun onOverlayClick(dialog: PlaylistDialog, view: View) {
                dialog.dismiss()
            }

            @JvmStatic
            fun onCloseButtonClick(dialog: PlaylistDialog, view: View) {
                dialog.dismiss()
            }

            /**
             * The body is empty, but setting a listener still makes the inner container clickable,
             * so it consumes its own taps instead of passing them on to views beneath it.
             */
            @JvmStatic
            fun onInnerContainerClick(view: View) {
            }

            @JvmStatic
            fun onPlaybackStateChanged(
                dialog: PlaylistDialog,
                adapter: PlaylistAdapter,
                state: LessonAudioManager.PlayState
            ) {
                // raw state codes reported through LessonAudioManager.currentTTTiem
                when (state.state) {
                    // Marks each row whose filename matches the entry as playing and every other
                    // row as idle; nothing changes when audioEntry is null.
                    1 -> {
                        state.audioEntry?.let { item ->
                            adapter.data.forEach {
                                it.state = if (it.filename == item.fileName) {
                                    PlaylistAdapter.PlaylistItem.STATE_PLAYING
                                } else {
                                    PlaylistAdapter.PlaylistItem.STATE_IDEL
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Acts only when the entry itself reports STATE_PAUSE; otherwise row states
                    // are left as they were.
                    0 -> {
                        state.audioEntry?.let { entry ->
                            if (entry.playState == PlaybackItem.STATE_PAUSE) {
                                adapter.data.forEach {
                                    it.state = if (it.filename == entry.fileName) {
                                        PlaylistAdapter.PlaylistItem.STATE_PAUSING
                                    } else {
                                        PlaylistAdapter.PlaylistItem.STATE_IDEL
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // Codes 4, 5 and 6 all close the dialog, which also removes this observer
                    // through the dismiss listener.
                    4 -> dialog.dismiss()

                    5 -> dialog.dismiss()

                    6 -> dialog.dismiss()

                    // Unlike codes 1 and 0, this runs even without an audioEntry: fileName is then
                    // null, no non-null filename matches it, and every row becomes idle.
                    2 -> {
                        val fileName = state.audioEntry?.fileName
                        adapter.data.forEach {
                            it.state = if (it.filename == fileName) {
                                PlaylistAdapter.PlaylistItem.STATE_PAUSING
                            } else {
                                PlaylistAdapter.PlaylistItem.STATE_IDEL
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        fun build(): PlaylistDialog? {

            val dialog = PlaylistDialog(context, R.style.CheckDialog)
            dialog.setContentView(R.layout.layout_dialog_tt_playlist)

            // set layout params for window
            val window = dialog.window!!
            val params = window.attributes
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialogWindowSlideAnim)
            dialog.setCanceledOnTouchOutside(true)
            // Width is the full screen width from getScreenSize and height fills the parent, with
            // the window gravity set to the bottom.
            params.width = getScreenSize(context).x
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params)

            // These lookups depend on setContentView having run above; before it, the dialog has
            // no views to find.
            val rv: RecyclerView = dialog.findViewById<RecyclerView>(R.id.rv)
            val closeBtn = dialog.findViewById<RCRelativeLayout>(R.id.close_btn)
            val overlay = dialog.findViewById<FrameLayout>(R.id.whole_container)
            val whiteBg = dialog.findViewById<RCRelativeLayout>(R.id.inner_container)

            closeBtn.setOnClickListener { onCloseButtonClick(dialog, it) }
            whiteBg.setOnClickListener { onInnerContainerClick(it) }
            overlay.setOnClickListener { onOverlayClick(dialog, it) }




            val currentAudioEntity = LessonAudioManager.getCurrentAudioEntity()
            // Only the current entry's own playState matters: playing maps to playing, paused maps
            // to pausing, and anything else, including having no current entity, maps to idle.
            val statePlayOrPaused = when (currentAudioEntity?.playState) {
                PlaybackItem.STATE_PLAYING -> {
                    PlaylistAdapter.PlaylistItem.STATE_PLAYING
                }

                PlaybackItem.STATE_PAUSE -> {
                    PlaylistAdapter.PlaylistItem.STATE_PAUSING
                }

                else -> {
                    PlaylistAdapter.PlaylistItem.STATE_IDEL
                }
            }

            rv.layoutManager = LinearLayoutManager(context)
            val adapter = PlaylistAdapter(context)
            val data = LessonAudioManager.getAvaliblePlayList()
            // For example, with entries a, b and c and b currently paused, b starts as pausing
            // while a and c start as idle.
            val list = data.map {
                val p = PlaylistAdapter.PlaylistItem()
                p.apply {
                    duration = it.duration
                    title = it.title
                    filename = it.fileName
                    state =
                        if (it.fileName == currentAudioEntity?.fileName) {
                            statePlayOrPaused
                        } else {
                            PlaylistAdapter.PlaylistItem.STATE_IDEL
                        }
                }
            }.toMutableList()

            adapter.setListData(list)
            // Removes the tapped row from the same list object that setListData stored, passes its
            // filename to LessonAudioManager.loadFile, then redraws.
            adapter.closeCb = {
                adapter.data.remove(it)
                LessonAudioManager.loadFile(it.filename)
                adapter.notifyDataSetChanged()
            }

            // Tapping the current file calls pauseAudio only when that file is paused and does
            // nothing otherwise; tapping any other file, or tapping when there is no current
            // entry, starts the tapped file from 0f.
            adapter.itemClickCb = {
                val playingItem = LessonAudioManager.getCurrentAudioEntity()
                if (playingItem != null) {
                    if (playingItem.fileName == it.filename) {
                        if (playingItem.playState == PlaybackItem.STATE_PAUSE) {
                            LessonAudioManager.pauseAudio()
                        }
                    } else {
                        LessonAudioManager.playFileFrom(it.filename, 0f)
                    }
                } else {
                    LessonAudioManager.playFileFrom(it.filename, 0f)
                }
            }
            rv.adapter = adapter

            val ttState = LessonAudioManager.currentTTTiem

            // The context must implement LifecycleOwner or this cast throws. The observer follows
            // that owner's lifecycle and is removed when the dialog is dismissed.
            val observer = Observer<LessonAudioManager.PlayState> { onPlaybackStateChanged(dialog, adapter, it) }
            ttState.observe(context as LifecycleOwner, observer)
            // Without this, the observer would stay registered until the owner's lifecycle ends
            // and would keep updating this adapter after the dialog is gone.
            dialog.setOnDismissListener { ttState.removeObserver(observer) }

            return dialog
        }
    }
}
