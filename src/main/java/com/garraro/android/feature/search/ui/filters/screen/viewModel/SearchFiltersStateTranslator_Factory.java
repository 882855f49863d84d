/*
 * Builds SearchFiltersStateTranslator from five collaborators: the formatted filter list and range
 * logic, the rating formatter, the labeled-slider state logic and the range-menu values. get()
 * resolves the five providers on every call, in the translator's constructor order, and delegates
 * to newInstance(), the only place here that calls the translator's constructor. Two of these
 * types reappear elsewhere: GetLabeledSliderState in the state holder and GetRangeMenuValues in
 * the intent executor.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

import com.garraro.android.feature.search.data.filters.logic.GetSearchFiltersFormattedList;
import com.garraro.android.feature.search.data.filters.logic.GetSearchFiltersFormattedRanges;
import com.garraro.android.feature.search.ui.filters.screen.logic.GetGreatSchoolsRatingFormatter;
import com.garraro.android.feature.search.ui.filters.screen.logic.GetLabeledSliderState;
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFiltersStateTranslator_Factory implements Factory<SearchFiltersStateTranslator> {
  private final Provider<GetSearchFiltersFormattedList> getSearchFiltersFormattedListProvider;

  private final Provider<GetSearchFiltersFormattedRanges> getSearchFiltersFormattedRangesProvider;

  private final Provider<GetGreatSchoolsRatingFormatter> getGreatSchoolsRatingFormatterProvider;

  /**
   * The state holder receives this same type. Each factory holds its own provider, so the two do
   * not necessarily get one shared object.
   */
  private final Provider<GetLabeledSliderState> getLabeledSliderStateProvider;

  /**
   * GetRangeMenuValues is also a collaborator of SearchFiltersIntentExecutor, through that
   * factory's own provider.
   */
  private final Provider<GetRangeMenuValues> getRangeMenuValuesProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until get() asks each one for its value.
   */
  public SearchFiltersStateTranslator_Factory(
      Provider<GetSearchFiltersFormattedList> getSearchFiltersFormattedListProvider,
      Provider<GetSearchFiltersFormattedRanges> getSearchFiltersFormattedRangesProvider,
      Provider<GetGreatSchoolsRatingFormatter> getGreatSchoolsRatingFormatterProvider,
      Provider<GetLabeledSliderState> getLabeledSliderStateProvider,
      Provider<GetRangeMenuValues> getRangeMenuValuesProvider) {
    this.getSearchFiltersFormattedListProvider = getSearchFiltersFormattedListProvider;
    this.getSearchFiltersFormattedRangesProvider = getSearchFiltersFormattedRangesProvider;
    this.getGreatSchoolsRatingFormatterProvider = getGreatSchoolsRatingFormatterProvider;
    this.getLabeledSliderStateProvider = getLabeledSliderStateProvider;
    this.getRangeMenuValuesProvider = getRangeMenuValuesProvider;
  }

  /**
   * Calling get() twice yields two translators. Each collaborator is fetched again, so providers
   * that build new objects give each translator an entirely separate set.
   */
  @Override
  public SearchFiltersStateTranslator get() {
    return newInstance(getSearchFiltersFormattedListProvider.get(), getSearchFiltersFormattedRangesProvider.get(), getGreatSchoolsRatingFormatterProvider.get(), getLabeledSliderStateProvider.get(), getRangeMenuValuesProvider.get());
  }

  public static SearchFiltersStateTranslator_Factory create(
      Provider<GetSearchFiltersFormattedList> getSearchFiltersFormattedListProvider,
      Provider<GetSearchFiltersFormattedRanges> getSearchFiltersFormattedRangesProvider,
      Provider<GetGreatSchoolsRatingFormatter> getGreatSchoolsRatingFormatterProvider,
      Provider<GetLabeledSliderState> getLabeledSliderStateProvider,
      Provider<GetRangeMenuValues> getRangeMenuValuesProvider) {
    return new SearchFiltersStateTranslator_Factory(getSearchFiltersFormattedListProvider, getSearchFiltersFormattedRangesProvider, getGreatSchoolsRatingFormatterProvider, getLabeledSliderStateProvider, getRangeMenuValuesProvider);
  }

  /**
   * Takes resolved collaborators in the same order as the constructor. All five types differ, so a
   * misplaced argument is a compile error.
   */
  public static SearchFiltersStateTranslator newInstance(
      GetSearchFiltersFormattedList getSearchFiltersFormattedList,
      GetSearchFiltersFormattedRanges getSearchFiltersFormattedRanges,
      GetGreatSchoolsRatingFormatter getGreatSchoolsRatingFormatter,
      GetLabeledSliderState getLabeledSliderState, GetRangeMenuValues getRangeMenuValues) {
    return new SearchFiltersStateTranslator(getSearchFiltersFormattedList, getSearchFiltersFormattedRanges, getGreatSchoolsRatingFormatter, getLabeledSliderState, getRangeMenuValues);
  }
}
