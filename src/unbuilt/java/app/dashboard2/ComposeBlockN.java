/*
 * Calls PayoutsScreen.DotIndicatorRow with a packed size, stroke width and two color ints captured
 * at construction, whenever invoked with a Composer and a Number, and returns Unit.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeBlockN implements Function2 {
    public final long packedSize;
    public final float strokeWidth;
    public final int colorA;
    public final int colorB;
    public final int flags;

    public ComposeBlockN(long packedSize, float strokeWidth, int colorA, int colorB, int changed, int flags) {
        this.packedSize = packedSize;
        this.strokeWidth = strokeWidth;
        this.colorA = colorA;
        this.colorB = colorB;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number)object2).intValue();
        // Two separate ints reach DotIndicatorRow: changedFlags computed here from a fixed
        // constant, and the flags field stored by the constructor, which is passed last.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        PayoutsScreen.DotIndicatorRow(
                packedSize,
                strokeWidth,
                colorA,
                colorB,
                composer,
                changedFlags,
                flags
        );
        return Unit.INSTANCE;
    }
}
