/*
 * Carries the title text of a section header in the notification settings list and identifies
 * itself as SECTION_TITLE, with no other state.
 */
package com.garraro.android.core.model.notifications.rowentity;

public class SettingSectionHeaderRowEntity implements NotificationSettingRowEntity {
    private final String sectionTitle;

    public SettingSectionHeaderRowEntity(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.SECTION_TITLE;
    }
}
