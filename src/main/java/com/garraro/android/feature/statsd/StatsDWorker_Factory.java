/*
 * Builds StatsDWorker objects that need both per-call values and injected ones. Context and
 * WorkerParameters arrive on each call to get, while the StatsD service and both DAOs come from
 * providers stored at construction. newInstance joins the two sets into the StatsDWorker
 * constructor call. Because get takes arguments, this class does not implement Factory.
 */
package com.garraro.android.feature.statsd;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.persistence.room.dao.StatsDCounterDAO;
import com.garraro.android.persistence.room.dao.StatsDDAO;

import javax.inject.Provider;

public final class StatsDWorker_Factory {
  private final Provider<StatsDService> statsDServiceProvider;

  private final Provider<StatsDDAO> statsDDAOProvider;

  private final Provider<StatsDCounterDAO> statsDCounterDAOProvider;

  public StatsDWorker_Factory(Provider<StatsDService> statsDServiceProvider,
      Provider<StatsDDAO> statsDDAOProvider, Provider<StatsDCounterDAO> statsDCounterDAOProvider) {
    this.statsDServiceProvider = statsDServiceProvider;
    this.statsDDAOProvider = statsDDAOProvider;
    this.statsDCounterDAOProvider = statsDCounterDAOProvider;
  }

  /**
   * Called from StatsDWorker_AssistedFactory_Impl.create. The two caller-supplied values come
   * first, followed by the three provider-resolved dependencies in constructor order.
   */
  public StatsDWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, statsDServiceProvider.get(), statsDDAOProvider.get(), statsDCounterDAOProvider.get());
  }

  public static StatsDWorker_Factory create(Provider<StatsDService> statsDServiceProvider,
      Provider<StatsDDAO> statsDDAOProvider, Provider<StatsDCounterDAO> statsDCounterDAOProvider) {
    return new StatsDWorker_Factory(statsDServiceProvider, statsDDAOProvider, statsDCounterDAOProvider);
  }

  public static StatsDWorker newInstance(Context context, WorkerParameters workerParams,
      StatsDService statsDService, StatsDDAO statsDDAO, StatsDCounterDAO statsDCounterDAO) {
    return new StatsDWorker(context, workerParams, statsDService, statsDDAO, statsDCounterDAO);
  }
}
