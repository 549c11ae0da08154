package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's GL10. There is no renderer: the calls do nothing. */
public class GL10 {
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;
	public static final int GL_TEXTURE0 = 0x84C0;
	public static final int GL_TEXTURE_2D = 0x0DE1;

	public void glClear(int mask) {
	}

	public void glActiveTexture(int texture) {
	}

	public void glEnable(int cap) {
	}
}
