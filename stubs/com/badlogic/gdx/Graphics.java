package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/** Stand-in for libGDX's Graphics: the display's size in pixels and the time between frames. */
public interface Graphics {
	GL10 getGL10();

	int getWidth();

	int getHeight();

	/** Seconds since the last frame. */
	float getDeltaTime();
}
