/*
 * Maps a pointer offset to the nearest chart point. It spaces the points evenly across the usable
 * width and picks the index closest to the touch x. It stores that point in selectedPage and moves
 * dragPosition to the point's recorded position.
 */
package app.dashboard2;

import androidx.compose.runtime.g2_2;

import gk.Function1;

import java.util.List;

import sj.Unit;

public final class SliderSelectionHandler implements Function1 {
	public final k2.j0_2 density;
	public final Object pages;
	public final g2_2 selectedPage;
	public final g2_2 pagePositions;
	public final g2_2 dragPosition;

	public SliderSelectionHandler(k2.j0_2 density, List pages, g2_2 selectedPage, g2_2 pagePositions, g2_2 dragPosition) {
		this.density = density;
		this.pages = pages;
		this.selectedPage = selectedPage;
		this.pagePositions = pagePositions;
		this.dragPosition = dragPosition;
	}

	@Override
	public final Object invoke(Object o) {
		w1.e_2 offset = (w1.e_2) o;
		k2.j0_2 density = this.density;
		// The usable width is the int in the high 32 bits of density.a(), less W0(50). Touch x is
		// measured from W0(40).
		float widthPx = (int) (density.a() >> 32) - density.W0(50);
		float startPx = density.W0(40);

		Object pages = this.pages;
		// Horizontal distance between two neighbouring points
		float stepPx = widthPx / Math.max(((List) pages).size() - 1, 1);

		// Nearest point to the touch x position, clamped to the valid indices
		float touchX = Float.intBitsToFloat((int) (offset.a >> 32)) - startPx;
		// For example, a width of 400 with 5 pages gives a step of 100, so a touchX of 200 gives a
		// ratio of 2 and index 2. With one page the divisor is 1 and the index clamps to 0.
		int index = kk.i_2.f(hk.a_2.b(touchX / stepPx), 0, ((List) pages).size() - 1);

		ChartDataPoint page = (ChartDataPoint) ((List) pages).get(index);
		this.selectedPage.setValue(page);

		// When tj.u_2.C gives no position for this index, dragPosition falls back to the raw touch
		// offset. Otherwise it snaps to the point's recorded position.
		w1.e_2 position = (w1.e_2) tj.u_2.C(index, (List) this.pagePositions.getValue());
		long packedOffset = position != null ? position.a : offset.a;
		w1.e_2 newPosition = new w1.e_2(packedOffset);
		this.dragPosition.setValue(newPosition);

		return Unit.INSTANCE;
	}
}
