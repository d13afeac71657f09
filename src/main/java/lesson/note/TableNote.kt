/*
 * Table note body that flattens its headers and cells into one row-major list of TableCell.
 * getSpanSize gives the column count that the flattened list is laid out in.
 */
package lesson.note

class TableNote : NoteBody {
    var title: String? = null

    /**
     * 横向标题
     */
    var rowHs: List<String>? = null

    /**
     * 纵向标题
     */
    var colHs: List<String>? = null

    var data: List<List<String>> = listOf()

    /**
     * 表格中的单元格
     */
    class TableCell(val text: String, val isTitle: Boolean)

    /**
     * Example: data [[a,b],[c,d]], rowHs [r1,r2] and colHs [c1,c2] give "", c1, c2, r1, a, b, r2,
     * c, d, which is three cells per row.
     */
    fun getFlatData(): List<TableCell> {
        val flatData = mutableListOf<TableCell>()
        // 原始数据
        val data = data.flatten().map {
            TableCell(it, isTitle = false)
        }.toMutableList()
        // Insert positions are computed from the first row's width, so every row is expected to
        // have that width. Empty data gives 0.
        val rowSize = this.data.firstOrNull()?.size ?: 0
        // 插入第一列的空表格
        if (rowHs != null && colHs != null) {
            // The blank corner cell is added only when both header lists exist, which keeps the
            // colHs row aligned over the data columns.
            flatData.add(TableCell("", true))
        }
        // 插入纵向标题
        colHs?.map {
            TableCell(it, true)
        }?.let {
            flatData.addAll(it)
        }
        // 插入横向标题
        rowHs?.mapIndexed { index, s ->
            data.add((rowSize + 1) * index, TableCell(s, true))
        }

        flatData.addAll(data)

        return flatData.toList()
    }


    /**
     * Adds one column for the rowHs cell that leads each row. colHs alone adds no column.
     */
    fun getSpanSize(): Int {
        return (data.firstOrNull()?.size ?: 0) + if (rowHs != null) 1 else 0
    }

}
