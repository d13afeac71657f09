/*
 * Shared list of the lesson's question ids, plus the ids the user has marked.
 */
package lesson.ui

import java.util.Arrays

object QuestionStore {
    var ALL_QUESTION_IN_LESSON = Arrays.asList(4,5,6,8,11,15,17,18,20,24,26,28,31,36,38,40,41,43,44,45,46,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63)
    var sQuestionFilter= mutableListOf<Int>()
}
