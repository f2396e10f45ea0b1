package com.hn.library;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application class. It keeps the application context so the library's
 * utilities (toasts, preferences, strings) and the app can reach it without a caller's context.
 */
public class HnBaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    /**
     * The application context; null until the application's onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
