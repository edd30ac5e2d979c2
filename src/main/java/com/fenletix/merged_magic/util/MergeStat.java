/*
 * Holds one value for each of three levels and looks one up by level number.
 */
package com.fenletix.merged_magic.util;

public class MergeStat<V> {

    private final V levelOne;
    private final V levelTwo;
    private final V levelThree;

    public MergeStat(V levelOne, V levelTwo, V levelThree) {
        this.levelOne = levelOne;
        this.levelTwo = levelTwo;
        this.levelThree = levelThree;
    }

    public V getStat(int level) {
        return switch (level) {
            case 2 -> levelTwo;
            case 3 -> levelThree;
            // Any level but 2 or 3, even 0 or 4, gets the level-one value.
            default -> levelOne;
        };
    }
}
