/*
 * Supplies CommuteRepository objects from four held providers: a LoginManager, a CommuteService, a
 * CommuteDAO and a CommuteSPAO. get() asks each provider for its current instance and hands all
 * four to newInstance, which calls the repository constructor; create is the static way to wrap
 * the providers.
 */
package com.garraro.android.repo.commute;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.net.retrofit.CommuteService;
import com.garraro.android.persistence.room.dao.CommuteDAO;
import com.garraro.android.persistence.room.spao.CommuteSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteRepository_Factory implements Factory<CommuteRepository> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CommuteService> commuteServiceProvider;

  private final Provider<CommuteDAO> commuteDAOProvider;

  private final Provider<CommuteSPAO> commuteSPAOProvider;

  public CommuteRepository_Factory(final Provider<LoginManager> loginManagerProvider,
      final Provider<CommuteService> commuteServiceProvider,
      final Provider<CommuteDAO> commuteDAOProvider,
      final Provider<CommuteSPAO> commuteSPAOProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.commuteServiceProvider = commuteServiceProvider;
    this.commuteDAOProvider = commuteDAOProvider;
    this.commuteSPAOProvider = commuteSPAOProvider;
  }

  @Override
  public CommuteRepository get() {
    // Providers are resolved in constructor-parameter order (login manager, service, DAO, SPAO),
    // and only when get() runs rather than when the factory is built, so the dependencies need to
    // be available only at first use.
    return newInstance(loginManagerProvider.get(), commuteServiceProvider.get(), commuteDAOProvider.get(), commuteSPAOProvider.get());
  }

  public static CommuteRepository_Factory create(
      final Provider<LoginManager> loginManagerProvider,
      final Provider<CommuteService> commuteServiceProvider,
      final Provider<CommuteDAO> commuteDAOProvider,
      final Provider<CommuteSPAO> commuteSPAOProvider) {
    return new CommuteRepository_Factory(loginManagerProvider, commuteServiceProvider, commuteDAOProvider, commuteSPAOProvider);
  }

  /**
   * The argument order must match the CommuteRepository constructor; the four parameter types all
   * differ, so swapping two of them fails to compile instead of silently mixing up dependencies.
   */
  public static CommuteRepository newInstance(final LoginManager loginManager,
      final CommuteService commuteService, final CommuteDAO commuteDAO,
      final CommuteSPAO commuteSPAO) {
    return new CommuteRepository(loginManager, commuteService, commuteDAO, commuteSPAO);
  }
}
