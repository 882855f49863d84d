/*
 * Serializable holder of an agent's id, photo URL and person record, exposed only through getters
 * with no setters or checks.
 */
package com.garraro.android.model.tours;

import com.garraro.android.model.Person;

import java.io.Serializable;

public class BinAgent implements Serializable {
    private Long id;
    private String photoUrl;
    private Person person;

    public Long getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Person getPerson() {
        return person;
    }
}
