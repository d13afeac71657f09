/*
 * Lets Gson deserialize JSON into Array<Question>.
 */
package app.lesson

import com.google.gson.reflect.TypeToken

class QuestionArrayToken : TypeToken<Array<Question>>() {

}
