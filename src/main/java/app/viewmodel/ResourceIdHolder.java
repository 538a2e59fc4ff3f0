/*
 * One public int field with a set start value; it is not final, so any code can reassign it.
 */
package app.viewmodel;

public final class ResourceIdHolder {
    public static int resourceId = 2131296553;
}
