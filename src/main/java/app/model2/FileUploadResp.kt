/*
 * Response of a file upload, holding the returned filename, which may be null.
 */
package app.model2

data class FileUploadResp(val filename: String?)
