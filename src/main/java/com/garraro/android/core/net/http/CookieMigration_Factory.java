/*
 * Builds CookieMigration from a Context, a CookieRepository and a Gson, drawing each from its
 * provider on every get() call. create and newInstance mirror the constructor so wiring code can
 * build either the factory or the object directly.
 */
package com.garraro.android.core.net.http;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.core.repo.CookieRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Every call builds a new CookieMigration. Sharing one instance depends on how the binding is
    // scoped elsewhere.
    return newInstance(contextProvider.get(), repoProvider.get(), gsonProvider.get());
  }

  public static CookieMigration_Factory create(Provider<Context> contextProvider,
      Provider<CookieRepository> repoProvider, Provider<Gson> gsonProvider) {
    return new CookieMigration_Factory(contextProvider, repoProvider, gsonProvider);
  }

  /**
   * The argument order must match the CookieMigration constructor.
   */
  public static CookieMigration newInstance(Context context, CookieRepository repo, Gson gson) {
    return new CookieMigration(context, repo, gson);
  }
}
