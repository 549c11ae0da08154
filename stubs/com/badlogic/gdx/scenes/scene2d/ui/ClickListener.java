package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX 0.9's ClickListener. */
public interface ClickListener {
	void click(Actor actor, float x, float y);
}
