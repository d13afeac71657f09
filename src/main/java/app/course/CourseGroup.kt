/*
 * Holds a mother language, its supported courses and one recommended course.
 */
package app.course

class CourseGroup(val motherLang: String, val supportCourse: List<CourseInfo>, val recommandCourse: CourseInfo)
