package com.evlavik.diamond.pixel;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evlavik.diamond.pixel.permission.C2D_MESSAGE";
    }
}
