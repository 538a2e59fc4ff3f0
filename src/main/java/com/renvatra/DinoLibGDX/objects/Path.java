/*
 * Ground segment picked at random from ten 240x24 atlas strips and placed at y 100. Its x lives in
 * full, and moveLeft scrolls it by speed times frame time. It takes no part in collision: hits
 * returns 0 and getHitBox returns null.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.renvatra.DinoLibGDX.tools.TextureManager;

public class Path extends GameObject {
	Rectangle full;
	Rectangle left;
	Rectangle right;
	Rectangle bottom;
	Rectangle top;
	Sprite sprite;

	public Path(float x) {
		// Only the x and y of full are used, as the segment's position; its 128 size is not read
		// here.
		full = new Rectangle(0, 0, 128, 128);
		top = new Rectangle(0, 0, 1, 1);
		// MathUtils.random(10) returns 0 to 10 inclusive, so cases 1–9 each have a 1/11 chance and
		// the default strip takes both 0 and 10, a 2/11 chance.
		switch (MathUtils.random(10)) {
			case 1:
				sprite = new Sprite(TextureManager.pack, 2, 104, 240, 24);
				break;
			case 2:
				sprite = new Sprite(TextureManager.pack, 242, 104, 240, 24);
				break;
			case 3:
				sprite = new Sprite(TextureManager.pack, 482, 104, 240, 24);
				break;
			case 4:
				sprite = new Sprite(TextureManager.pack, 722, 104, 240, 24);
				break;
			case 5:
				sprite = new Sprite(TextureManager.pack, 962, 104, 240, 24);
				break;
			case 6:
				sprite = new Sprite(TextureManager.pack, 1252, 104, 240, 24);
				break;
			case 7:
				sprite = new Sprite(TextureManager.pack, 1492, 104, 240, 24);
				break;
			case 8:
				sprite = new Sprite(TextureManager.pack, 1682, 104, 240, 24);
				break;
			case 9:
				sprite = new Sprite(TextureManager.pack, 1902, 104, 240, 24);
				break;
			default:
				sprite = new Sprite(TextureManager.pack, 2142, 104, 240, 24);
				break;
		}
		// This is the same y as the hero's start position in Dino.
		setPosition(x, 100);
	}

	@Override
	public void update(float deltaTime) {

	}

	@Override
	public void setPosition(float x, float y) {
		full.x = x;
		full.y = y;
		sprite.setPosition(x, y);
	}

	@Override
	public void moveRight(float deltaTime) {

	}

	@Override
	public void moveLeft(float deltaTime, int maxPathVelocity) {
		// Example: a speed of 500 over 0.02 s moves the segment 10 units left.
		setPosition(full.x - maxPathVelocity * deltaTime, full.y);
	}

	@Override
	public void swapColor(float color) {
		// Grey-level tint: 255 leaves the strip unchanged and 0 turns it black.
		sprite.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1);
	}

	@Override
	public void draw(SpriteBatch batch) {
		sprite.draw(batch);
	}

	@Override
	public boolean jump(int power) {
		return false;
	}

	@Override
	public float getX() {
		return full.x;
	}

	@Override
	public int hits(Rectangle rectangle) {
		return 0;
	}

	@Override
	public void action(int types, float y, float x) {

	}

	@Override
	public int hitAction(int types) {
		return 0;
	}

	@Override
	public Rectangle getHitBox() {
		return null;
	}
}
