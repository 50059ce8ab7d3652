/*
 * Declares the comment calls for one payment, listing and adding, each giving its reply wrapped in
 * a RepositoryResult.
 */
package payments.api

import com.zoho.payments.zplibrary.payments.data.network.dto.CommentListDTO
import com.zoho.payments.zplibrary.payments.data.network.dto.CommentsDTO
import result.RepositoryResult

/**
 * Comments of a payment.
 */
interface AppInfoApi {
	suspend fun getComments(paymentId: String): RepositoryResult<CommentListDTO>
	suspend fun addComment(paymentId: String, comment: String): RepositoryResult<CommentsDTO>
}
