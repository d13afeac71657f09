package entity2

import androidx.room.Entity

// 已学习过的课本
@Entity(tableName = "learned_book_id_table", primaryKeys = ["id", "lang"])
class LearnedBook(
    var id: String,
    var lang: String,
    var includesWriting: Boolean,
    var learningGoal: Int,
    var reviewGoal: Int,
    var ts: Long,
)
