/*
 * FrameLayout that inflates a data-bound word layout into itself when it is constructed.
 * setWordConfig later binds a WordViewModel and the DisplayState object to that layout.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.AppResources
import app.databinding.LayoutAutoSizeWordBinding
import app.model2.DisplayState
import app.model5.WordViewModel

class AutoSizeWordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    lateinit var binding: LayoutAutoSizeWordBinding
    var wordVM: WordViewModel? = null


    init {
        inflateBinding(context)
    }

    /**
     * This assigns the lateinit binding. init calls it, so setWordConfig can safely use binding
     * afterwards.
     */
    fun inflateBinding(context: Context) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.layout_auto_size_word,
            this,
            true
        )
    }

    fun setWordConfig(model: WordViewModel) {
        // The model is kept in wordVM so callers can read it back later.
        this.wordVM = model
        binding.setModel(model)
        binding.setDisplay(DisplayState)
        // The cast throws ClassCastException unless the context is a LifecycleOwner. Setting the
        // owner lets the binding observe lifecycle-aware values in the model.
        binding.lifecycleOwner = context as LifecycleOwner
    }
}
