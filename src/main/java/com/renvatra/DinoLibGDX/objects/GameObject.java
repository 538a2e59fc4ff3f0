/*
 * Common contract for the hero and the scrolling scene objects: positioning, drawing, grey
 * tinting, scrolling, jumping and collision queries. Subclasses answer calls that don't apply to
 * them with empty bodies, false, 0 or null.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public abstract class GameObject {

	public abstract int hits(Rectangle gameObject);

	public abstract void action(int type, float x, float y);

	public abstract int hitAction(int type);

	public abstract Rectangle getHitBox();

	public abstract void update(float deltaTime);

	public abstract void draw(SpriteBatch batch);

	public abstract boolean jump(int heightControl);

	public abstract void moveRight(float deltaTime);

	public abstract void moveLeft(float deltaTime, int maxPathVelocity);

	public abstract void setPosition(float x, float y);

	public abstract void swapColor(float color);

	public abstract float getX();
}
