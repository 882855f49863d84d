package com.garraro.android.core.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines all the types of Favorite state that a property can have.
 */
@IntDef({
        FavoriteType.FAVORITE,
        FavoriteType.XOUT,
        FavoriteType.NEUTRAL,
})
@Retention(RetentionPolicy.SOURCE)
public @interface FavoriteType {
    int FAVORITE = 1;
    int XOUT = 2;
    // NEUTRAL is 0, the int default, so an unset int field reads as neutral.
    int NEUTRAL = 0;
}
