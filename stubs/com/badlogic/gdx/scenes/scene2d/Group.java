package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX 0.9's Group: hands a touch to its last-added child under the point that
 * takes it, in that child's coordinates, and that child's drags and lift after it.
 */
public class Group extends Actor {
	protected final List<Actor> children = new ArrayList<Actor>();
	private Actor touched;

	public Group(String name) {
		super(name);
	}

	public void addActor(Actor actor) {
		children.add(actor);
	}

	public void act(float delta) {
		for (Actor child : new ArrayList<Actor>(children))
			child.act(delta);
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
		for (Actor child : children)
			child.draw(batch, parentAlpha * color.a);
	}

	public boolean touchDown(float x, float y, int pointer) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (x >= child.x && x <= child.x + child.width && y >= child.y && y <= child.y + child.height
					&& child.touchDown(x - child.x, y - child.y, pointer)) {
				touched = child;
				return true;
			}
		}
		return false;
	}

	public void touchDragged(float x, float y, int pointer) {
		if (touched != null) touched.touchDragged(x - touched.x, y - touched.y, pointer);
	}

	public void touchUp(float x, float y, int pointer) {
		Actor child = touched;
		touched = null;
		if (child != null) child.touchUp(x - child.x, y - child.y, pointer);
	}
}
