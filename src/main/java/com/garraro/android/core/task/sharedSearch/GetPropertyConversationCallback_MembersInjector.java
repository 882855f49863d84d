/*
 * Sets the JSON sanitizer manager on a GetPropertyConversationCallback from a provider. Either
 * create or the constructor captures the provider. Each injectMembers call then asks the provider
 * for an instance and writes it into the callback's package-private field, replacing the value set
 * by the field's initializer. The static helper does the same assignment with a manager the caller
 * already holds.
 */
package com.garraro.android.core.task.sharedSearch;

import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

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
    injectJsonSanitizerManager(instance, jsonSanitizerManagerProvider.get());
  }

  public static void injectJsonSanitizerManager(GetPropertyConversationCallback instance,
      JsonSanitizerManager jsonSanitizerManager) {
    instance.jsonSanitizerManager = jsonSanitizerManager;
  }
}
