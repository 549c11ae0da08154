package com.badlogic.gdx;

/** Stand-in for libGDX's Input: touches, keys and the accelerometer. */
public interface Input {
	/** Key codes, the same as Android's. */
	class Keys {
		public static final int UP = 19;
		public static final int DOWN = 20;
		public static final int LEFT = 21;
		public static final int RIGHT = 22;
	}

	/** True for the frame after a press. */
	boolean justTouched();

	int getX();

	int getY();

	float getAccelerometerX();

	float getAccelerometerY();

	boolean isKeyPressed(int key);

	void setInputProcessor(InputProcessor processor);
}
