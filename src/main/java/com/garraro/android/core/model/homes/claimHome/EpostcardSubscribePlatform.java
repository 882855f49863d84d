/*
 * Platform ids for e-postcard subscriptions; ANDROID has id 4, as in ClaimHomePlatform.
 */
package com.garraro.android.core.model.homes.claimHome;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum EpostcardSubscribePlatform implements IntegerIdentifiable {

    ANDROID(4, "Android");

    private final Integer id;
    /**
     * Not read here; name() is the enum's own and returns "ANDROID".
     */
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
