/*
 * Produces GetXdpNoticeText objects from an Android Context, MobileConfigUseCase and
 * BuilderUseCase supplied through Dagger providers. The constructor or create() captures the three
 * providers. They are resolved only when get() runs, each once per call, in the order the
 * GetXdpNoticeText constructor declares them. Each get() therefore yields a new object built on
 * the current results of all three bindings.
 */
package com.garraro.android.core.listingdetails.usecase;

import android.content.Context;

import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetXdpNoticeText_Factory implements Factory<GetXdpNoticeText> {
  /**
   * The Context is passed through as given. The binding feeding this provider, not this factory,
   * decides which Context the notice text object receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  public GetXdpNoticeText_Factory(Provider<Context> contextProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
  }

  @Override
  public GetXdpNoticeText get() {
    // The three types differ, so an argument order that does not match newInstance fails to
    // compile.
    return newInstance(contextProvider.get(), mobileConfigUseCaseProvider.get(), builderUseCaseProvider.get());
  }

  public static GetXdpNoticeText_Factory create(Provider<Context> contextProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider) {
    return new GetXdpNoticeText_Factory(contextProvider, mobileConfigUseCaseProvider, builderUseCaseProvider);
  }

  public static GetXdpNoticeText newInstance(Context context,
      MobileConfigUseCase mobileConfigUseCase, BuilderUseCase builderUseCase) {
    return new GetXdpNoticeText(context, mobileConfigUseCase, builderUseCase);
  }
}
