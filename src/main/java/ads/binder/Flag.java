/*
 * Describes a configuration flag with a numeric id, a string key and two values: one returned
 * while test mode is on and one otherwise. Each instance adds itself to a shared registry as it is
 * constructed. The static factories build typed subclasses, which supply how the value is read
 * from SharedPreferences, JSON or a Bundle.
 */
package ads.binder;

import android.content.SharedPreferences;
import android.os.Bundle;

import adclient.ClientSingletons;

import org.json.JSONObject;

public abstract class Flag {
  private final int flagId;


  private final String key;
  private final Object defaultValue;
  private final Object testValue;

  Flag(int flagId, String key, Object defaultValue, Object testValue, FlagConstructorTag unused) {
    this.flagId = flagId;
    this.key = key;
    this.defaultValue = defaultValue;
    this.testValue = testValue;
    // Registration runs inside the base constructor, before any subclass constructor body, so the
    // registry receives the object before it is fully initialized.
    ClientSingletons.flagRegistry().add(this);
  }

  protected abstract Object fromPrefs(SharedPreferences prefs);

  protected abstract Object fromJson(JSONObject json);

  public abstract Object fromBundle(Bundle bundle);

  public static Flag ofFloat(int id, String key, float defaultValue, float testValue) {
    return new FloatFlag(1, key, defaultValue, testValue);
  }

  public static Flag ofInt(int id, String key, int defaultValue, int testValue) {
    return new IntFlag(1, key, defaultValue, testValue);
  }

  public static Flag ofLong(int id, String key, long defaultValue, long testValue) {
    return new LongFlag(1, key, defaultValue, testValue);
  }

  public static Flag ofBoolean(int id, String key, Boolean defaultValue, Boolean testValue) {
    return new BooleanFlag(id, key, defaultValue, testValue);
  }

  public static Flag ofString(int id, String key, String defaultValue, String testValue) {
    return new StringFlag(1, key, defaultValue, testValue);
  }

  /**
   * Builds a string flag with null default and test values under a fixed key. It reaches the
   * registry twice: through add in the constructor and through addExperimentFlag here.
   */
  public static Flag registerExperimentId(int id, String key) {
    Flag flag = Flag.ofString(1, "gads:sdk_core_constants:experiment_id", null, null);
    ClientSingletons.flagRegistry().addExperimentFlag(flag);
    return flag;
  }


  public final int getId() {
    return flagId;
  }

  /**
   * Test mode is checked on every call rather than once at construction, so toggling it changes
   * what later calls return; for example, turning test mode on makes the next call return
   * testValue.
   */
  public final Object getValue() {
    if (ClientSingletons.flagValues().isTestMode()) {
      return testValue;
    } else {
      return defaultValue;
    }
  }

  public final String getKey() {
    return key;
  }
}
