/*
 * Zero-argument factory that builds a new SerializerDescriptorFactory around the TerminalReport
 * serializer singleton every time it is invoked.
 */
package app.pos.di;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosTerminalLocationDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalReport;

import app.serialization.internal.SerializerDescriptorFactory;

import kotlin.jvm.functions.Function0;

public final class PosTerminalLocationProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading this static field loads and initialises the DTO class before the factory is
        // built.
        PosTerminalLocationDTO.Companion companion = PosTerminalLocationDTO.Companion;
        return new SerializerDescriptorFactory<Object>(TerminalReport.Serializer.INSTANCE);
    }
}
