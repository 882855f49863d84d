/*
 * Dagger factory for CookieMigration, holding providers for a Context, a CookieRepository and a
 * Gson. get resolves all three in that order and passes them to newInstance, which calls the
 * constructor. create is the static equivalent of the constructor, and newInstance serves callers
 * that already hold the three objects.
 */
package com.garraro.android.net.http;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.repo.CookieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieMigration_Factory implements Factory<CookieMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<CookieRepository> repoProvider;

  private final Provider<Gson> gsonProvider;

  public CookieMigration_Factory(Provider<Context> contextProvider,
      Provider<CookieRepository> repoProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CookieMigration get() {
    // Every call builds a new CookieMigration.
    return newInstance(contextProvider.get(), repoProvider.get(), gsonProvider.get());
  }

  public static CookieMigration_Factory create(Provider<Context> contextProvider,
      Provider<CookieRepository> repoProvider, Provider<Gson> gsonProvider) {
    return new CookieMigration_Factory(contextProvider, repoProvider, gsonProvider);
  }

  public static CookieMigration newInstance(Context context, CookieRepository repo, Gson gson) {
    return new CookieMigration(context, repo, gson);
  }
}
