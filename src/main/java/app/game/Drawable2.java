package app.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// Common base so every element of the game can be drawn, positioned and faded the same way

public abstract class Drawable2 {
  public abstract void draw(SpriteBatch canvas);
  public abstract float getX();
  public abstract void setAlpha(float a);
}
