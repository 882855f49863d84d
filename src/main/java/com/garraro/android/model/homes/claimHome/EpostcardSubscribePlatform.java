/*
 * Platform identifier used for e-postcard subscriptions, with one constant, ANDROID, whose integer
 * id is 4.
 */
package com.garraro.android.model.homes.claimHome;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum EpostcardSubscribePlatform implements IntegerIdentifiable {
    ANDROID(4, "Android");

    private final Integer id;
    private final String name;

    EpostcardSubscribePlatform(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
