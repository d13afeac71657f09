/*
 * Pairs an integer status code with an optional payload of any type T.
 */
package app.model2

data class BaseResponse<T>(var code: Int, var data: T?) {
    override fun toString(): String {
        return "BaseResponse(code=$code, data=$data)"
    }
}
