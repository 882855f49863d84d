package redfin.search.protos;

public interface DealOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  long getId();

  /**
   * <code>int32 deal_type_id = 2;</code>
   * @return The dealTypeId.
   */
  int getDealTypeId();

  /**
   * <code>int32 deal_status_id = 3;</code>
   * @return The dealStatusId.
   */
  int getDealStatusId();

  /**
   * <code>.redfin.search.protos.ProtoHome property = 4;</code>
   * @return Whether the property field is set.
   */
  boolean hasProperty();
  /**
   * <code>.redfin.search.protos.ProtoHome property = 4;</code>
   * @return The property.
   */
  ProtoHome getProperty();
  /**
   * <code>.redfin.search.protos.ProtoHome property = 4;</code>
   */
  ProtoHomeOrBuilder getPropertyOrBuilder();

  /**
   * <code>.redfin.search.protos.TimeZone timezone = 5;</code>
   * @return Whether the timezone field is set.
   */
  boolean hasTimezone();
  /**
   * <code>.redfin.search.protos.TimeZone timezone = 5;</code>
   * @return The timezone.
   */
  TimeZone getTimezone();
  /**
   * <code>.redfin.search.protos.TimeZone timezone = 5;</code>
   */
  TimeZoneOrBuilder getTimezoneOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp close_date = 6;</code>
   * @return Whether the closeDate field is set.
   */
  boolean hasCloseDate();
  /**
   * <code>.google.protobuf.Timestamp close_date = 6;</code>
   * @return The closeDate.
   */
  com.google.protobuf.Timestamp getCloseDate();
  /**
   * <code>.google.protobuf.Timestamp close_date = 6;</code>
   */
  com.google.protobuf.TimestampOrBuilder getCloseDateOrBuilder();

  /**
   * <code>.redfin.search.protos.Deal.OfferDetails offer_details = 7;</code>
   * @return Whether the offerDetails field is set.
   */
  boolean hasOfferDetails();
  /**
   * <code>.redfin.search.protos.Deal.OfferDetails offer_details = 7;</code>
   * @return The offerDetails.
   */
  Deal.OfferDetails getOfferDetails();
  /**
   * <code>.redfin.search.protos.Deal.OfferDetails offer_details = 7;</code>
   */
  Deal.OfferDetailsOrBuilder getOfferDetailsOrBuilder();

  /**
   * <code>.redfin.search.protos.Deal.Contacts contacts = 8;</code>
   * @return Whether the contacts field is set.
   */
  boolean hasContacts();
  /**
   * <code>.redfin.search.protos.Deal.Contacts contacts = 8;</code>
   * @return The contacts.
   */
  Deal.Contacts getContacts();
  /**
   * <code>.redfin.search.protos.Deal.Contacts contacts = 8;</code>
   */
  Deal.ContactsOrBuilder getContactsOrBuilder();

  /**
   * <code>.redfin.search.protos.Deal.Timeline timeline = 9;</code>
   * @return Whether the timeline field is set.
   */
  boolean hasTimeline();
  /**
   * <code>.redfin.search.protos.Deal.Timeline timeline = 9;</code>
   * @return The timeline.
   */
  Deal.Timeline getTimeline();
  /**
   * <code>.redfin.search.protos.Deal.Timeline timeline = 9;</code>
   */
  Deal.TimelineOrBuilder getTimelineOrBuilder();

  /**
   * <code>repeated .redfin.search.protos.Deal.Todo todos = 10;</code>
   */
  java.util.List<Deal.Todo>
      getTodosList();
  /**
   * <code>repeated .redfin.search.protos.Deal.Todo todos = 10;</code>
   */
  Deal.Todo getTodos(int index);
  /**
   * <code>repeated .redfin.search.protos.Deal.Todo todos = 10;</code>
   */
  int getTodosCount();
  /**
   * <code>repeated .redfin.search.protos.Deal.Todo todos = 10;</code>
   */
  java.util.List<? extends Deal.TodoOrBuilder>
      getTodosOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.Deal.Todo todos = 10;</code>
   */
  Deal.TodoOrBuilder getTodosOrBuilder(
      int index);

  /**
   * <code>repeated .redfin.search.protos.Deal.DocumentInstance documents = 11;</code>
   */
  java.util.List<Deal.DocumentInstance>
      getDocumentsList();
  /**
   * <code>repeated .redfin.search.protos.Deal.DocumentInstance documents = 11;</code>
   */
  Deal.DocumentInstance getDocuments(int index);
  /**
   * <code>repeated .redfin.search.protos.Deal.DocumentInstance documents = 11;</code>
   */
  int getDocumentsCount();
  /**
   * <code>repeated .redfin.search.protos.Deal.DocumentInstance documents = 11;</code>
   */
  java.util.List<? extends Deal.DocumentInstanceOrBuilder>
      getDocumentsOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.Deal.DocumentInstance documents = 11;</code>
   */
  Deal.DocumentInstanceOrBuilder getDocumentsOrBuilder(
      int index);
}
