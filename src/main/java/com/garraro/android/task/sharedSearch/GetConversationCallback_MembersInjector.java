/*
 * Supplies a GetConversationCallback with its JsonSanitizerManager through Dagger's
 * MembersInjector. It holds the provider and resolves it only when injectMembers runs.
 */
package com.garraro.android.task.sharedSearch;

import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetConversationCallback_MembersInjector
    implements MembersInjector<GetConversationCallback> {
  private final Provider<JsonSanitizerManager> jsonSanitizerManagerProvider;

  public GetConversationCallback_MembersInjector(
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider) {
    this.jsonSanitizerManagerProvider = jsonSanitizerManagerProvider;
  }

  public static MembersInjector<GetConversationCallback> create(
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider) {
    return new GetConversationCallback_MembersInjector(jsonSanitizerManagerProvider);
  }

  /**
   * Calls the provider once per injected instance and passes the result to the static setter
   * below, so both routes set the field the same way.
   */
  @Override
  public void injectMembers(GetConversationCallback instance) {
    injectJsonSanitizerManager(instance, jsonSanitizerManagerProvider.get());
  }

  public static void injectJsonSanitizerManager(
      GetConversationCallback instance, JsonSanitizerManager jsonSanitizerManager) {
    instance.jsonSanitizerManager = jsonSanitizerManager;
  }
}
