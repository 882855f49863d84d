/*
 * Settings row for one home report, identified by its epostcardId and shown with a name; both are
 * fixed at construction, while setActive can flip the active flag.
 */
package com.garraro.android.model.notifications.rowentity;

public class HomeReportSettingsRowEntity implements
        NotificationSettingRowEntity {

    private final long epostcardId;
    private final String name;
    private boolean isActive;

    public HomeReportSettingsRowEntity(long epostcardId, String name, boolean isActive) {
        this.epostcardId = epostcardId;
        this.name = name;
        this.isActive = isActive;
    }

    public long getEpostcardId() {
        return epostcardId;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Always HOME_REPORT, whatever the active flag holds.
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.HOME_REPORT;
    }
}
