package com.syrelor.ponderjs;

public final class BuildConfig {

    public static final String MOD_VERSION = "1.21.1-2.3.0";
    public static final String MOD_ID = "ponderjs";
    public static final String MOD_NAME = "PonderJS";

    private BuildConfig() {}
}
