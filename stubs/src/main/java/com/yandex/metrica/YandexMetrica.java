/*
 * Stand-in for Yandex AppMetrica's YandexMetrica (package com.yandex.metrica). The served
 * mobmetricalib 3.16.2 rejects the placeholder API key the app passes (IllegalArgumentException in
 * YandexMetricaConfig.newConfigBuilder), so the app can't start with it. This analytics stand-in
 * sends nothing: it keeps the config and the auto-tracked activity starts in memory.
 */
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class YandexMetrica {

    private static YandexMetricaConfig config;
    private static final List<String> events = new CopyOnWriteArrayList<>();

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    /** Records the name of each activity that resumes. */
    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed " + activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
