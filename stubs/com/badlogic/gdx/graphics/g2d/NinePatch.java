package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's NinePatch: a region stretched around its borders; drawing draws nothing. */
public class NinePatch {
	private final TextureRegion region;

	public NinePatch(TextureRegion region, int left, int right, int top, int bottom) {
		this.region = region;
	}

	public float getTotalWidth() {
		return region.getRegionWidth();
	}

	public float getTotalHeight() {
		return region.getRegionHeight();
	}

	public void draw(SpriteBatch batch, float x, float y, float width, float height) {
	}
}
