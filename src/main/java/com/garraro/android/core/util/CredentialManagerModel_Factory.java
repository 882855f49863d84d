/*
 * Builds CredentialManagerModel for Dagger from a Context provider and a dispatchers provider. The
 * two providers are stored when the factory is made, and every get reads both anew and passes them
 * to newInstance, which calls the constructor, so each get returns a separate model. newInstance
 * can also be called directly with ready values.
 */
package com.garraro.android.core.util;

import android.content.Context;

import com.garraro.android.core.coroutines.RedfinDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CredentialManagerModel_Factory implements Factory<CredentialManagerModel> {
  private final Provider<Context> contextProvider;
  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  public CredentialManagerModel_Factory(
      Provider<Context> contextProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
  }

  @Override
  public CredentialManagerModel get() {
    // Arguments follow the constructor's order: the context first, then the dispatchers.
    return newInstance(contextProvider.get(), redfinDispatchersProvider.get());
  }

  public static CredentialManagerModel_Factory create(
      Provider<Context> contextProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    return new CredentialManagerModel_Factory(contextProvider, redfinDispatchersProvider);
  }

  public static CredentialManagerModel newInstance(Context context,
      RedfinDispatchers redfinDispatchers) {
    return new CredentialManagerModel(context, redfinDispatchers);
  }
}
