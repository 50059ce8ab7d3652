package eligibility

import config.AppConfig

/**
 * Whether the organisation still has to accept the POS terms before it orders a terminal: the
 * POS service is not yet among the services of its app meta.
 */
object EligibilityChecker {
    fun isEligible(): Boolean =
        AppConfig.appMeta?.serviceMeta.orEmpty().none { it.serviceName == "ZohoPaymentsPOS" }
}
