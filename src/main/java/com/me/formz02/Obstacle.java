/*
 * Holds a block's sprite, its number and a Rectangle built from the constructor's position and
 * size. getBounds returns that same Rectangle, so callers such as FormRectangle.setY move the
 * block by changing it, and getX and setX read and write its x.
 */
package com.me.formz02;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

/**
 * A block of a pillar: its picture, the bounds that collisions test and its number, 0 for a solid
 * block, 1 for a square gap and 2 for a round one.
 */
public class Obstacle {

	private Sprite image;
	private Rectangle bounds;
	private int num;

	public Obstacle(float x, float y, float width, float height, Sprite image, int num) {
		this.image=image;
		this.num=num;
		bounds=new Rectangle(x, y, width, height);
	}

	public Sprite getImage() {
		return image;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public int getNum() {
		return num;
	}

	public float getX() {
		return bounds.x;
	}

	public void setX(float x) {
		bounds.x=x;
	}
}
