package belvolia.ui

class BookSelectionClickListener(
    private val holder: ExtraLearnDialog.ExtraLearnBuilder,
    private val element: kotlin.jvm.internal.Ref.IntRef
) : android.view.View.OnClickListener {
    /**
     * Every click passes the IntRef's current value to cb, as the dialog's done button does.
     */
    override fun onClick(view: android.view.View?) {
        holder.cb(element.element)
    }
}
