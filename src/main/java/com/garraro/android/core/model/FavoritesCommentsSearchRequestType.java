package com.garraro.android.core.model;

/**
 * Locally used search request type for sharing favorite and commented homes.  Subclass of
 * {@link SearchRequestType} to include fields specific to the feature.
 */
public class FavoritesCommentsSearchRequestType extends SearchRequestType {

    /**
     * Set to true if the user wants to include this user's own favorite home data.
     */
    boolean personalFavorites;
    /**
     * Set to true if the user wants to include other users' favorite home data (shared favorites).
     */
    boolean sharedFavorites;
    /**
     * Set to true if the user wants to search homes commented but are not favorited.
     */
    boolean commentedHomes;

    /**
     * The flag field is package-private, so classes in this package can also set it directly.
     */
    public boolean isPersonalFavorites() {
        return personalFavorites;
    }

    /**
     * Each setter returns this, so calls can be chained; every flag starts false.
     */
    public FavoritesCommentsSearchRequestType setPersonalFavorites(final boolean personalFavorites) {
        this.personalFavorites = personalFavorites;
        return this;
    }

    public boolean isSharedFavorites() {
        return sharedFavorites;
    }

    public FavoritesCommentsSearchRequestType setSharedFavorites(final boolean sharedFavorites) {
        this.sharedFavorites = sharedFavorites;
        return this;
    }

    public boolean isCommentedHomes() {
        return commentedHomes;
    }

    public FavoritesCommentsSearchRequestType setCommentedHomes(final boolean commentedHomes) {
        this.commentedHomes = commentedHomes;
        return this;
    }

}
