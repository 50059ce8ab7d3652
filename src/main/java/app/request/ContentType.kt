/*
 * Each constant carries its MIME type string in value.
 */
package app.request

enum class ContentType(val value: String) {
    APPLICATION_JSON("application/json"),
}
