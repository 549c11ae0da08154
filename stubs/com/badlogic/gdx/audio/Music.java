package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Music: keeps its state; no sound is made. */
public class Music {
	private boolean playing;

	public Music(FileHandle file) {
	}

	public void setLooping(boolean looping) {
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}
}
