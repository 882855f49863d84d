/*
 * Dagger members injector for GetPropertyConversationCallback. It holds a provider for the JSON
 * sanitizer, and on injectMembers it fetches one instance and writes it into the callback's
 * package-visible jsonSanitizerManager field. It sits in the callback's package because that field
 * has no access modifier.
 */
package com.garraro.android.task.sharedSearch;

import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPropertyConversationCallback_MembersInjector implements MembersInjector<GetPropertyConversationCallback> {
  private final Provider<JsonSanitizerManager> jsonSanitizerManagerProvider;

  public GetPropertyConversationCallback_MembersInjector(
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider) {
    this.jsonSanitizerManagerProvider = jsonSanitizerManagerProvider;
  }

  public static MembersInjector<GetPropertyConversationCallback> create(
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider) {
    return new GetPropertyConversationCallback_MembersInjector(jsonSanitizerManagerProvider);
  }

  @Override
  public void injectMembers(GetPropertyConversationCallback instance) {
    // The provider is queried on each call, so each injection receives whatever instance the
    // provider returns at that moment.
    injectJsonSanitizerManager(instance, jsonSanitizerManagerProvider.get());
  }

  /**
   * Static, so the field can be set from a given instance without a provider.
   */
  public static void injectJsonSanitizerManager(GetPropertyConversationCallback instance,
      JsonSanitizerManager jsonSanitizerManager) {
    instance.jsonSanitizerManager = jsonSanitizerManager;
  }
}
