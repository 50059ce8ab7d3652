package app.request

/**
 * The API a request goes to: PAY is the payments API (Settings.session.baseUrl).
 */
enum class Domain {
    PAY,
}
