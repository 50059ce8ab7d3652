package app.config

import eligibility.EligibilityChecker

/**
 * Whether buying a terminal needs the terms and privacy policy ticked first: as long as the POS
 * terms are not yet accepted.
 */
class PrivacyPolicyConfig {
    fun isAgreementRequired(): Boolean = EligibilityChecker.isEligible()
}
