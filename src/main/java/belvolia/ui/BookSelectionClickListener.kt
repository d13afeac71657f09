package belvolia.ui

class BookSelectionClickListener(
    private val holder: ExtraLearnDialog.ExtraLearnBuilder,
    private val element: kotlin.jvm.internal.Ref.IntRef
) : android.view.View.OnClickListener {
    /**
     * Every click passes the same IntRef to onPlusClick, so its value carries over between clicks.
     */
    override fun onClick(view: android.view.View?) {
        ExtraLearnDialog.ExtraLearnBuilder.onPlusClick(holder, element, view)
    }
}
