package com.dorralor.tech.visitingcardmaker;

/**
 * Holds the C2D_MESSAGE permission name as a string constant so code can refer to it.
 */
public final class Manifest
        extends java.lang.Object {
    @SuppressWarnings("all")
    public Manifest() {
    }

    public static final class permission
            extends java.lang.Object {
        public static final java.lang.String C2D_MESSAGE = "com.dorralor.visitingcardmaker.permission.C2D_MESSAGE";

        @SuppressWarnings("all")
        public permission() {
        }
    }
}
