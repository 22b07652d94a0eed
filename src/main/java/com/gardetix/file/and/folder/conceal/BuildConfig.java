package com.gardetix.file.and.folder.conceal;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
