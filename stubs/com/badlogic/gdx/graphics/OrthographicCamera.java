/*
 * update does nothing here, so combined is never computed, unlike libGDX.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/** Stand-in for libGDX's OrthographicCamera: a viewport centred on position. Nothing is projected. */
public class OrthographicCamera {
	public float viewportWidth, viewportHeight;
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	public void update() {
	}

	public void update(boolean updateFrustum) {
	}

	public void translate(float x, float y, float z) {
		position.set(position.x + x, position.y + y, position.z + z);
	}
}
