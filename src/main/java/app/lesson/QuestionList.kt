/*
 * A serializable holder for a list of questions.
 */
package app.lesson

import java.io.Serializable

class QuestionList<IWord> (val questions: List<Question>): Serializable{

}
