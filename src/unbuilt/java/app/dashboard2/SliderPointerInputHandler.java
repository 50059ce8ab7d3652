/*
 * Pointer input handler for the slider. On each invoke it builds a SliderSelectionHandler and a
 * ChartDragHandler over the same pages list and the same three state holders, so both callbacks
 * write to one selectedPage and one dragPosition. It then passes both, wrapped in a y.d0_2, to
 * y.v0_2.b together with the pointer scope and the continuation.
 */
package app.dashboard2;

import androidx.compose.runtime.g2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import sj.Unit;

import wj.Continuation;

import xj.CoroutineSingletons;

public final class SliderPointerInputHandler implements PointerInputEventHandler {
	public final Object pages;
	public final g2_2<ChartDataPoint> selectedPage;
	public final g2_2<List<w1.e_2>> pagePositions;
	public final g2_2<w1.e_2> dragPosition;

	public SliderPointerInputHandler(g2_2 selectedPage, g2_2 pagePositions, g2_2 dragPosition, List pages) {
		this.pages = pages;
		this.selectedPage = selectedPage;
		this.pagePositions = pagePositions;
		this.dragPosition = dragPosition;
	}

	@Override
	public final Object invoke(k2.j0_2 scope, Continuation<? super Unit> continuation) {
		Object pages = this.pages;
		g2_2<ChartDataPoint> selectedPage = this.selectedPage;
		g2_2<List<w1.e_2>> pagePositions = this.pagePositions;
		g2_2<w1.e_2> dragPosition = this.dragPosition;

		// The pages list is held as Object and cast back to List here. The pointer scope doubles
		// as the density that SliderSelectionHandler uses for its pixel math.
		SliderSelectionHandler handler = new SliderSelectionHandler(scope, (List) pages, selectedPage, pagePositions, dragPosition);
		ChartDragHandler dragHandler = new ChartDragHandler(scope, (List) pages, selectedPage, pagePositions, dragPosition);

		float spacing = y.g0_2.a;

		Object o = y.v0_2.b(scope, new y.d0_2(
				handler,
				dragHandler,
				new y.r_2(),
				new y.s_2(),
				null
		), continuation);

		// When y.v0_2.b suspends, the suspension marker is passed through. Any other result
		// collapses to Unit.
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		if (o != suspended) {
			o = Unit.INSTANCE;
		}
		if (o == suspended) {
			return o;
		}
		return Unit.INSTANCE;
	}
}
