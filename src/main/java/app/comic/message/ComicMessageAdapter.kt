/*
 * An adapter that shows a lesson's states as a vertical list of panels and questions, with one
 * extra footer row after the last state. States are appended through addItem. getItemViewType
 * reads each state's viewType, onCreateViewHolder turns that number into a layout and holder, and
 * onBindViewHolder casts the state to the type that holder expects and attaches it to the binding
 * with the lifecycle owner. The interactive question views also receive notifyCb, which by default
 * forwards each ComicStep to the view model's handleStep.
 */
package app.comic.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClEndingBinding
import app.databinding.ClFooterBinding
import app.databinding.ClM2Binding
import app.databinding.ClM3Binding
import app.databinding.ClM4Binding
import app.databinding.ClM6Binding
import app.databinding.ClTextBinding
import app.databinding.ComicM1Binding2
import app.databinding.ComicM5Binding
import app.databinding.ComicM7Binding
import app.databinding.ComicM8Binding2
import app.databinding.CultureBinding
import app.databinding.MutipleMediaBinding
import app.databinding.OpeningBinding
import app.databinding.PicViewBinding
import app.image2.ImageLoader
import app.lesson.panel.AskingAnswerState
import app.lesson.panel.BlankFillState
import app.lesson.panel.ClEndingVm
import app.lesson.panel.ComicChapterState
import app.lesson.panel.CultureViewModel
import app.lesson.panel.LessonViewModel
import app.lesson.panel.ListAnswerQuestion
import app.lesson.panel.PicTextQuestion
import app.lesson.panel.PictureCaptionState
import app.lesson.panel.PictureChoiceState
import app.lesson.panel.PicturePanelItem
import app.lesson.panel.QuestionState
import app.lesson.panel.SentenceAnswerQuestion
import app.lesson.panel.SentenceOptionsState
import app.lesson.panel.TextPanelItem
import app.lesson.panel.WordArrangeState
import app.lesson2.ComicLesson
import app.model2.ExpObserver
import com.dorsara.cn.R

/**
 * Generic over the observer type T so that every state and the view model share one T. The adapter
 * keeps no state of its own beyond items, the callback and the flag below.
 */
class ComicMessageAdapter<T : ExpObserver>(
    val viewModel: LessonViewModel<T>,
    val owner: LifecycleOwner,
) : RecyclerView.Adapter<ComicMessageAdapter.BaseViewHolder>() {

    var showTrans: Boolean = false

    /**
     * Holds the states in display order; position i shows items[i], and position items.size is the
     * footer. Only addItem notifies RecyclerView, so any other change to this list, or replacing
     * it, needs its own notify call.
     */
    var items: MutableList<QuestionState<T>> = mutableListOf()
    /**
     * Passed to each question view at bind time, so a new lambda assigned here only reaches rows
     * bound afterwards; rows already on screen keep the callback they were given.
     */
    var notifyCb: (ComicLesson.ComicStep) -> Unit = { comicStep ->
        viewModel.handleStep(comicStep)
    }

    /**
     * Appending keeps the footer last, because the footer's position is always items.size.
     * Example: with 3 states the footer is at 3; after adding, the new state is inserted at 3 and
     * the footer moves to 4.
     */
    fun addItem(item: QuestionState<T>) {
        items += item
        this.notifyItemInserted(items.size - 1)
    }

    /**
     * Common supertype that lets one adapter return every holder; it is open so the holders below
     * can extend it.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each holder only carries its generated binding; onBindViewHolder tells them apart by holder
     * class, not by view type.
     */
    class OpeningViewHolder<T : ExpObserver>(val binding: OpeningBinding) : BaseViewHolder(binding.root)
    class FooterViewHolder<T : ExpObserver>(val binding: ClFooterBinding) : BaseViewHolder(binding.root)
    class TextViewHolder<T : ExpObserver>(val binding: ClTextBinding) : BaseViewHolder(binding.root)
    class PicViewHolder<T : ExpObserver>(val binding: PicViewBinding) : BaseViewHolder(binding.root)
    class MultiMediaViewHolder<T : ExpObserver>(val binding: MutipleMediaBinding) : BaseViewHolder(binding.root)
    class Media1ViewHolder<T : ExpObserver>(val binding: ComicM1Binding2) : BaseViewHolder(binding.root)
    class Media2ViewHolder<T : ExpObserver>(val binding: ClM2Binding) : BaseViewHolder(binding.root)
    class Media3ViewHolder<T : ExpObserver>(val binding: ClM3Binding) : BaseViewHolder(binding.root)
    class Media4ViewHolder<T : ExpObserver>(val binding: ClM4Binding) : BaseViewHolder(binding.root)
    class Media5ViewHolder<T : ExpObserver>(val binding: ComicM5Binding) : BaseViewHolder(binding.root)
    class Media6ViewHolder<T : ExpObserver>(val binding: ClM6Binding) : BaseViewHolder(binding.root)
    class Media7ViewHolder<T : ExpObserver>(val binding: ComicM7Binding) : BaseViewHolder(binding.root)
    class Media8ViewHolder<T : ExpObserver>(val binding: ComicM8Binding2) : BaseViewHolder(binding.root)
    class EndingViewHolder<T : ExpObserver>(val binding: ClEndingBinding) : BaseViewHolder(binding.root)
    class CultureViewHolder<T : ExpObserver>(val binding: CultureBinding) : BaseViewHolder(binding.root)

    /**
     * Checks the holder classes one at a time and returns after the first match. Each cast assumes
     * the state at this position has the type that belongs to the viewType its holder was created
     * for.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The footer position has no state, so getOrNull yields null and the footer row is left
        // unbound.
        val item = items.getOrNull(position) ?: return
        if (holder is OpeningViewHolder<*>) {
            holder.binding.vm = item as ComicChapterState<T>
            // Giving the binding the owner lets LiveData used in the layout update while that
            // owner's lifecycle is active.
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is TextViewHolder<*>) {
            holder.binding.vm = item as TextPanelItem<T>
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is PicViewHolder<*>) {
            item as PicturePanelItem<T>
            holder.binding.vm = item
            // Only the first image found for the state's picFilename is loaded; a null or empty
            // result leaves the picture view as it is.
            val imagesData = item.repo.imageItems(item.picFilename)
            if (!imagesData.isNullOrEmpty()) {
                imagesData.firstOrNull()?.let {
                    // Both the local path and the URL are handed to the loader, which picks
                    // between loading and downloading.
                    ImageLoader.instance.loadOrDownload(
                        holder.binding.pic.context,
                        holder.binding.pic,
                        it.path,
                        it.url
                    )
                }
            }
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is EndingViewHolder<*>) {
            holder.binding.vm = item as ClEndingVm<T>
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is CultureViewHolder<*>) {
            holder.binding.vm = item as CultureViewModel<T>
            holder.binding.lifecycleOwner = owner
            return
        }
        // Media-style rows are driven by a custom view's setVM rather than a binding variable;
        // this one takes no progress callback.
        if (holder is MultiMediaViewHolder<*>) {
            holder.binding.mutipleMediaView.setVM(item as PictureCaptionState<T>)
            holder.binding.lifecycleOwner = owner
            return
        }


        // Each question holder gets its state and the shared notifyCb, so answering a question
        // reports its ComicStep back through the view model.
        if (holder is Media1ViewHolder<*>) {
            holder.binding.comicM1View.setVM(item as PicTextQuestion<T>)
            holder.binding.comicM1View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is Media2ViewHolder<*>) {
            holder.binding.m2View.setVM(item as ListAnswerQuestion<T>)
            holder.binding.m2View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is Media3ViewHolder<*>) {
            holder.binding.m3View.setVM(item as SentenceAnswerQuestion<T>)
            holder.binding.m3View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is Media4ViewHolder<*>) {
            holder.binding.comicM4View.setVM(item as SentenceOptionsState<T>)
            holder.binding.comicM4View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is Media5ViewHolder<*>) {
            holder.binding.comicM5View.setVM(item as BlankFillState<T>)
            holder.binding.comicM5View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is Media6ViewHolder<*>) {
            holder.binding.m6View.setVM(item as AskingAnswerState<T>)
            holder.binding.m6View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is Media7ViewHolder<*>) {
            holder.binding.comicM7View.setVM(item as PictureChoiceState<T>)
            holder.binding.comicM7View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
        if (holder is Media8ViewHolder<*>) {
            holder.binding.m8View.setVM(item as WordArrangeState<T>)
            holder.binding.m8View.setProcessNotify(notifyCb)
            holder.binding.lifecycleOwner = owner
            return
        }
    }

    /**
     * The numbers here must match the viewType values of the states and the -1 returned for the
     * footer. Any other number throws, so adding a new kind of state needs a branch here and a
     * matching branch in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val viewHolder = when (viewType) {
            -1 -> {
                // Inflated with attachToParent false, because RecyclerView adds the holder's view
                // to the parent itself.
                val binding: ClFooterBinding = DataBindingUtil.inflate(inflater, R.layout.cl_footer, parent, false)
                FooterViewHolder<T>(binding)
            }

            1 -> {
                val binding: OpeningBinding = DataBindingUtil.inflate(inflater, R.layout.cl_opening, parent, false)
                OpeningViewHolder<T>(binding)
            }

            2 -> {
                val binding: ClTextBinding = DataBindingUtil.inflate(inflater, R.layout.cl_text, parent, false)
                TextViewHolder<T>(binding)
            }

            3 -> {
                val binding: PicViewBinding = DataBindingUtil.inflate(inflater, R.layout.cl_pic, parent, false)
                PicViewHolder<T>(binding)
            }

            4 -> {
                val binding: MutipleMediaBinding =
                    DataBindingUtil.inflate(inflater, R.layout.cl_mutipl_media, parent, false)
                MultiMediaViewHolder<T>(binding)
            }

            5 -> {
                val binding: ComicM1Binding2 = DataBindingUtil.inflate(inflater, R.layout.cl_m1, parent, false)
                Media1ViewHolder<T>(binding)
            }

            6 -> {
                val binding: ClM2Binding = DataBindingUtil.inflate(inflater, R.layout.cl_m2, parent, false)
                Media2ViewHolder<T>(binding)
            }

            7 -> {
                val binding: ClM3Binding = DataBindingUtil.inflate(inflater, R.layout.cl_m3, parent, false)
                Media3ViewHolder<T>(binding)
            }

            8 -> {
                val binding: ClM4Binding = DataBindingUtil.inflate(inflater, R.layout.cl_m4, parent, false)
                Media4ViewHolder<T>(binding)
            }

            9 -> {
                val binding: ComicM5Binding = DataBindingUtil.inflate(inflater, R.layout.cl_m5, parent, false)
                Media5ViewHolder<T>(binding)
            }

            10 -> {
                val binding: ClM6Binding = DataBindingUtil.inflate(inflater, R.layout.cl_m6, parent, false)
                Media6ViewHolder<T>(binding)
            }

            11 -> {
                val binding: ComicM7Binding = DataBindingUtil.inflate(inflater, R.layout.cl_m7, parent, false)
                Media7ViewHolder<T>(binding)
            }

            12 -> {
                val binding: ComicM8Binding2 = DataBindingUtil.inflate(inflater, R.layout.cl_m8, parent, false)
                Media8ViewHolder<T>(binding)
            }

            13 -> {
                val binding: ClEndingBinding = DataBindingUtil.inflate(inflater, R.layout.cl_ending, parent, false)
                EndingViewHolder<T>(binding)
            }

            14 -> {
                val binding: CultureBinding = DataBindingUtil.inflate(inflater, R.layout.cl_culture, parent, false)
                CultureViewHolder<T>(binding)
            }

            else -> throw Exception("not our support ComicMessage type")

        }
        return viewHolder
    }

    /**
     * One extra row for the footer, so an empty list still reports 1.
     */
    override fun getItemCount(): Int {
        return items.size + 1 // 底部留白
    }

    /**
     * The id is the row's position, not a value taken from its state. Because addItem only
     * appends, the states keep their ids, but the footer's id grows by one with each add.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A state whose viewType falls outside the numbers handled in onCreateViewHolder makes that
     * method throw when its row is created.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)

        // positions past the items are the footer
        return item?.viewType ?: -1
    }

}
