/*
 * Reads and adds the comments of one record. Both calls build the route "module/id/comments" and
 * pass it to PaymentsRemoteSource.exchange, which returns a RepositoryResult typed by the DTO the
 * caller expects. The @Single annotation makes Koin keep one instance.
 */
package network

import app.request.ContentType
import app.request.DefaultApiRequest
import com.zoho.payments.zplibrary.payments.data.network.dto.CommentListDTO
import com.zoho.payments.zplibrary.payments.data.network.dto.CommentsDTO
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.annotation.Single
import payments.repository.PaymentsRemoteSource
import result.RepositoryResult

/**
 * Comments and history of a record of a module ("payments").
 */
@Single
class CommentsApiService {

    /**
     * This is a GET with no body, and the response is read as a CommentListDTO.
     */
    suspend fun initComments(module: String, id: String): RepositoryResult<CommentListDTO> =
        PaymentsRemoteSource.exchange(DefaultApiRequest(route = "$module/$id/comments"), HttpMethod.Get)

    /**
     * The body is built as a JsonObject, so quotes or newlines in the comment are escaped rather
     * than breaking the JSON.
     */
    suspend fun addComment(module: String, id: String, comment: String): RepositoryResult<CommentsDTO> =
        PaymentsRemoteSource.exchange(
            DefaultApiRequest(
                route = "$module/$id/comments",
                body = JsonObject(mapOf("description" to JsonPrimitive(comment))).toString(),
                contentType = ContentType.APPLICATION_JSON
            ),
            HttpMethod.Post
        )
}
