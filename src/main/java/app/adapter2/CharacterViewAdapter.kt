/*
 * An adapter that shows a list of stroke graphs, each in a CharacterView with an info caption, and
 * plays the stroke demonstration automatically. Each bind puts the datum into the view, turns off
 * handwriting, resets its listeners and stroke index, attaches a page listener and then loads the
 * canvas. When that page finishes loading, the listener draws the demonstration strokes.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CharacterViewItemBinding
import app.model2.StrokeGraph
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import java.io.Serializable

class CharacterViewAdapter() : RecyclerView.Adapter<CharacterViewAdapter.CharacterViewHolder>() {

    init {
        setHasStableIds(true)
    }

    class CharacterViewHolder(val binding: CharacterViewItemBinding) : RecyclerView.ViewHolder(binding.root)


    class DatumItem(
        val datum: StrokeGraph,
        val info: String
    )

    class DatumTextInfo(
        val datumText: String,
        val info: String
    ) : Serializable


    private var items: List<DatumItem> = emptyList()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CharacterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CharacterViewItemBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_character_view_item, parent, false
        )
        return CharacterViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CharacterViewHolder,
        position: Int
    ) {
        val data = items[position]
        holder.binding.info.text = data.info
        // The view is set up first and loadCanvas is called last, so the page listener is in place
        // before loading begins.
        holder.binding.charView.setGraphDatum(data.datum)
        holder.binding.charView.enableHandwriting(false)
        holder.binding.charView.resetListeners()
        holder.binding.charView.resetCurrentStrokeIndex()
        holder.binding.charView.setPageListener(CharacterPageListener(holder))
        holder.binding.charView.loadCanvas()
    }

    // Starts the stroke demonstration once the character page has loaded
    class CharacterPageListener(private val holder: CharacterViewHolder) : CharacterView.PageListener {
        /**
         * This runs when the holder's view finishes loading its page and animates whatever datum
         * is bound to that holder at that moment.
         */
        override fun onPageFinished2(view: WebView?, s: String?) {
            holder.binding.charView.drawDemonstrateStrokes()
        }

        /**
         * Nothing happens when a demonstration ends.
         */
        override fun onDemonstrationEnd(view: CharacterView?) {

        }

    }


    fun setItems(d: List<DatumItem>) {
        // The whole list is replaced and every row rebinds, with no diffing.
        this.items = d
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the stable id, matching CharWordAdapter.
        return position.toLong()
    }

}
