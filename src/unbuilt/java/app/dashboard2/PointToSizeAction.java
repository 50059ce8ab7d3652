/*
 * Converts a pixel IntSize into a DpSize using the captured Density and stores the result in the
 * MutableState.
 */
package app.dashboard2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unit.Density;
import unit.DpSize;
import unit.IntSize;

public final class PointToSizeAction implements Function1 {
    public final MutableState state;
    public final Density density;

    public PointToSizeAction(MutableState state, Density density) {
        this.state = state;
        this.density = density;
    }

    @Override
    public final Object invoke(Object value) {
        long size = ((IntSize) value).packedValue;
        // IntSize packs width in the high 32 bits and height in the low 32; for example, width 300
        // and height 200 is (300 << 32) | 200.
        int width = (int) (size >> 32);
        Density density = this.density;
        float dpWidth = density.toDp(width);
        float dpHeight = density.toDp((int) (size & 0xFFFFFFFFL));
        // The mask keeps a float bit pattern with its top bit set from sign-extending into the
        // width half.
        long packedDp = (((long) Float.floatToRawIntBits(dpWidth)) << 32)
                | (Float.floatToRawIntBits(dpHeight) & 0xFFFFFFFFL);
        DpSize result = new DpSize(packedDp);
        this.state.setValue(result);
        return Unit.INSTANCE;
    }
}
