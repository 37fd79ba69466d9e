/*
 * Builds app settings from fixed defaults plus an optional test configuration read from saved
 * preferences. The Application and Moshi instances are taken from Koin, so Koin must already be
 * started when this is constructed.
 */
package com.welsalia.common;

import android.app.Application;

import com.squareup.moshi.Moshi;

import prefs.PrefsHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

import java.io.IOException;

public final class AppConfig {

    @NotNull
    public final Application application;

    @Nullable
    public final Integer versionCodeMin;
    @Nullable
    public final Integer versionCodeMax;
    @Nullable
    public final Integer pageSizeLimit;
    @Nullable
    public final Integer retryLimit;
    public final boolean debugEnabled;
    public final int timeoutSeconds;
    public final boolean cacheEnabled;

    @Nullable
    public TestConfig testConfig;

    public boolean loaded;

    public AppConfig(int flags) throws IOException {
        versionCodeMin = null;
        versionCodeMax = null;
        pageSizeLimit = null;
        retryLimit = null;
        debugEnabled = false;
        // 1800 seconds is 30 minutes.
        timeoutSeconds = 1800;
        cacheEnabled = false;
        loaded = false;
        application = KoinJavaComponent.get(Application.class, null, null);
        String testConfigText = PrefsHelper.getString(application, "testConfig", null);
        // A missing or empty string leaves testConfig null; otherwise it is parsed as JSON, and an
        // IOException from the Moshi adapter escapes the constructor.
        testConfig = testConfigText == null || testConfigText.length() == 0 ? null :
                KoinJavaComponent.<Moshi>get(Moshi.class, null, null).adapter(TestConfig.class).fromJson(testConfigText);
    }
}
