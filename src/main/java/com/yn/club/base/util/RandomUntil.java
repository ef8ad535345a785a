/*
 * Draws random ints from one shared Random instance.
 */
package com.yn.club.base.util;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUntil {
    private static final Random RANDOM = new Random();

    /**
     * @return [min, max) 内的随机整数
     */
    public static int getNum(int min, int max) {
        // max must be greater than min, or nextInt throws IllegalArgumentException; getNum(3, 5)
        // returns 3 or 4.
        return min + RANDOM.nextInt(max - min);
    }
}
