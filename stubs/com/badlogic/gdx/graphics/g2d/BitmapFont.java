package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's BitmapFont: a .fnt file; drawing draws nothing. */
public class BitmapFont {
	public BitmapFont(FileHandle file) {
	}

	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
	}
}
