/*
 * Groups data for a blocked-contact box: a box type, owner and agent details, and a nested
 * BlockedPropertyContactInfo. Nothing here assigns the fields, and the contact getters read
 * through the nested object.
 */
package com.garraro.android.model.blockBoxes;

public class BlockedContactBoxData {

  private BlockedPropertyContactInfo contactInfo;
  private BlockedContactBoxType blockedType;

  private String ownerName;

  private String agentName;

  private String agentUrl;

  private String contactName;
  private String contactPhoneNumber;
  private String contactBrokerName;

  public BlockedPropertyContactInfo getContactInfo() {
    return contactInfo;
  }

  public BlockedContactBoxType getBlockedType() {
    return blockedType;
  }

  // pass-through to contactInfo
  public String getContactName() {
    // These three getters throw NullPointerException when contactInfo is null; they return the
    // nested values, never this class's own contactName, contactPhoneNumber or contactBrokerName
    // fields.
    return this.contactInfo.getContactName();
  }

  public String getContactPhoneNumber() {
    return this.contactInfo.getContactPhoneNumber();
  }

  public String getContactBrokerName() {
    return this.contactInfo.getContactBrokerName();
  }

  public String getOwnerName() {
    return ownerName;
  }

  public String getAgentName() {
    return agentName;
  }

  public String getAgentUrl() {
    return agentUrl;
  }
}
