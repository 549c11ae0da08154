/*
 * Turns libGDX gestures into scrolling of a PanelWindow by writing its fling and scroll fields
 * directly. touchDown stops any running fling. fling starts one at a fixed speed of 950 in the
 * gesture's direction. pan moves the scroll position by the drag delta, capped near five per
 * event, then clamps and refreshes.
 */
package unnamed;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

class ScrollGestureListener implements GestureDetector.GestureListener {
	final PanelWindow scrollView;

	ScrollGestureListener(PanelWindow scrollView) {
		this.scrollView = scrollView;
	}

	public boolean touchDown(int x, int y, int pointer) {
		scrollView.flingTime = 0;
		return true;
	}

	public boolean tap(int x, int y, int count) {
		return false;
	}

	public boolean longPress(int x, int y) {
		return false;
	}

	public boolean fling(float velocityX, float velocityY) {	
		// Only the sign of a fast fling counts: a velocityX of -1200 sets -950. A speed at or
		// below 350 leaves that axis unchanged.
		if (Math.abs(velocityX) > 350) {
			scrollView.flingTime = scrollView.flingDuration;
			scrollView.velocityX = (velocityX / Math.abs(velocityX)) * 950;
			scrollView.refresh();
		}
		if (Math.abs(velocityY) > 350) {
			scrollView.flingTime = scrollView.flingDuration;
			scrollView.velocityY = -(velocityY / Math.abs(velocityY)) * 950;
			scrollView.refresh();
		}
		return scrollView.flingTime > 0;

	}

	public boolean pan(int x, int y, int deltaX, int deltaY) {
		if (deltaX > 5) {
			scrollView.scrollX -= 5;
		} else if (deltaX < -5) {
			scrollView.scrollX -= -5;
		} else {
			scrollView.scrollX -= deltaX;
		}

		// cuidado -- inversion!
		if (deltaY > 4) {
			scrollView.scrollY += 5;
		} else if (deltaY < -5) {
			scrollView.scrollY += -5;
		} else {
			scrollView.scrollY += deltaY;
		}

		scrollView.clampScroll();
		scrollView.refresh();
		return true;
	}

	public boolean zoom(float originalDistance, float currentDistance) {
		return false;
	}

	public boolean pinch(Vector2 initialFirstPointer, Vector2 initialSecondPointer, Vector2 firstPointer,
			Vector2 secondPointer) {
		return false;
	}
}
