package com.garraro.android.core.model;

import java.io.Serializable;

/**
 * A value with the label it is shown under (e.g. the MLS id of a home); parcelled as Serializable.
 */
public class LabelValue<T extends Serializable> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;
    private T value;

    public LabelValue(String label, T value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public T getValue() {
        return value;
    }
}
