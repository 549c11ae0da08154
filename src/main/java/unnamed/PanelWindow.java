package unnamed;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/**
 * Shows a window wider than itself, scrolled by scrollX: drags pan it, a swipe flings it, and a
 * touch that does not drag reaches the window's buttons.
 */
public class PanelWindow extends Group {
	public float scrollX, scrollY;
	public float velocityX, velocityY;
	/** What is left of the current fling, in seconds; the fling slows to a stop over flingDuration. */
	public float flingTime;
	public float flingDuration = 1;
	private boolean scrollXDisabled, scrollYDisabled;
	private Window window;
	private GestureDetector gestures;
	private ScrollCallback listener;

	public PanelWindow(Window window, String name) {
		super(name);
		this.window = window;
		window.width = window.getPrefWidth();
		window.height = window.getPrefHeight();
		addActor(window);
		gestures = new GestureDetector(new ScrollGestureListener(this));
	}

	public void setScrollDisabled(boolean x, boolean y) {
		scrollXDisabled = x;
		scrollYDisabled = y;
	}

	public void setScrollListener(ScrollCallback listener) {
		this.listener = listener;
	}

	/**
	 * Keeps the scroll within the window; a disabled direction stays at 0.
	 */
	public void clampScroll() {
		scrollX = scrollXDisabled ? 0 : Math.max(0, Math.min(scrollX, window.width - width));
		scrollY = scrollYDisabled ? 0 : Math.max(0, Math.min(scrollY, window.height - height));
	}

	/**
	 * Places the window at the scroll and hands the new scrollX on.
	 */
	public void refresh() {
		window.x = -scrollX;
		window.y = -scrollY;
		listener.onScrolled(scrollX);
	}

	/**
	 * Scrolls to a fraction of the window's width.
	 */
	public void scrollTo(float fraction) {
		scrollX = fraction * window.width;
		clampScroll();
		refresh();
	}

	public void act(float delta) {
		super.act(delta);
		if (flingTime > 0) {
			float slowdown = flingTime / flingDuration;
			scrollX -= velocityX * slowdown * delta;
			scrollY -= velocityY * slowdown * delta;
			flingTime = Math.max(0, flingTime - delta);
			clampScroll();
			refresh();
		}
	}

	public boolean touchDown(float x, float y, int pointer) {
		gestures.touchDown((int) x, (int) y, pointer, 0);
		return true;
	}

	public void touchDragged(float x, float y, int pointer) {
		gestures.touchDragged((int) x, (int) y, pointer);
	}

	public void touchUp(float x, float y, int pointer) {
		// A touch that did not drag is a tap, handed to the window's buttons.
		if (!gestures.touchUp((int) x, (int) y, pointer, 0) && super.touchDown(x, y, pointer))
			super.touchUp(x, y, pointer);
	}
}
