package com.example.wajidmalik.flashlight;

/**
 * Permission declarations
 */
public final class Manifest {

    /**
     * permission declaration for C2D Message
     */
    public static final class permission {
        /**
         * Compile-time constant, so callers get this string inlined when compiled.
         */
        public final static String C2D_MESSAGE = "com.leoapps.smartflashlight.permission.C2D_MESSAGE";
    }
}
