package com.melnonex.osom;

class bb_math {
    
    /*#Rem
    	Summary: Returns the highest of two values.
    #End*/
    public static int g_Max(int a, int b) {
        // On a tie b is returned.
        if (a > b) {
            return a;
        }
        return b;
    }
    
    public static float g_Max2(float a, float b) {
        if (a > b) {
            return a;
        }
        return b;
    }
    
    /*#Rem
    	Summary: Returns the lowest of two values.
    #End*/
    public static int g_Min(int a, int b) {
        if (a < b) {
            return a;
        }
        return b;
    }
    
    public static float g_Min2(float a, float b) {
        if (a < b) {
            return a;
        }
        return b;
    }
    
    /*#Rem
    	Summary: Returns the absolute value of @a
    #End*/
    public static int g_Abs(int a) {
        // g_Abs(Integer.MIN_VALUE) returns MIN_VALUE, because negating it overflows in int.
        if (a >= 0) {
            return a;
        }
        return -a;
    }
    
    public static float g_Abs2(float a) {
        // -0.0f counts as >= 0.0f, so it comes back unchanged as -0.0f.
        if (a >= 0.0f) {
            return a;
        }
        return -a;
    }
    
    /*#Rem
    	Summary: Clamp @n between @min and @max
    #End*/
    public static int g_Clamp(int n, int min, int max) {
        // min is checked before max, which assumes min <= max. For example, Clamp(15, 0, 10) gives
        // 10 and Clamp(-3, 0, 10) gives 0.
        if(n < min){
            return min;
        }else if(n > max){
            return max;
        }
        return n;
    }

    public static float g_Clamp2(float n, float min, float max) {
        if(n < min){
            return min;
        }else if(n > max){
            return max;
        }
        return n;
    }

}
