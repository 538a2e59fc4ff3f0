/*
 * A table of public static int fields with set start values and no logic; they are not final, so
 * any code can reassign them.
 */
package app.resources;

public final class ResourceIds {
    /**
     * From resourceIdA through resourceIdUpperG, each value is one more than the one before.
     */
    public static int resourceIdA = 2131296262;
    public static int resourceIdB = 2131296263;
    public static int resourceIdC = 2131296264;
    public static int resourceIdD = 2131296265;
    public static int resourceIdE = 2131296266;
    public static int resourceIdF = 2131296267;
    public static int resourceIdG = 2131296268;
    public static int resourceIdH = 2131296269;
    public static int resourceIdI = 2131296270;
    public static int resourceIdJ = 2131296271;
    public static int resourceIdK = 2131296272;
    public static int resourceIdL = 2131296273;
    public static int resourceIdM = 2131296274;
    public static int resourceIdN = 2131296275;
    public static int resourceIdO = 2131296276;
    public static int resourceIdP = 2131296277;
    public static int resourceIdQ = 2131296278;
    public static int resourceIdR = 2131296279;
    public static int resourceIdS = 2131296280;
    public static int resourceIdT = 2131296281;
    public static int resourceIdU = 2131296282;
    public static int resourceIdV = 2131296283;
    public static int resourceIdW = 2131296284;
    public static int resourceIdX = 2131296285;
    public static int resourceIdY = 2131296286;
    public static int resourceIdZ = 2131296287;
    public static int resourceIdUpperA = 2131296288;
    public static int resourceIdUpperB = 2131296289;
    public static int resourceIdUpperC = 2131296290;
    public static int resourceIdUpperD = 2131296291;
    public static int resourceIdUpperE = 2131296292;
    public static int resourceIdUpperF = 2131296293;
    public static int resourceIdUpperG = 2131296294;
    /**
     * Here the run jumps to a higher start, then steps by one, with gaps after resourceIdUpperL
     * and resourceIdUpperN.
     */
    public static int resourceIdUpperH = 2131296505;
    public static int resourceIdUpperI = 2131296506;
    public static int resourceIdUpperJ = 2131296507;
    public static int resourceIdUpperK = 2131296508;
    public static int resourceIdUpperL = 2131296509;
    public static int resourceIdUpperM = 2131296512;
    public static int resourceIdUpperN = 2131296513;
    public static int resourceIdUpperO = 2131296515;
    public static int resourceIdUpperP = 2131296516;
    public static int resourceIdUpperQ = 2131296517;
}
