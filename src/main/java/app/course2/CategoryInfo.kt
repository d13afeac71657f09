/*
 * Holds one category's id, title, icon and integer color, defaulting to empty strings and zero.
 */
package app.course2

class CategoryInfo {
    var id = ""
    var title = ""
    var icon = ""
    var color = 0

    constructor()

    constructor(id: String, title: String, icon: String, color:Int) {
        this.id = id
        this.title = title
        this.icon = icon
        this.color = color
    }
}
