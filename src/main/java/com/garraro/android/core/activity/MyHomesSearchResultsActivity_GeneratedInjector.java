/*
 * Declares the single method for injecting a MyHomesSearchResultsActivity's members.
 */
package com.garraro.android.core.activity;

public interface MyHomesSearchResultsActivity_GeneratedInjector {
  void injectMyHomesSearchResultsActivity(MyHomesSearchResultsActivity myHomesSearchResultsActivity);
}
