package app.game;

// Common base so every element of the game can be drawn, positioned and faded the same way

public abstract class Drawable2 {
  public abstract void draw(q1.k_2 canvas);
  public abstract float getX();
  public abstract void setAlpha(float a);
}
