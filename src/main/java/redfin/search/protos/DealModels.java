/*
 * Holds the protobuf schema for the Deal message and its nested types, and builds their reflection
 * metadata once, when the class is first initialized. The static block parses a serialized file
 * descriptor and links it against the descriptors of the files it depends on. It then walks the
 * resulting tree by position to pick out each message descriptor and pairs each one with a field
 * accessor table. Every descriptor and table field is written only in that block, so all of them
 * are ready before any static method or field here can be used. Extension registration changes
 * nothing in the registry it is given.
 */
package redfin.search.protos;

public final class DealModels {

  /**
   * Private and empty so the class is never instantiated; everything it offers is static.
   */
  private DealModels() {
  }

  /**
   * An ExtensionRegistry is also an ExtensionRegistryLite, so the cast only selects the other
   * overload, and callers holding either registry type get the same result.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so both overloads leave the registry exactly as they found it, whatever
   * registry is passed.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Returns the file descriptor built in the static block below; the JVM runs that block before
   * this method can execute, so the result is set whenever class initialization has succeeded.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned exactly once, at the start of the static block, then read back through getDescriptor
   * by the message lookups that follow it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  /**
   * Descriptor of the top-level Deal message; every nested descriptor below is reached from it or
   * from one of its nested types.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_descriptor;
  /**
   * Lets GeneratedMessageV3 reach Deal fields reflectively by pairing the descriptor with the
   * camel-case names of its fields.
   */
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_OfferDetails_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_OfferDetails_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_Contacts_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_Contacts_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_Timeline_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_Timeline_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_Todo_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_Todo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_Todo_MilestoneTask_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_Todo_MilestoneTask_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_Todo_Appointment_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_Todo_Appointment_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_DocumentInstance_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_DocumentInstance_fieldAccessorTable;
  /**
   * ExternalFile sits two levels down, inside DocumentInstance rather than directly inside Deal.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_DocumentInstance_ExternalFile_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_DocumentInstance_ExternalFile_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_Milestone_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_Milestone_fieldAccessorTable;
  /**
   * MilestoneType sits inside Milestone, two levels below Deal.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Deal_Milestone_MilestoneType_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Deal_Milestone_MilestoneType_fieldAccessorTable;

  static {
    // Serialized form of the deal_models.proto file descriptor.
    java.lang.String[] descriptorData = {
      "\n-redfin/search/protos/domain/deal_model" +
      "s.proto\022\024redfin.search.protos\032\037google/pr" +
      "otobuf/timestamp.proto\032\036google/protobuf/" +
      "wrappers.proto\0325redfin/search/protos/dom" +
      "ain/common/common_types.proto\0323redfin/se" +
      "arch/protos/domain/homes/home_models.prot" +
      "o\032Bredfin/search/protos/domain/mobilecon" +
      "fig/basic_mobile_config.proto\"\271\031\n\004Deal\022" +
      "\n\n\002id\030\001 \001(\003\022\024\n\014deal_type_id\030\002 \001(\005\022\026\n\016dea" +
      "l_status_id\030\003 \001(\005\0221\n\010property\030\004 \001(\0132\037.re" +
      "dfin.search.protos.ProtoHome\0220\n\010timezone" +
      "\030\005 \001(\0132\036.redfin.search.protos.TimeZone\022." +
      "\n\nclose_date\030\006 \001(\0132\032.google.protobuf.Tim" +
      "estamp\022>\n\roffer_details\030\007 \001(\0132\'.redfin.s" +
      "earch.protos.Deal.OfferDetails\0225\n\010contac" +
      "ts\030\010 \001(\0132#.redfin.search.protos.Deal.Con" +
      "tacts\0225\n\010timeline\030\t \001(\0132#.redfin.search." +
      "protos.Deal.Timeline\022.\n\005todos\030\n \003(\0132\037.red" +
      "fin.search.protos.Deal.Todo\022>\n\tdocuments" +
      "\030\013 \003(\0132+.redfin.search.protos.Deal.Docum" +
      "entInstance\032\335\003\n\014OfferDetails\0222\n\rdisplay_" +
      "price\030\001 \001(\0132\033.redfin.search.protos.Money\022" +
      "/\n\nlist_price\030\002 \001(\0132\033.redfin.search.prot" +
      "os.Money\0224\n\017presented_price\030\003 \001(\0132\033.redf" +
      "in.search.protos.Money\0220\n\013offer_price\030\004 " +
      "\001(\0132\033.redfin.search.protos.Money\0220\n\013clos" +
      "e_price\030\005 \001(\0132\033.redfin.search.protos.Mone" +
      "y\0222\n\rearnest_money\030\006 \001(\0132\033.redfin.search" +
      ".protos.Money\0221\n\014down_payment\030\007 \001(\0132\033.re" +
      "dfin.search.protos.Money\0222\n\rrefund_amoun" +
      "t\030\010 \001(\0132\033.redfin.search.protos.Money\0223\n\016s" +
      "econd_deposit\030\t \001(\0132\033.redfin.search.prot" +
      "os.Money\032\275\001\n\010Contacts\0227\n\005agent\030\001 \001(\0132(.re" +
      "dfin.search.protos.mobileconfig.Agent\022=\n" +
      "\013coordinator\030\002 \001(\0132(.redfin.search.proto" +
      "s.mobileconfig.Agent\0229\n\007manager\030\003 \001(\0132(." +
      "redfin.search.protos.mobileconfig.Agent\032" +
      "\224\001\n\010Timeline\022B\n\024scheduled_milestones\030\001 \003" +
      "(\0132$.redfin.search.protos.Deal.Milestone" +
      "\022D\n\026unscheduled_milestones\030\002 \003(\0132$.redfi" +
      "n.search.protos.Deal.Milestone\032\320\006\n\004Todo\022" +
      "G\n\016milestone_task\030\001 \001(\0132-.redfin.search." +
      "protos.Deal.Todo.MilestoneTaskH\000\022B\n\013appo" +
      "intment\030\002 \001(\0132+.redfin.search.protos.Dea" +
      "l.Todo.AppointmentH\000\032\223\002\n\rMilestoneTask\022\n" +
      "\n\002id\030\001 \001(\003\0225\n\021last_updated_date\030\002 \001(\0132\032." +
      "google.protobuf.Timestamp\022\026\n\016task_status" +
      "_id\030\003 \001(\005\022\r\n\005title\030\004 \001(\t\0221\n\013description\030" +
      "\005 \001(\0132\034.google.protobuf.StringValue\0227\n\tm" +
      "ilestone\030\006 \001(\0132$.redfin.search.protos.De" +
      "al.Milestone\022,\n\010due_date\030\007 \001(\0132\032.google" +
      ".protobuf.Timestamp\032\232\003\n\013Appointment\022\n\n\002i" +
      "d\030\001 \001(\003\0225\n\021last_updated_date\030\002 \001(\0132\032.goo" +
      "gle.protobuf.Timestamp\022\"\n\032tour_appointme" +
      "nt_status_id\030\003 \001(\005\022\r\n\005title\030\004 \001(\t\0221\n\013des" +
      "cription\030\005 \001(\0132\034.google.protobuf.StringV" +
      "alue\022\033\n\023appointment_type_id\030\006 \001(\003\0227\n\005age" +
      "nt\030\007 \001(\0132(.redfin.search.protos.mobilecon" +
      "fig.Agent\022.\n\nstart_time\030\010 \001(\0132\032.google.p" +
      "rotobuf.Timestamp\022,\n\010end_time\030\t \001(\0132\032.go" +
      "ogle.protobuf.Timestamp\022.\n\010location\030\n \001(" +
      "\0132\034.google.protobuf.StringValueB\010\n\006actio" +
      "n\032\257\005\n\020DocumentInstance\022\n\n\002id\030\001 \001(\003\0225\n\021la" +
      "st_updated_date\030\002 \001(\0132\032.google.protobuf." +
      "Timestamp\0220\n\014created_date\030\003 \001(\0132\032.google" +
      ".protobuf.Timestamp\0226\n\022client_viewed_dat" +
      "e\030\004 \001(\0132\032.google.protobuf.Timestamp\022\037\n\027is" +
      "_title_forward_upload\030\005 \001(\010\0226\n\021uploader_" +
      "login_id\030\006 \001(\0132\033.google.protobuf.Int64Va" +
      "lue\0223\n\ruploader_name\030\007 \001(\0132\034.google.prot" +
      "obuf.StringValue\022\014\n\004name\030\010 \001(\t\022\024\n\014displ" +
      "ay_name\030\t \001(\t\022\025\n\rthumbnail_url\030\n \001(\t\022\023\n\013" +
      "document_id\030\013 \001(\003\022\030\n\020document_type_id\030\014 " +
      "\001(\003\022\032\n\022document_type_name\030\r \001(\t\022\032\n\022docu" +
      "ment_status_id\030\016 \001(\005\022\020\n\010is_final\030\017 \001(\010\022O" +
      "\n\rexternal_file\030\020 \001(\01328.redfin.search." +
      "protos.Deal.DocumentInstance.ExternalFile" +
      "\032[\n\014ExternalFile\022\n\n\002id\030\001 \001(\003\022\014\n\004size\030\002 \001(\003" +
      "\022\020\n\010filename\030\003 \001(\t\022\037\n\027external_file_sour" +
      "ce_id\030\004 \001(\005\032\207\003\n\tMilestone\022\n\n\002id\030\001 \001(\003\0225\n\021" +
      "last_updated_date\030\002 \001(\0132\032.google.protobu" +
      "f.Timestamp\022J\n\016milestone_type\030\003 \001(\01322.red" +
      "fin.search.protos.Deal.Milestone.Mileston" +
      "eType\022\r\n\005title\030\004 \001(\t\0221\n\013description\030\005 \001(\013" +
      "2\034.google.protobuf.StringValue\022,\n\010due_da" +
      "te\030\006 \001(\0132\032.google.protobuf.Timestamp\032{\n\r" +
      "MilestoneType\022\n\n\002id\030\001 \001(\003\022*\n\004name\030\002 \001(\0132" +
      "\034.google.protobuf.StringValue\0222\n\rdisplay" +
      "_order\030\003 \001(\0132\033.google.protobuf.Int32Value" +
      "B\002P\001b\006proto3"
    };
    // Parses the serialized data and resolves its references to Timestamp, the wrapper types and
    // the other schema files through the five descriptors passed in; if building fails, the
    // exception escapes this static block and class initialization fails with
    // ExceptionInInitializerError, leaving every field here unusable.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.TimestampProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          redfin.search.protos.CommonTypes.getDescriptor(),
          redfin.search.protos.HomeModels.getDescriptor(),
          redfin.search.protos.mobileconfig.BasicMobileConfigOuterClass.getDescriptor(),
        });
    // Index 0 works because Deal is the first message type declared in the data, and
    // getMessageTypes keeps declaration order.
    internal_static_redfin_search_protos_Deal_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_redfin_search_protos_Deal_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_descriptor,
        new java.lang.String[] { "Id", "DealTypeId", "DealStatusId", "Property", "Timezone", "CloseDate", "OfferDetails", "Contacts", "Timeline", "Todos", "Documents", });
    internal_static_redfin_search_protos_Deal_OfferDetails_descriptor =
      internal_static_redfin_search_protos_Deal_descriptor.getNestedTypes().get(0);
    // Nine entries, one for each price or amount field of OfferDetails, in field order.
    internal_static_redfin_search_protos_Deal_OfferDetails_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_OfferDetails_descriptor,
        new java.lang.String[] { "DisplayPrice", "ListPrice", "PresentedPrice", "OfferPrice", "ClosePrice", "EarnestMoney", "DownPayment", "RefundAmount", "SecondDeposit", });
    internal_static_redfin_search_protos_Deal_Contacts_descriptor =
      internal_static_redfin_search_protos_Deal_descriptor.getNestedTypes().get(1);
    // Three entries, matching the three contact fields of Contacts.
    internal_static_redfin_search_protos_Deal_Contacts_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_Contacts_descriptor,
        new java.lang.String[] { "Agent", "Coordinator", "Manager", });
    internal_static_redfin_search_protos_Deal_Timeline_descriptor =
      internal_static_redfin_search_protos_Deal_descriptor.getNestedTypes().get(2);
    // Two entries, one for each repeated milestone list of Timeline.
    internal_static_redfin_search_protos_Deal_Timeline_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_Timeline_descriptor,
        new java.lang.String[] { "ScheduledMilestones", "UnscheduledMilestones", });
    internal_static_redfin_search_protos_Deal_Todo_descriptor =
      internal_static_redfin_search_protos_Deal_descriptor.getNestedTypes().get(3);
    internal_static_redfin_search_protos_Deal_Todo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_Todo_descriptor,
        new java.lang.String[] { "MilestoneTask", "Appointment", "Action", });
    internal_static_redfin_search_protos_Deal_Todo_MilestoneTask_descriptor =
      internal_static_redfin_search_protos_Deal_Todo_descriptor.getNestedTypes().get(0);
    internal_static_redfin_search_protos_Deal_Todo_MilestoneTask_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_Todo_MilestoneTask_descriptor,
        new java.lang.String[] { "Id", "LastUpdatedDate", "TaskStatusId", "Title", "Description", "Milestone", "DueDate", });
    internal_static_redfin_search_protos_Deal_Todo_Appointment_descriptor =
      internal_static_redfin_search_protos_Deal_Todo_descriptor.getNestedTypes().get(1);
    internal_static_redfin_search_protos_Deal_Todo_Appointment_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_Todo_Appointment_descriptor,
        new java.lang.String[] { "Id", "LastUpdatedDate", "TourAppointmentStatusId", "Title", "Description", "AppointmentTypeId", "Agent", "StartTime", "EndTime", "Location", });
    internal_static_redfin_search_protos_Deal_DocumentInstance_descriptor =
      internal_static_redfin_search_protos_Deal_descriptor.getNestedTypes().get(4);
    // Sixteen entries, the most of any table here, running from "Id" through "ExternalFile" in
    // field order.
    internal_static_redfin_search_protos_Deal_DocumentInstance_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_DocumentInstance_descriptor,
        new java.lang.String[] { "Id", "LastUpdatedDate", "CreatedDate", "ClientViewedDate", "IsTitleForwardUpload", "UploaderLoginId", "UploaderName", "Name", "DisplayName", "ThumbnailUrl", "DocumentId", "DocumentTypeId", "DocumentTypeName", "DocumentStatusId", "IsFinal", "ExternalFile", });
    // ExternalFile is the only nested type of DocumentInstance, so it is always at position 0.
    internal_static_redfin_search_protos_Deal_DocumentInstance_ExternalFile_descriptor =
      internal_static_redfin_search_protos_Deal_DocumentInstance_descriptor.getNestedTypes().get(0);
    // Four entries: id, size, file name and source id of the external file.
    internal_static_redfin_search_protos_Deal_DocumentInstance_ExternalFile_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_DocumentInstance_ExternalFile_descriptor,
        new java.lang.String[] { "Id", "Size", "Filename", "ExternalFileSourceId", });
    // Milestone is the last of Deal's six nested types, at index 5; Timeline and MilestoneTask
    // refer to this same message type.
    internal_static_redfin_search_protos_Deal_Milestone_descriptor =
      internal_static_redfin_search_protos_Deal_descriptor.getNestedTypes().get(5);
    internal_static_redfin_search_protos_Deal_Milestone_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_Milestone_descriptor,
        new java.lang.String[] { "Id", "LastUpdatedDate", "MilestoneType", "Title", "Description", "DueDate", });
    // MilestoneType is the only nested type of Milestone, so it is taken at position 0 of
    // Milestone's nested types.
    internal_static_redfin_search_protos_Deal_Milestone_MilestoneType_descriptor =
      internal_static_redfin_search_protos_Deal_Milestone_descriptor.getNestedTypes().get(0);
    // Three entries: the type id, its name and its display order.
    internal_static_redfin_search_protos_Deal_Milestone_MilestoneType_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Deal_Milestone_MilestoneType_descriptor,
        new java.lang.String[] { "Id", "Name", "DisplayOrder", });
    // The return values are discarded; these calls only touch each dependency class so that its
    // own static initialization has run by the time this block finishes.
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    redfin.search.protos.CommonTypes.getDescriptor();
    redfin.search.protos.HomeModels.getDescriptor();
    redfin.search.protos.mobileconfig.BasicMobileConfigOuterClass.getDescriptor();
  }
}
