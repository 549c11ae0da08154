/*
 * stretch is ignored, and the viewport stays width by height; keys are never handled.
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Stand-in for libGDX 0.9's Stage: a root group of actors whose touches come from screen pixels
 * (y down) through the camera's viewport and position.
 */
public class Stage implements InputProcessor {
	private final float width, height;
	private final SpriteBatch batch;
	private final OrthographicCamera camera;
	private final Group root = new Group("root");

	public Stage(float width, float height, boolean stretch, SpriteBatch batch) {
		this.width = width;
		this.height = height;
		this.batch = batch;
		camera = new OrthographicCamera(width, height);
		camera.position.set(width / 2, height / 2, 0);
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	public void clear() {
		root.children.clear();
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		root.draw(batch, 1);
		batch.end();
	}

	/**
	 * Divides by the stage width, not the screen's as libGDX's unproject does, so touches map
	 * right only when screen and stage are the same size.
	 */
	private float stageX(int screenX) {
		return camera.position.x + (screenX / width - 0.5f) * camera.viewportWidth;
	}

	private float stageY(int screenY) {
		return camera.position.y + (0.5f - screenY / height) * camera.viewportHeight;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return root.touchDown(stageX(screenX), stageY(screenY), pointer);
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		root.touchDragged(stageX(screenX), stageY(screenY), pointer);
		return true;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		root.touchUp(stageX(screenX), stageY(screenY), pointer);
		return true;
	}

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean keyUp(int keycode) {
		return false;
	}

	public boolean keyTyped(char character) {
		return false;
	}

	public boolean touchMoved(int screenX, int screenY) {
		return false;
	}

	public boolean scrolled(int amount) {
		return false;
	}
}
