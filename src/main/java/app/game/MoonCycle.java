/*
 * Holds seven moon-phase sprites in a fixed order, shows one at a time and loops through them with
 * nextMoon. All seven are positioned together, so whichever becomes current is already at the
 * shared spot, and draw, getX and scrollBy only need to read the current one.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.ArrayList;
import java.util.List;

public class MoonCycle extends Drawable2{
    private int moonIndex;
    private List<Sprite> moons;
    private Sprite currentMoon;
    private Sprite moon1;
    private Sprite moon2;
    private Sprite moon3;
    private Sprite moon4;
    private Sprite moon5;
    private Sprite moon6;
    private Sprite moon7;

    public MoonCycle(float x, float y) {
        // moonIndex holds the list slot that the next nextMoon call will show; it starts at 1
        // because moon1, in slot 0, is already current.
        moonIndex = 1;
        moons = new ArrayList<>();
        moon1 = app.assets.Textures.getInstance().atlas.createSprite("moon1");
        moon2 = app.assets.Textures.getInstance().atlas.createSprite("moon2");
        moon3 = app.assets.Textures.getInstance().atlas.createSprite("moon3");
        moon4 = app.assets.Textures.getInstance().atlas.createSprite("moon4");
        moon5 = app.assets.Textures.getInstance().atlas.createSprite("moon5");
        moon6 = app.assets.Textures.getInstance().atlas.createSprite("moon6");
        moon7 = app.assets.Textures.getInstance().atlas.createSprite("moon7");
        moons.add(moon1);
        moons.add(moon2);
        moons.add(moon3);
        moons.add(moon4);
        moons.add(moon5);
        moons.add(moon6);
        moons.add(moon7);
        currentMoon = moon1;
        setPosition(x,y);
    }
  
    @Override
    public void draw(SpriteBatch canvas) {
        currentMoon.draw(canvas);
    }

    @Override
    public float getX() {
        return currentMoon.getX();
    }

    @Override
    public void setAlpha(float alpha) {
        currentMoon.setColor(alpha / 255f, alpha / 255f, alpha / 255f,1);
    }

    public int getMoonIndex() {
        return moonIndex;
    }
    
    /**
     * Moves left by speed times deltaTime; speed 3 and deltaTime 2 shift it 6 units.
     */
    public void scrollBy(float deltaTime, int speed) {
        setPosition(currentMoon.getX() - (speed * deltaTime),currentMoon.getY());
    }
    
    public void nextMoon() {
        // From the start, successive calls show slots 1 through 6 (moon2 to moon7); the call that
        // reads slot 6 wraps the index to 0, so the call after it shows moon1 again.
        if (moonIndex == moons.size() - 1) {
            currentMoon = moons.get(moonIndex);
            moonIndex = 0;
        } else {
            currentMoon  = moons.get(moonIndex);
            moonIndex++;
        }
    }

    public void setMoonIndex(int moonIndex) {
        // There is no range check here: a value outside 0 to 6 makes the next nextMoon call throw
        // IndexOutOfBoundsException from List.get.
        this.moonIndex = moonIndex;
    }

    public void setPosition(float x, float y) {
        currentMoon.setPosition(x,y);
        moon1.setPosition(x,y);
        moon2.setPosition(x,y);
        moon3.setPosition(x,y);
        moon4.setPosition(x,y);
        moon5.setPosition(x,y);
        moon6.setPosition(x,y);
        moon7.setPosition(x,y);
    }
}
