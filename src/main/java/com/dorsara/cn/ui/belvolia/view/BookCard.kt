/*
 * Shows one book as a card: its title, its first cover image, and either its word count or a
 * learned-of-total bar, plus a VIP badge. The learned count comes from comparing the book's words
 * with the user's SRS group ids. The owner calls bind for each book with a selection flag and sets
 * introCb and itemCb. Each bind replaces the click listeners, so taps report the book that was
 * bound last.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.databinding.LayoutBookCardBinding
import app.kp.UserDataRepository2
import app.model3.Book
import app.util.CourseManager
import app.util2.dp
import app.util2.getScreenSize
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import kotlin.math.max

class BookCard : FrameLayout {
    /**
     * Language key passed to both the book word lookup and the SRS group lookup in bind.
     */
    val lang = BelvoLiaManager.DBKey
    var introCb: ((Book) -> Unit)? = null
    var itemCb: ((Book) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_book_card, this, true)
        // Takes the larger of 90dp and 24% of the screen width, rounded to the nearest pixel. A
        // 1080 px wide screen gives 259 px, so at a density of 3 the 270 px from 90dp wins.
        val minTitleSize =
            max(90.dp, (context.getScreenSize().x * 0.24f + 0.5f).toInt())

        ConstraintSet().run {
            clone(binding.mainLayout)
            constrainMinHeight(R.id.title, minTitleSize)
            applyTo(binding.mainLayout)
        }
        // Lets child views draw outside this card's bounds.
        clipChildren = false
    }

    private fun onItemClick(info: Book, view: View) {
        itemCb?.invoke(info)
    }

    /**
     * Taps on the intro area go straight to introCb, while taps on the card go through onItemClick
     * to itemCb. Either tap does nothing while its callback is null.
     */
    class BookCardTapListener(
        private val presenter: BookCard,
        private val info: Book,
    ) : OnClickListener {
        override fun onClick(v: View) {
            presenter.introCb?.invoke(info)
        }
    }

    class BookCardAltTapListener(
        private val presenter: BookCard,
        private val info: Book,
    ) : OnClickListener {
        override fun onClick(v: View) {
            presenter.onItemClick(info, v)
        }
    }

    private lateinit var binding: LayoutBookCardBinding
    fun bind(
        select: Boolean, info: Book
    ) {
        binding.highlightBg.setVisibleOrGone(select)
        binding.title.text = info.title
        binding.totalWords.text = context.getString(R.string.collection_words).format(
            info.wc.toString()
        )
        // Only the first cover is loaded. With no cover, binding.cover is cleared.
        val cover = info.requireCover(BelvoLiaManager.getResourceRepo()).firstOrNull()
        cover?.let {
            Glide.with(context).load(it.url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.cover)
        } ?: run {
            Glide.with(context).clear(binding.cover)
            binding.cover.setImageDrawable(null)
        }

        val bookWords = BelvoLiaManager.getBookWords(info.id, lang)
        val sqlService = UserDataRepository2()
        val gids = sqlService.getAllSRSGroupIds(lang)
        // Counts the book's words that are already SRS groups. intersect returns a set, so the
        // learned count is of distinct ids; 12 of 40 shows as 12/40.
        val newWords = bookWords.intersect(gids)

        // With no learned words, or an empty book, the bar and learned row hide and totalWords
        // shows the word_number text, replacing the collection_words text set above.
        if (bookWords.isNotEmpty() && newWords.isNotEmpty()) {
            binding.progressBar.show()
            binding.progressBar.max = bookWords.size
            binding.progressBar.progress = newWords.size
            binding.learnedLayout.show()
            binding.totalWords.hide()
            binding.learnedNum.text = "${newWords.size}/${bookWords.size}"

        } else {
            binding.progressBar.hide()
            binding.learnedLayout.hide()
            binding.totalWords.show()
            binding.totalWords.text = context.getString(R.string.word_number).format(info.wc.toString())
        }


        // Show the VIP icon for pro books, unless AuthManager reports it as always enabled
        val showVip = info.pro > 0
        val finalShowVip = if (AuthManager.isAlwaysEnabled()) false else showVip
        binding.vipIcon.setVisibleOrGone(finalShowVip)

        binding.introBtnRange.setOnClickListener(BookCardTapListener(this, info))
        binding.cardView.setOnClickListener(BookCardAltTapListener(this, info))
    }
}
