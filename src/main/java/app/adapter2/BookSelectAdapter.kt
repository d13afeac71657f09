/*
 * Shows a list of books in a RecyclerView. Each row's card gets its intro and select callbacks
 * when the holder is created, and its book when the holder is bound. updateBooks replaces the flag
 * and the list together and redraws every row. When the flag is set, only position 0 is bound as
 * first and given a 15dp bottom margin.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookSelectItemBinding
import app.model3.Book
import app.util2.ViewUtils
import com.dorsara.cn.R

class BookSelectAdapter(var onIntroCb: (book: Book) -> Unit, var onSelectCB: (book: Book) -> Unit) :
    RecyclerView.Adapter<BookSelectAdapter.BookViewHolder>() {
      var data:List<Book> = emptyList()

    var firstSelect = false

    class BookViewHolder(val binding: BookSelectItemBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: BookViewHolder, pos: Int) {
        val isFirst = firstSelect && pos == 0
        holder.binding.bookCard.bind(isFirst, data[pos])
        val lp = holder.binding.bookCard.layoutParams as FrameLayout.LayoutParams
        /**
         * Other rows are reset to 0 because a recycled holder may still carry the first row's
         * margin.
         */
        lp.bottomMargin = if (isFirst) ViewUtils.dpToPx(15) else 0

    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): BookViewHolder {
        val binding:BookSelectItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_belvolia_book_select,
            parent,
            false
        )
        val holder = BookViewHolder(binding)
        // The callbacks are copied once per holder, so reassigning onIntroCb or onSelectCB later
        // does not reach holders that already exist.
        binding.bookCard.introCb = onIntroCb
        binding.bookCard.itemCb = onSelectCB
        return  holder
    }

    override fun getItemCount(): Int {
        return  data.size
    }

    fun updateBooks(firstSelect: Boolean, books: List<Book>) {
        this.firstSelect = firstSelect
        data = books
        notifyDataSetChanged()
    }

}
