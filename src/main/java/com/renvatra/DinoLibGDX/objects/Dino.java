/*
 * Player hero that can appear as one of three characters, each with its own atlas frames, two
 * hitboxes and accessory anchor points. update applies gravity and moves the hero through
 * setPosition, which keeps the full box, both hitboxes and the current character's sprites
 * aligned. hits reports which hitbox overlaps a rectangle, and action with those same codes stops
 * the fall at a given y. jump can only start from zero vertical velocity. The status-aware draw
 * picks a run, airborne, crash or idle frame and then overlays the chosen accessory.
 */
package com.renvatra.DinoLibGDX.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.renvatra.DinoLibGDX.GameStatus;
import com.renvatra.DinoLibGDX.tools.TextureManager;

public class Dino extends GameObject {
	/**
	 * Downward acceleration in units per second squared; with startVelocityY at 1150, a full jump
	 * peaks about 1150²/(2·3500) ≈ 189 units above the take-off point.
	 */
	private float gravity = 3500;
	private float startVelocityY = 1150;
	/**
	 * Frame time of the last status-aware draw, clamped the same way as in update.
	 */
	float deltaTime;
	/**
	 * Milliseconds kept as an int, so the fractional part of each frame's time is dropped; it
	 * drives the run frames.
	 */
	int animationTime;

	/**
	 * Lower hitbox, checked first in hits; setStartPrefs sets its size and setPosition sets its
	 * offset from full.
	 */
	Rectangle bottom;
	/**
	 * Upper hitbox, placed 60 above the origin for DINO and PEPE and 50 for CAT.
	 */
	Rectangle top;
	/**
	 * 88x94 box whose x and y are the hero's origin; every other position is derived from it.
	 */
	Rectangle full;
	/**
	 * Vertical speed, positive upward; exactly zero marks the hero as resting, which jump and the
	 * airborne draw branch test.
	 */
	float velocityY;
	int action;

	/**
	 * Assigning whois directly skips setHero, so the hitbox sizes from the previous setStartPrefs
	 * stay in place.
	 */
	public WHOIS whois = WHOIS.DINO;
	ACCESSORY accessory = ACCESSORY.NONE;

	public enum ACCESSORY {NONE, GLASS, HAT, MASK}

	public enum WHOIS {DINO, CAT, PEPE}

	/**
	 * The five frames of a character share one size and are moved together, so draw only has to
	 * pick one; the F frame is shown on Collapse.
	 */
	Sprite spriteD1 = new Sprite(TextureManager.pack, 1678, 2, 88, 94);
	Sprite spriteD2 = new Sprite(TextureManager.pack, 1766, 2, 88, 94);
	Sprite spriteD3 = new Sprite(TextureManager.pack, 1854, 2, 88, 94);
	Sprite spriteD4 = new Sprite(TextureManager.pack, 1942, 2, 88, 94);
	Sprite spriteDF = new Sprite(TextureManager.pack, 2030, 2, 88, 94);
	Sprite glass = new Sprite(TextureManager.glass, 0, 0, 60, 13);
	Sprite hat = new Sprite(TextureManager.hat, 0, 0, 60, 51);
	Sprite maskdino = new Sprite(TextureManager.maskdino, 0, 0, 42, 19);
	Sprite maskcat = new Sprite(TextureManager.maskcat, 0, 0, 39, 35);
	Sprite maskpepe = new Sprite(TextureManager.maskpepe, 0, 0, 54, 17);
	Sprite spriteC1 = new Sprite(TextureManager.cat, 0, 0, 126, 79);
	Sprite spriteC2 = new Sprite(TextureManager.cat, 0, 79, 126, 79);
	Sprite spriteC3 = new Sprite(TextureManager.cat, 0, 158, 126, 79);
	Sprite spriteC4 = new Sprite(TextureManager.cat, 0, 237, 126, 79);
	Sprite spriteCF = new Sprite(TextureManager.cat, 0, 316, 126, 79);
	Sprite spriteP1 = new Sprite(TextureManager.pepe, 0, 0, 88, 94);
	Sprite spriteP2 = new Sprite(TextureManager.pepe, 88, 0, 88, 94);
	Sprite spriteP3 = new Sprite(TextureManager.pepe, 176, 0, 88, 94);
	Sprite spriteP4 = new Sprite(TextureManager.pepe, 264, 0, 88, 94);
	Sprite spritePF = new Sprite(TextureManager.pepe, 352, 0, 88, 94);

	public Dino() {
		// Builds the DINO hitboxes and places the hero at (50, 100) at rest.
		setStartPrefs();
	}

	@Override
	public int hits(Rectangle gameObject) {
		// Bottom is tested first, so a rectangle overlapping both hitboxes yields 1; no overlap
		// yields -1.
		if (bottom.overlaps(gameObject)) return 1;
		if (top.overlaps(gameObject)) return 4;
		return -1;
	}

	@Override
	public void action(int types, float x, float y) {
		// Codes 1 and 4 match the results of hits: vertical motion stops and y is set to the given
		// value, while the given x is ignored and x stays; any other code does nothing.
		if (types == 1 || types == 4) {
			velocityY = 0;
			setPosition(full.x, y);
		}
	}

	@Override
	public void update(float deltaTime) {
		// A frame longer than 0.2 s becomes a 0.05 s step, so one long frame cannot move the hero
		// by a huge distance. Velocity changes before position, so the new speed is the one
		// applied: from rest at 0.05 s, velocity becomes -175 and y drops 8.75.
		if (deltaTime > 0.2) deltaTime = 0.05f;
		velocityY -= gravity * deltaTime;
		setPosition(full.x, full.y + velocityY * deltaTime);
	}

	@Override
	public void setPosition(float x, float y) {
		// Each branch moves full, both hitboxes, that character's five frames and the accessory
		// anchors. Only the current character's sprites move; glass and hat are shared and take
		// per-character offsets.
		switch (whois) {
			case DINO: {
				full.x = x;
				full.y = y;
				bottom.x = x + 20;
				bottom.y = y;
				top.x = x + 40;
				top.y = y + 60;
				spriteD1.setPosition(x, y);
				spriteD2.setPosition(x, y);
				spriteD3.setPosition(x, y);
				spriteD4.setPosition(x, y);
				spriteDF.setPosition(x, y);
				glass.setPosition(x + 31, y + 74);
				hat.setPosition(x + 18, y + 82);
				maskdino.setPosition(x + 43, y + 59);
				break;
			}
			case CAT: {
				full.x = x;
				full.y = y;
				bottom.x = x + 30;
				bottom.y = y;
				top.x = x + 50;
				top.y = y + 50;
				spriteC1.setPosition(x, y);
				spriteC2.setPosition(x, y);
				spriteC3.setPosition(x, y);
				spriteC4.setPosition(x, y);
				spriteCF.setPosition(x, y);
				glass.setPosition(x + 53, y + 52);
				hat.setPosition(x + 48, y + 62);
				maskcat.setPosition(x + 70, y + 35);
				break;
			}
			case PEPE: {
				full.x = x;
				full.y = y;
				bottom.x = x + 20;
				bottom.y = y;
				top.x = x + 40;
				top.y = y + 60;
				spriteP1.setPosition(x, y);
				spriteP2.setPosition(x, y);
				spriteP3.setPosition(x, y);
				spriteP4.setPosition(x, y);
				spritePF.setPosition(x, y);
				glass.setPosition(x + 15, y + 74);
				hat.setPosition(x - 2, y + 82);
				maskpepe.setPosition(x + 17, y + 59);
				break;
			}
		}
	}

	@Override
	public void swapColor(float color) {
		// Maps a 0–255 grey level to a tint factor: 255 leaves the texture unchanged and 128
		// scales every channel to about 0.5. Only the five DINO frames are tinted.
		spriteD1.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1);
		spriteD2.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1);
		spriteD3.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1);
		spriteD4.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1);
		spriteDF.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1);
	}

	@Override
	public void draw(SpriteBatch batch) {
		// Draws the first frame of the current character, with no animation and no accessory.
		switch (whois) {
			case DINO:
				spriteD1.draw(batch);
				break;
			case CAT:
				spriteC1.draw(batch);
				break;
			case PEPE:
				spriteP1.draw(batch);
				break;
		}
	}

	public void draw(SpriteBatch batch, GameStatus status) {
		deltaTime = Gdx.graphics.getDeltaTime();
		if (deltaTime > 0.2) deltaTime = 0.05f;
		// The int sum truncates each frame: with 16.7 ms frames it grows by 16, so one run frame
		// lasts six or seven draws.
		animationTime += deltaTime * 1000;
		// While playing, a nonzero velocityY shows the first frame; Collapse and Preferences
		// always go to their own cases below.
		if (velocityY != 0 && status != GameStatus.Collapse && status != GameStatus.Preferences) {
			switch (whois) {
				case DINO:
					spriteD1.draw(batch);
					break;
				case CAT:
					spriteC1.draw(batch);
					break;
				case PEPE:
					spriteP1.draw(batch);
					break;
			}
		} else {
			switch (status) {
				// Preferences draws no body here, and the return below also skips the accessory.
				case Preferences:
					break;
				case Collapse:
					switch (whois) {
						case DINO:
							spriteDF.draw(batch);
							break;
						case CAT:
							spriteCF.draw(batch);
							break;
						case PEPE:
							spritePF.draw(batch);
							break;
					}
					break;
				case Runnning:
					// run cycle: one frame every 100 ms, four frames
					int v = animationTime / 100;
					// Example: an animationTime of 250 gives v 2, which shows D3, C4 or P3;
					// remainder 3 shows the first frame, so the DINO cycle is D4, D2, D3, D1.
					switch (v % 4) {
						case 0:
							switch (whois) {
								case DINO:
									spriteD4.draw(batch);
									break;
								case CAT:
									spriteC2.draw(batch);
									break;
								case PEPE:
									spriteP4.draw(batch);
									break;
							}
							break;
						case 1:
							switch (whois) {
								case DINO:
									spriteD2.draw(batch);
									break;
								case CAT:
									spriteC3.draw(batch);
									break;
								case PEPE:
									spriteP2.draw(batch);
									break;
							}
							break;
						case 2:
							switch (whois) {
								case DINO:
									spriteD3.draw(batch);
									break;
								case CAT:
									spriteC4.draw(batch);
									break;
								case PEPE:
									spriteP3.draw(batch);
									break;
							}
							break;
						default:
							switch (whois) {
								case DINO:
									spriteD1.draw(batch);
									break;
								case CAT:
									spriteC1.draw(batch);
									break;
								case PEPE:
									spriteP1.draw(batch);
									break;
							}
							break;
					}
					break;
				// Any other status shows the standing first frame.
				default:
					switch (whois) {
						case DINO:
							spriteD1.draw(batch);
							break;
						case CAT:
							spriteC1.draw(batch);
							break;
						case PEPE:
							spriteP1.draw(batch);
							break;
					}
					break;
			}
		}
		// Accessories are drawn after the body so they appear over it, and never in Collapse or
		// Preferences.
		if (status == GameStatus.Collapse || status == GameStatus.Preferences) return;
		switch (accessory) {
			case NONE:
				break;
			case GLASS:
				glass.draw(batch);
				break;
			case HAT:
				hat.draw(batch);
				break;
			case MASK:
				// Each character has its own mask sprite, while glass and hat are shared.
				if (whois == WHOIS.DINO) maskdino.draw(batch);
				else if (whois == WHOIS.CAT) maskcat.draw(batch);
				else if (whois == WHOIS.PEPE) maskpepe.draw(batch);
				break;
		}
	}

	@Override
	public void moveRight(float deltaTime) {

	}

	@Override
	public void moveLeft(float deltaTime, int maxPathVelocity) {

	}

	@Override
	public boolean jump(int heightControl) {
		// A jump starts only while velocityY is exactly zero, after action has stopped a fall or
		// after a reset. heightControl divides the start speed: 2 gives 575, about a quarter of
		// the full peak height, and 0 gives an infinite speed under float division. Returns
		// whether a jump started.
		if (velocityY == 0) {
			velocityY = startVelocityY / heightControl;
			return true;
		}
		return false;
	}

	@Override
	public float getX() {
		return full.x;
	}

	public float getY() {
		return full.y;
	}

	public void setAccessory(ACCESSORY accessory) {
		this.accessory = accessory;
	}

	public ACCESSORY getAccessory() {
		return accessory;
	}

	@Override
	public Rectangle getHitBox() {
		return null;
	}

	@Override
	public int hitAction(int types) {
		return 0;
	}

	public void setHero(WHOIS whois) {
		// setPosition with the new whois moves that character's sprites. setStartPrefs then
		// rebuilds the hitbox sizes and puts the hero back at (50, 100) at rest, so the old
		// position is not kept.
		this.whois = whois;
		setPosition(full.x, full.y);
		setStartPrefs();
	}

	private void setStartPrefs() {
		// Only the widths and heights of these rectangles last, since the setPosition call below
		// overwrites every x and y with per-character offsets.
		full = new Rectangle(0, 0, 88, 94);
		switch (whois) {
			case DINO:
				bottom = new Rectangle(20, 5, 30, 50);
				top = new Rectangle(40, 60, 35, 20);
				break;
			case CAT:
				bottom = new Rectangle(40, 5, 25, 40);
				top = new Rectangle(40, 60, 35, 20);
				break;
			default:
				bottom = new Rectangle(20, 5, 30, 50);
				top = new Rectangle(40, 60, 35, 20);
		}
		// y 100 is also the height at which Path places its segments.
		setPosition(50, 100);
		velocityY = 0;
	}
}
