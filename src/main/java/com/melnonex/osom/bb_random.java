/*
 * Advances one shared integer seed per call and scales the result into requested float ranges.
 */
package com.melnonex.osom;

class bb_random {
    static int g_Seed;

    // Linear congruential generator, returns a value in [0, 1)
    public static float g_Rnd() {
        g_Seed = g_Seed * 1664525 + 1013904223 | 0;
        return (g_Seed >> 8 & 16777215) / 16777216.0f;
    }

    public static float g_Rnd2(float low, float high) {
        // For example, low 2 and high 5 give Rnd() times 3, plus 2.
        return (g_Rnd3(high - low) + low);    
    }
    
    public static float g_Rnd3(float range) {
        return g_Rnd() * range;    
    }
}
