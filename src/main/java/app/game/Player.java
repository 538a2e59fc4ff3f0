package app.game;

import app.pribera.GameState;

/** Representation of the Main Character */
public class Player extends Drawable2 {
  Accessory accessory = Accessory.NONE;
  public Character character = Character.DINO;
  private final float gravity = 3500;
  private final float jumpSpeed = (50 * 23);
  float verticalSpeed;
  //Rectangles
  d2.i_2 headBox;
  d2.i_2 bodyBox;
  d2.i_2 hitBox;
  q1.j_2 pribeRa1;
  q1.j_2 pribeRa2;
  q1.j_2 pribeRa3;
  q1.j_2 pribeRa4;
  q1.j_2 dinoDead;
  q1.j_2 sunglasses;
  q1.j_2 hat;
  q1.j_2 maskDino;
  q1.j_2 maskCat;
  q1.j_2 maskPepe;
  int frameTicks;
  float deltaTime;
  q1.j_2 catRun1;
  q1.j_2 catRun2;
  q1.j_2 catRun3;
  q1.j_2 catRun4;
  q1.j_2 catDead;
  q1.j_2 pepeRun1;
  q1.j_2 pepeRun2;
  q1.j_2 pepeRun3;
  q1.j_2 pepeRun4;
  q1.j_2 pepeDead;

  public Player(){
    pribeRa1 = app.assets.Textures.getInstance().atlas.e("dino1");
    pribeRa2 = app.assets.Textures.getInstance().atlas.e("dino2");
    pribeRa3 = app.assets.Textures.getInstance().atlas.e("dino3");
    pribeRa4 = app.assets.Textures.getInstance().atlas.e("dino4");
    dinoDead = app.assets.Textures.getInstance().atlas.e("dinofail");
    sunglasses = app.assets.Textures.getInstance().atlas.e("sunglass");
    hat = app.assets.Textures.getInstance().atlas.e("hat");
    maskDino = app.assets.Textures.getInstance().atlas.e("maskdino");
    maskCat = app.assets.Textures.getInstance().atlas.e("maskcat");
    maskPepe = app.assets.Textures.getInstance().atlas.e("maskpepe");
    catRun1 = app.assets.Textures.getInstance().atlas.e("cat1");
    catRun2 = app.assets.Textures.getInstance().atlas.e("cat2");
    catRun3 = app.assets.Textures.getInstance().atlas.e("cat3");
    catRun4 = app.assets.Textures.getInstance().atlas.e("cat4");
    catDead = app.assets.Textures.getInstance().atlas.e("cat5");
    pepeRun1 = app.assets.Textures.getInstance().atlas.e("pepe1");
    pepeRun2 = app.assets.Textures.getInstance().atlas.e("pepe2");
    pepeRun3 = app.assets.Textures.getInstance().atlas.e("pepe3");
    pepeRun4 = app.assets.Textures.getInstance().atlas.e("pepe4");
    pepeDead = app.assets.Textures.getInstance().atlas.e("pepe5");
    initBoxes(); //Init Player specific Boxes
  }

  private void initBoxes() {
    // The hit box keeps a fixed 88 by 94 size; only head and body boxes depend on the character.
    hitBox = new d2.i_2(0,0,88,94);
    switch (character) {
      case CAT -> {
        headBox = new d2.i_2(40, 5, 25, 40);
        bodyBox = new d2.i_2(40, 60,35, 20 );
      }
      default -> {
        headBox = new d2.i_2(20, 5, 30, 50);
        bodyBox = new d2.i_2(40, 60,35, 20 );
      }
    }
    // Every character starts at (50, 100) with no vertical speed.
    setPosition(50, 100);
    verticalSpeed = 0; // Reset verticalSpeed
  }

  private void positionSprites(float x, float y) {
    catRun1.z(x,y);
    catRun2.z(x,y);
    catRun3.z(x,y);
    catRun4.z(x,y);
    catDead.z(x,y);
    pepeRun1.z(x,y);
    pepeRun2.z(x,y);
    pepeRun3.z(x,y);
    pepeRun4.z(x,y);
    pepeDead.z(x,y);
    pribeRa1.z(x,y);
    pribeRa2.z(x,y);
    pribeRa3.z(x,y);
    pribeRa4.z(x,y);
    dinoDead.z(x,y);
  }
 
  @Override
  public void draw(q1.k_2 canvas) {
    switch (character) {
      case CAT -> catRun1.k(canvas);
      case PEPE -> pepeRun1.k(canvas);
      default -> pribeRa1.k(canvas);
    }
  }

  @Override
  public float getX() {
    return hitBox.b;
  }

  @Override
  public void setAlpha(float a){
    // Fading scales the colour channels towards black while alpha stays 1; a ranges 0 to 255.
    pribeRa1.w(a/255f, a/255f, a/255f, 1);
    pribeRa2.w(a/255f, a/255f, a/255f, 1);
    pribeRa3.w(a/255f, a/255f, a/255f, 1);
    pribeRa4.w(a/255f, a/255f, a/255f, 1);
    dinoDead.w(a/255f, a/255f,a/255f, 1);
  }

  public void onAction(int action, float x, float y) {
    switch (action) {
      case 1:
      case 4:
        {
          // Actions 1 and 4 match the head and body codes of collisionType; the player stops
          // falling and is moved to the given height at its current x.
          verticalSpeed = 0;
          setPosition(hitBox.b, y);
        }
    }
  }

  public void render(q1.k_2 canvas, GameState gameState){

  deltaTime = h1.i_2.b.c();
  // A frame longer than 0.2 s, such as after a pause, counts as 0.05 s so the animation clock does
  // not leap ahead.
  if (deltaTime>0.2) deltaTime=0.05f;
  frameTicks += (deltaTime*1000);
  // While airborne the first run frame is held, except on collapse or in preferences, where the
  // state switch below decides.
  if (verticalSpeed != 0 && gameState != GameState.Collapse && gameState != GameState.Preferences) {
    switch (character){
      case CAT -> catRun1.k(canvas);
      case PEPE -> pepeRun1.k(canvas);
      default -> pribeRa1.k(canvas);
    }
  } else {
    switch (gameState) {
      case Runnning -> {
        // Each run frame lasts 100 ms and four frames loop; frameTicks 250 gives 2, so the third
        // run pose shows.
        int a = (int)(frameTicks/100) % (4);
        switch (a) {
          case 0 -> {
            switch (character){
              case CAT -> catRun2.k(canvas);
              case PEPE -> pepeRun4.k(canvas);
              default -> pribeRa4.k(canvas);
            }
          }
          case 1 -> {
            switch (character){
              case CAT -> catRun3.k(canvas);
              case PEPE -> pepeRun2.k(canvas);
              default -> pribeRa2.k(canvas);
            }
          }
          case 2 -> {
            switch (character){
              case CAT -> catRun4.k(canvas);
              case PEPE -> pepeRun3.k(canvas);
              default -> pribeRa3.k(canvas);
            }
          }
          default -> {
            switch (character){
              case CAT -> catRun1.k(canvas);
              case PEPE -> pepeRun1.k(canvas);
              default -> pribeRa1.k(canvas);
            }
          }
        }
      }
      case Collapse -> {
        switch (character){
          case CAT-> catDead.k(canvas);
          case PEPE-> pepeDead.k(canvas);
          default -> dinoDead.k(canvas);
        }
      }
      case Preferences -> {
      }
      default -> {
        switch (character){
          case CAT -> catRun1.k(canvas);
          case PEPE -> pepeRun1.k(canvas);
          default -> pribeRa1.k(canvas);
        }
      }
    }
  }
  //Accesories
  if (gameState != GameState.Collapse && gameState != GameState.Preferences) {
    switch (accessory){
      case GLASS -> sunglasses.k(canvas);
      case MASK -> {
        if(character == Character.DINO){
          maskDino.k(canvas);
        } else if (character == Character.CAT){
          maskCat.k(canvas);
        } else if (character == Character.PEPE ){
          maskPepe.k(canvas);
        }
      }
      case HAT -> hat.k(canvas);
    }
  }
}

  public Accessory getAccessory() {
    return accessory;
  }

  public float getY(){
    return hitBox.c;
  }

  // 1 = head hit, 4 = body hit, -1 = no hit
  public int collisionType(d2.i_2 otherBox) {
    if (headBox.a(otherBox)) {
      return 1;
    } else if (bodyBox.a(otherBox)) {
      return 4;
    }
    return -1;
  }

  public boolean jump(int TICK_RATE){
   if (verticalSpeed==0){
      // Upward Thrust
      verticalSpeed = jumpSpeed / TICK_RATE;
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
    character = newCharacter;
    // Moving to the current spot first places the new character's sprites before initBoxes
    // rebuilds the boxes and resets to (50, 100).
    setPosition(hitBox.b, hitBox.c);
    initBoxes();
  }


  /**
   * Head, body and accessory offsets differ per character so that the boxes and accessories line
   * up with each sprite.
   */
  public void setPosition(float x, float y) {
    switch (character) {
        case CAT -> { 
          hitBox.b = x;
          hitBox.c = y;
          headBox.b = x + 30;
          headBox.c = y;
          bodyBox.b = x + 50;
          bodyBox.c = y + 50;
          positionSprites(x,y);
          sunglasses.z(x + 53, y + 52);
          hat.z(x + 48, y + 62);
          maskCat.z(x+ 70, y + 35);
        }
        case PEPE -> {
          hitBox.b = x;
          hitBox.c = y;
          headBox.b = x + 20;
          headBox.c = y;
          bodyBox.b = x + 40;
          bodyBox.c = y + 60;
          positionSprites(x,y);
          sunglasses.z(x + 15, y + 74);
          hat.z(x -2, y + 82);
          maskPepe.z(x+ 17, y + 59);
        }
        default -> {
          hitBox.b = x;
          hitBox.c = y;
          headBox.b = x + 20;
          headBox.c = y;
          bodyBox.b = x + 40;
          bodyBox.c = y + 60;
          positionSprites(x,y);
          sunglasses.z(x + 31, y + 74);
          hat.z(x + 18, y + 82);
          maskDino.z(x+ 43, y + 59);
        }
    }
  }

  public void applyGravity(float deltaTime) {
    // Same 0.2 s cap as in render; speed and position both use the capped step.
    if (deltaTime>0.2) deltaTime=0.05f;
    // Apply Gravity
    verticalSpeed -= gravity * deltaTime;
    // Speed is changed before the position update, so the new speed moves the player this frame.
    setPosition(hitBox.b,hitBox.c+(verticalSpeed)*deltaTime);
  }
}
