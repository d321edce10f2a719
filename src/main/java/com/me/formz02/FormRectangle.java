/*
 * Reuses Obstacle's bounds and number for the hero's shape: getNumber reads the number, and setY
 * changes only the bounds' y, the axis a lane change moves.
 */
package com.me.formz02;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * A form of the hero: a picture with bounds like an Obstacle, and a number, 1 (square) or
 * 2 (round), that must match the gap's. It moves up and down between lanes.
 */
public class FormRectangle extends Obstacle {

	public FormRectangle(float x, float y, float width, float height, Sprite image, int number) {
		super(x, y, width, height, image, number);
	}

	public int getNumber() {
		return getNum();
	}

	public void setY(float y) {
		getBounds().y=y;
	}
}
