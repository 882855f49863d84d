package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view of MlsData, shared by the message and its builder. Every field is a message type
 * (StringValue or Timestamp wrappers, or DataSource), so presence is tracked. hasX tells an unset
 * field from one set to an empty or zero value. getX on an unset field returns the type's default
 * instance, never null. getXOrBuilder returns the builder's nested builder when one exists, so
 * callers may get a live, still-changing view. The field numbers 1 to 13 are what goes on the
 * wire. Renumbering or reusing one breaks reading data already serialized, so add new fields under
 * fresh numbers instead.
 */
public interface MlsDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.MlsData)
    MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  public boolean hasRentalId();
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  public StringValue getRentalId();
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  public StringValueOrBuilder getRentalIdOrBuilder();

  /**
   * <code>.redfin.search.protos.DataSource data_source = 2;</code>
   */
  public boolean hasDataSource();
  /**
   * <code>.redfin.search.protos.DataSource data_source = 2;</code>
   */
  public DataSource getDataSource();
  /**
   * <code>.redfin.search.protos.DataSource data_source = 2;</code>
   */
  public DataSourceOrBuilder getDataSourceOrBuilder();

  /**
   * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
   */
  public boolean hasAgentFirstName();
  /**
   * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
   */
  public StringValue getAgentFirstName();
  /**
   * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
   */
  public StringValueOrBuilder getAgentFirstNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
   */
  public boolean hasAgentLastName();
  /**
   * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
   */
  public StringValue getAgentLastName();
  /**
   * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
   */
  public StringValueOrBuilder getAgentLastNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue broker_name = 5;</code>
   */
  public boolean hasBrokerName();
  /**
   * <code>.google.protobuf.StringValue broker_name = 5;</code>
   */
  public StringValue getBrokerName();
  /**
   * <code>.google.protobuf.StringValue broker_name = 5;</code>
   */
  public StringValueOrBuilder getBrokerNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue agent_email = 6;</code>
   */
  public boolean hasAgentEmail();
  /**
   * <code>.google.protobuf.StringValue agent_email = 6;</code>
   */
  public StringValue getAgentEmail();
  /**
   * <code>.google.protobuf.StringValue agent_email = 6;</code>
   */
  public StringValueOrBuilder getAgentEmailOrBuilder();

  /**
   * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
   */
  public boolean hasMlsContactInfo();
  /**
   * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
   */
  public StringValue getMlsContactInfo();
  /**
   * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
   */
  public StringValueOrBuilder getMlsContactInfoOrBuilder();

  /**
   * <code>.google.protobuf.StringValue mls_id = 8;</code>
   */
  public boolean hasMlsId();
  /**
   * <code>.google.protobuf.StringValue mls_id = 8;</code>
   */
  public StringValue getMlsId();
  /**
   * <code>.google.protobuf.StringValue mls_id = 8;</code>
   */
  public StringValueOrBuilder getMlsIdOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp last_updated = 9;</code>
   */
  public boolean hasLastUpdated();
  /**
   * <code>.google.protobuf.Timestamp last_updated = 9;</code>
   */
  public Timestamp getLastUpdated();
  /**
   * <code>.google.protobuf.Timestamp last_updated = 9;</code>
   */
  public TimestampOrBuilder getLastUpdatedOrBuilder();

  /**
   * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
   */
  public boolean hasDesktopPhone();
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
   */
  public StringValue getDesktopPhone();
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
   */
  public StringValueOrBuilder getDesktopPhoneOrBuilder();

  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
   */
  public boolean hasMobileWebPhone();
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
   */
  public StringValue getMobileWebPhone();
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
   */
  public StringValueOrBuilder getMobileWebPhoneOrBuilder();

  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
   */
  public boolean hasMobileAppPhone();
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
   */
  public StringValue getMobileAppPhone();
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
   */
  public StringValueOrBuilder getMobileAppPhoneOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp last_checked = 13;</code>
   */
  public boolean hasLastChecked();
  /**
   * <code>.google.protobuf.Timestamp last_checked = 13;</code>
   */
  public Timestamp getLastChecked();
  /**
   * <code>.google.protobuf.Timestamp last_checked = 13;</code>
   */
  public TimestampOrBuilder getLastCheckedOrBuilder();
}
