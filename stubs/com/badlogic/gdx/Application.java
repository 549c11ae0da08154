package com.badlogic.gdx;

/** Stand-in for libGDX's Application: tells which platform the game runs on. */
public interface Application {
	enum ApplicationType { Android, Desktop }

	ApplicationType getType();
}
