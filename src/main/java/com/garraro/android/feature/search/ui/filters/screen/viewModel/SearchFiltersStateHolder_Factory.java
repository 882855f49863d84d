/*
 * Builds SearchFiltersStateHolder from a state translator, the labeled-slider state logic and the
 * compare-states use case. It pulls each one from its provider every time get() runs and passes
 * the three to newInstance() in constructor order. GetLabeledSliderState is also a collaborator of
 * the translator, and GetCompareStatesUseCase of the view model, so whether those pairs share
 * objects depends on their bindings.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

import com.garraro.android.feature.search.ui.filters.screen.logic.GetCompareStatesUseCase;
import com.garraro.android.feature.search.ui.filters.screen.logic.GetLabeledSliderState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFiltersStateHolder_Factory implements Factory<SearchFiltersStateHolder> {
  private final Provider<SearchFiltersStateTranslator> stateTranslatorProvider;

  private final Provider<GetLabeledSliderState> getLabeledSliderStateProvider;

  private final Provider<GetCompareStatesUseCase> getCompareStatesProvider;

  public SearchFiltersStateHolder_Factory(
      Provider<SearchFiltersStateTranslator> stateTranslatorProvider,
      Provider<GetLabeledSliderState> getLabeledSliderStateProvider,
      Provider<GetCompareStatesUseCase> getCompareStatesProvider) {
    this.stateTranslatorProvider = stateTranslatorProvider;
    this.getLabeledSliderStateProvider = getLabeledSliderStateProvider;
    this.getCompareStatesProvider = getCompareStatesProvider;
  }

  /**
   * Each call returns a new holder, so any sharing of one holder across callers has to come from
   * how this factory's result is bound.
   */
  @Override
  public SearchFiltersStateHolder get() {
    return newInstance(stateTranslatorProvider.get(), getLabeledSliderStateProvider.get(), getCompareStatesProvider.get());
  }

  public static SearchFiltersStateHolder_Factory create(
      Provider<SearchFiltersStateTranslator> stateTranslatorProvider,
      Provider<GetLabeledSliderState> getLabeledSliderStateProvider,
      Provider<GetCompareStatesUseCase> getCompareStatesProvider) {
    return new SearchFiltersStateHolder_Factory(stateTranslatorProvider, getLabeledSliderStateProvider, getCompareStatesProvider);
  }

  public static SearchFiltersStateHolder newInstance(SearchFiltersStateTranslator stateTranslator,
      GetLabeledSliderState getLabeledSliderState, GetCompareStatesUseCase getCompareStates) {
    return new SearchFiltersStateHolder(stateTranslator, getLabeledSliderState, getCompareStates);
  }
}
