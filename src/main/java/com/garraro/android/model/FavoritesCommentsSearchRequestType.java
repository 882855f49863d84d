/*
 * Search request type carrying three flags for commented homes, personal favorites and shared
 * favorites, each false until set.
 */
package com.garraro.android.model;

public class FavoritesCommentsSearchRequestType extends SearchRequestType {
  boolean commentedHomes;
  boolean personalFavorites;
  boolean sharedFavorites;

  public boolean isPersonalFavorites() {
    return personalFavorites;
  }

  /**
   * Each setter returns this so calls can be chained, as in
   * setPersonalFavorites(true).setSharedFavorites(true) on one instance.
   */
  public FavoritesCommentsSearchRequestType setPersonalFavorites(boolean personalFavorites) {
    this.personalFavorites = personalFavorites;
    return this;
  }

  public boolean isSharedFavorites() {
    return sharedFavorites;
  }

  public FavoritesCommentsSearchRequestType setSharedFavorites(boolean sharedFavorites) {
    this.sharedFavorites = sharedFavorites;
    return this;
  }

  public boolean isCommentedHomes() {
    return commentedHomes;
  }

  public FavoritesCommentsSearchRequestType setCommentedHomes(boolean commentedHomes) {
    this.commentedHomes = commentedHomes;
    return this;
  }
}
