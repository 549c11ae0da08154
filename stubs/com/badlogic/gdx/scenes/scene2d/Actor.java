package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Stand-in for libGDX 0.9's Actor: public bounds, touches in its own coordinates, y up. */
public class Actor {
	public float x, y, width, height;
	public final Color color = new Color(1, 1, 1, 1);

	public Actor(String name) {
	}

	public void act(float delta) {
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	/** True takes this touch's drags and lift. */
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	public void touchUp(float x, float y, int pointer) {
	}
}
