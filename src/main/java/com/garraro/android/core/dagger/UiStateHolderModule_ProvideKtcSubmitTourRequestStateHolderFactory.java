/*
 * Supplies a KtcSubmitTourRequestStateHolder from the shared UiStateHolderModule instance without
 * any inputs. Because the factory holds no state, create() returns one shared object.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiStateHolderModule_ProvideKtcSubmitTourRequestStateHolderFactory implements Factory<KtcSubmitTourRequestStateHolder> {
  @Override
  public KtcSubmitTourRequestStateHolder get() {
    // Calls the module on every request; this factory stores no instance itself.
    return provideKtcSubmitTourRequestStateHolder();
  }

  public static UiStateHolderModule_ProvideKtcSubmitTourRequestStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcSubmitTourRequestStateHolder provideKtcSubmitTourRequestStateHolder() {
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcSubmitTourRequestStateHolder());
  }

  /**
   * This holder class creates the shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UiStateHolderModule_ProvideKtcSubmitTourRequestStateHolderFactory INSTANCE = new UiStateHolderModule_ProvideKtcSubmitTourRequestStateHolderFactory();
  }
}
