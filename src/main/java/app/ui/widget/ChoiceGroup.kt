/*
 * Keeps a list of SelectableFrameLayout views acting as one choice group and records the value of
 * the selected view in currentValue. bindViewHolders replaces the held views, applies the initial
 * value, and gives each view a click listener. In cancelable mode a click toggles only that view,
 * so several can end up selected. Otherwise a click deselects every view and selects the clicked
 * one. In both modes the click callback runs after the state change.
 */
package app.ui.widget

class ChoiceGroup<T> {
    val viewHolders = mutableListOf<SelectableFrameLayout<T>>()
    var currentValue: T? = null
        private set

    class Options<T> {
        var initVaule: T? = null
        var clickCallback: ((SelectableFrameLayout<T>, T) -> Unit)? = null
        var cancelable: Boolean = false
    }

    fun bindViewHolders(paramr: Options<T>, views: List<SelectableFrameLayout<T>>) {
        viewHolders.clear()
        viewHolders.addAll(views)
        // Reset before the scan so currentValue stays null when no view's value equals initVaule;
        // if several views share that value, each of them is selected.
        currentValue = null
        views.forEach { v ->
            val initVaule = paramr.initVaule
            if (initVaule != null) {
                if (v.getValue() == initVaule) {
                    v.select()
                    currentValue = initVaule
                } else {
                    v.deselect()
                }
            } else {
                v.deselect()
            }
            v.setOnClickListener {
                if (paramr.cancelable) {
                    v.apply {
                        if (this.isViewSelected()) {
                            deselect()
                            // Clears currentValue only when it still holds this view's value, so
                            // deselecting one view keeps a value set by another selected view.
                            if (this@ChoiceGroup.currentValue == getValue()) this@ChoiceGroup.currentValue = null
                        } else {
                            select()
                            this@ChoiceGroup.currentValue = getValue()
                        }
                    }
                } else {
                    views.forEach {
                        it.deselect()
                    }
                    v.select()
                    currentValue = v.getValue()
                }
                paramr.clickCallback?.invoke(v, v.getValue())
            }
        }
    }


}
