// Stand-in for the sign-in SDK's SilentVerificationConfigs (outside code): the push project and
// token a silent verification uses.
package com.zoho.accounts.zohoaccounts.pojo

class SilentVerificationConfigs(val projectId: Long?, val fcmToken: String?)
