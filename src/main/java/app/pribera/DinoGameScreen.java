/*
 * Runs one endless-runner screen on libGDX. Each render call steps a day/night brightness cycle,
 * draws the scene through the shared SpriteBatch, moves the player and the scrolling objects,
 * polls touch and keyboard input, and drops objects that have scrolled off. A GameState field
 * switches between NewGame, Runnning, Pause, Collapse and Preferences, and input, drawing and
 * updating all branch on it. Selections, unlocks, the high score and a paused run's snapshot live
 * in the "Score" Preferences store: the constructor reads them, pause writes a snapshot, resume
 * rebuilds it, and gameOver, continueGame and pause call saveProgress to count runs above score
 * thresholds. startGame must run before any drawing or updating, because it creates the object
 * arrays and the moon.
 */
package app.pribera;

import app.assets.Sounds;
import app.assets.Textures;
import app.game.AirObstacle;
import app.game.CloudObstacle;
import app.game.Ground;
import app.game.GroundObstacle;
import app.game.MoonCycle;
import app.game.Drawable2;
import app.game.Player;
import app.game.Star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Calendar;
import java.util.Iterator;

public class DinoGameScreen implements Screen {

    /**
     * Supplies the shared SpriteBatch, AssetManager and font, plus a services object used here for
     * ads, analytics, leaderboard, score submission and error reporting.
     */
    private final DinoGame platform;

	/**
	 * Read by handleTouch, draw and update, and also passed to AirObstacle.drawByType and
	 * Player.render so they can vary their drawing by state.
	 */
	public GameState state;
	/**
	 * Set once in the constructor from the current month. It makes the second accessory a hat
	 * instead of a mask, and it stops the mask from pairing with the VIRUS bird.
	 */
	public boolean isWinter;
	
	private Player dino;
	private SpriteBatch batch;

	private Array<Ground> groundTiles;
	private Array<GroundObstacle> cacti;
	private Array<AirObstacle> birds;
	private Array<CloudObstacle> clouds;
	private Array<Star> stars;
	private MoonCycle moon;

	/**
	 * Scroll speed at score 0, passed to moveLeft and scrollBy each frame. update raises speed
	 * from it as the score grows.
	 */
	private final int baseSpeed = 375;
	
	/**
	 * The state to return to when preferences close. A character picked while this is NewGame is
	 * applied to the player at once.
	 */
	private GameState previousState = GameState.NewGame;
	/**
	 * Once set, debounceClick compares against lastClickTime instead of accepting the click
	 * outright.
	 */
	private boolean clickArmed = false;
	private BitmapFont font;

	/**
	 * Column positions in the 800x480 camera space. handleTouch tests screen fractions that map
	 * onto them, for example 0.125 * 800 = 100 for the first column.
	 */
	private final int column1X = 100;
	private final int column2X = 200;
	private final int column3X = 300;
	private final int column4X = 400;
	private final int soundIconX = 650;

	private final int rowTopY = 280; /* top row for preference items */
	private final int rowMidY = 180; /* middle row for preference items */
	private final int rowBottomY = 80; /* bottom row for preference items */
	private final int iconRowY = 80;

	/**
	 * Each of the four states is 0, 1 or 2, meaning the top, middle or bottom row of its column.
	 * They are persisted under prefState1 to prefState4, and unknown stored values fall back to 0
	 * behaviour.
	 */
	private int pref1State = 0; /* dino accessory preference state */
	private int pref2State = 0; /* bird/obstacle preference state */
	private int pref3State = 0; /* ground obstacle type state */
	private int pref4State = 0; /* player character state */

	private boolean pref1Unlocked = false; /* accessory unlocked (rank1) */
	private boolean pref2Unlocked = false; /* nyan bird unlocked (rank1) */
	private boolean pref3Unlocked = false; /* mario cactus unlocked (rank1) */
	private boolean pref4Unlocked = false; /* cat character unlocked (rank1) */
	private boolean pref1Level2Unlocked = false; /* mask/hat unlocked (rank2) */
	private boolean pref2Level2Unlocked = false; /* flappy bird unlocked (rank2) */
	private boolean pref3Level2Unlocked = false; /* meme cactus unlocked (rank2) */
	private boolean pref4Level2Unlocked = false; /* pepe character unlocked (rank2) */
	/**
	 * Persisted under prefSound. It gates the jump, collision and milestone sounds.
	 */
	private boolean soundOn = true;

	private Preferences prefs;
	/**
	 * Raised live during a run as soon as the score passes it. The stored value is only raised by
	 * saveProgress.
	 */
	private int hiScore;
	private int speed;
	/**
	 * Grows by 10 per second of running time. It is cast to int for display, for milestones and
	 * for the night trigger.
	 */
	private float score;
	/**
	 * The last multiple of 100 that played the milestone sound, so the sound plays once even
	 * though the score stays on that integer for several frames.
	 */
	private int lastMilestone;
	/**
	 * Cache keys for scoreText, so the score string is only rebuilt when its integer value
	 * changes.
	 */
	private int lastDrawnScore;
	private String scoreText;
	private AirObstacle.Type birdType = AirObstacle.Type.PTERO;
	private GroundObstacle.Category cactusType = GroundObstacle.Category.STANDART;

	/**
	 * Below a score of 700 only cacti spawn. From 700 on, a spawn can be either a cactus or a
	 * bird.
	 */
	private final int birdStartScore = 700;
	private final int score1200Threshold = 1200;
	private final int score1500Threshold = 1500;
	private final int score1800Threshold = 1800;
	private final int score2100Threshold = 2100;
	/**
	 * Number of counted runs above a column's threshold needed to unlock that column's bottom-row
	 * item.
	 */
	private final int unlockCount = 10;
	/**
	 * Until a run passes 100 points, firstTime hides the ads button and ignores touches on it.
	 */
	private final int firstTimeScore = 100;
	private boolean firstTime = false;

	private OrthographicCamera camera;
	private AssetManager assetManager;
	private final Sprite restartButton;
	private final Sound jumpSound;
	private final Sound collisionSound;
	private final Sound milestoneSound;
	private final Sprite adsButton;
	private final Sprite benchButton;
	private final Sprite backButton;
	private final Sprite selectionHighlight;
	private final Sprite glassIcon;
	private final Sprite dinoSkinIcon;
	private final Sprite birdIcon;
	private final Sprite nyanIcon;
	private final Sprite catIcon;
	private final Sprite piranhaIcon;
	private final Sprite hatIcon;
	private final Sprite maskIcon;
	private final Sprite flappyIcon;
	private final Sprite cactusIcon;
	private final Sprite dinoIcon;
	private final Sprite memesIcon;
	private final Sprite pepeIcon;
	private final Sprite soundOnIcon;
	private final Sprite soundOffIcon;
	private final Sprite score1200Label;
	private final Sprite score1500Label;
	private final Sprite score1800Label;
	private final Sprite score2100Label;
	private final Sprite score1200x10Label;
	private final Sprite score1500x10Label;
	private final Sprite score1800x10Label;
	private final Sprite score2100x10Label;
	private final Sprite cupIcon;
	/**
	 * Brightness values run from 0 to 255 and are divided by 255 when used as colour or alpha. By
	 * day the ground is dark (83) on a white sky (255). By night the palette inverts to ground 172
	 * on a sky of 0.
	 */
	private final int cloudDayBrightness = 218;
	private final int cloudNightBrightness = 37;
	private final int groundDayBrightness = 83;
	private final int groundNightBrightness = 172;
	private final int moonNightBrightness = 36;
	private final int starNightBrightness = 69;
	/**
	 * Night begins at every multiple of 450 points. The night timer grows by 10 per second while
	 * running, so reaching 150 takes 15 seconds.
	 */
	private final int nightScore = 450;
	private final int nightDuration = 150;

	/**
	 * Counts night time while running, and is saved in the paused snapshot so a resumed night
	 * continues from it.
	 */
	private float nightTimer = 0;
	private final float flashLimit = 2;
	/**
	 * Advances by flashStep once per frame during a transition; the transition ends when its
	 * integer part equals flashLimit.
	 */
	private float flashTimer = 0;
	private final float flashStep = .02f;

	private boolean isNight = false;
	private boolean flashing = false;
	/**
	 * Per-frame brightness change during a transition. About 100 frames of 0.02 reach flashLimit
	 * 2, so the whole distance is covered: sky 255 / 2 / 50 = 2.55 per frame, clouds (218 - 37) /
	 * 100 = 1.81, ground (172 - 83) / 100 = 0.89.
	 */
	private final float skyStep = (255 - 0) / flashLimit / 50;
	private final float cloudStep = (cloudDayBrightness - cloudNightBrightness) / flashLimit / 50;
	private final float groundStep = (groundNightBrightness - groundDayBrightness) / flashLimit / 50;
	private final float starStep = (255 - starNightBrightness) / flashLimit / 50;
	private final float moonStep = (255 - moonNightBrightness) / flashLimit / 50;
	/**
	 * The current brightness of each layer. draw applies them as alpha, and updateNightCycle uses
	 * the sky value as the clear colour.
	 */
	private float skyBrightness;
	private float starBrightness;
	private float moonBrightness;
	private float cloudBrightness;
	private float groundBrightness;

	public DinoGameScreen(DinoGame platform) {
		this.platform = platform;
		// Calendar months are zero-based constants, so comparing against DECEMBER and JANUARY
		// picks out those two months. Any exception falls back to non-winter and is reported.
		try {
            int month = Calendar.getInstance().get(Calendar.MONTH);
			isWinter = (month == Calendar.DECEMBER || month == Calendar.JANUARY);
        } catch (Exception e) {
            isWinter = false;
			platform.services.sendError(e);
        }
		batch = platform.getBatch();
		assetManager = platform.getAssetManager();
		// Blocks until all queued assets are loaded, so the Textures and Sounds singletons can
		// take their atlas and sounds from the manager straight away.
		assetManager.finishLoading();
		Textures.getInstance().load(assetManager);
		// Sprite positions are in the 800x480 camera coordinates, with y measured from the bottom.
		restartButton = Textures.getInstance().atlas.createSprite("restart");
		restartButton.setPosition(365, 190);
		
		Sounds.getInstance().load(assetManager);
		jumpSound = Sounds.getInstance().jumpSound;
		collisionSound = Sounds.getInstance().collisionSound;
		milestoneSound = Sounds.getInstance().milestoneSound;

		adsButton = Textures.getInstance().atlas.createSprite("ads");
		adsButton.setPosition(365, 300);

		benchButton = Textures.getInstance().atlas.createSprite("bench");
		benchButton.setPosition(8, 411);
		backButton = Textures.getInstance().atlas.createSprite("green68");
		selectionHighlight = Textures.getInstance().atlas.createSprite("green84");
		glassIcon = Textures.getInstance().atlas.createSprite("iconglass");
		dinoSkinIcon = Textures.getInstance().atlas.createSprite("icondino");
		birdIcon = Textures.getInstance().atlas.createSprite("bird_icon");
		nyanIcon = Textures.getInstance().atlas.createSprite("nyan_icon");
		catIcon = Textures.getInstance().atlas.createSprite("caticon");
		piranhaIcon = Textures.getInstance().atlas.createSprite("piranhaicon");
		hatIcon = Textures.getInstance().atlas.createSprite("iconhat");
		maskIcon = Textures.getInstance().atlas.createSprite("iconmask");
		flappyIcon = Textures.getInstance().atlas.createSprite("flappyicon");
		cactusIcon = Textures.getInstance().atlas.createSprite("cactusicon");
		dinoIcon = Textures.getInstance().atlas.createSprite("dinoicon");
		memesIcon = Textures.getInstance().atlas.createSprite("memes_icon");
		pepeIcon = Textures.getInstance().atlas.createSprite("pepeicon");
		soundOnIcon = Textures.getInstance().atlas.createSprite("sound_icon");
		soundOffIcon = Textures.getInstance().atlas.createSprite("sound_icon_off");
		score1200Label = Textures.getInstance().atlas.createSprite("1200score");
		score1500Label = Textures.getInstance().atlas.createSprite("1500score");
		score1800Label = Textures.getInstance().atlas.createSprite("1800score");
		score2100Label = Textures.getInstance().atlas.createSprite("2100score");
		score1200x10Label = Textures.getInstance().atlas.createSprite("1200x10score");
		score1500x10Label = Textures.getInstance().atlas.createSprite("1500x10score");
		score1800x10Label = Textures.getInstance().atlas.createSprite("1800x10score");
		score2100x10Label = Textures.getInstance().atlas.createSprite("2100x10score");
		cupIcon = Textures.getInstance().atlas.createSprite("cup");
		cupIcon.setPosition(80, 411);

		camera = new OrthographicCamera() ;
		camera.setToOrtho(false, 800, 480);
		dino = new Player();
		dino.setPosition(200, 100);

		prefs = Gdx.app.getPreferences("Score");
		// Returns 0 when no high score has been stored yet.
		hiScore = prefs.getInteger("hiScore");

		// Defaults to true, so a fresh install starts in first-time mode until a run passes
		// firstTimeScore.
		firstTime = prefs.getBoolean("firstTime", true);
		pref1Unlocked = prefs.getBoolean("pref1unlock1", false);
		pref2Unlocked = prefs.getBoolean("pref2unlock1", false);
		pref3Unlocked = prefs.getBoolean("pref3unlock1", false);
		pref4Unlocked = prefs.getBoolean("pref4unlock1", false);
		pref1Level2Unlocked = prefs.getBoolean("pref1unlock2", false);
		pref2Level2Unlocked = prefs.getBoolean("pref2unlock2", false);
		pref3Level2Unlocked = prefs.getBoolean("pref3unlock2", false);
		pref4Level2Unlocked = prefs.getBoolean("pref4unlock2", false);
		soundOn = prefs.getBoolean("prefSound", true);

		pref1State = prefs.getInteger("prefState1", 0);
		switch (pref1State) {
		case 1:
			dino.setAccessory(Player.Accessory.GLASS);
			break;
		case 2:
			if (isWinter) {
				dino.setAccessory(Player.Accessory.HAT);
			} else {
				dino.setAccessory(Player.Accessory.MASK);
			}
			break;
		default:
			dino.setAccessory(Player.Accessory.NONE);
			break;
		}

		// With the default bird, a stored non-winter mask selection turns the bird into VIRUS.
		// This reproduces the pairing that handleTouch makes when the mask is picked.
		pref2State = prefs.getInteger("prefState2", 0);
		switch (pref2State) {
		case 1:
			birdType = AirObstacle.Type.NYAN;
			break;
		case 2:
			birdType = AirObstacle.Type.FLAPPY;
			break;
		default:
			if (pref1State == 2 && !isWinter) { /* mask selected and not winter */
				birdType = AirObstacle.Type.VIRUS;
			} else {
				birdType = AirObstacle.Type.PTERO;
			}
			break;
		}

		pref3State = prefs.getInteger("prefState3", 0);
		switch (pref3State) {
		case 1:
			cactusType = GroundObstacle.Category.MARIO;
			break;
		case 2:
			cactusType = GroundObstacle.Category.MEMES;
			break;
		default:
			cactusType = GroundObstacle.Category.STANDART;
			break;
		}

		pref4State = prefs.getInteger("prefState4", 0);
		switch (pref4State) {
		case 1:
			dino.character = Player.Character.CAT;
			break;
		case 2:
			dino.character = Player.Character.PEPE;
			break;
		default:
			dino.character = Player.Character.DINO;
			break;
		}
		// The shared font is recoloured every frame in draw to follow the ground brightness.
		font = platform.font;

		speed = baseSpeed;
		state = GameState.NewGame;
		// startGame creates the arrays and the moon. If a paused run was stored, resume then
		// replaces them with the saved snapshot.
		startGame();
		if (prefs.getBoolean("gamePause"))
			resume();
	}

	/**
	 * Accepts the first click unconditionally. After that, a click is accepted only if more than
	 * 300 ms have passed since the last accepted one, so a press that handleTouch sees on many
	 * frames toggles only once.
	 */
	private boolean debounceClick() {
		if (!clickArmed) {
			lastClickTime = System.currentTimeMillis();
			clickArmed = true;
			return true;
		}
		if (System.currentTimeMillis() - lastClickTime > 300) {
			lastClickTime = System.currentTimeMillis();
			clickArmed = true;
			return true;
		}
		return false;
	}

	private long lastClickTime;

	/**
	 * Polled once per frame. It fires on every frame that SPACE is held or the screen is touched,
	 * so a held press repeats. The row selections are harmless to repeat, while the toggles go
	 * through debounceClick.
	 */
	private void handleTouch() {
		if (Gdx.input.isKeyPressed(Input.Keys.SPACE) || Gdx.input.isTouched()) {
			// Converts to 0..1 fractions of the window, with y measured from the top. The hit
			// boxes below therefore map to camera units by multiplying x by 800 and flipping y:
			// 0.095 * 800 = 76 wide, and 0.158 * 480 = 76 down from the top edge.
			float touchX = (Gdx.input.getX() * 1f) / Gdx.graphics.getWidth();
			float touchY = (Gdx.input.getY() * 1f) / Gdx.graphics.getHeight();

			if (state == GameState.Runnning) {
				// The jump sound plays only when jump reports true.
				if ((dino.jump(1)) && soundOn) {
					jumpSound.play();
				}
			} else if (touchX < 0.095f && touchY < 0.15833333f) {
				togglePreferences();
			} else if (touchX < 0.19f && touchY < 0.15833333f) {
				openLeaderboard();
			} else if (state == GameState.NewGame) {
				// The press that starts the run does not also jump, because the jump branch was
				// already skipped on this pass.
				state = GameState.Runnning;
			}

			if (state == GameState.Collapse) {
				// Restart hit box: x 0.44375 to 0.55625 is 355 to 445 units, and y 0.458 to 0.667
				// from the top is 160 to 260 units from the bottom. It surrounds the restart
				// sprite at (365, 190).
				if (touchX > 0.44375f && touchX < 0.55625f && touchY > 0.45833334f && touchY < 0.6666667f) {
					startGame();
					state = GameState.NewGame;
				}
				// The ads box covers 270 to 360 units from the bottom around the ads sprite at y
				// 300. It is ignored in first-time mode, matching draw, which hides the button
				// then.
				if (touchX > 0.44375f && touchX < 0.55625f && touchY > 0.25f && touchY < 0.4375f && !firstTime) {
					System.out.println("ads click");
					System.out.println("ads ready: " + platform.services.isReadyAd());
					if (platform.services.isReadyAd()) {
						platform.services.showAd();
					}
				}
			}
			// Any press while paused resumes the run and clears the stored pause flag. The flag is
			// flushed immediately, so a later restart does not rebuild this snapshot.
			if (state == GameState.Pause) {
				state = GameState.Runnning;
				prefs.putBoolean("gamePause", false);
				prefs.flush();
				if ((dino.jump(3)) && soundOn) {
					jumpSound.play();
				}
			}
			if (state == GameState.Preferences) {
				// Sent on every polled frame in which preferences are open and pressed.
				platform.services.setAnaliticAction("Prefs", "prefs open");

				// Column 1 (accessory), x 100 to 180 units. Rows: y 0.25 to 0.417 is 280 to 360
				// from the bottom (rowTopY), 0.458 to 0.625 is 180 to 260 (rowMidY), and 0.667 to
				// 0.833 is 80 to 160 (rowBottomY). Only unlocked rows respond.
				if (touchX > 0.125f && touchX < 0.225f) {
					if (touchY > 0.25f && touchY < 0.4166667f) {
						pref1State = 0;
						dino.setAccessory(Player.Accessory.NONE);
						prefs.putInteger("prefState1", pref1State);
						// Dropping the accessory also undoes the mask's bird pairing.
						if (birdType == AirObstacle.Type.VIRUS) {
							birdType = AirObstacle.Type.PTERO;
						}
					}
					if (pref1Unlocked && touchY > 0.4583333f && touchY < 0.625f) {
						pref1State = 1;
						dino.setAccessory(Player.Accessory.GLASS);
						prefs.putInteger("prefState1", pref1State);
						platform.services.setAnaliticAction("Prefs", "prefs1 set 1");
						if (birdType == AirObstacle.Type.VIRUS) {
							birdType = AirObstacle.Type.PTERO;
						}
					}
					if (pref1Level2Unlocked && touchY > 0.6666666f && touchY < 0.8333333f) {
						if (isWinter) {
							dino.setAccessory(Player.Accessory.HAT);
						} else {
							dino.setAccessory(Player.Accessory.MASK);
							// The mask swaps only the default PTERO bird to VIRUS, so a chosen
							// NYAN or FLAPPY bird is kept.
							if (birdType == AirObstacle.Type.PTERO) {
								birdType = AirObstacle.Type.VIRUS;
							}
						}
						pref1State = 2;
						prefs.putInteger("prefState1", pref1State);
						platform.services.setAnaliticAction("Prefs", "prefs1 set 2");
					}
				}

				// Column 2 (bird), x 200 to 280 units, using the same row bands.
				if (touchX > 0.25f && touchX < 0.35f) {
					if (touchY > 0.25f && touchY < 0.4166667f) {
						pref2State = 0;
						birdType = AirObstacle.Type.PTERO;
						prefs.putInteger("prefState2", pref2State);
						// Choosing the default bird while the mask is worn gives VIRUS, keeping
						// the mask pairing.
						if (dino.getAccessory() == Player.Accessory.MASK) {
							birdType = AirObstacle.Type.VIRUS;
						}
					}
					if (pref2Unlocked && touchY > 0.4583333f && touchY < 0.625f) {
						pref2State = 1;
						birdType = AirObstacle.Type.NYAN;
						prefs.putInteger("prefState2", pref2State);
						platform.services.setAnaliticAction("Prefs", "prefs2 set 1");
					}
					if (pref2Level2Unlocked && touchY > 0.6666666f && touchY < 0.8333333f) {
						pref2State = 2;
						birdType = AirObstacle.Type.FLAPPY;
						prefs.putInteger("prefState2", pref2State);
						platform.services.setAnaliticAction("Prefs", "prefs2 set 2");
					}
				}

				// Column 3 (ground obstacle), x 300 to 380 units. The category applies to cacti
				// spawned from now on.
				if (touchX > 0.375f && touchX < 0.475f) {
					if (touchY > 0.25f && touchY < 0.4166667f) {
						pref3State = 0;
						cactusType = GroundObstacle.Category.STANDART;
						prefs.putInteger("prefState3", pref3State);
					}
					if (pref3Unlocked && touchY > 0.4583333f && touchY < 0.625f) {
						pref3State = 1;
						cactusType = GroundObstacle.Category.MARIO;
						prefs.putInteger("prefState3", pref3State);
						platform.services.setAnaliticAction("Prefs", "prefs3 set 1");
					}
					if (pref3Level2Unlocked && touchY > 0.6666666f && touchY < 0.8333333f) {
						pref3State = 2;
						cactusType = GroundObstacle.Category.MEMES;
						prefs.putInteger("prefState3", pref3State);
						platform.services.setAnaliticAction("Prefs", "prefs3 set 2");
					}
				}

				// Column 4 (character), x 400 to 480 units. The field is always updated. When
				// preferences were opened from a running or ended game, the change appears at the
				// next startGame, which calls setCharacter with this field.
				if (touchX > 0.5f && touchX < 0.6f) {
					if (touchY > 0.25f && touchY < 0.4166667f) {
						pref4State = 0;
						dino.character = Player.Character.DINO;
						if (previousState == GameState.NewGame)
							dino.setCharacter(Player.Character.DINO);
						prefs.putInteger("prefState4", pref4State);
					}
					if (pref4Unlocked && touchY > 0.4583333f && touchY < 0.625f) {
						pref4State = 1;
						dino.character = Player.Character.CAT;
						if (previousState == GameState.NewGame)
							dino.setCharacter(Player.Character.CAT);
						prefs.putInteger("prefState4", pref4State);
						platform.services.setAnaliticAction("Prefs", "prefs4 set 1");
					}
					if (pref4Level2Unlocked && touchY > 0.6666666f && touchY < 0.8333333f) {
						pref4State = 2;
						dino.character = Player.Character.PEPE;
						if (previousState == GameState.NewGame)
							dino.setCharacter(Player.Character.PEPE);
						prefs.putInteger("prefState4", pref4State);
						platform.services.setAnaliticAction("Prefs", "prefs4 set 2");
					}
				}

				// Sound toggle, x 650 to 730 units in the top row. These puts are written to disk
				// by the next flush, for example the one in saveProgress.
				if (touchX > 0.8125f && touchX < 0.9125f) {
					if (touchY > 0.25f && touchY < 0.4166667f) {
						if (debounceClick()) {
							soundOn = !soundOn;
							prefs.putBoolean("prefSound", soundOn);
						}
					}
				}
			}
		}
	}

	/**
	 * Drops every object whose x has passed -500, so the arrays do not grow during a long run. Any
	 * exception is reported instead of stopping the frame.
	 */
	private void removeOffscreenObjects() {
		try {
			Iterator<Ground> groundIterator = groundTiles.iterator();
			while (groundIterator.hasNext()) {
				Ground ground = groundIterator.next();
				// If the ground tile is off-screen to the left, remove it
				if (ground.getX() < -500) {
					groundIterator.remove();
				}
			}
			/* Reset ground if all tiles are removed */
			if (groundTiles.size == 0) {
				resetGround();
			}

			Iterator<GroundObstacle> groundObstacleIterator = cacti.iterator();
			while (groundObstacleIterator.hasNext()) {
				Drawable2 obstacle = groundObstacleIterator.next();
				// If the cactus is off-screen to the left, remove it
				if (obstacle.getX() < -500) {
					groundObstacleIterator.remove();
				}
			}

			Iterator<AirObstacle> birdIterator = birds.iterator();
			while (birdIterator.hasNext()) {
				Drawable2 obstacle = birdIterator.next();
				// If the bird is off-screen to the left, remove it
				if (obstacle.getX() < -500) {
					birdIterator.remove();
				}
			}

			Iterator<CloudObstacle> cloudIterator = clouds.iterator();
			while (cloudIterator.hasNext()) {
				Drawable2 obstacle = cloudIterator.next();
				// If the cloud is off-screen to the left, remove it
				if (obstacle.getX() < -500) {
					cloudIterator.remove();
				}
			}
			Iterator<Star> starIterator = stars.iterator();
			while (starIterator.hasNext()) {
				Drawable2 obstacle = starIterator.next();
				// If the star is off-screen to the left, remove it
				if (obstacle.getX() < -500) {
					starIterator.remove();
				}
			}
			// The moon recycles earlier, at -250. It moves to the next phase and re-enters at the
			// x of the last ground tile.
			if (moon.getX() < -250) {
				moon.nextMoon();
				moon.setPosition(groundTiles.get(groundTiles.size - 1).getX(), 250);
			}
		} catch (Exception e) {
			platform.services.sendError(e);
		}
	}

	/**
	 * Draw order sets the layering: stars, moon, clouds, ground, cacti and birds, then buttons and
	 * the preferences grid, then score text and the player on top. The caller must have begun the
	 * batch.
	 */
	private void draw() {
		if (state != GameState.Preferences) {
			// Redraw the stars
			for (Iterator<Star> it = stars.iterator(); it.hasNext();) {
				Star star = it.next();
				star.setAlpha(starBrightness);
				star.draw(batch);
			}

			/* Draw moon */
			moon.setAlpha(moonBrightness);
			moon.draw(batch);
			// Redraw the clouds
			for (Iterator<CloudObstacle> it = clouds.iterator(); it.hasNext();) {
				CloudObstacle cloud = it.next();
				cloud.setAlpha(cloudBrightness);
				cloud.draw(batch);
			}

			// Redraw the ground tiles
			for (Iterator<Ground> it = groundTiles.iterator(); it.hasNext();) {
				Ground ground = it.next();
				ground.setAlpha(groundBrightness);
				ground.draw(batch);
			}

			// Redraw the ground obstacles
			for (Iterator<GroundObstacle> it = cacti.iterator(); it.hasNext();) {
				Drawable2 obstacle = it.next();
				obstacle.setAlpha(groundBrightness);
				obstacle.draw(batch);
			}

			// Redraw the air obstacles by stored type (PTERO, NYAN, VIRUS, FLAPPY)
			for (Iterator<AirObstacle> it = birds.iterator(); it.hasNext();) {
				AirObstacle obstacle = it.next();
				obstacle.setAlpha(groundBrightness);
				obstacle.drawByType(batch, state);
			}
		}
		/* If the game is over draw restart and ads buttons */
		if (state == GameState.Collapse) {
			if (isNight) {
				// 0.6745098 is 172/255 and 0.3254902 is 83/255, the ground's night and day
				// brightness, so the buttons match the ground.
				restartButton.setColor(0.6745098f, 0.6745098f, 0.6745098f, 1);
			} else {
				restartButton.setColor(0.3254902f, 0.3254902f, 0.3254902f, 1);
			}

			restartButton.draw(batch);
			if (platform.services.isReadyAd() && !firstTime) {
				if (isNight) {
					adsButton.setColor(0.6745098f, 0.6745098f, 0.6745098f, 1);
				} else {
					adsButton.setColor(0.3254902f, 0.3254902f, 0.3254902f, 1);
				}
				adsButton.draw(batch);
			}
		}

		/* Outside gameplay draw the bench button, and the settings grid in preferences */
		if (state != GameState.Runnning) {
			if (state == GameState.Preferences) {
				backButton.setPosition(6, 409);
				backButton.draw(batch);
				// The highlight sprite sits 2 units left of and below the icon of the selected
				// row: y 278, 178 or 78 for rows 280, 180 and 80. It is drawn before the icons so
				// they stay on top.
				switch (pref1State) {
				case 1:
					selectionHighlight.setPosition(98, 178);
					break;
				case 2:
					selectionHighlight.setPosition(98, 78);
					break;
				default:
					selectionHighlight.setPosition(98, 278);
					break;
				}
				selectionHighlight.draw(batch);
				switch (pref2State) {
				case 1:
					selectionHighlight.setPosition(198, 178);
					break;
				case 2:
					selectionHighlight.setPosition(198, 78);
					break;
				default:
					selectionHighlight.setPosition(198, 278);
					break;
				}
				selectionHighlight.draw(batch);
				switch (pref3State) {
				case 1:
					selectionHighlight.setPosition(298, 178);
					break;
				case 2:
					selectionHighlight.setPosition(298, 78);
					break;
				default:
					selectionHighlight.setPosition(298, 278);
					break;
				}
				selectionHighlight.draw(batch);
				switch (pref4State) {
				case 1:
					selectionHighlight.setPosition(398, 178);
					break;
				case 2:
					selectionHighlight.setPosition(398, 78);
					break;
				default:
					selectionHighlight.setPosition(398, 278);
					break;
				}
				selectionHighlight.draw(batch);
				dinoSkinIcon.setPosition(column1X, rowTopY);
				dinoSkinIcon.draw(batch);
				// A locked middle-row item shows its score requirement label in place of the icon.
				if (pref1Unlocked) {
					glassIcon.setPosition(column1X, rowMidY);
					glassIcon.draw(batch);
				} else {
					score1200Label.setPosition(column1X, rowMidY);
					score1200Label.draw(batch);
				}
				birdIcon.setPosition(column2X, rowTopY);
				birdIcon.draw(batch);
				if (pref2Unlocked) {
					nyanIcon.setPosition(column2X, rowMidY);
					nyanIcon.draw(batch);
				} else {
					score1500Label.setPosition(column2X, rowMidY);
					score1500Label.draw(batch);
				}
				cactusIcon.setPosition(column3X, rowTopY);
				cactusIcon.draw(batch);
				if (pref3Unlocked) {
					piranhaIcon.setPosition(column3X, rowMidY);
					piranhaIcon.draw(batch);
				} else {
					score1800Label.setPosition(column3X, rowMidY);
					score1800Label.draw(batch);
				}
				// Both icons share the position. Only one is drawn, and the highlight appears only
				// while the sound is on.
				soundOnIcon.setPosition(soundIconX, rowTopY);
				soundOffIcon.setPosition(soundIconX, rowTopY);
				if (soundOn) {
					selectionHighlight.setPosition(648, 278);
					selectionHighlight.draw(batch);
					soundOnIcon.draw(batch);
				} else {
					soundOffIcon.draw(batch);
				}
				dinoIcon.setPosition(column4X, rowTopY);
				dinoIcon.draw(batch);
				if (pref4Unlocked) {
					catIcon.setPosition(column4X, rowMidY);
					catIcon.draw(batch);
				} else {
					score2100Label.setPosition(column4X, rowMidY);
					score2100Label.draw(batch);
				}
				if (pref1Level2Unlocked) {
					if (isWinter) {
						hatIcon.setPosition(column1X, rowBottomY);
						hatIcon.draw(batch);
					} else {
						maskIcon.setPosition(column1X, rowBottomY);
						maskIcon.draw(batch);
					}
				} else {
					score1200x10Label.setPosition(column1X, rowBottomY);
					score1200x10Label.draw(batch);
				}
				if (pref2Level2Unlocked) {
					flappyIcon.setPosition(column2X, rowBottomY);
					flappyIcon.draw(batch);
				} else {
					score1500x10Label.setPosition(column2X, rowBottomY);
					score1500x10Label.draw(batch);
				}
				if (pref3Level2Unlocked) {
					memesIcon.setPosition(column3X, rowBottomY);
					memesIcon.draw(batch);
				} else {
					score1800x10Label.setPosition(column3X, rowBottomY);
					score1800x10Label.draw(batch);
				}
				if (pref4Level2Unlocked) {
					pepeIcon.setPosition(column4X, rowBottomY);
					pepeIcon.draw(batch);
				} else {
					score2100x10Label.setPosition(column4X, rowBottomY);
					score2100x10Label.draw(batch);
				}
			}
			benchButton.draw(batch);
			// The cup, which opens the leaderboard in handleTouch, is drawn only when signed in.
			if (platform.services.isSignedInGPG()) {
				cupIcon.draw(batch);
			}
		}

		// Match the score font brightness to the scene
		font.setColor(groundBrightness / 255, groundBrightness / 255, groundBrightness / 255, 1);

		// Rebuild the score text only when its integer value changes
		if (lastDrawnScore != (int) score || scoreText == null) {
			lastDrawnScore = (int) score;
			// Zero-padded to six digits. For example, hi 1234 and score 57.8 give "HI 001234
			// 000057".
			scoreText = "HI " + String.format("%06d", hiScore) + "  " + String.format("%06d", (int) score);
		}

		// Draw the score
		font.draw(batch, scoreText, 500, 430);

		dino.setAlpha(groundBrightness);
		dino.render(batch, state);
	}

	/**
	 * Adds five ground tiles at fixed 240-unit intervals starting at x = 0.
	 */
	private void resetGround() {
		groundTiles.add(new Ground(0));
		groundTiles.add(new Ground(240));
		groundTiles.add(new Ground(480));
		groundTiles.add(new Ground(720));
		groundTiles.add(new Ground(960));
	}

    /**
     * Opens the leaderboard and logs the event.
     */
    private void openLeaderboard() {
        platform.services.openLeaderBoard();
        platform.services.setAnaliticAction("GPG", "open leaderboard");
    }

	/**
	 * Updates the day/night cycle.
	 * Night starts whenever the score reaches a multiple of 450. While the game runs
	 * the night timer advances, and when it reaches 150 day returns unless the game is over.
	 * During a transition the brightness of the sky, clouds, ground, stars and moon
	 * shifts step by step. The screen's clear color is set from the sky brightness.
	 */
	private void updateNightCycle() {
		// Night starts once when the truncated score reaches a positive multiple of 450, though
		// the score sits between 450 and 451 for several frames. The score > 1 check keeps the
		// fresh game at score 0 from starting night.
		if ((int) score % nightScore == 0 && score > 1 && !isNight) { /* Start night every 450 points */
			flashing = true;
			isNight = true;
		}
		/* Simulation to day */
		if (isNight && state == GameState.Runnning && (int) (nightTimer += (Gdx.graphics.getDeltaTime() * 10)) >= nightDuration) {
			nightTimer = 0;
			if (state != GameState.Collapse) { /* Return to day unless the game is over */
				isNight = false;
				flashing = true;
			}
		}

		// A transition moves each brightness one step per frame until flashTimer reaches
		// flashLimit. Without flashing set, the brightness values stay where they are.
		if (flashing) {
			if (flashLimit == (int) flashTimer) {
				Gdx.gl.glClearColor(skyBrightness / 255, skyBrightness / 255, skyBrightness / 255, 1);
				flashTimer = 0;
				flashing = false;
			} else {
				// Toward night the ground brightens while the sky, clouds, stars and moon fade;
				// toward day the reverse.
				if (isNight) {
					groundBrightness += groundStep;
					skyBrightness -= skyStep;
					cloudBrightness -= cloudStep;
					starBrightness -= starStep;
					moonBrightness -= moonStep;
				} else {
					groundBrightness -= groundStep;
					skyBrightness += skyStep;
					cloudBrightness += cloudStep;
					starBrightness += starStep;
					moonBrightness += moonStep;
				}
				flashTimer += flashStep;
			}
			// Set every frame because render clears the screen with this colour right after this
			// method returns.
			Gdx.gl.glClearColor(skyBrightness / 255, skyBrightness / 255, skyBrightness / 255, 1);
		} else {
			Gdx.gl.glClearColor(skyBrightness / 255, skyBrightness / 255, skyBrightness / 255, 1);
		}

	}

	/**
	 * Advances one running frame. It applies gravity, scrolls every layer by delta time and speed,
	 * tests obstacle hits, appends ground tiles and spawns objects, then raises score, high score
	 * and speed. Outside Runnning, nothing moves.
	 */
	private void update() {
		if (state == GameState.Runnning) {
			dino.applyGravity(Gdx.graphics.getDeltaTime());
			// The ground is the band from y 0 to 100. Touching it calls onAction with that height.
			// collisionType returns -1 when there is no overlap.
			Rectangle groundRect = new Rectangle(0, 0, 800, 100);
			if (dino.collisionType(groundRect) != -1) {
				dino.onAction(1, 0, 100);
			}

			for (Ground ground : groundTiles) {
				ground.scrollBy(Gdx.graphics.getDeltaTime(), speed);
			}
			for (GroundObstacle obstacle : cacti) {
				obstacle.moveLeft(Gdx.graphics.getDeltaTime(), speed);
				// The state check means only the first hit in a frame calls gameOver. Later
				// obstacles see Collapse and are skipped.
				if (state == GameState.Runnning && dino.collisionType(obstacle.hitBox) != -1) {
					gameOver();
				}
			}
			for (AirObstacle obstacle : birds) {
				obstacle.moveLeft(Gdx.graphics.getDeltaTime(), speed);
				if (state == GameState.Runnning && dino.collisionType(obstacle.bounds) != -1) {
					gameOver();
				}
			}
			for (CloudObstacle obstacle : clouds) {
				// Integer division gives parallax: clouds move at half speed, stars at a sixth and
				// the moon at a seventh. At speed 375 these are 187, 62 and 53.
				obstacle.moveLeft(Gdx.graphics.getDeltaTime(), speed / 2);
			}
			for (Star obstacle : stars) {
				obstacle.scrollBy(Gdx.graphics.getDeltaTime(), speed / 6);
			}
			// The moon only moves on nights after the first 450 points, so it waits off to the
			// right until then.
			if ((int) score > nightScore && isNight) {
				moon.scrollBy(Gdx.graphics.getDeltaTime(), speed / 7);
			}

			/* Get the last ground tile's x position */
			if (groundTiles.size > 0) {
				int lastGroundTileX = (int) groundTiles.get(groundTiles.size - 1).getX();

				/* Check if a new ground tile is needed */
				if (lastGroundTileX < 960) {
					groundTiles.add(new Ground(lastGroundTileX + 240));

					/* Spawn new objects unless a cactus sits on the previous tile */
					if (cacti.size == 0 || (int) cacti.get(cacti.size - 1).getX() != lastGroundTileX - 240) {
						if (score < birdStartScore) {
							// MathUtils.random(10) returns 0 to 10 inclusive, so this is 8 in 11.
							// From score 700 on, a cactus comes with 6 in 11, otherwise a bird
							// with 8 in 11. Birds fly at y 250 to 400.
							if (MathUtils.random(10) < 8) {
								cacti.add(new GroundObstacle(lastGroundTileX, cactusType));
							}
						} else {
							if (MathUtils.random(10) < 6) {
								/* cactus generation */
								cacti.add(new GroundObstacle(lastGroundTileX, cactusType));
							} else if (MathUtils.random(10) < 8) {
								/* bird generation */
								birds.add(new AirObstacle(lastGroundTileX, MathUtils.random(150) + 250, birdType));
							}
						}
						if (MathUtils.random(10) < 5) { /* generate cloud */
							// Clouds spawn with 5 in 11 and stars with 4 in 11, at y 250 to 450.
							// The cloud also receives the current birdType.
							clouds.add(new CloudObstacle(lastGroundTileX, MathUtils.random(200) + 250, birdType));
						}
						if (MathUtils.random(10) < 4) { /* generate stars */
							stars.add(new Star(lastGroundTileX, MathUtils.random(200) + 250));
						}
					}
				}
			} else {
				/* Reset if no tiles exist (shouldn't happen normally) */
				resetGround();
			}

			score += Gdx.graphics.getDeltaTime() * 10;
			if (score > hiScore) {
				hiScore = (int) score;
			}
			// Plays once per multiple of 100. lastMilestone is only updated here, so it is skipped
			// while the sound is off.
			if (soundOn && (int) score % 100 == 0 && (int) score > lastMilestone) {
				lastMilestone = (int) score;
				milestoneSound.play();
			}

			/* Increase speed as the score increases */
			speed = (int) (baseSpeed * (1 + score / 150 / 10));
		}
	}

	@Override
	public void show() {
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void render(float deltaTime) {
		// Runs first so the clear colour is set before glClear. Drawing happens before update, so
		// each frame shows the positions from the previous update.
		updateNightCycle();

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		draw();
		batch.end();
		update();
		updateCamera();
		handleTouch(); // Handle touch input
		removeOffscreenObjects();
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
	}

	/**
	 * Handles the game over state.
	 */
	public void gameOver() {
		// update calls this for the first obstacle hit only, so a run plays the sound, submits the
		// score and saves once.
		if (soundOn) {
			collisionSound.play();
		}
		state = GameState.Collapse;
		prefs.putBoolean("gamePause", false);
		platform.services.sendScore((long) score);
		saveProgress(1);
	}

	/**
	 * Adds -1 to the counters, undoing the +1 that gameOver added for the same score, so a
	 * continued run is not counted twice. Obstacles are cleared but the score and ground are kept,
	 * and the next press resumes the run from NewGame.
	 */
	public void continueGame() {
		saveProgress(-1);
		cacti = new Array<>();
		birds = new Array<>();
		platform.services.setAnaliticAction("Game", "Continue Game");
		state = GameState.NewGame;
	}

	/**
	 * Saves the player's progress.
	 * Updates the high score if the current score is higher, unlocks the first item of a
	 * column once its score threshold is passed and counts the runs above each threshold;
	 * the second item unlocks once that count reaches ten.
	 *
	 * @param incrementValue The value added to the run counter of every threshold passed.
	 */
	public void saveProgress(int incrementValue) {
		// Example: a final score of 1600 passes 1200 and 1500. Columns 1 and 2 unlock their middle
		// row, and their counters each gain incrementValue. A bottom row unlocks when its counter
		// reaches 10. pause passes 0 to save without counting.
		if (hiScore > prefs.getInteger("hiScore")) {
			prefs.putInteger("hiScore", hiScore);
		}
		if (firstTime) {
			if (score > firstTimeScore) {
				prefs.putBoolean("firstTime", false);
				firstTime = false;
			}
		}
		if (score > score1200Threshold) {
			if (!(pref1Unlocked)) {
				prefs.putBoolean("pref1unlock1", true);
				pref1Unlocked = true;
			}
			int consecutiveCount = prefs.getInteger("pref1th2count", 0) + incrementValue;
			prefs.putInteger("pref1th2count", consecutiveCount);
			if (!pref1Level2Unlocked && consecutiveCount >= unlockCount) {
				prefs.putBoolean("pref1unlock2", true);
				pref1Level2Unlocked = true;
			}
		}
		if (score > score1500Threshold) {
			if (!pref2Unlocked) {
				prefs.putBoolean("pref2unlock1", true);
				pref2Unlocked = true;
			}
			int consecutiveCount = prefs.getInteger("pref2th2count", 0) + incrementValue;
			prefs.putInteger("pref2th2count", consecutiveCount);
			if (!pref2Level2Unlocked && consecutiveCount >= unlockCount) {
				prefs.putBoolean("pref2unlock2", true);
				pref2Level2Unlocked = true;
			}
		}
		if (score > score1800Threshold) {
			if (!pref3Unlocked) {
				prefs.putBoolean("pref3unlock1", true);
				pref3Unlocked = true;
			}
			int consecutiveCount = prefs.getInteger("pref3th2count", 0) + incrementValue;
			prefs.putInteger("pref3th2count", consecutiveCount);
			if (!pref3Level2Unlocked && consecutiveCount >= unlockCount) {
				prefs.putBoolean("pref3unlock2", true);
				pref3Level2Unlocked = true;
			}
		}
		if (score > score2100Threshold) {
			if (!pref4Unlocked) {
				prefs.putBoolean("pref4unlock1", true);
				pref4Unlocked = true;
			}
			int consecutiveCount = prefs.getInteger("pref4th2count", 0) + incrementValue;
			prefs.putInteger("pref4th2count", consecutiveCount);
			if (!pref4Level2Unlocked && consecutiveCount >= unlockCount) {
				prefs.putBoolean("pref4unlock2", true);
				pref4Level2Unlocked = true;
			}
		}
		prefs.flush();
	}

	/**
	 * Resets everything for a new run except the saved selections and the high score. Creating the
	 * arrays here is what makes draw and update usable.
	 */
	public void startGame() {
		groundTiles = new Array<Ground>();
		cacti = new Array<GroundObstacle>();
		birds = new Array<AirObstacle>();
		clouds = new Array<CloudObstacle>();
		stars = new Array<Star>();
		resetGround();
		// resetGround's last tile is at x 960, so the moon starts at the right edge of the view.
		moon = new MoonCycle(groundTiles.get(groundTiles.size - 1).getX(), 250);
		score = 0;
		lastMilestone = 0;
		// Applies a character picked in preferences during an earlier run.
		dino.setCharacter(dino.character);
		platform.services.setAnaliticAction("Game", "Start Game");
		// Reset brightness levels and night cycle
		skyBrightness = 255;
		starBrightness = 255;
		moonBrightness = 255;
		cloudBrightness = cloudDayBrightness;
		groundBrightness = groundDayBrightness;
		nightTimer = 0;
		isNight = false;
		flashing = false;
		flashTimer = 0;
	}

	/**
	 * Debounced because handleTouch calls it on every frame of a held press. Closing restores
	 * whichever state was active when preferences opened.
	 */
	public void togglePreferences() {
		if (debounceClick()) {
			if (state == GameState.Preferences) {
				state = previousState;
			} else {
				previousState = state;
				state = GameState.Preferences;
			}
		}
	}

	@Override
	public void pause() {
		if (state == GameState.Runnning) {
			prefs.putBoolean("gamePause", true);
			state = GameState.Pause;
			prefs.putInteger("pathSize", groundTiles.size);
			for (int i = 0; i < groundTiles.size; i++) {
				prefs.putFloat("path" + i, groundTiles.get(i).getX());
			}
			prefs.putInteger("cactusSize", cacti.size);
			for (int i = 0; i < cacti.size; i++) {
				prefs.putFloat("cactusX" + i, cacti.get(i).getX());
				prefs.putInteger("cactusType" + i, cacti.get(i).variant);
			}
			prefs.putInteger("birdSize", birds.size);
			for (int i = 0; i < birds.size; i++) {
				prefs.putFloat("birdX" + i, birds.get(i).getX());
				prefs.putFloat("birdY" + i, birds.get(i).getY());
			}
			prefs.putFloat("score", score);
			prefs.putFloat("dinoX", dino.getX());
			prefs.putFloat("dinoY", dino.getY());
			prefs.putBoolean("isNight", isNight);
			prefs.putFloat("durationNightCount", nightTimer);
			prefs.putInteger("moonType", moon.getMoonIndex());
			prefs.putFloat("moonX", moon.getX());
			prefs.putInteger("starSize", stars.size);
			for (int i = 0; i < stars.size; i++) {
				prefs.putFloat("starX" + i, stars.get(i).getX());
				prefs.putFloat("starY" + i, stars.get(i).getY());
			}
		}
		if (state == GameState.Collapse) {
			prefs.putFloat("score", score);
			prefs.putFloat("dinoX", dino.getX());
			prefs.putFloat("dinoY", dino.getY());
		}
		saveProgress(0);
	}

	public void updateCamera() {
		camera.update();
	}

	@Override
	public void resume() {
		prefs = Gdx.app.getPreferences("Score");
		if (prefs.getBoolean("gamePause", false)) {
			try {
				state = GameState.Pause;
				groundTiles = new Array<Ground>();
				cacti = new Array<GroundObstacle>();
				birds = new Array<AirObstacle>();
				clouds = new Array<CloudObstacle>();
				stars = new Array<Star>();
				int groundSize = prefs.getInteger("pathSize", 0);
				for (int i = 0; i < groundSize; i++) {
					float scrollX = prefs.getFloat("path" + i);
					groundTiles.add(new Ground(scrollX));
				}
				int cactiSize = prefs.getInteger("cactusSize", 0);
				for (int i = 0; i < cactiSize; i++) {
					float scrollX = prefs.getFloat("cactusX" + i);
					// Cacti are rebuilt from their x alone with the STANDART category, and birds
					// with the bird type selected now.
					cacti.add(new GroundObstacle(scrollX, GroundObstacle.Category.STANDART));
				}

				int birdsSize = prefs.getInteger("birdSize", 0);
				for (int i = 0; i < birdsSize; i++) {
					float birdX = prefs.getFloat("birdX" + i);
					float birdY = prefs.getFloat("birdY" + i);
					birds.add(new AirObstacle(birdX, birdY, birdType));
				}
				score = prefs.getFloat("score");
				float dinoX = prefs.getFloat("dinoX");
				float dinoY = prefs.getFloat("dinoY");
				dino.setPosition(dinoX, dinoY);
				// Assigns the saved night flag and tests it. On a saved night, the moon, the stars
				// and the night brightness levels are restored directly, without a transition.
				if (isNight = prefs.getBoolean("isNight", false)) {
					nightTimer = prefs.getFloat("durationNightCount");
					moon.setMoonIndex(prefs.getInteger("moonType"));
					moon.setPosition(prefs.getFloat("moonX"), 250);
					int starSize = prefs.getInteger("starSize", 0);
					for (int i = 0; i < starSize; i++) {
						float starX = prefs.getFloat("starX" + i);
						float starY = prefs.getFloat("starY" + i);
						stars.add(new Star(starX, starY));
					}
					skyBrightness = 0;
					starBrightness = starNightBrightness;
					moonBrightness = moonNightBrightness;
					cloudBrightness = cloudNightBrightness;
					groundBrightness = groundNightBrightness;
				}
			} catch (Exception e) {
				startGame();
				platform.services.sendError(e);
			}
		}
	}
}
