package com.badlogic.gdx.input;

import android.os.SystemClock;

import com.badlogic.gdx.math.Vector2;

/**
 * Stand-in for libGDX's GestureDetector: turns a touch's down, drags and lift into a pan for each
 * drag, then a fling with the last drag's speed in pixels per second, or a tap when there was no
 * drag.
 */
public class GestureDetector {
	/** The old 0.9 signatures, with int coordinates. */
	public interface GestureListener {
		boolean touchDown(int x, int y, int pointer);

		boolean tap(int x, int y, int count);

		boolean longPress(int x, int y);

		boolean fling(float velocityX, float velocityY);

		boolean pan(int x, int y, int deltaX, int deltaY);

		boolean zoom(float originalDistance, float currentDistance);

		boolean pinch(Vector2 initialFirstPointer, Vector2 initialSecondPointer, Vector2 firstPointer, Vector2 secondPointer);
	}

	private final GestureListener listener;
	private boolean panning;
	private int lastX, lastY;
	private long lastTime;
	private float velocityX, velocityY;

	public GestureDetector(GestureListener listener) {
		this.listener = listener;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		panning = false;
		lastX = x;
		lastY = y;
		lastTime = SystemClock.uptimeMillis();
		return listener.touchDown(x, y, pointer);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		if (x == lastX && y == lastY) return false;
		long now = SystemClock.uptimeMillis();
		float seconds = Math.max(now - lastTime, 1) / 1000f;
		velocityX = (x - lastX) / seconds;
		velocityY = (y - lastY) / seconds;
		int deltaX = x - lastX, deltaY = y - lastY;
		panning = true;
		lastX = x;
		lastY = y;
		lastTime = now;
		return listener.pan(x, y, deltaX, deltaY);
	}

	/** True when the touch was a drag, which ends in a fling. */
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (!panning) return listener.tap(x, y, 1);
		listener.fling(velocityX, velocityY);
		return true;
	}
}
