/*
 * Holds a cost as a type label paired with an integer amount.
 */
package app.model2

class Cost {
    var type: String = ""
    var cost: Int = 0
}
