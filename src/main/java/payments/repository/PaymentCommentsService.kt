package payments.repository

import network.CommentsApiService
import org.koin.core.annotation.Factory
import payments.api.AppInfoApi

@Factory
class PaymentCommentsService(private val commentsApiService: CommentsApiService) : AppInfoApi {
    /**
     * Both calls send the fixed scope "payments" with the caller's app id; fetchAppConfig also
     * passes configKey.
     */
    override suspend fun fetchAppVersion(appId: String) =
        commentsApiService.initComments(
            "payments",
            appId
        )

    override suspend fun fetchAppConfig(
        appId: String,
        configKey: String
    ) =
        commentsApiService.addComment(
            "payments",
            appId,
            configKey
        )
}
