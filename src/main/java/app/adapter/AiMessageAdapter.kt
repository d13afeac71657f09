/*
 * Shows a chat as a RecyclerView list of ChatItem entries followed by one footer row that always
 * sits after the last item. addItem appends an entry and notifies the list. getItemViewType maps
 * each position to the entry's viewType, or to -1 for the footer. onCreateViewHolder inflates the
 * data-binding layout for that number. onBindViewHolder casts the entry to the matching state
 * class and hands it to that layout. The items list and the public scrolling flag are state that
 * the other methods read on every bind.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.dalvalor.ui.DalvaLorVM
import app.dalvalor.ui.AnswerItem
import app.dalvalor.ui.AvatarPicItem
import app.dalvalor.ui.AvatarPicUiItem
import app.dalvalor.ui.AvatarTextState
import app.dalvalor.ui.ChatItem
import app.dalvalor.ui.GuideItem
import app.dalvalor.ui.LessonCardState
import app.dalvalor.ui.PicTextItem
import app.dalvalor.ui.SentenceItem
import app.dalvalor.ui.SentenceItemViewModel
import app.dalvalor.ui.SentenceSelectItem
import app.databinding.AiFooterBinding
import app.databinding.AiM10Binding
import app.databinding.AiM1Binding
import app.databinding.AiM2Binding
import app.databinding.AiM3Binding
import app.databinding.AiM4Binding
import app.databinding.AiM5Binding
import app.databinding.AiM6Binding
import app.databinding.AiM7Binding
import app.databinding.AiM8Binding
import app.databinding.AiM9Binding
import app.model2.Word
import com.dorsara.cn.R

/**
 * T ties the view model, every ChatItem and every holder to the same Word subtype. The view model
 * and owner are passed into each message holder, and the owner also becomes each binding's
 * lifecycleOwner so LiveData used in the layouts keeps updating.
 */
class AiMessageAdapter<T : Word>(
    val aiViewModel: DalvaLorVM<T>,
    val owner: LifecycleOwner,
) :
    RecyclerView.Adapter<AiMessageAdapter.BaseViewHolder>() {
    /**
     * Position i below items.size shows items[i], and position items.size is the footer. If the
     * list is changed directly instead of through addItem, it must be followed by a matching
     * notify call, or positions and view types drift apart.
     */
    var items = mutableListOf<ChatItem<T>>()
    /**
     * While true, onBindViewHolder skips binding for view types 4, 6, 7, 9 and 10 and returns
     * early. The other types bind normally; this class only reads the flag.
     */
    var scrolling = false

    /**
     * 添加消息item
     */
    fun addItem(data: ChatItem<T>) {
        items.add(data)
        // The new entry takes the slot the footer had, and the footer moves down by one. For
        // example, with 3 items the footer is at 3; after adding, the entry is at 3 and the footer
        // is at 4.
        notifyItemInserted(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each number from 1 to 10 pairs layout ai_mN with MNViewHolder, and -1 is the footer. The
        // number comes from getItemViewType.
        when (viewType) {
            -1 -> {
                // The footer gets only its binding, with no view model or owner, because nothing
                // is ever bound to it.
                return FooterViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_footer, parent, false
                    )
                )
            }
            1 -> {
                return M1ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m1, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            2 -> {
                return M2ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m2, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            3 -> {
                return M3ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m3, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            4 -> {
                return M4ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m4, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            5 -> {
                return M5ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m5, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            6 -> {
                return M6ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m6, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            7 -> {
                return M7ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m7, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            8 -> {
                return M8ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m8, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            9 -> {
                return M9ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m9, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
            10 -> {
                return M10ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.ai_m10, parent, false
                    ),
                    aiViewModel,
                    owner
                )
            }
        }
        // Any other viewType, such as 0 or 11 coming from a ChatItem, ends up here and throws
        // while the list is being laid out.
        throw Exception("not our support AIMessage type")
    }

    // One extra slot at the end for the footer
    override fun getItemCount() = items.size + 1

    /**
     * The holder's class, and so the cast below, follows from the viewType chosen for this
     * position. An entry whose viewType does not match its actual state class fails with
     * ClassCastException.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        index: Int,
    ) {
        // The footer position has no entry, so nothing is bound there and items is never indexed
        // out of range.
        if (index != items.size) {
            val item = items[index]
            when (holder) {
                is M1ViewHolder<*> -> {
                    // The item is set both as the binding variable and on the custom root layout
                    // through setVM, so the layout and its own view each get the same state
                    // object.
                    holder.binding.m1vm = item as PicTextItem<T>
                    holder.binding.aiM1Layout.setVM(item)
                    // The owner is set on every bind, including on recycled holders, which keeps
                    // LiveData expressions active for the newly assigned item.
                    holder.binding.lifecycleOwner = owner
                }
                is M2ViewHolder<*> -> {
                    // Type 2 only sets the binding variable; its layout has no setVM call.
                    holder.binding.m2vm = item as AvatarPicItem<T>
                    holder.binding.lifecycleOwner = owner
                }
                is M3ViewHolder<*> -> {
                    holder.binding.m3vm = item as AvatarPicUiItem<T>
                    holder.binding.aiM3Layout.setVM(item)
                    holder.binding.lifecycleOwner = owner
                }
                is M4ViewHolder<*> -> {
                    if (scrolling) {
                        // Returning here leaves the holder's binding and layout exactly as they
                        // were before this call.
                        return
                    }
                    holder.binding.m4vm = item as LessonCardState<T>
                    // The lesson card takes its state through bindViewModel rather than setVM.
                    holder.binding.jaGrammarCard.bindViewModel(item)
                    holder.binding.lifecycleOwner = owner
                }
                is M5ViewHolder<*> -> {
                    holder.binding.m5vm = item as AvatarTextState<T>
                    holder.binding.aiM5Layout.setVM(item)
                    holder.binding.lifecycleOwner = owner
                }
                is M6ViewHolder<*> -> {
                    if (scrolling) {
                        return
                    }
                    holder.binding.m6vm = item as SentenceSelectItem<T>
                    holder.binding.aiM6Layout.setVM(item)
                    holder.binding.lifecycleOwner = owner
                }
                is M7ViewHolder<*> -> {
                    if (scrolling) {
                        return
                    }
                    holder.binding.m7vm = item as GuideItem<T>
                    holder.binding.aiM7Layout.setVM(item)
                    holder.binding.lifecycleOwner = owner
                }
                is M8ViewHolder<*> -> {
                    // Type 8 binds even while scrolling is true.
                    holder.binding.m8vm = item as AnswerItem<T>
                    holder.binding.aiM8Layout.setVM(item)
                    holder.binding.lifecycleOwner = owner
                }
                is M9ViewHolder<*> -> {
                    if (scrolling) {
                        return
                    }
                    holder.binding.m9vm = item as SentenceItemViewModel<T>
                    holder.binding.aiM9Layout.setVM(item)
                    holder.binding.lifecycleOwner = owner
                }
                is M10ViewHolder<*> -> {
                    if (scrolling) {
                        return
                    }
                    holder.binding.m10vm = item as SentenceItem<T>
                    holder.binding.aiM10Layout.setVM(item)
                    holder.binding.lifecycleOwner = owner
                }
            }
        }
    }

    /**
     * The id is the position itself, so it identifies a slot, not an entry. After addItem, the
     * footer's id changes from n to n+1 and the new entry takes id n.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is checked first, so items[position] is only read for real entries.
        if (position == items.size) {
            return -1
        }
        return items[position].viewType
    }

    /**
     * Open base type, so onCreateViewHolder can return any of the holders below under one declared
     * type.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds only the inflated footer binding.
     */
    class FooterViewHolder(val binding: AiFooterBinding) :
        BaseViewHolder(binding.root)

    /**
     * Each MN holder wraps the generated binding class for layout ai_mN, and onBindViewHolder
     * reads that binding's mNvm variable and root layout.
     */
    class M1ViewHolder<T : Word>(
        val binding: AiM1Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M2ViewHolder<T : Word>(
        val binding: AiM2Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M3ViewHolder<T : Word>(
        val binding: AiM3Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M4ViewHolder<T : Word>(
        val binding: AiM4Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M5ViewHolder<T : Word>(
        val binding: AiM5Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M6ViewHolder<T : Word>(
        val binding: AiM6Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M7ViewHolder<T : Word>(
        val binding: AiM7Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M8ViewHolder<T : Word>(
        val binding: AiM8Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    class M9ViewHolder<T : Word>(
        val binding: AiM9Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)

    /**
     * Type 10 binds a SentenceItem, and like type 9 it is skipped while scrolling.
     */
    class M10ViewHolder<T : Word>(
        val binding: AiM10Binding,
        val aiViewModel: DalvaLorVM<T>,
        val owner: LifecycleOwner,
    ) :
        BaseViewHolder(binding.root)
}
