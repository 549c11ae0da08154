package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Sound: counts its plays; no sound is made. */
public class Sound {
	public int plays;

	public Sound(FileHandle file) {
	}

	/** The id of this play. */
	public long play() {
		return ++plays;
	}
}
