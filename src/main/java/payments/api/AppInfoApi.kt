package payments.api

import com.zoho.payments.zplibrary.payments.data.network.dto.CommentListDTO
import com.zoho.payments.zplibrary.payments.data.network.dto.CommentsDTO
import result.RepositoryResult

/**
 * Comments of a payment.
 */
interface AppInfoApi {
	suspend fun fetchAppVersion(appCode: String): RepositoryResult<CommentListDTO>
	suspend fun fetchAppConfig(appCode: String, paymentId: String): RepositoryResult<CommentsDTO>
}
