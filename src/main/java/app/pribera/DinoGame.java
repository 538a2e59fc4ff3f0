package app.pribera;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.renvatra.DinoLibGDX.IGoogleServices;

/**
 * Owns the batch, the asset manager and the score font that the screen shares, and shows the one
 * game screen.
 */
public class DinoGame extends Game {

	public final IGoogleServices services;
	public BitmapFont font;
	private SpriteBatch batch;
	private AssetManager assetManager;

	public DinoGame(IGoogleServices services) {
		this.services = services;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		assetManager = new AssetManager();
		font = new BitmapFont();
		// Made last: the screen takes the batch, the asset manager and the font from this game.
		setScreen(new DinoGameScreen(this));
	}

	@Override
	public void dispose() {
		// Hides the current screen while the batch and font it may draw with still exist.
		super.dispose();
		batch.dispose();
		font.dispose();
	}

	public SpriteBatch getBatch() {
		return batch;
	}

	public AssetManager getAssetManager() {
		return assetManager;
	}
}
