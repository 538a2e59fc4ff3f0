/*
 * Background moon whose seven phase sprites are all kept at one position, with sprite pointing at
 * the one shown. nextMoon steps sprite through the list in a cycle, moveLeft scrolls it by speed
 * times frame time, and swapColor tints only the phase being shown.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.renvatra.DinoLibGDX.tools.TextureManager;

import java.util.ArrayList;
import java.util.List;

public class Moon extends GameObject {
	/**
	 * Index of the phase the next nextMoon call will show, not of the shown one; it starts at 1
	 * because phase 0 is shown first.
	 */
	private int moonType = 1;

	private List<Sprite> moons = new ArrayList<Sprite>();
	private Sprite spriteM0 = new Sprite(TextureManager.pack, 1234, 2, 40, 80);
	private Sprite spriteM1 = new Sprite(TextureManager.pack, 1194, 2, 40, 80);
	private Sprite spriteM2 = new Sprite(TextureManager.pack, 1154, 2, 40, 80);
	/**
	 * M3 is the only 80-wide region; the others are 40 wide.
	 */
	private Sprite spriteM3 = new Sprite(TextureManager.pack, 1074, 2, 80, 80);
	private Sprite spriteM4 = new Sprite(TextureManager.pack, 1034, 2, 40, 80);
	private Sprite spriteM5 = new Sprite(TextureManager.pack, 994, 2, 40, 80);
	private Sprite spriteM6 = new Sprite(TextureManager.pack, 954, 2, 40, 80);
	private Sprite sprite;

	public Moon(float x, float y) {
		moons.add(spriteM0);
		moons.add(spriteM1);
		moons.add(spriteM2);
		moons.add(spriteM3);
		moons.add(spriteM4);
		moons.add(spriteM5);
		moons.add(spriteM6);

		sprite = spriteM0;
		setPosition(x, y);
	}

	public void nextMoon() {
		// Example: moonType 6 shows spriteM6 and wraps to 0, so after the first call the cycle
		// runs M1 through M6, then M0, M1 and onward.
		if (moonType == moons.size() - 1) {
			sprite = moons.get(moonType);
			moonType = 0;
		} else {
			sprite = moons.get(moonType);
			moonType++;
		}
	}

	public int getMoonType() {
		return moonType;
	}

	public void setMoonType(int moonType) {
		// There is no range check: a value outside 0–6 makes the next nextMoon throw from
		// List.get, and the shown sprite does not change until that call.
		this.moonType = moonType;
	}

	@Override
	public void update(float deltaTime) {

	}

	@Override
	public void setPosition(float x, float y) {
		// All phases move, not just the shown one, so switching phase keeps the moon in place.
		sprite.setPosition(x, y);
		spriteM0.setPosition(x, y);
		spriteM1.setPosition(x, y);
		spriteM2.setPosition(x, y);
		spriteM3.setPosition(x, y);
		spriteM4.setPosition(x, y);
		spriteM5.setPosition(x, y);
		spriteM6.setPosition(x, y);
	}

	@Override
	public void moveRight(float deltaTime) {

	}

	@Override
	public void moveLeft(float deltaTime, int maxPathVelocity) {
		// Example: a speed of 600 over a 0.05 s frame moves the moon 30 units left.
		setPosition(sprite.getX() - maxPathVelocity * deltaTime, sprite.getY());
	}

	@Override
	public void swapColor(float color) {
		// Only the current phase is tinted; a phase shown later by nextMoon keeps whatever tint it
		// had.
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
}
