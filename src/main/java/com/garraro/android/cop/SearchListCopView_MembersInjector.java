/*
 * Fills the copWidgetEmitter field of an already-built SearchListCopView, taking the emitter from
 * its provider at each injectMembers() call.
 */
package com.garraro.android.cop;

import com.garraro.android.cop.widget.COPWidgetEmitter;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // Assigns the field directly, so it must be visible from this package; calling injectMembers()
    // again replaces the emitter with whatever the provider returns then.
    instance.copWidgetEmitter = copWidgetEmitter;
  }
}
