package app.checkout

/**
 * The tabs of the Terminal screen, in their order.
 */
enum class TerminalTab {
    YOUR_DEVICES,
    ORDERS,
    SHOP
}
