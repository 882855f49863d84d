/*
 * Sets the JsonSanitizerManager on a PostCommentCallback through Dagger's MembersInjector. The
 * provider is kept from construction and asked for a value each time injectMembers runs.
 */
package com.garraro.android.task.sharedSearch;

import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentCallback_MembersInjector
    implements MembersInjector<PostCommentCallback> {
  private final Provider<JsonSanitizerManager> jsonSanitizerManagerProvider;

  public PostCommentCallback_MembersInjector(
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider) {
    this.jsonSanitizerManagerProvider = jsonSanitizerManagerProvider;
  }

  public static MembersInjector<PostCommentCallback> create(
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider) {
    return new PostCommentCallback_MembersInjector(jsonSanitizerManagerProvider);
  }

  @Override
  public void injectMembers(PostCommentCallback instance) {
    injectJsonSanitizerManager(instance, jsonSanitizerManagerProvider.get());
  }

  /**
   * Can be called on its own with any manager, bypassing the provider. injectMembers uses it too,
   * so both routes write the same field.
   */
  public static void injectJsonSanitizerManager(
      PostCommentCallback instance, JsonSanitizerManager jsonSanitizerManager) {
    instance.jsonSanitizerManager = jsonSanitizerManager;
  }
}
