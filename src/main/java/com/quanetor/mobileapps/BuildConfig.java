package com.quanetor.mobileapps;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
