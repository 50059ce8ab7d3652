/*
 * Lazily supplies a descriptor factory that wraps the payment list model serializer; reading the
 * DTO companion first makes the DTO class initialize before the factory is built.
 */
package app.listing;

import com.zoho.payments.zplibrary.payments.data.network.dto.PaymentsListDTO;
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentListModel;

import app.serialization.internal.SerializerDescriptorFactory;
import kotlin.jvm.functions.Function0;

public final class PaymentsListProvider implements Function0 {
   @Override
   public final Object invoke() {
      PaymentsListDTO.Companion companion = PaymentsListDTO.Companion;
      return new SerializerDescriptorFactory<>(PaymentListModel.Serializer.INSTANCE);
   }
}
