/*
 * Fills the copWidgetEmitter field of an existing SearchListCopView. injectMembers takes one
 * emitter from the provider per call and passes it to the static setter, which callers can also
 * use directly when they already hold an emitter.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.cop.widget.COPWidgetEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchListCopView_MembersInjector implements MembersInjector<SearchListCopView> {
  private final Provider<COPWidgetEmitter> copWidgetEmitterProvider;

  public SearchListCopView_MembersInjector(Provider<COPWidgetEmitter> copWidgetEmitterProvider) {
    this.copWidgetEmitterProvider = copWidgetEmitterProvider;
  }

  public static MembersInjector<SearchListCopView> create(
      Provider<COPWidgetEmitter> copWidgetEmitterProvider) {
    return new SearchListCopView_MembersInjector(copWidgetEmitterProvider);
  }

  @Override
  public void injectMembers(SearchListCopView instance) {
    injectCopWidgetEmitter(instance, copWidgetEmitterProvider.get());
  }

  public static void injectCopWidgetEmitter(SearchListCopView instance,
      COPWidgetEmitter copWidgetEmitter) {
    // Writes the field directly rather than through a setter, so copWidgetEmitter must stay
    // non-private for this class to compile.
    instance.copWidgetEmitter = copWidgetEmitter;
  }
}
