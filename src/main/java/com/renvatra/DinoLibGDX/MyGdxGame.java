/*
 * Runs an endless side-scrolling runner on libGDX. create loads sprites, sounds and saved choices;
 * then each render call fades between day and night colors, draws the world and menus, moves and
 * spawns obstacles while running, reads touch or space input and drops objects far past the left
 * edge. The field gameStatus selects what render draws and how input is read; startGame resets the
 * lists, score and colors, while collapse, switchPrefState, pause, resume and continueGameAfterAd
 * change the status. Progress lives in the "Score" Preferences: savePrefs writes the high score
 * and unlock flags, pause stores a running game under numbered keys and resume rebuilds it from
 * them. Scores, analytics events, errors and ads go through the googleServices object handed to
 * the constructor.
 */
package com.renvatra.DinoLibGDX;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.renvatra.DinoLibGDX.objects.Bird;
import com.renvatra.DinoLibGDX.objects.Cactus;
import com.renvatra.DinoLibGDX.objects.Cloud;
import com.renvatra.DinoLibGDX.objects.Dino;
import com.renvatra.DinoLibGDX.objects.GameObject;
import com.renvatra.DinoLibGDX.objects.Moon;
import com.renvatra.DinoLibGDX.objects.Path;
import com.renvatra.DinoLibGDX.objects.Star;
import com.renvatra.DinoLibGDX.tools.SoundManager;
import com.renvatra.DinoLibGDX.tools.TextureManager;

import java.util.Calendar;
import java.util.Iterator;

public class MyGdxGame extends ApplicationAdapter implements ApplicationListener {

    /**
     * Current screen state. render draws and reads input by it; collapse, switchPrefState, pause,
     * resume and continueGameAfterAd set it.
     */
    public GameStatus gameStatus;
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private Sound touchSound, hitSound, scoreSound;
    private Dino dino;

    private Array<Cactus> cactusList;
    private Array<Cloud> cloudList;
    private Array<Bird> birdList;

    private Array<Star> starList;
    private Moon moon;

    private Array<Path> pathList;
    private int currentSpeed;
    /**
     * Base scroll speed; render scales it by score into currentSpeed on every running frame.
     */
    private final int startSpeed = 375;
    private float score;
    private BitmapFont font;

    /**
     * Last multiple of 100 that played the score sound, so a score that sits on a value such as
     * 300 for several frames plays it once.
     */
    private int scoreTmp;
    /**
     * Status to return to when preferences close. switchPrefState sets it, and a hero choice is
     * applied at once only when it is NewGame.
     */
    private GameStatus prevStatus = GameStatus.NewGame;
    /**
     * Together with clickTime this debounces checkClickTime, so a held touch toggles at most once
     * per 300 ms.
     */
    private boolean alreadyClick = false;
    private long clickTime;
    /**
     * Last input position as fractions of screen width and height, measured from the top-left;
     * every hit area in render is compared against these.
     */
    private float partScreenX, partScreenY;

    // positions
    private final int prefColumn1x = 100, prefColumn2x = 200, prefColumn3x = 300, prefColumn4x = 400, prefColumn6x = 650;
    /**
     * Bottom edges of the three icon rows in camera units. With 80-unit icons, row 1 covers y 280
     * to 360, which from the top of a 480-high view is 0.25 to 0.4167, the fractions the touch
     * checks use.
     */
    private final int prefRow1y = 280, prefRow2y = 180, prefRow3y = 80;
    private final int prefIconSize = 80;

    /**
     * Selected option per column: 0 for the top row, 1 for the second, 2 for the third. Each is
     * saved under the key prefStateN.
     */
    private int prefState1 = 0, prefState2 = 0, prefState3 = 0, prefState4 = 0;
    /**
     * Second-row options, unlocked by a single game beyond that column's score threshold.
     */
    private boolean pref1unlock1 = false, pref2unlock1 = false, pref3unlock1 = false, pref4unlock1 = false;
    /**
     * Third-row options, unlocked after enough games beyond the threshold; see savePrefs.
     */
    private boolean pref1unlock2 = false, pref2unlock2 = false, pref3unlock2 = false, pref4unlock2 = false;
    private boolean prefSound = true;

    private Preferences prefs;
    private int hiScore;
    /**
     * Skin given to every new Bird; it becomes VIRUS when the mask accessory is worn outside
     * winter.
     */
    private Bird.WHOIS bird = Bird.WHOIS.PTERO;
    /**
     * Skin given to every new Cactus, both spawned and restored.
     */
    private Cactus.TYPE cactus = Cactus.TYPE.STANDART;
    /**
     * Below this score only cacti spawn; from it on a spawn may be a bird instead.
     */
    private int birdStartScore = 700;

    // 500, 1100, 1300, 1500
    private int pref1th1 = 500, pref2th1 = 1100, pref3th1 = 1300, pref4th1 = 1500;
    /**
     * Number of games past a threshold that unlocks the third row. Columns 1 and 2 read this
     * field; columns 3 and 4 compare against the same value 10 written directly in savePrefs.
     */
    private int pref1th2 = 10;

    private Sprite spriteRestart, ads, green, green80, faceIcon, bench, soundIcon, soundIconOff, cup, glassIcon;
    private Sprite nyanIcon, pteroIcon, dinoIcon, hatIcon, maskIcon, flappyIcon, pirIcon, ghostIcon, catIcon;
    private Sprite pepeIcon, cactusIcon;
    private Sprite score500, score1100, score1300, score1500;
    private Sprite score500x10, score1100x10, score1300x10, score1500x10;
    private Sprite gpgButtonGreen, gpgButtonGray;

    /**
     * A game must end or pause above this score before firstTime is cleared and the ad button can
     * appear on the collapse screen.
     */
    private int adsBorderScore = 100;
    /**
     * Loaded with default true; while true the ad button is neither drawn nor accepted.
     */
    private boolean firstTime = false;

    /**
     * Gray levels from 0 to 255 per layer. Clouds go from 218 by day to 37 at night, and the main
     * color for ground, obstacles, hero and text goes from 83 to 172. Stars and moon fall from 255
     * to 69 and 36.
     */
    private int rgbConstCloudDay = 218, rgbConstCloudNight = 37;
    private int rgbConstMainDay = 83, rgbConstMainNight = 172;
    private int rgbConstMoon = 36, rgbConstStar = 69;
    /**
     * Night begins when the whole score is a multiple of 450. It lasts until durationNightCount
     * reaches 150, and that count grows by 10 per running second, so a night is about 15 seconds
     * or 150 points.
     */
    private int startNight = 450, durationNight = 150;
    /**
     * invertTime divided by freqReload gives the number of frames a fade takes: 2 / 0.02 is about
     * 100.
     */
    private float durationNightCount = 0, invertTime = 2, invertCount = 0, freqReload = 0.02f;
    private boolean isNight = false, isSwappingColor = false;

    /**
     * Current gray levels. They move one step per frame while isSwappingColor is set, and every
     * drawn object is tinted with them.
     */
    private float rgbBackground, rgbCloud, rgbMain, rgbStar, rgbMoon;
    /**
     * Per-frame changes that cross the day-night gap in about 100 frames: background 255 / 100 =
     * 2.55, clouds (218 - 37) / 100 = 1.81, main (172 - 83) / 100 = 0.89, stars 1.86, moon 2.19.
     */
    private float rgbBackgroundStep = 255 / (invertTime / freqReload);
    private float rgbCloudStep = (rgbConstCloudDay - rgbConstCloudNight) / (invertTime / freqReload);
    private float rgbMainStep = (rgbConstMainNight - rgbConstMainDay) / (invertTime / freqReload);
    private float rgbStarStep = (255 - rgbConstStar) / (invertTime / freqReload);
    private float rgbMoonStep = (255 - rgbConstMoon) / (invertTime / freqReload);

    /**
     * True in December and January; it picks the hat over the mask as the third accessory.
     */
    public boolean isWinter;

    /**
     * Receives ad, score, leaderboard, analytics and error calls.
     */
    private IGoogleServices googleServices;

    public MyGdxGame(IGoogleServices googleServices) {
        this.googleServices = googleServices;
    }

    /**
     * Sets up resources, then restores saved choices. startGame must run before resume so that the
     * lists and moon exist when a paused game is restored into them.
     */
    @Override
    public void create() {
        // The month is read once per create; any failure while reading it falls back to
        // non-winter.
        try {
            Calendar mCalendar = Calendar.getInstance();
            int month = mCalendar.get(Calendar.MONTH);
            isWinter = month == Calendar.DECEMBER || month == Calendar.JANUARY;
        } catch (Exception e) {
            isWinter = false;
        }
        //********************************************
        //**********INIT*MANAGERS*********************
        //********************************************
        batch = new SpriteBatch();
        // TextureManager must be created before any sprite below reads its textures, and
        // SoundManager before its sounds are cached.
        TextureManager.create();
        spriteRestart = new Sprite(TextureManager.pack, 2, 2, 72, 64);
        spriteRestart.setPosition(365, 190);
        SoundManager.create();
        touchSound = SoundManager.touch;
        hitSound = SoundManager.hit;
        scoreSound = SoundManager.score;

        //********************************************
        //**********INIT*SPRITES*SD*******************
        //********************************************
        ads = new Sprite(TextureManager.ads, 0, 0, 70, 70);
        // The ad button sits above the restart button. Its touch box in render, x 0.44375 to
        // 0.55625 and y 0.25 to 0.4375, maps to 355 to 445 by 270 to 360 units and covers this
        // 70-unit sprite.
        ads.setPosition(365, 300);
        bench = new Sprite(TextureManager.bench, 0, 0, 64, 64);
        // The bench and cup at the top-left act as the preferences and leaderboard buttons. render
        // catches touches with x below 0.095 (76 units) or 0.19 (152 units) and y above 404 units.
        bench.setPosition(8, 411);

        //prefs
        green = new Sprite(TextureManager.green, 6, 6, 68, 68);
        // green80 is 84 units square and is placed 2 units left of and below an 80-unit icon, so
        // it frames the icon by 2 units on each side; green is the 68-unit highlight behind the
        // bench.
        green80 = new Sprite(TextureManager.green, 0, 0, 84, 84);
        green.setPosition(6, 409);

        //pref icons
        glassIcon = new Sprite(TextureManager.glassIcon, 0, 0, prefIconSize, prefIconSize);
        faceIcon = new Sprite(TextureManager.deerIcon, 0, 0, prefIconSize, prefIconSize);
        pteroIcon = new Sprite(TextureManager.pteroIcon, 0, 0, prefIconSize, prefIconSize);
        nyanIcon = new Sprite(TextureManager.nyanIcon, 0, 0, prefIconSize, prefIconSize);
        catIcon = new Sprite(TextureManager.catIcon, 0, 0, prefIconSize, prefIconSize);
        pirIcon = new Sprite(TextureManager.pirIcon, 0, 0, prefIconSize, prefIconSize);
        hatIcon = new Sprite(TextureManager.hatIcon, 0, 0, prefIconSize, prefIconSize);
        maskIcon = new Sprite(TextureManager.maskIcon, 0, 0, prefIconSize, prefIconSize);
        flappyIcon = new Sprite(TextureManager.flappyIcon, 0, 0, prefIconSize, prefIconSize);
        cactusIcon = new Sprite(TextureManager.cactusIcon, 0, 0, prefIconSize, prefIconSize);
        dinoIcon = new Sprite(TextureManager.dinoIcon, 0, 0, prefIconSize, prefIconSize);
        ghostIcon = new Sprite(TextureManager.ghostIcon, 0, 0, prefIconSize, prefIconSize);
        pepeIcon = new Sprite(TextureManager.pepeIcon, 0, 0, prefIconSize, prefIconSize);

        //pref 5 (sound)
        soundIcon = new Sprite(TextureManager.soundIcon, 0, 0, prefIconSize, prefIconSize);
        soundIconOff = new Sprite(TextureManager.soundIconOff, 0, 0, prefIconSize, prefIconSize);

        //lock
        score500 = new Sprite(TextureManager.score500, 0, 0, prefIconSize, prefIconSize);
        // Lock tiles drawn in a cell until that option's unlock flag is set.
        score1100 = new Sprite(TextureManager.score1100, 0, 0, prefIconSize, prefIconSize);
        score1300 = new Sprite(TextureManager.score1300, 0, 0, prefIconSize, prefIconSize);
        score1500 = new Sprite(TextureManager.score1500, 0, 0, prefIconSize, prefIconSize);
        score500x10 = new Sprite(TextureManager.score500x10, 0, 0, prefIconSize, prefIconSize);
        score1100x10 = new Sprite(TextureManager.score1100x10, 0, 0, prefIconSize, prefIconSize);
        score1300x10 = new Sprite(TextureManager.score1300x10, 0, 0, prefIconSize, prefIconSize);
        score1500x10 = new Sprite(TextureManager.score1500x10, 0, 0, prefIconSize, prefIconSize);

        //google cup
        gpgButtonGreen = new Sprite(TextureManager.gpgButtonGreen, 0, 0, prefIconSize, prefIconSize);
        gpgButtonGray = new Sprite(TextureManager.gpgButtonGray, 0, 0, prefIconSize, prefIconSize);
        cup = new Sprite(TextureManager.cup, 0, 0, 64, 64);
        cup.setPosition(80, 411);

        camera = new OrthographicCamera();
        // All positions and hit tests assume this 800 by 480 view with y growing upward; touch
        // fractions convert by multiplying by these sizes.
        camera.setToOrtho(false, 800, 480);
        dino = new Dino();
        dino.setPosition(200, 100);

        //init game prefs
        prefs = Gdx.app.getPreferences("Score");
        // Missing keys read as 0, so a fresh install starts with a high score of 0.
        hiScore = prefs.getInteger("hiScore");
        firstTime = prefs.getBoolean("firstTime", true);

        // These fields mirror the stored booleans, and savePrefs always sets field and key
        // together.
        pref1unlock1 = prefs.getBoolean("pref1unlock1", false);
        pref2unlock1 = prefs.getBoolean("pref2unlock1", false);
        pref3unlock1 = prefs.getBoolean("pref3unlock1", false);
        pref4unlock1 = prefs.getBoolean("pref4unlock1", false);
        pref1unlock2 = prefs.getBoolean("pref1unlock2", false);
        pref2unlock2 = prefs.getBoolean("pref2unlock2", false);
        pref3unlock2 = prefs.getBoolean("pref3unlock2", false);
        pref4unlock2 = prefs.getBoolean("pref4unlock2", false);
        prefSound = prefs.getBoolean("prefSound", true);

        //set accessories
        prefState1 = prefs.getInteger("prefState1", 0);
        // State 2 gives the hat in winter and the mask otherwise, matching the third-row icon that
        // render shows.
        switch (prefState1) {
            case 1:
                dino.setAccessory(Dino.ACCESSORY.GLASS);
                break;
            case 2:
                if (isWinter)
                    dino.setAccessory(Dino.ACCESSORY.HAT);
                else dino.setAccessory(Dino.ACCESSORY.MASK);
                break;
            default:
                dino.setAccessory(Dino.ACCESSORY.NONE);
                break;
        }
        //set bird
        prefState2 = prefs.getInteger("prefState2", 0);
        // With no bird chosen, the mask worn outside winter turns the default bird into VIRUS. The
        // preference taps in render keep this pairing when either column changes.
        switch (prefState2) {
            case 1:
                bird = Bird.WHOIS.NYAN;
                break;
            case 2:
                bird = Bird.WHOIS.FLAPPY;
                break;
            default:
                if ((prefState1 == 2) && !isWinter)
                    bird = Bird.WHOIS.VIRUS;
                else bird = Bird.WHOIS.PTERO;
                break;
        }
        //set cactus
        prefState3 = prefs.getInteger("prefState3", 0);
        switch (prefState3) {
            case 1:
                cactus = Cactus.TYPE.MARIO;
                break;
            case 2:
                cactus = Cactus.TYPE.MEMES;
                break;
            default:
                cactus = Cactus.TYPE.STANDART;
                break;
        }
        //set hero
        prefState4 = prefs.getInteger("prefState4", 0);
        switch (prefState4) {
            case 1:
                // whois only records the choice; startGame passes it to setHero.
                dino.whois = Dino.WHOIS.CAT;
                break;
            case 2:
                dino.whois = Dino.WHOIS.PEPE;
                break;
            default:
                dino.whois = Dino.WHOIS.DINO;
                break;
        }

        font = new BitmapFont(Gdx.files.internal("font.fnt"));
        // The speed starts at the base here; during a run render recomputes it from the score.
        currentSpeed = startSpeed;
        gameStatus = GameStatus.NewGame;
        startGame();

        // gamePause is true only if pause saved a running game and no collapse or later tap
        // cleared it; resume then rebuilds that game in the Pause state.
        boolean load = prefs.getBoolean("gamePause");
        if (load) {
            this.resume();
        }
    }

    /**
     * Runs once per frame in a fixed order: night timing and color fade, drawing, the game step
     * while running, camera update, input, then cleanup. Each step sees the status as the previous
     * one left it.
     */
    @Override
    public void render() {
        //****NIGHT****
        if ((int) score % startNight == 0 && score > 1 && !isNight) {
            isSwappingColor = true;
            isNight = true;
        }
        if (isNight) {
            if (gameStatus == GameStatus.Runnning) {
                // The count advances only while running, so a pause or a collapse freezes the
                // night.
                durationNightCount += Gdx.graphics.getDeltaTime() * 10;
                // A long frame can take the count past 150 in one step, so any count from 150 on
                // ends the night.
                if ((int) durationNightCount >= durationNight) {
                    durationNightCount = 0;
                    if (gameStatus != GameStatus.Collapse) {
                        isNight = false;
                        isSwappingColor = true;
                    }
                }
            }
        }
        //****CHANGE*BACKGROUND*COLOR****
        if (isSwappingColor) {
            // The fade stops once the truncated invertCount reaches 2, after about 100 frames. It
            // counts frames, not seconds, so its length in time depends on the frame rate.
            if (invertTime == (int) invertCount) {
                Gdx.gl.glClearColor(rgbBackground / 255, rgbBackground / 255, rgbBackground / 255, 1f);
                invertCount = 0;
                isSwappingColor = false;
            } else {
                // Toward night the background, clouds, stars and moon darken while the main color
                // lightens, so ground, obstacles and text stay visible; toward day every step is
                // reversed.
                if (isNight) {
                    rgbMain += rgbMainStep;
                    rgbBackground -= rgbBackgroundStep;
                    rgbCloud -= rgbCloudStep;
                    rgbStar -= rgbStarStep;
                    rgbMoon -= rgbMoonStep;
                } else {
                    rgbMain -= rgbMainStep;
                    rgbBackground += rgbBackgroundStep;
                    rgbCloud += rgbCloudStep;
                    rgbStar += rgbStarStep;
                    rgbMoon += rgbMoonStep;
                }
                invertCount += freqReload;
            }
            Gdx.gl.glClearColor(rgbBackground / 255, rgbBackground / 255, rgbBackground / 255, 1f);
        } else {
            Gdx.gl.glClearColor(rgbBackground / 255, rgbBackground / 255, rgbBackground / 255, 1f);
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // The world is hidden behind the preferences screen. Drawing order puts stars and moon
        // behind clouds, then ground, cacti and birds.
        if (gameStatus != GameStatus.Preferences) {
            for (GameObject s : starList) {
                s.swapColor(rgbStar);
                s.draw(batch);
            }
            moon.swapColor(rgbMoon);
            moon.draw(batch);

            for (GameObject c : cloudList) {
                c.swapColor(rgbCloud);
                c.draw(batch);
            }
            for (GameObject p : pathList) {
                p.swapColor(rgbMain);
                p.draw(batch);
            }
            for (GameObject c : cactusList) {
                c.swapColor(rgbMain);
                c.draw(batch);
            }
            for (Bird b : birdList) {
                b.swapColor(rgbMain);
                b.draw(batch, gameStatus);
            }
        }
        //*****DRAW*BUTTONS*START*SCREEN*******
        if (gameStatus == GameStatus.Collapse) {
            if (isNight)
                spriteRestart.setColor(rgbConstMainNight / 255f, rgbConstMainNight / 255f, rgbConstMainNight / 255f, 1f);
            else
                spriteRestart.setColor(rgbConstMainDay / 255f, rgbConstMainDay / 255f, rgbConstMainDay / 255f, 1f);
            spriteRestart.draw(batch);
            //ads
            if (googleServices.isReadyAd() && !firstTime) {
                if (isNight)
                    ads.setColor(rgbConstMainNight / 255f, rgbConstMainNight / 255f, rgbConstMainNight / 255f, 1f);
                else
                    ads.setColor(rgbConstMainDay / 255f, rgbConstMainDay / 255f, rgbConstMainDay / 255f, 1f);
                ads.draw(batch);
            }
        }
        //*********DRAW*PREFERENCES***************
        if (gameStatus != GameStatus.Runnning) {
            if (gameStatus == GameStatus.Preferences) {
                green.setPosition(6, 409);
                green.draw(batch);
                // The highlight frames the selected row in each column; 98 equals prefColumn1x
                // minus 2.
                switch (prefState1) {
                    case 1:
                        green80.setPosition(98, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(98, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(98, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);
                switch (prefState2) {
                    case 1:
                        green80.setPosition(prefColumn2x - 2, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(prefColumn2x - 2, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(prefColumn2x - 2, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);
                switch (prefState3) {
                    case 1:
                        green80.setPosition(prefColumn3x - 2, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(prefColumn3x - 2, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(prefColumn3x - 2, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);
                switch (prefState4) {
                    case 1:
                        green80.setPosition(prefColumn4x - 2, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(prefColumn4x - 2, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(prefColumn4x - 2, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);

                //PREF 1
                faceIcon.setPosition(100, 280);
                faceIcon.draw(batch);
                // A locked option shows its score tile in the same cell. Taps there do nothing,
                // because each touch check also tests the unlock flag.
                if (pref1unlock1) {
                    glassIcon.setPosition(prefColumn1x, prefRow2y);
                    glassIcon.draw(batch);
                } else {
                    score500.setPosition(prefColumn1x, prefRow2y);
                    score500.draw(batch);
                }
                //PREF 2
                pteroIcon.setPosition(prefColumn2x, prefRow1y);
                pteroIcon.draw(batch);
                if (pref2unlock1) {
                    nyanIcon.setPosition(prefColumn2x, prefRow2y);
                    nyanIcon.draw(batch);
                } else {
                    score1100.setPosition(prefColumn2x, prefRow2y);
                    score1100.draw(batch);
                }
                //PREF 3
                cactusIcon.setPosition(prefColumn3x, prefRow1y);
                cactusIcon.draw(batch);
                if (pref3unlock1) {
                    pirIcon.setPosition(prefColumn3x, prefRow2y);
                    pirIcon.draw(batch);
                } else {
                    score1300.setPosition(prefColumn3x, prefRow2y);
                    score1300.draw(batch);
                }
                //PREF 5
                soundIcon.setPosition(prefColumn6x, prefRow1y);
                soundIconOff.setPosition(prefColumn6x, prefRow1y);
                // Sound is a single on/off cell in the sixth column, highlighted while on.
                if (prefSound) {
                    green80.setPosition(prefColumn6x - 2, prefRow1y - 2);
                    green80.draw(batch);
                    soundIcon.draw(batch);
                } else
                    soundIconOff.draw(batch);

                //PREF 4
                dinoIcon.setPosition(prefColumn4x, prefRow1y);
                dinoIcon.draw(batch);
                if (pref4unlock1) {
                    catIcon.setPosition(prefColumn4x, prefRow2y);
                    catIcon.draw(batch);
                } else {
                    score1500.setPosition(prefColumn4x, prefRow2y);
                    score1500.draw(batch);
                }
                //ROW 3
                //PREF 1
                if (pref1unlock2) {
                    // Whether the hat or the mask is shown depends on isWinter, matching the
                    // accessory that a tap on this cell sets.
                    if (isWinter) {
                        hatIcon.setPosition(prefColumn1x, prefRow3y);
                        hatIcon.draw(batch);
                    } else {
                        maskIcon.setPosition(prefColumn1x, prefRow3y);
                        maskIcon.draw(batch);
                    }
                } else {
                    score500x10.setPosition(prefColumn1x, prefRow3y);
                    score500x10.draw(batch);
                }
                //PREF 2
                if (pref2unlock2) {
                    flappyIcon.setPosition(prefColumn2x, prefRow3y);
                    flappyIcon.draw(batch);
                } else {
                    score1100x10.setPosition(prefColumn2x, prefRow3y);
                    score1100x10.draw(batch);
                }
                //PREF 3
                if (pref3unlock2) {
                    ghostIcon.setPosition(prefColumn3x, prefRow3y);
                    ghostIcon.draw(batch);
                } else {
                    score1300x10.setPosition(prefColumn3x, prefRow3y);
                    score1300x10.draw(batch);
                }
                //PREF 4
                if (pref4unlock2) {
                    pepeIcon.setPosition(prefColumn4x, prefRow3y);
                    pepeIcon.draw(batch);
                } else {
                    score1500x10.setPosition(prefColumn4x, prefRow3y);
                    score1500x10.draw(batch);
                }
            }
            //DRAW_bench
            bench.draw(batch);

            //cup
            if (googleServices.isSignedInGPG()) {
                cup.draw(batch);
            }
        }
        //Score
        font.setColor(rgbMain / 255f, rgbMain / 255f, rgbMain / 255f, 1f);
        font.draw(batch, "HI " + String.format("%06d", hiScore) + "  " + String.format("%06d", (int) score), 500, 430);
        //draw hero
        dino.swapColor(rgbMain);
        // The hero is drawn last, over the obstacles.
        dino.draw(batch, gameStatus);
        batch.end();
        //*********GAME*PROCES*******************
        if (gameStatus == GameStatus.Runnning) {
            // update dino
            dino.update(Gdx.graphics.getDeltaTime());
            //check collapse with ground
            if (dino.hits(new Rectangle(0, 0, 800, 100)) != -1) {
                // The ground band spans y 0 to 100, the height the dino starts at; a hit passes
                // those values to dino.action.
                dino.action(1, 0, 100);
            }
            // update all world objects
            //ground
            for (GameObject p : pathList) {
                // Ground, cacti and birds move at currentSpeed, which is 375 * (1 + score / 1500),
                // for example 487 at score 450. Clouds move at half of it, stars at a sixth and
                // the moon at a seventh, with integer division, so 375 gives 187, 62 and 53.
                p.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed);
            }
            //cactus
            for (Cactus c : cactusList) {
                c.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed);
                //check collapse
                if (gameStatus == GameStatus.Runnning && dino.hits(c.top) != -1) {
                    // The status is tested before each hit, so collapse runs once even if several
                    // obstacles overlap the dino in one frame. The score is then sent and the game
                    // counted in savePrefs only once.
                    collapse();
                }
            }
            //birds
            for (Bird c : birdList) {
                // Birds are tested with their full rectangle, cacti only with their top one.
                c.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed);
                //check collapse
                if (gameStatus == GameStatus.Runnning && dino.hits(c.full) != -1) {
                    collapse();
                }
            }
            //clouds
            for (Cloud c : cloudList) {
                c.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed / 2);
            }
            //stars
            for (Star s : starList) {
                s.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed / 6);
            }
            //moon
            if ((int) score > startNight) {
                // The moon moves only at night and only once the score has passed 450.
                if (isNight) {
                    moon.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed / 7);
                }
            }
            //****crete new objects in word****
            if (pathList.size != 0 && pathList.get(pathList.size - 1).getX() < 240 * 4) {
                pathList.add(new Path(pathList.get(pathList.size - 1).getX() + 240));
                // no spawn right after a cactus on the previous path segment
                if (!((cactusList.size != 0) && (((int) cactusList.get(cactusList.size - 1).getX()) == ((int) pathList.get(pathList.size - 1).getX()) - 240))) {
                    // MathUtils.random(10) returns 0 to 10, so "< 8" is 8 of 11. Below 700 a
                    // segment gets a cactus with odds 8/11. From 700 on it gets a cactus with odds
                    // 6/11, or else a bird at height 250 to 400 with odds 8/11, about 40/121
                    // overall.
                    if (score < birdStartScore) {
                        if (MathUtils.random(10) < 8) {
                            cactusList.add(new Cactus(pathList.get(pathList.size - 1).getX(), cactus));
                        }
                    } else {
                        if (MathUtils.random(10) < 6) {
                            cactusList.add(new Cactus(pathList.get(pathList.size - 1).getX(), cactus));
                        } else {
                            if (MathUtils.random(10) < 8) {
                                birdList.add(new Bird(pathList.get(pathList.size - 1).getX(), MathUtils.random(150) + 250, bird));
                            }
                        }
                    }
                    // cloud spawn
                    if (MathUtils.random(10) < 5) {
                        // Clouds come with odds 5/11 at height 250 to 450, and stars with odds
                        // 4/11. The guard above also skips them right after a cactus.
                        cloudList.add(new Cloud(pathList.get(pathList.size - 1).getX(), MathUtils.random(200) + 250, bird));
                    }
                    //star spawn
                    if (MathUtils.random(10) < 4) {
                        starList.add(new Star(pathList.get(pathList.size - 1).getX(), MathUtils.random(200) + 250));
                    }
                }
            }
            // add score 10 by each second
            score += Gdx.graphics.getDeltaTime() * 10;
            //check max score
            if (score > hiScore) {
                // The shown high score follows the run live; savePrefs stores it.
                hiScore = (int) score;
            }
            //every 100 score sound
            if (prefSound) {
                // At 10 points per second the truncated score stays on a multiple of 100 for about
                // 0.1 s, and scoreTmp limits the sound to one play per multiple.
                if ((int) score % 100 == 0 && (int) score > scoreTmp) {
                    scoreTmp = (int) score;
                    scoreSound.play();
                }
            }
            // increase speed with score
            currentSpeed = (int) (startSpeed * (1 + (score / 150f / 10f)));
        }
        // The camera is updated every frame, whatever the status.
        updateCamera();
        //*********CONTROLLS*********************
        if (Gdx.input.isKeyPressed(Input.Keys.SPACE)
                || (Gdx.input.isTouched())) {
            // Fractions are taken from the top-left corner. On the 800 by 480 view, x 0.095 is 76
            // units and y 0.1583 is 76 units down, that is, above 404.
            partScreenX = (Gdx.input.getX() * 1f / Gdx.graphics.getWidth());
            partScreenY = (Gdx.input.getY() * 1f / Gdx.graphics.getHeight());
            if (gameStatus == GameStatus.Runnning) {
                // The jump sound plays only when dino.jump reports true.
                if (dino.jump(1)) {
                    if (prefSound)
                        touchSound.play();
                }
            } else {
                // Outside a run the top-left buttons take priority; any other tap on the start
                // screen begins the run.
                if (partScreenX < 0.095f && partScreenY < 0.15833333f) {
                    switchPrefState();
                } else if (partScreenX < 0.19f && partScreenY < 0.15833333f) {
                    openLeaderboard();
                } else if (gameStatus == GameStatus.NewGame) gameStatus = GameStatus.Runnning;
            }
            // The restart box, 0.44375 to 0.55625 across and 0.4583 to 0.6667 down, maps to 355 to
            // 445 by 160 to 260 units and covers the restart sprite at 365, 190. A restart sets
            // NewGame, so a touch still held next frame starts the run at once.
            if (gameStatus == GameStatus.Collapse) {
                if (partScreenX > 0.44375f && partScreenX < 0.55625f && partScreenY > 0.45833334f && partScreenY < 0.6666667f) {
                    startGame();
                    gameStatus = GameStatus.NewGame;
                }
                //ads
                if (partScreenX > 0.44375f && partScreenX < 0.55625f && partScreenY > 0.25f && partScreenY < 0.4375f) {
                    if (!firstTime) {
                        System.out.println("ads click");
                        System.out.println("ads ready: " + googleServices.isReadyAd());
                        if (googleServices.isReadyAd()) {
                            googleServices.showAd();
                        }
                    }
                }
            }
            // Any input on the paused screen that does not open preferences resumes the run,
            // clears and flushes the saved pause flag, and tries jump(3).
            if (gameStatus == GameStatus.Pause) {
                gameStatus = GameStatus.Runnning;
                prefs.putBoolean("gamePause", false);
                prefs.flush();
                if (dino.jump(3)) {
                    if (prefSound)
                        touchSound.play();
                }
            }
            //******PREFERENCES****
            if (gameStatus == GameStatus.Preferences) {
                // Sent on every frame with input on this screen, because isTouched stays true
                // while a touch is held.
                googleServices.setAnaliticAction("Prefs", "prefs open");

                //pref 1
                if (partScreenX > 0.125f && partScreenX < 0.225f) {
                    if (partScreenY > 0.25f && partScreenY < 0.4166667f) {
                        prefState1 = 0;
                        dino.setAccessory(Dino.ACCESSORY.NONE);
                        prefs.putInteger("prefState1", 0);
                        // Leaving the mask also turns a VIRUS bird back into PTERO.
                        if (bird == Bird.WHOIS.VIRUS)
                            bird = Bird.WHOIS.PTERO;
                    }
                    if (pref1unlock1 && partScreenY > 0.4583333f && partScreenY < 0.6250f) {
                        prefState1 = 1;
                        dino.setAccessory(Dino.ACCESSORY.GLASS);
                        prefs.putInteger("prefState1", 1);
                        googleServices.setAnaliticAction("Prefs", "prefs1 set 1");
                        if (bird == Bird.WHOIS.VIRUS) {
                            bird = Bird.WHOIS.PTERO;
                        }
                    }
                    if (pref1unlock2 && partScreenY > 0.6666666f && partScreenY < 0.8333333f) {
                        if (isWinter) {
                            dino.setAccessory(Dino.ACCESSORY.HAT);
                        } else {
                            dino.setAccessory(Dino.ACCESSORY.MASK);
                            if (bird == Bird.WHOIS.PTERO)
                                bird = Bird.WHOIS.VIRUS;
                        }
                        prefState1 = 2;
                        prefs.putInteger("prefState1", 2);
                        googleServices.setAnaliticAction("Prefs", "prefs1 set 2");
                    }
                }
                //pref 2
                if (partScreenX > 0.25f && partScreenX < 0.35f) {
                    if (partScreenY > 0.25f && partScreenY < 0.4166667f) {
                        prefState2 = 0;
                        bird = Bird.WHOIS.PTERO;
                        prefs.putInteger("prefState2", 0);
                        // With the mask worn, the default bird becomes VIRUS again.
                        if (dino.getAccessory() == Dino.ACCESSORY.MASK)
                            bird = Bird.WHOIS.VIRUS;
                    }
                    if (pref2unlock1 && partScreenY > 0.4583333f && partScreenY < 0.6250f) {
                        prefState2 = 1;
                        bird = Bird.WHOIS.NYAN;
                        prefs.putInteger("prefState2", 1);
                        googleServices.setAnaliticAction("Prefs", "prefs2 set 1");
                    }
                    if (pref2unlock2 && partScreenY > 0.6666666f && partScreenY < 0.8333333f) {
                        prefState2 = 2;
                        bird = Bird.WHOIS.FLAPPY;
                        prefs.putInteger("prefState2", 2);
                        googleServices.setAnaliticAction("Prefs", "prefs2 set 2");
                    }
                }
                //pref 3
                if (partScreenX > 0.375f && partScreenX < 0.475f) {
                    if (partScreenY > 0.25f && partScreenY < 0.4166667f) {
                        prefState3 = 0;
                        cactus = Cactus.TYPE.STANDART;
                        prefs.putInteger("prefState3", 0);
                    }
                    if (pref3unlock1 && partScreenY > 0.4583333f && partScreenY < 0.6250f) {
                        prefState3 = 1;
                        cactus = Cactus.TYPE.MARIO;
                        prefs.putInteger("prefState3", 1);
                        googleServices.setAnaliticAction("Prefs", "prefs3 set 1");
                    }
                    if (pref3unlock2 && partScreenY > 0.6666666f && partScreenY < 0.8333333f) {
                        prefState3 = 2;
                        cactus = Cactus.TYPE.MEMES;
                        prefs.putInteger("prefState3", 2);
                        googleServices.setAnaliticAction("Prefs", "prefs3 set 2");
                    }
                }
                //pref 4
                if (partScreenX > 0.5f && partScreenX < 0.6f) {
                    if (partScreenY > 0.25f && partScreenY < 0.4166667f) {
                        prefState4 = 0;
                        dino.whois = Dino.WHOIS.DINO;
                        if (prevStatus == GameStatus.NewGame)
                            dino.setHero(Dino.WHOIS.DINO);
                        prefs.putInteger("prefState4", 0);
                    }
                    if (pref4unlock1 && partScreenY > 0.4583333f && partScreenY < 0.6250f) {
                        prefState4 = 1;
                        dino.whois = Dino.WHOIS.CAT;
                        if (prevStatus == GameStatus.NewGame)
                            dino.setHero(Dino.WHOIS.CAT);
                        prefs.putInteger("prefState4", 1);
                        googleServices.setAnaliticAction("Prefs", "prefs4 set 1");
                    }
                    if (pref4unlock2 && partScreenY > 0.6666666f && partScreenY < 0.8333333f) {
                        prefState4 = 2;
                        dino.whois = Dino.WHOIS.PEPE;
                        if (prevStatus == GameStatus.NewGame)
                            dino.setHero(Dino.WHOIS.PEPE);
                        prefs.putInteger("prefState4", 2);
                        googleServices.setAnaliticAction("Prefs", "prefs4 set 2");
                    }
                }
                // The sound toggle spans x 650 to 730. checkClickTime stops a held touch from
                // flipping it every frame.
                if (partScreenX > 0.8125f && partScreenX < 0.9125f) {
                    if (partScreenY > 0.25f && partScreenY < 0.4166667f && checkClickTime()) {
                        prefSound = !prefSound;
                        prefs.putBoolean("prefSound", prefSound);
                    }
                }
            }
        }
        //list clear and new objects stuff
        try {
            // Objects more than 500 units past the left edge are removed through the Array
            // iterator. Any exception in this block is reported through googleServices rather than
            // thrown.
            for (Iterator<Path> iter = pathList.iterator(); iter.hasNext(); ) {
                if (iter.next().getX() < -500) {
                    iter.remove();
                }
            }
            for (Iterator<Cactus> iter = cactusList.iterator(); iter.hasNext(); ) {
                if (iter.next().getX() < -500) {
                    iter.remove();
                }
            }
            for (Iterator<Bird> iter = birdList.iterator(); iter.hasNext(); ) {
                if (iter.next().getX() < -500) {
                    iter.remove();
                }
            }
            for (Iterator<Cloud> iter = cloudList.iterator(); iter.hasNext(); ) {
                if (iter.next().getX() < -500) {
                    iter.remove();
                }
            }
            for (Iterator<Star> iter = starList.iterator(); iter.hasNext(); ) {
                if (iter.next().getX() < -500) {
                    iter.remove();
                }
            }
            //moon out of screen
            if (moon.getX() < -250) {
                moon.nextMoon();
                moon.setPosition(pathList.get(pathList.size - 1).getX(), 250);
            }
        } catch (Exception e) {
            googleServices.sendError(e);
        }
    }

    public void updateCamera() {
        camera.update();
    }

    /**
     * Ends the run: plays the hit sound, clears the saved pause flag, sends the score, and counts
     * the game with savePrefs(1), whose flush also writes the cleared flag.
     */
    public void collapse() {
        if (prefSound)
            hitSound.play();
        gameStatus = GameStatus.Collapse;
        prefs.putBoolean("gamePause", false);
        googleServices.sendScore((long) score);
        savePrefs(1);
    }

    /**
     * Resets the world for a new run but leaves gameStatus to the caller. It builds five ground
     * segments at 0, 240, 480, 720 and 960, places the moon at 960, zeroes the score, restores day
     * colors, clears the night and applies the hero stored in whois.
     */
    public void startGame() {
        pathList = new Array<Path>();
        cactusList = new Array<Cactus>();
        birdList = new Array<Bird>();
        cloudList = new Array<Cloud>();
        starList = new Array<Star>();
        pathList.add(new Path(0 * 2 * 120));
        pathList.add(new Path(1 * 2 * 120));
        pathList.add(new Path(2 * 2 * 120));
        pathList.add(new Path(3 * 2 * 120));
        pathList.add(new Path(4 * 2 * 120));
        //moon
        moon = new Moon(pathList.get(pathList.size - 1).getX(), 250);

        score = 0;
        scoreTmp = 0;
        //init hero
        dino.setHero(dino.whois);
        googleServices.setAnaliticAction("Game", "Start Game");
        //change color
        rgbBackground = 255;
        rgbStar = 255;
        rgbMoon = 255;
        rgbCloud = rgbConstCloudDay;
        rgbMain = rgbConstMainDay;
        durationNightCount = 0;
        isNight = false;
        isSwappingColor = false;
        invertCount = 0;
    }

    /**
     * Removes the obstacles but keeps the score, ground, clouds and stars, then returns to NewGame
     * so the next tap continues with the same score.
     */
    public void continueGameAfterAd() {
        cactusList = new Array<Cactus>();
        birdList = new Array<Bird>();
        googleServices.setAnaliticAction("Game", "Continue Game");
        gameStatus = GameStatus.NewGame;
    }

    @Override
    public void dispose() {
        // Releases the shared texture and sound managers along with this class's batch and font.
        TextureManager.dispose();
        SoundManager.dispose();
        batch.dispose();
        font.dispose();
    }

    /**
     * Only a running game is snapshotted. Its status becomes Pause and gamePause is set, with each
     * list stored as a size key plus indexed keys such as path0, cactusX0 and cactusType0; clouds
     * are not stored.
     */
    @Override
    public void pause() {
        if (gameStatus == GameStatus.Runnning) {
            prefs.putBoolean("gamePause", true);
            gameStatus = GameStatus.Pause;
            //save pathList
            prefs.putInteger("pathSize", pathList.size);
            // Index keys beyond the current size can remain from a longer earlier save; resume
            // reads only up to the stored size.
            for (int i = 0; i < pathList.size; i++) {
                prefs.putFloat("path" + i, pathList.get(i).getX());
            }
            //save cactuslist
            prefs.putInteger("cactusSize", cactusList.size);
            for (int i = 0; i < cactusList.size; i++) {
                prefs.putFloat("cactusX" + i, cactusList.get(i).getX());
                prefs.putInteger("cactusType" + i, cactusList.get(i).type);
            }
            //save birds
            prefs.putInteger("birdSize", birdList.size);
            for (int i = 0; i < birdList.size; i++) {
                prefs.putFloat("birdX" + i, birdList.get(i).getX());
                prefs.putFloat("birdY" + i, birdList.get(i).getY());
            }
            //score
            prefs.putFloat("score", score);
            //save player position
            prefs.putFloat("dinoX", dino.getX());
            prefs.putFloat("dinoY", dino.getY());
            //is night
            prefs.putBoolean("isNight", isNight);
            prefs.putFloat("durationNightCount", durationNightCount);
            //moon
            prefs.putInteger("moonType", moon.getMoonType());
            prefs.putFloat("moonX", moon.getX());
            //stars
            prefs.putInteger("starSize", starList.size);
            for (int i = 0; i < starList.size; i++) {
                prefs.putFloat("starX" + i, starList.get(i).getX());
                prefs.putFloat("starY" + i, starList.get(i).getY());
            }
        }
        // After a collapse only the score and dino position are written; gamePause stays false, so
        // resume rebuilds nothing.
        if (gameStatus == GameStatus.Collapse) {
            //score
            prefs.putFloat("score", score);
            //save player position
            prefs.putFloat("dinoX", dino.getX());
            prefs.putFloat("dinoY", dino.getY());
        }
        // With increment 0 this flushes every put above and can still unlock first-row options,
        // but it adds no game to the third-row counters.
        savePrefs(0);
    }

    /**
     * Reads back the keys that pause writes, in the Pause state, so the game waits for a tap.
     * Cacti get their saved type index and the current skin, birds the current bird skin, and
     * clouds start empty. Any exception falls back to startGame and reports the error.
     */
    @Override
    public void resume() {
        prefs = Gdx.app.getPreferences("Score");
        boolean load = prefs.getBoolean("gamePause", false);
        if (load) {
            try {
                gameStatus = GameStatus.Pause;
                pathList = new Array<Path>();
                cactusList = new Array<Cactus>();
                birdList = new Array<Bird>();
                cloudList = new Array<Cloud>();
                starList = new Array<Star>();
                //init pathList
                int tmpLength = prefs.getInteger("pathSize", 0);
                for (int i = 0; i < tmpLength; i++) {
                    float p = prefs.getFloat("path" + i);
                    pathList.add(new Path(p));
                }
                //init cactusList
                tmpLength = prefs.getInteger("cactusSize", 0);
                for (int i = 0; i < tmpLength; i++) {
                    int type = prefs.getInteger("cactusType" + i);
                    float x = prefs.getFloat("cactusX" + i);
                    cactusList.add(new Cactus(x, type, cactus));
                }
                //init birdList
                tmpLength = prefs.getInteger("birdSize", 0);
                for (int i = 0; i < tmpLength; i++) {
                    float x = prefs.getFloat("birdX" + i);
                    float y = prefs.getFloat("birdY" + i);
                    birdList.add(new Bird(x, y, bird));
                }
                score = prefs.getFloat("score");
                //init dino
                float x = prefs.getFloat("dinoX");
                float y = prefs.getFloat("dinoY");
                dino.setPosition(x, y);
                //night
                isNight = prefs.getBoolean("isNight", false);
                // A saved night restores the moon and stars and jumps straight to the night grays
                // with no fade; a saved day leaves the current colors as they are.
                if (isNight) {
                    durationNightCount = prefs.getFloat("durationNightCount");
                    moon.setMoonType(prefs.getInteger("moonType"));
                    moon.setPosition(prefs.getFloat("moonX"), 250f);
                    int starSize = prefs.getInteger("starSize", 0);
                    for (int i = 0; i < starSize; i++) {
                        float starX = prefs.getFloat("starX" + i);
                        float starY = prefs.getFloat("starY" + i);
                        starList.add(new Star(starX, starY));
                    }
                    rgbBackground = 0;
                    rgbStar = rgbConstStar;
                    rgbMoon = rgbConstMoon;
                    rgbCloud = rgbConstCloudNight;
                    rgbMain = rgbConstMainNight;
                }
            } catch (Exception e) {
                startGame();
                googleServices.sendError(e);
            }
        }
        super.resume();
    }

    /**
     * increment is 1 from collapse and 0 from pause. The high score key is written only when the
     * field beats the stored value, and firstTime is cleared once a game ends or pauses above 100.
     */
    public void savePrefs(int increment) {
        //check scores
        if (hiScore > prefs.getInteger("hiScore")) {
            prefs.putInteger("hiScore", hiScore);
        }
        if (firstTime && score > adsBorderScore) {
            prefs.putBoolean("firstTime", false);
            firstTime = false;
        }
        // Beating a threshold once unlocks slot 1. Each game that beats it also counts toward slot
        // 2, which unlocks after pref1th2 (10) such games. collapse() counts the run with 1;
        // pause() passes 0, so it saves without counting it again.
        if (score > pref1th1) {
            if (!pref1unlock1) {
                prefs.putBoolean("pref1unlock1", true);
                pref1unlock1 = true;
            }
            // For example, the tenth collapse above 500 brings this count to 10 and unlocks slot
            // 2, while pauses above 500 rewrite the count unchanged.
            int tmp = prefs.getInteger("pref1th2count", 0);
            tmp += increment;
            prefs.putInteger("pref1th2count", tmp);
            if (!pref1unlock2 && tmp >= pref1th2) {
                prefs.putBoolean("pref1unlock2", true);
                pref1unlock2 = true;
            }
        }
        if (score > pref2th1) {
            if (!pref2unlock1) {
                prefs.putBoolean("pref2unlock1", true);
                pref2unlock1 = true;
            }
            int tmp = prefs.getInteger("pref2th2count", 0);
            tmp += increment;
            prefs.putInteger("pref2th2count", tmp);
            if (!pref2unlock2 && tmp >= pref1th2) {
                prefs.putBoolean("pref2unlock2", true);
                pref2unlock2 = true;
            }
        }
        if (score > pref3th1) {
            if (!pref3unlock1) {
                prefs.putBoolean("pref3unlock1", true);
                pref3unlock1 = true;
            }
            int tmp = prefs.getInteger("pref3th2count", 0);
            tmp += increment;
            prefs.putInteger("pref3th2count", tmp);
            if (!pref3unlock2 && tmp >= 10) {
                prefs.putBoolean("pref3unlock2", true);
                pref3unlock2 = true;
            }
        }
        if (score > pref4th1) {
            if (!pref4unlock1) {
                prefs.putBoolean("pref4unlock1", true);
                pref4unlock1 = true;
            }
            int tmp = prefs.getInteger("pref4th2count", 0);
            tmp += increment;
            prefs.putInteger("pref4th2count", tmp);
            if (!pref4unlock2 && tmp >= 10) {
                prefs.putBoolean("pref4unlock2", true);
                pref4unlock2 = true;
            }
        }
        // This single flush writes all puts made here, plus any still pending from preference taps
        // or pause.
        prefs.flush();
    }

    /**
     * Switches between preferences and the screen it was opened from, debounced so that a held
     * touch does not flip it every frame.
     */
    public void switchPrefState() {
        if (checkClickTime()) {
            if (gameStatus == GameStatus.Preferences) {
                gameStatus = prevStatus;
            } else {
                prevStatus = gameStatus;
                gameStatus = GameStatus.Preferences;
            }
        }
    }

    /**
     * The first call accepts. After that, only a gap of more than 300 ms since the last accepted
     * click does, so clicks at 0, 200 and 450 ms return true, false and true.
     */
    private boolean checkClickTime() {
        if (!alreadyClick) {
            clickTime = System.currentTimeMillis();
            alreadyClick = true;
            return true;
        } else if (System.currentTimeMillis() - clickTime > 300) {
            clickTime = System.currentTimeMillis();
            alreadyClick = true;
            return true;
        }
        return false;
    }

    /**
     * Opens the leaderboard and logs the event, whether or not the player is signed in.
     */
    private void openLeaderboard() {
        googleServices.openLeaderBoard();
        googleServices.setAnaliticAction("GPG", "open leaderboard");
    }

}
