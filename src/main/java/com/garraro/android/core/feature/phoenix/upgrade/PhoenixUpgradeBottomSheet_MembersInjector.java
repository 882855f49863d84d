/*
 * Fills the injected fields of PhoenixUpgradeBottomSheet. injectMembers first sets the display
 * utility through the base bottom-sheet injector, then sets the URL use case field itself. Each
 * provider is read once per injectMembers call, so injecting again replaces both fields with
 * whatever the providers yield then.
 */
package com.garraro.android.core.feature.phoenix.upgrade;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PhoenixUpgradeBottomSheet_MembersInjector implements MembersInjector<PhoenixUpgradeBottomSheet> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public PhoenixUpgradeBottomSheet_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  public static MembersInjector<PhoenixUpgradeBottomSheet> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new PhoenixUpgradeBottomSheet_MembersInjector(displayUtilProvider, redfinUrlUseCaseProvider);
  }

  @Override
  public void injectMembers(PhoenixUpgradeBottomSheet instance) {
    // The display utility field belongs to the base bottom sheet, so the base class's static
    // injector sets it, before the subclass's own field.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and visible from this package;
   * the value is stored as given, including null.
   */
  public static void injectRedfinUrlUseCase(PhoenixUpgradeBottomSheet instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
