/*
 * Draws random integers from one shared Random: a(i) returns 0 to i-1, and a(min, max) returns min
 * to max inclusive.
 */
package com.google.firebase.firebase.iid.license;

import java.util.Random;

public class a {
    private static Random random = new Random();

    public static int a(int i) {
        return random.nextInt(i);
    }

    public static long a(long min, long max) {
        // When max is below min the bound becomes 1, so the result is min; min 5 and max 8 draw
        // nextInt(4), giving 5 to 8.
        return min + random.nextInt(Math.max((int) ((max - min) + 1), 1));
    }
}
