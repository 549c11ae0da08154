package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor, with the old 0.9 signatures; coordinates are pixels, y down. */
public interface InputProcessor {
	boolean keyDown(int keycode);

	boolean keyUp(int keycode);

	boolean keyTyped(char character);

	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchUp(int screenX, int screenY, int pointer, int button);

	boolean touchDragged(int screenX, int screenY, int pointer);

	boolean touchMoved(int screenX, int screenY);

	boolean scrolled(int amount);
}
