/*
 * Zero-argument factory that builds a new SerializerDescriptorFactory around the DeviceOrder
 * serializer singleton every time it is invoked.
 */
package app.pos.di;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosOrderListDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder;

import app.serialization.internal.SerializerDescriptorFactory;

import kotlin.jvm.functions.Function0;

public final class PosOrderListProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading this static field loads and initialises the DTO class before the factory is
        // built.
        PosOrderListDTO.Companion companion = PosOrderListDTO.Companion;
        return new SerializerDescriptorFactory<Object>(DeviceOrder.DeviceOrderSerializer.INSTANCE);
    }
}
