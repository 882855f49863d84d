/*
 * Sets up the protobuf file descriptor and the reflection accessor table for the MlsDisclaimer
 * message and its ten fields. The static initializer builds the descriptor from serialized data
 * with an empty dependency array, takes the first message type, and binds the ten field names to
 * it. getDescriptor returns the stored result.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;

public final class MlsDisclaimerOuterClass {
  private MlsDisclaimerOuterClass() {
  }

  /**
   * Casts the full registry to its lite supertype and delegates, so one body serves both
   * overloads.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Does nothing; no extensions are added to the registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor
      descriptor;

  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_MlsDisclaimer_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_MlsDisclaimer_fieldAccessorTable;

  static {
    String[] descriptorData = {
        "\n7redfin/search/protos/domain/common/ml"
                + "s_disclaimer.proto\022\024redfin.search.proto"
                + "s\"\255\002\n\rMlsDisclaimer\022!\n\031showDisclaimerWit"
                + "hMlsInfo\030\001 \001(\010\022\036\n\026showDisclaimerInFooter"
                + "\030\002 \001(\010\022\031\n\021listingBrokerName\030\003 \001(\t\022\025\n\rmls"
                + "Disclaimer\030\004 \001(\t\022\036\n\026mlsDisclaimerPlainT"
                + "ext\030\005 \001(\t\022\031\n\021lastUpdatedString\030\006 \001(\t\022\031\n\021"
                + "logoImageFileName\030\007 \001(\t\022\033\n\023listingBroke"
                + "rNumber\030\010 \001(\t\022\030\n\020listingAgentName\030\t \001(\t\022"
                + "\032\n\022listingAgentNumber\030\n \001(\tB\002P\001b\006proto"
                + "3"
    };
    // The empty array means the serialized data is built without other file descriptors; an import
    // added to it would need its descriptor listed here.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // The first message type is taken as MlsDisclaimer.
    internal_static_redfin_search_protos_MlsDisclaimer_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Field names in camel case and field-number order; each must match an accessor on the message
    // class for reflection to bind it.
    internal_static_redfin_search_protos_MlsDisclaimer_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_MlsDisclaimer_descriptor,
        new String[] { "ShowDisclaimerWithMlsInfo", "ShowDisclaimerInFooter", "ListingBrokerName", "MlsDisclaimer", "MlsDisclaimerPlainText", "LastUpdatedString", "LogoImageFileName", "ListingBrokerNumber", "ListingAgentName", "ListingAgentNumber", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
