/*
 * Produces SubmitCentauriAskAQuestionUseCase objects that wrap a CentauriAskAQuestionRepo taken
 * from one provider. create() builds the factory around the provider, and get() resolves the repo
 * and delegates to newInstance(), which invokes the constructor.
 */
package com.garraro.android.core.domain.centauri;

import com.garraro.android.core.repo.centauri.CentauriAskAQuestionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitCentauriAskAQuestionUseCase_Factory implements Factory<SubmitCentauriAskAQuestionUseCase> {
  private final Provider<CentauriAskAQuestionRepo> centauriAskAQuestionRepoProvider;

  public SubmitCentauriAskAQuestionUseCase_Factory(
      Provider<CentauriAskAQuestionRepo> centauriAskAQuestionRepoProvider) {
    this.centauriAskAQuestionRepoProvider = centauriAskAQuestionRepoProvider;
  }

  @Override
  public SubmitCentauriAskAQuestionUseCase get() {
    // The repo provider is consulted on each call and a fresh use case is constructed each time;
    // whether the repo itself is shared depends on what the provider returns.
    return newInstance(centauriAskAQuestionRepoProvider.get());
  }

  public static SubmitCentauriAskAQuestionUseCase_Factory create(
      Provider<CentauriAskAQuestionRepo> centauriAskAQuestionRepoProvider) {
    return new SubmitCentauriAskAQuestionUseCase_Factory(centauriAskAQuestionRepoProvider);
  }

  public static SubmitCentauriAskAQuestionUseCase newInstance(
      CentauriAskAQuestionRepo centauriAskAQuestionRepo) {
    return new SubmitCentauriAskAQuestionUseCase(centauriAskAQuestionRepo);
  }
}
