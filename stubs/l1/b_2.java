package l1;

import com.badlogic.gdx.audio.Sound;

/** Stand-in for the packaged build's shrunk libGDX: {@code Sound} under its short name. */
public class b_2 {
    private final Sound sound;

    public b_2(Sound sound) {
        this.sound = sound;
    }

    public void play() {
        sound.play();
    }
}
