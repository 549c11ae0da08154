package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for libGDX's MathUtils. */
public class MathUtils {
	public static Random random = new Random();

	/** Between 0 and 1. */
	public static float random() {
		return random.nextFloat();
	}

	/** Between start and end, both included. */
	public static int random(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	public static float random(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}
}
