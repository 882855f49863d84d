package com.garraro.android.core.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * How often alerts are sent. Gson reads and writes it by id (IntegerIdentifiableEnumDeserializer);
 * NEVER is 0, as the favorites payload example {"email":1,"mobile":0} in ChangeAlertSettingsTask shows.
 * The description is the label the settings screens show.
 */
public enum AlertsFrequencyType implements IntegerIdentifiable {
    NEVER(0, "Never"),
    INSTANT(1, "Instant"),
    DAILY(2, "Daily"),
    WEEKLY(3, "Weekly"),
    ONCE_DAILY(4, "Once a day");

    private final Integer id;
    private final String description;

    AlertsFrequencyType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
