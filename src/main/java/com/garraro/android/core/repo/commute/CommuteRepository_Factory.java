/*
 * Assembles CommuteRepository for Dagger from four dependencies: a LoginManager, a CommuteService,
 * a CommuteDAO and a CommuteSPAO. The constructor or create() captures the four providers once.
 * Every get() then resolves each of them and passes the results to newInstance(), which runs the
 * repository constructor.
 */
package com.garraro.android.core.repo.commute;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.net.retrofit.CommuteService;
import com.garraro.android.persistence.room.dao.CommuteDAO;
import com.garraro.android.persistence.room.spao.CommuteSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuteRepository_Factory implements Factory<CommuteRepository> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CommuteService> commuteServiceProvider;

  private final Provider<CommuteDAO> commuteDAOProvider;

  private final Provider<CommuteSPAO> commuteSPAOProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, as a
   * NullPointerException when get() is called.
   */
  public CommuteRepository_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<CommuteService> commuteServiceProvider,
      Provider<CommuteDAO> commuteDAOProvider,
      Provider<CommuteSPAO> commuteSPAOProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.commuteServiceProvider = commuteServiceProvider;
    this.commuteDAOProvider = commuteDAOProvider;
    this.commuteSPAOProvider = commuteSPAOProvider;
  }

  @Override
  public CommuteRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor
    // parameter order: login manager, service, DAO, then SPAO.
    return newInstance(loginManagerProvider.get(), commuteServiceProvider.get(), commuteDAOProvider.get(), commuteSPAOProvider.get());
  }

  public static CommuteRepository_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<CommuteService> commuteServiceProvider,
      Provider<CommuteDAO> commuteDAOProvider,
      Provider<CommuteSPAO> commuteSPAOProvider) {
    return new CommuteRepository_Factory(loginManagerProvider, commuteServiceProvider, commuteDAOProvider, commuteSPAOProvider);
  }

  public static CommuteRepository newInstance(
      LoginManager loginManager,
      CommuteService commuteService,
      CommuteDAO commuteDAO,
      CommuteSPAO commuteSPAO) {
    return new CommuteRepository(loginManager, commuteService, commuteDAO, commuteSPAO);
  }
}
