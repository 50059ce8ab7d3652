/*
 * Zero-argument supplier whose variant picks the result. A variant of 0 returns sj.h0_2.a, and any
 * other value returns a new fl.f_2 built around the StatusTypes serializer singleton.
 */
package app.ui;

import com.zoho.payments.zplibrary.base.appmeta.model.ProcessorObject;
import com.zoho.payments.zplibrary.base.appmeta.model.StatusTypes;

public final class EmptyOrStatusSupplier implements gk.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return sj.h0_2.a;
            default:
                {
                    // Reading the static Companion field makes the ProcessorObject class
                    // initialize before the serializer wrapper is created.
                    ProcessorObject.Companion companion = ProcessorObject.Companion;
                    return new fl.f_2<>(StatusTypes.StatusTypesSerializer.INSTANCE);
                }
        }
    }

    public EmptyOrStatusSupplier(int variant) {
        this.variant = variant;
    }

}
