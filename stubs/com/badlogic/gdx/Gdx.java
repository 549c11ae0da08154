package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx: the engine's globals, set by AndroidApplication.initialize. */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
}
