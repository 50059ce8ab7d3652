package payments.config

/**
 * Whether the Terminal tab may show its first-visit landing page (the page itself shows only
 * until the user dismisses it once).
 */
class IntroPolicy {
    fun check(): Boolean = true
}
