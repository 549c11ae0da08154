package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX 0.9's Widget: an actor with a preferred size; there is no layout to redo. */
public class Widget extends Actor {
	public Widget(String name) {
		super(name);
	}

	public void invalidateHierarchy() {
	}

	public float getPrefWidth() {
		return 0;
	}

	public float getPrefHeight() {
		return 0;
	}
}
