package com.fenvario.reggaerunningz;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
