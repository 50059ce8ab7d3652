/*
 * Zero-argument factory that creates a new SerializerDescriptorFactory around the Device
 * serializer singleton on each invocation.
 */
package app.pos.di;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosTerminalMetaDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.Device;

import app.serialization.internal.SerializerDescriptorFactory;

import kotlin.jvm.functions.Function0;

public final class PosTerminalMetaProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading this static field loads and initialises the DTO class before the factory is
        // built.
        PosTerminalMetaDTO.Companion companion = PosTerminalMetaDTO.Companion;
        return new SerializerDescriptorFactory<Object>(Device.Serializer.INSTANCE);
    }
}
