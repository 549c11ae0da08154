package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;

/** Stand-in for libGDX 0.9's Window: a group on a background, which gives its preferred size. */
public class Window extends Group {
	public static class WindowStyle {
		final NinePatch background;

		public WindowStyle(BitmapFont titleFont, Color titleFontColor, NinePatch background) {
			this.background = background;
		}
	}

	private final WindowStyle style;

	public Window(String title, WindowStyle style) {
		super(title);
		this.style = style;
	}

	/** Children are placed by hand; there is no layout to align. */
	public void center() {
	}

	public float getPrefWidth() {
		return style.background.getTotalWidth();
	}

	public float getPrefHeight() {
		return style.background.getTotalHeight();
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
		style.background.draw(batch, x, y, width, height);
		super.draw(batch, parentAlpha);
	}
}
