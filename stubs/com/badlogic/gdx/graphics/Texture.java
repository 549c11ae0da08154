package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Texture: an image file, never uploaded anywhere. */
public class Texture {
	public Texture(FileHandle file) {
	}
}
