package com.tellano.differences;

/**
 * The build's constants (a Gradle build would generate this class). The legal pages' addresses
 * are placeholders on the project's example site.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "pro.talriro.roomspector";
    public static final String URL_EULA = "https://games.example/eula";
    public static final String URL_PRIVACY_POLICY = "https://games.example/privacy";

    private BuildConfig() {
    }
}
