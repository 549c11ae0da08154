package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's TextureRegion: a rectangle of a texture, in pixels. */
public class TextureRegion {
	private final int width, height;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}
}
