/*
 * Holds one obstacle's atlas sprite name, hitbox width, height and horizontal offset, and whether
 * setAlpha may tint it; the short constructor uses offset 0 and tinted.
 */
package app.game;

class ObstacleData {
    String spriteName;
    boolean tinted;
    int width;
    int xOffset;

    public ObstacleData(String spriteName, int width, int height) {
        this(spriteName, width, height, 0, true);
    }

    public ObstacleData(String spriteName, int width, int height, int xOffset, boolean tinted) {
        this.spriteName = spriteName;
        this.width = width;
        this.height = height;
        this.xOffset = xOffset;
        this.tinted = tinted;
    }

    int height;
}
