package payments.repository

import network.CommentsApiService
import org.koin.core.annotation.Factory
import payments.api.AppInfoApi

@Factory
class PaymentCommentsService(private val commentsApiService: CommentsApiService) : AppInfoApi {
    /**
     * Both calls send the fixed scope "payments" with the payment id; addComment also
     * passes the comment.
     */
    override suspend fun getComments(paymentId: String) =
        commentsApiService.initComments(
            "payments",
            paymentId
        )

    override suspend fun addComment(
        paymentId: String,
        comment: String
    ) =
        commentsApiService.addComment(
            "payments",
            paymentId,
            comment
        )
}
