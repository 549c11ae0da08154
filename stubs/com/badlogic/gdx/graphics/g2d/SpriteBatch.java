package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's SpriteBatch. There is no renderer: it draws nothing. */
public class SpriteBatch {
	public void begin() {
	}

	public void end() {
	}

	public void draw(TextureRegion region, float x, float y) {
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
	}

	public void setColor(float r, float g, float b, float a) {
	}

	public void setProjectionMatrix(Matrix4 projection) {
	}
}
