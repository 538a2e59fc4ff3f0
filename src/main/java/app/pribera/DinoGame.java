package app.pribera;

import com.badlogic.gdx.Game;
import com.renvatra.DinoLibGDX.IGoogleServices;

/**
 * Owns the batch, the asset manager and the score font that the screen shares, and shows the one
 * game screen.
 */
public class DinoGame extends Game {

	public final IGoogleServices services;
	public q1.b_2 font;
	private q1.k_2 batch;
	private i1.d_2 stage;

	public DinoGame(IGoogleServices services) {
		this.services = services;
	}

	@Override
	public void create() {
		batch = new q1.k_2();
		stage = new i1.d_2();
		font = new q1.b_2();
		setScreen(new DinoGameScreen(this));
	}

	@Override
	public void dispose() {
		super.dispose();
		batch.dispose();
		font.dispose();
	}

	public q1.k_2 getBatch() {
		return batch;
	}

	public i1.d_2 getStage() {
		return stage;
	}
}
