/*
 * Three public int fields with set start values; they are not final, so any code can reassign
 * them.
 */
package app.resources;

public final class LayoutIds {
    public static int layoutFirst = 2130903082;
    public static int layoutSecond = 2130903221;
    public static int layoutThird = 2130903265;
}
