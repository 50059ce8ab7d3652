/*
 * Maps a pointer's x position to the nearest chart stop. It spreads the stops evenly across the
 * scope width and picks the rounded index under the pointer. It then stores that ChartDataPoint in
 * offsetState and the matching position from stopsState's list in draggedState.
 */
package app.dashboard2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import collections.Lists;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import math.Rounding;
import pointer.PointerInputScope;
import ranges.Ranges;

public final class PointerDragHandler implements Function1 {
    public final PointerInputScope pointerScope;
    public final Object stops;
    public final MutableState offsetState;
    public final MutableState stopsState;
    public final MutableState draggedState;


    public PointerDragHandler(PointerInputScope pointerScope, List stops, MutableState offsetState,
                              MutableState stopsState, MutableState draggedState) {
        this.pointerScope = pointerScope;
        this.stops = stops;
        this.offsetState = offsetState;
        this.stopsState = stopsState;
        this.draggedState = draggedState;
    }

    @Override
    public Object invoke(Object p) {
        long offset = ((Offset) p).packedValue;
        float pxWidth = (int) (pointerScope.getSize() >> 32) - pointerScope.toPx(50);
        int stopsCount = ((List) stops).size() - 1;
        // With fewer than two stops the divisor falls back to 1, avoiding a zero or negative step.
        float widthPerStep = pxWidth / (((stopsCount) < 1) ? 1 : stopsCount);
        float dataLineWidth = (Float.intBitsToFloat((int) (offset >> 32)) - pointerScope.toPx(40)) / widthPerStep;
        // Example, if toPx(50) is 50 and toPx(40) is 40: width 1050 with five stops gives 4 steps
        // of 250 px, so x 340 yields (340 - 40) / 250 = 1.2, rounding to index 1.
        int index = Ranges.coerceIn(Rounding.roundToInt(dataLineWidth), 0, Math.max(0, ((List) stops).size() - 1));
        ChartDataPoint dataPoint = (ChartDataPoint) Lists.getOrNull(index, (List) stops);
        offsetState.setValue(dataPoint);
        Offset pointOffset = (Offset) Lists.getOrNull(index, (List) stopsState.getValue());
        // When no position exists at that index, the raw pointer offset is stored instead.
        long draggedOffset = (pointOffset != null ? pointOffset.packedValue : offset);
        Offset dragged = new Offset(draggedOffset);
        draggedState.setValue(dragged);
        return Unit.INSTANCE;
    }

}
