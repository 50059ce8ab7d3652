package platform

/**
 * A service of the merchant's account that the app can ask to be enabled.
 */
enum class PlatformType {
    ZOHOPAYMENTSPOS
}
