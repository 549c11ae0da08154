package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Stand-in for libGDX 0.9's Image: a region, sized to it. */
public class Image extends Widget {
	private final TextureRegion region;

	public Image(TextureRegion region) {
		super(null);
		this.region = region;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(region, x, y, width, height);
	}
}
