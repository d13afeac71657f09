/*
 * Holds a course id together with its description text.
 */
package app.course

class CourseInfo(val courseId: String, val courseDescribe: String)
