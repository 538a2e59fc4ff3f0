package app.pribera;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.when;

import app.assets.Textures;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.renvatra.dinoTREX.DesktopLauncher;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the game as the launcher creates it on the headless backend, with the preferences in a
 * folder of the test's. GL, input and graphics are test doubles: taps are set here, the window is
 * 800 x 480 and each frame lasts {@link #delta} seconds.
 */
public class GameHarness {
    public final GL20 gl;
    public final Input input = mock(Input.class);
    public float delta = 1 / 60f;
    public DinoGame game;
    public DinoGameScreen screen;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final String preferencesDirectory;
    private boolean touched;
    private int touchX;
    private int touchY;
    private boolean spacePressed;

    public GameHarness(Path preferencesFolder) {
        // The headless backend opens preferences relative to the user's home folder, so the temp
        // folder is given as a path from there.
        preferencesDirectory = Paths.get(System.getProperty("user.home")).toAbsolutePath()
                .relativize(preferencesFolder.toAbsolutePath()) + "/";
        AtomicInteger textureIds = new AtomicInteger();
        // Every IntBuffer gets 1 at its position, so status queries report success; other ints are
        // 1 and strings empty, not null.
        gl = mock(GL20.class, invocation -> {
            for (Object argument : invocation.getArguments()) {
                if (argument instanceof IntBuffer buffer) {
                    buffer.put(buffer.position(), 1);
                }
            }
            Class<?> type = invocation.getMethod().getReturnType();
            // Each texture gets its own id, and shows() tells regions apart by the bound id.
            if (invocation.getMethod().getName().equals("glGenTexture")) {
                return textureIds.incrementAndGet();
            }
            if (type == int.class) {
                return 1;
            }
            return type == String.class ? "" : RETURNS_DEFAULTS.answer(invocation);
        });
        when(input.isTouched()).thenAnswer(invocation -> touched);
        when(input.getX()).thenAnswer(invocation -> touchX);
        when(input.getY()).thenAnswer(invocation -> touchY);
        when(input.isKeyPressed(Input.Keys.SPACE)).thenAnswer(invocation -> spacePressed);
        // A fixed seed makes spawns repeat from run to run.
        MathUtils.random.setSeed(7);
        System.setOut(new PrintStream(printed, true));
        newApplication();
    }

    /** A new application with the same preferences folder, as after the window was closed. */
    public void newApplication() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // -1 keeps the backend from rendering on its own; frames run only through frame().
        config.updatesPerSecond = -1;
        config.preferencesDirectory = preferencesDirectory;
        // The backend supplies Gdx.app, files and preferences, while the harness creates and
        // renders the game itself.
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(800);
        when(graphics.getHeight()).thenReturn(480);
        when(graphics.getDeltaTime()).thenAnswer(invocation -> delta);
        // Set after the backend is built, because its constructor installs its own graphics and
        // input.
        Gdx.graphics = graphics;
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.input = input;
    }

    /** Starts the game as the launcher does. */
    public DinoGameScreen start() {
        game = DesktopLauncher.createGame();
        game.create();
        screen = (DinoGameScreen) game.getScreen();
        return screen;
    }

    public Preferences preferences() {
        return Gdx.app.getPreferences("Score");
    }

    /** One frame: what was posted to the render thread runs, then the game renders. */
    public void frame() {
        ((HeadlessApplication) Gdx.app).executeRunnables();
        game.render();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            frame();
        }
    }

    /** Frames until the run ends on an obstacle, at most twenty seconds of them. */
    public void runIntoObstacle() {
        // 1200 frames of 1/60 s are 20 s.
        for (int i = 0; i < 1200 && screen.state == GameState.Runnning; i++) {
            frame();
        }
    }

    /** A tap held for one frame at x, y pixels of the 800 x 480 window, y from the top. */
    public void tap(int x, int y) {
        touched = true;
        touchX = x;
        touchY = y;
        frame();
        // Released after one frame, so each tap counts as a single touch.
        touched = false;
    }

    public void pressSpace() {
        spacePressed = true;
        frame();
        spacePressed = false;
    }

    /** Whether the next frame draws the atlas region of that name (each region is its own page). */
    public boolean shows(String region) {
        int handle = Textures.getInstance().atlas.createSprite(region).getTexture().getTextureObjectHandle();
        // Only the calls from the coming frame are looked at.
        clearInvocations(gl);
        frame();
        return mockingDetails(gl).getInvocations().stream().anyMatch(invocation ->
                invocation.getMethod().getName().equals("glBindTexture")
                        && invocation.getArgument(1).equals(handle));
    }

    /** What the game and its services printed so far. */
    public String printed() {
        return printed.toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            // Fields are looked up on the object's own class only, not on its superclasses.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
