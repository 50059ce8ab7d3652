/*
 * Zero-argument factory that builds a new SerializerDescriptorFactory around the Payments
 * serializer singleton each time it is invoked.
 */
package app.dashboard.di;

import com.zoho.payments.zplibrary.dashboard.data.network.dto.RecentPaymentsDTO;
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments;

import app.serialization.internal.SerializerDescriptorFactory;

import kotlin.jvm.functions.Function0;

public final class RecentPaymentsProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading this static field loads and initialises the DTO class before the factory is
        // built.
        RecentPaymentsDTO.Companion companion = RecentPaymentsDTO.Companion;
        return new SerializerDescriptorFactory<Object>(Payments.Serializer.INSTANCE);
    }
}
