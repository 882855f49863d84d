package com.garraro.android.fragment.dialog.feed;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTuneRecommendationsDialogFragment_MembersInjector implements MembersInjector<FeedTuneRecommendationsDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public FeedTuneRecommendationsDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<FeedTuneRecommendationsDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new FeedTuneRecommendationsDialogFragment_MembersInjector(displayUtilProvider);
  }

  @Override
  public void injectMembers(FeedTuneRecommendationsDialogFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
  }
}
