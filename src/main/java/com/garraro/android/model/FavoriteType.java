/*
 * Source-retained IntDef restricting annotated ints to three favorite states: neutral 0, favorite
 * 1, xout 2.
 */
package com.garraro.android.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FavoriteType.NEUTRAL, FavoriteType.FAVORITE, FavoriteType.XOUT})
public @interface FavoriteType {
    int NEUTRAL = 0;
    int FAVORITE = 1;
    int XOUT = 2;
}
