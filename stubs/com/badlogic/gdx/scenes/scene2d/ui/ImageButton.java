/*
 * Keeps only a pressed and a released look here; libGDX buttons also have checked states.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for libGDX 0.9's ImageButton: sized to its up region; a lift inside after a touch down
 * on it is a click.
 */
public class ImageButton extends Actor {
	public static class ImageButtonStyle {
		public TextureRegion regionUp, regionDown;
	}

	private final ImageButtonStyle style;
	private ClickListener listener;
	private boolean pressed;

	public ImageButton(ImageButtonStyle style, String name) {
		super(name);
		this.style = style;
		width = style.regionUp.getRegionWidth();
		height = style.regionUp.getRegionHeight();
	}

	public void setClickListener(ClickListener listener) {
		this.listener = listener;
	}

	public boolean touchDown(float x, float y, int pointer) {
		pressed = true;
		return true;
	}

	public void touchUp(float x, float y, int pointer) {
		pressed = false;
		if (x >= 0 && x <= width && y >= 0 && y <= height && listener != null) listener.click(this, x, y);
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(pressed ? style.regionDown : style.regionUp, x, y);
	}
}
