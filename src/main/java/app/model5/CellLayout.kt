package app.model5

/**
 * copy gets a new view model from WordViewModel.copy, but the paddings and margins lists are
 * shared.
 */
class CellLayout(
    var wordVM: WordViewModel?,
    var paddings: List<Int> = listOf(0, 0, 0, 0),
    var margins: List<Int> = listOf(0, 0, 0, 0),
    var minWidth: Int = 50,
    var minHeight: Int = 150,
) {

    // the word view model is copied as well
    fun copy(): CellLayout = CellLayout(
        wordVM?.copy(),
        paddings,
        margins,
        minWidth,
        minHeight,
    )
}
