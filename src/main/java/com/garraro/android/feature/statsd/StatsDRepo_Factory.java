/*
 * Creates StatsDRepo objects for Dagger from providers of the two StatsD DAOs and an Android
 * Context. The providers are stored once. Every get() resolves all three in order and forwards
 * them to newInstance, which calls the StatsDRepo constructor with the same argument order.
 */
package com.garraro.android.feature.statsd;

import android.content.Context;

import com.garraro.android.persistence.room.dao.StatsDCounterDAO;
import com.garraro.android.persistence.room.dao.StatsDDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDRepo_Factory implements Factory<StatsDRepo> {
  private final Provider<StatsDDAO> statsDDAOProvider;

  private final Provider<StatsDCounterDAO> statsDCounterDAOProvider;

  private final Provider<Context> contextProvider;

  public StatsDRepo_Factory(Provider<StatsDDAO> statsDDAOProvider,
      Provider<StatsDCounterDAO> statsDCounterDAOProvider, Provider<Context> contextProvider) {
    this.statsDDAOProvider = statsDDAOProvider;
    this.statsDCounterDAOProvider = statsDCounterDAOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatsDRepo get() {
    // The argument order must match newInstance and the StatsDRepo constructor: StatsDDAO, then
    // StatsDCounterDAO, then Context.
    return newInstance(statsDDAOProvider.get(), statsDCounterDAOProvider.get(), contextProvider.get());
  }

  public static StatsDRepo_Factory create(Provider<StatsDDAO> statsDDAOProvider,
      Provider<StatsDCounterDAO> statsDCounterDAOProvider, Provider<Context> contextProvider) {
    return new StatsDRepo_Factory(statsDDAOProvider, statsDCounterDAOProvider, contextProvider);
  }

  public static StatsDRepo newInstance(StatsDDAO statsDDAO, StatsDCounterDAO statsDCounterDAO,
      Context context) {
    return new StatsDRepo(statsDDAO, statsDCounterDAO, context);
  }
}
