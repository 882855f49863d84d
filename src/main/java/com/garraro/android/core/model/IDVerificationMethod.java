package com.garraro.android.core.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * The ways a user can verify their ID, by the id the server sends as allowedIdVerificationMethod.
 * Only uploading an ID document is named by the app.
 */
public enum IDVerificationMethod implements IntegerIdentifiable {
    UPLOAD(1);

    private final Integer id;

    IDVerificationMethod(final Integer id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
