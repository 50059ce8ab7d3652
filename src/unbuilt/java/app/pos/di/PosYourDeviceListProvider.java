/*
 * A zero-argument function that returns a SerializerDescriptorFactory around the
 * TerminalListDetail serializer for the device list response.
 */
package app.pos.di;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosYourDeviceListDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail;

import app.serialization.internal.SerializerDescriptorFactory;

import kotlin.jvm.functions.Function0;

public final class PosYourDeviceListProvider implements Function0 {
    /**
     * Builds a new factory on every call, each one wrapping the shared
     * TerminalListDetail.TerminalListDetailSerializer.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // Reading the static Companion field forces PosYourDeviceListDTO's class to be loaded and
        // initialized before the factory is built.
        PosYourDeviceListDTO.Companion companion = PosYourDeviceListDTO.Companion;
        return new SerializerDescriptorFactory<Object>(TerminalListDetail.TerminalListDetailSerializer.INSTANCE);
    }
}
