/*
 * Pointer-input coroutine body for the chart. It hands PointerGestures.detectGestures a
 * ClearValueAction and a PointerDragHandler that share the selectedStop state, so one resets the
 * selection to null and the other fills it, along with the dragged position from the positions
 * list.
 */
package app.dashboard2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Offset;
import gestures.PointerGestures;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import pointer.PointerInputScope;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final MutableState<ChartDataPoint> selectedStop;
    public final Object stops;
    public final MutableState<List<Offset>> positions;
    public final MutableState<Offset> offset;

    public PointerInputHandler(MutableState selectedStop, MutableState positions, MutableState offset, List points) {
        this.selectedStop = selectedStop;
        this.stops = points;
        this.positions = positions;
        this.offset = offset;
    }

    @Override
    public Object invoke(PointerInputScope p, Continuation<? super Unit> continuation) {
        // If detection suspends, COROUTINE_SUSPENDED is passed back to the caller; any other
        // outcome ends in Unit.
        Object value = PointerGestures.detectGestures(p, new ClearValueAction(selectedStop), new PointerDragHandler(p, (List) stops, selectedStop, positions, offset), continuation, 6);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Unit.INSTANCE;
    }
}
