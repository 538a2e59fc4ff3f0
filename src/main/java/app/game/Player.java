/*
 * Runs the playable character: one of three sprite sets, an optional accessory, a vertical jump
 * under gravity, and a hit box, head box and body box kept aligned with the sprites. setPosition
 * is the single place that moves boxes, character sprites and accessories together, so jump
 * landing, gravity and onAction all go through it. render picks the frame from the game state,
 * vertical speed and an accumulated millisecond counter, then layers the accessory on top.
 * verticalSpeed doubles as the grounded flag: jump starts only when it is exactly zero, and
 * onAction or initBoxes set it back to zero.
 */
package app.game;

import app.pribera.GameState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/** Representation of the Main Character */
public class Player extends Drawable2 {
  Accessory accessory = Accessory.NONE;
  public Character character = Character.DINO;
  /**
   * Position changes by verticalSpeed times deltaTime, so with heightControl 1 a jump starts at
   * 1150 units per second and stops rising after about 1150 / 3500, roughly 0.33 seconds.
   */
  private final float gravity = 3500;
  private final float jumpSpeed = (50 * 23);
  float verticalSpeed;
  //Rectangles
  Rectangle headBox;
  Rectangle bodyBox;
  Rectangle hitBox;
  Sprite pribeRa1;
  Sprite pribeRa2;
  Sprite pribeRa3;
  Sprite pribeRa4;
  Sprite dinoDead;
  Sprite sunglasses;
  Sprite hat;
  Sprite maskDino;
  Sprite maskCat;
  Sprite maskPepe;
  int frameTicks;
  float deltaTime;
  Sprite catRun1;
  Sprite catRun2;
  Sprite catRun3;
  Sprite catRun4;
  Sprite catDead;
  Sprite pepeRun1;
  Sprite pepeRun2;
  Sprite pepeRun3;
  Sprite pepeRun4;
  Sprite pepeDead;

  public Player(){
    pribeRa1 = app.assets.Textures.getInstance().atlas.createSprite("dino1");
    pribeRa2 = app.assets.Textures.getInstance().atlas.createSprite("dino2");
    pribeRa3 = app.assets.Textures.getInstance().atlas.createSprite("dino3");
    pribeRa4 = app.assets.Textures.getInstance().atlas.createSprite("dino4");
    dinoDead = app.assets.Textures.getInstance().atlas.createSprite("dinofail");
    sunglasses = app.assets.Textures.getInstance().atlas.createSprite("sunglass");
    hat = app.assets.Textures.getInstance().atlas.createSprite("hat");
    maskDino = app.assets.Textures.getInstance().atlas.createSprite("maskdino");
    maskCat = app.assets.Textures.getInstance().atlas.createSprite("maskcat");
    maskPepe = app.assets.Textures.getInstance().atlas.createSprite("maskpepe");
    catRun1 = app.assets.Textures.getInstance().atlas.createSprite("cat1");
    catRun2 = app.assets.Textures.getInstance().atlas.createSprite("cat2");
    catRun3 = app.assets.Textures.getInstance().atlas.createSprite("cat3");
    catRun4 = app.assets.Textures.getInstance().atlas.createSprite("cat4");
    catDead = app.assets.Textures.getInstance().atlas.createSprite("cat5");
    pepeRun1 = app.assets.Textures.getInstance().atlas.createSprite("pepe1");
    pepeRun2 = app.assets.Textures.getInstance().atlas.createSprite("pepe2");
    pepeRun3 = app.assets.Textures.getInstance().atlas.createSprite("pepe3");
    pepeRun4 = app.assets.Textures.getInstance().atlas.createSprite("pepe4");
    pepeDead = app.assets.Textures.getInstance().atlas.createSprite("pepe5");
    initBoxes(); //Init Player specific Boxes
  }

  private void initBoxes() {
    // The x and y given here are overwritten by setPosition(50, 100) below, so only widths and
    // heights matter; the cat gets a narrower, shorter head box.
    hitBox = new Rectangle(0,0,88,94);
    switch (character) {
      case CAT -> {
        headBox = new Rectangle(40, 5, 25, 40);
        bodyBox = new Rectangle(40, 60,35, 20 );
      }
      default -> {
        headBox = new Rectangle(20, 5, 30, 50);
        bodyBox = new Rectangle(40, 60,35, 20 );
      }
    }
    setPosition(50, 100);
    verticalSpeed = 0; // Reset verticalSpeed
  }

  private void positionSprites(float x, float y) {
    // Every character's sprites are moved, not just the active one, so a later character change
    // draws in the right place without repositioning.
    catRun1.setPosition(x,y);
    catRun2.setPosition(x,y);
    catRun3.setPosition(x,y);
    catRun4.setPosition(x,y);
    catDead.setPosition(x,y);
    pepeRun1.setPosition(x,y);
    pepeRun2.setPosition(x,y);
    pepeRun3.setPosition(x,y);
    pepeRun4.setPosition(x,y);
    pepeDead.setPosition(x,y);
    pribeRa1.setPosition(x,y);
    pribeRa2.setPosition(x,y);
    pribeRa3.setPosition(x,y);
    pribeRa4.setPosition(x,y);
    dinoDead.setPosition(x,y);
  }
 
  @Override
  public void draw(SpriteBatch canvas) {
    switch (character) {
      case CAT -> catRun1.draw(canvas);
      case PEPE -> pepeRun1.draw(canvas);
      default -> pribeRa1.draw(canvas);
    }
  }

  @Override
  public float getX() {
    return hitBox.x;
  }

  @Override
  public void setAlpha(float a){
    // Only the five sprites drawn for DINO are tinted; cat, pepe and accessory sprites keep their
    // colour.
    pribeRa1.setColor(a/255f, a/255f, a/255f, 1);
    pribeRa2.setColor(a/255f, a/255f, a/255f, 1);
    pribeRa3.setColor(a/255f, a/255f, a/255f, 1);
    pribeRa4.setColor(a/255f, a/255f, a/255f, 1);
    dinoDead.setColor(a/255f, a/255f,a/255f, 1);
  }

  public void onAction(int action, float x, float y) {
    switch (action) {
      // Actions 1 and 4 match the head and body results of collisionType; both stop vertical
      // motion and set the height to y, which also re-enables jump because verticalSpeed is 0
      // again.
      case 1:
      case 4:
        {
          verticalSpeed = 0;
          setPosition(hitBox.x, y);
        }
    }
  }

  public void render(SpriteBatch canvas, GameState gameState){

  deltaTime = Gdx.graphics.getDeltaTime();
  // Frames longer than 0.2 s count as 0.05 s, so a stall does not skip the animation ahead by
  // several frames.
  if (deltaTime>0.2) deltaTime=0.05f;
  // The compound assignment truncates to int; for example, a 16.7 ms frame adds 16.
  frameTicks += (deltaTime*1000);
  // While the player is airborne in any state other than Collapse and Preferences, the first run
  // frame is shown.
  if (verticalSpeed != 0 && gameState != GameState.Collapse && gameState != GameState.Preferences) {
    switch (character){
      case CAT -> catRun1.draw(canvas);
      case PEPE -> pepeRun1.draw(canvas);
      default -> pribeRa1.draw(canvas);
    }
  } else {
    switch (gameState) {
      case Runnning -> {
        // Each frame lasts 100 ms in a four-frame cycle: frameTicks 250 gives 250 / 100 % 4 = 2,
        // which draws catRun4, pepeRun3 or pribeRa3.
        int frame = (frameTicks / 100) % 4;
        switch (frame) {
          case 0 -> {
            switch (character){
              case CAT -> catRun2.draw(canvas);
              case PEPE -> pepeRun4.draw(canvas);
              default -> pribeRa4.draw(canvas);
            }
          }
          case 1 -> {
            switch (character){
              case CAT -> catRun3.draw(canvas);
              case PEPE -> pepeRun2.draw(canvas);
              default -> pribeRa2.draw(canvas);
            }
          }
          case 2 -> {
            switch (character){
              case CAT -> catRun4.draw(canvas);
              case PEPE -> pepeRun3.draw(canvas);
              default -> pribeRa3.draw(canvas);
            }
          }
          default -> {
            switch (character){
              case CAT -> catRun1.draw(canvas);
              case PEPE -> pepeRun1.draw(canvas);
              default -> pribeRa1.draw(canvas);
            }
          }
        }
      }
      case Collapse -> {
        switch (character){
          case CAT-> catDead.draw(canvas);
          case PEPE-> pepeDead.draw(canvas);
          default -> dinoDead.draw(canvas);
        }
      }
      case Preferences -> {
      }
      default -> {
        switch (character){
          case CAT -> catRun1.draw(canvas);
          case PEPE -> pepeRun1.draw(canvas);
          default -> pribeRa1.draw(canvas);
        }
      }
    }
  }
  //Accesories
  if (gameState != GameState.Collapse && gameState != GameState.Preferences) {
    switch (accessory){
      case GLASS -> sunglasses.draw(canvas);
      case MASK -> {
        if(character == Character.DINO){
          maskDino.draw(canvas);
        } else if (character == Character.CAT){
          maskCat.draw(canvas);
        } else if (character == Character.PEPE ){
          maskPepe.draw(canvas);
        }
      }
      case HAT -> hat.draw(canvas);
    }
  }
}

  public Accessory getAccessory() {
    return accessory;
  }

  public float getY(){
    return hitBox.y;
  }

  // 1 = head hit, 4 = body hit, -1 = no hit
  public int collisionType(Rectangle otherBox) {
    // The head is tested first, so a box touching both head and body reports 1.
    if (headBox.overlaps(otherBox)) {
      return 1;
    } else if (bodyBox.overlaps(otherBox)) {
      return 4;
    }
    return -1;
  }

  public boolean jump(int heightControl){
   // heightControl divides the launch speed; for example, 2 gives 575, and 0 gives an infinite
   // float speed rather than an exception.
   if (verticalSpeed==0){
      // Upward Thrust
      verticalSpeed = jumpSpeed / heightControl;
      return true;
    } return false;
  }


  public void setAccessory(Accessory accessory) {
    this.accessory = accessory;
  }

  public enum Accessory {
    NONE,
    GLASS,
    HAT,
    MASK,
  }

  public enum Character {
    DINO, CAT, PEPE
  }

  public void setCharacter(Character newCharacter) {
    // initBoxes rebuilds the boxes for the new character and moves the player back to (50, 100)
    // with zero vertical speed, replacing the position set just before.
    character = newCharacter;
    setPosition(hitBox.x, hitBox.y);
    initBoxes();
  }


  public void setPosition(float x, float y) {
    // For CAT at (50, 100), the head box sits at (80, 100) and the body box at (100, 150); only
    // the current character's mask is moved.
    switch (character) {
        case CAT -> { 
          hitBox.x = x;
          hitBox.y = y;
          headBox.x = x + 30;
          headBox.y = y;
          bodyBox.x = x + 50;
          bodyBox.y = y + 50;
          positionSprites(x,y);
          sunglasses.setPosition(x + 53, y + 52);
          hat.setPosition(x + 48, y + 62);
          maskCat.setPosition(x+ 70, y + 35);
        }
        case PEPE -> {
          hitBox.x = x;
          hitBox.y = y;
          headBox.x = x + 20;
          headBox.y = y;
          bodyBox.x = x + 40;
          bodyBox.y = y + 60;
          positionSprites(x,y);
          sunglasses.setPosition(x + 15, y + 74);
          hat.setPosition(x -2, y + 82);
          maskPepe.setPosition(x+ 17, y + 59);
        }
        default -> {
          hitBox.x = x;
          hitBox.y = y;
          headBox.x = x + 20;
          headBox.y = y;
          bodyBox.x = x + 40;
          bodyBox.y = y + 60;
          positionSprites(x,y);
          sunglasses.setPosition(x + 31, y + 74);
          hat.setPosition(x + 18, y + 82);
          maskDino.setPosition(x+ 43, y + 59);
        }
    }
  }

  public void applyGravity(float deltaTime) {
    // Speed is updated before position: at deltaTime 0.016, a speed of 1150 drops to 1094, and the
    // player rises 1094 * 0.016, about 17.5 units.
    if (deltaTime>0.2) deltaTime=0.05f;
    // Apply Gravity
    verticalSpeed -= gravity * deltaTime;
    setPosition(hitBox.x,hitBox.y+(verticalSpeed)*deltaTime);
  }
}
