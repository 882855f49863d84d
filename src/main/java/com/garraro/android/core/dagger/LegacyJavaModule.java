/*
 * Provides one StatsDBatchQueue per singleton component, built from the app Context.
 */
package com.garraro.android.core.dagger;

import android.app.Application;
import android.content.Context;

import com.garraro.android.core.analytics.StatsDBatchQueue;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class LegacyJavaModule {
    @Provides @Singleton
    public StatsDBatchQueue provideStatsDBatchQueue(final Context appContext) {
        // The injected Context is cast to Application, so it must be the Application instance; any
        // other Context throws ClassCastException here.
        return new StatsDBatchQueue<>((Application) appContext);
    }
}
