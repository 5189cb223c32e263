package com.lannonix.studio.allsimallpackages;

/**
 * Selects the offer set that each list's getData builds; only 0 to 4 add entries.
 */
public class Util {
    public static int selectedSim = 0;
}
//For identifying which sim selected
