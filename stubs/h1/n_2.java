package h1;

import com.badlogic.gdx.Preferences;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code Preferences} under its short name,
 * handing each call on to the real preferences.
 */
public class n_2 {
    private final Preferences preferences;

    public n_2(Preferences preferences) {
        this.preferences = preferences;
    }

    public int a(String key, int defValue) {
        return preferences.getInteger(key, defValue);
    }

    public boolean b(String key) {
        return preferences.getBoolean(key);
    }

    public void c(String key, int value) {
        preferences.putInteger(key, value);
    }

    public float d(String key) {
        return preferences.getFloat(key);
    }

    public int e(String key) {
        return preferences.getInteger(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.putBoolean(key, value);
    }

    public void putFloat(String key, float value) {
        preferences.putFloat(key, value);
    }

    public void flush() {
        preferences.flush();
    }
}
