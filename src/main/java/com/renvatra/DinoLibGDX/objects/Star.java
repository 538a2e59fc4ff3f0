/*
 * Background star with one of three 18x18 looks picked at random, scrolled left with the scene and
 * tinted by grey level. Its position lives only in its sprite.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.renvatra.DinoLibGDX.tools.TextureManager;

public class Star extends GameObject {
	/**
	 * Field initializers run before the constructor body, so type is set before the switch.
	 * random(2) yields 0, 1 or 2, and each value is handled, so sprite is always assigned.
	 */
	private int type = MathUtils.random(2);
	private Sprite sprite;

	public Star(float x, float y) {
		switch (type) {
			case 0:
				sprite = new Sprite(TextureManager.pack, 1274, 2, 18, 18);
				break;
			case 1:
				sprite = new Sprite(TextureManager.pack, 1274, 20, 18, 18);
				break;
			case 2:
				sprite = new Sprite(TextureManager.pack, 1274, 38, 18, 18);
				break;
		}
		setPosition(x, y);
	}

	@Override
	public void update(float deltaTime) {

	}

	@Override
	public void setPosition(float x, float y) {
		sprite.setPosition(x, y);
	}

	@Override
	public void moveRight(float deltaTime) {

	}

	@Override
	public void moveLeft(float deltaTime, int maxPathVelocity) {
		// Only x changes; y stays as it was and can be read through getY.
		setPosition(sprite.getX() - maxPathVelocity * deltaTime, sprite.getY());
	}

	@Override
	public void swapColor(float color) {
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
		return sprite.getX();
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

	public float getY() {
		return sprite.getY();
	}
}
