// Stand-in for GsonFactory (com.hjq.gson.factory, not served): hands on the one shared Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {
    private static volatile Gson singletonGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (singletonGson == null) {
            synchronized (GsonFactory.class) {
                if (singletonGson == null) singletonGson = new GsonBuilder().create();
            }
        }
        return singletonGson;
    }
}
