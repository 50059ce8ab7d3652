/*
 * Lazily supplies a descriptor factory that wraps the Comments model serializer; reading the DTO
 * companion first makes the DTO class initialize before the factory is built.
 */
package app.listing;

import com.zoho.payments.zplibrary.payments.data.network.dto.CommentListDTO;
import com.zoho.payments.zplibrary.payments.data.network.model.Comments;

import app.serialization.internal.SerializerDescriptorFactory;
import kotlin.jvm.functions.Function0;

public final class CommentsListProvider implements Function0 {
   @Override
   public final Object invoke() {
      CommentListDTO.Companion companion = CommentListDTO.Companion;
      return new SerializerDescriptorFactory<>(Comments.Serializer.INSTANCE);
   }
}
