/*
 * Holds only the members this game uses, unlike libGDX's fuller Rectangle.
 */
package com.badlogic.gdx.math;

/** Stand-in for libGDX's Rectangle; edges count as inside. */
public class Rectangle {
	public float x, y, width, height;

	public Rectangle() {
	}

	public Rectangle(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public Rectangle(Rectangle rect) {
		this(rect.x, rect.y, rect.width, rect.height);
	}

	public boolean contains(float x, float y) {
		return this.x <= x && x <= this.x + width && this.y <= y && y <= this.y + height;
	}

	public boolean overlaps(Rectangle r) {
		return x <= r.x + r.width && r.x <= x + width && y <= r.y + r.height && r.y <= y + height;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
