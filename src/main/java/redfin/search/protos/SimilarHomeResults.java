/*
 * Holds the protobuf file descriptor for a similar-home result message and its nested map-entry
 * type, built once when the class loads. The static block parses the serialized descriptor against
 * three dependencies: wrapper types, similar homes and MLS disclaimer. It takes the first message
 * type, then that message's first nested type, and builds a reflection accessor table for each.
 * Order matters: the nested descriptor can only be read after the outer one is assigned, and each
 * table needs its descriptor set first.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class SimilarHomeResults {
  private SimilarHomeResults() {}
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    // The full registry is widened to its lite supertype so both overloads share one body; that
    // body is empty, so nothing is added.
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * This field is assigned only inside the static block, so getDescriptor returns the parsed file
   * once class initialization has finished.
   */
  private static  Descriptors.FileDescriptor descriptor;

  static final Descriptors.Descriptor
          internal_static_redfin_search_protos_SimilarHomeResult_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_redfin_search_protos_SimilarHomeResult_fieldAccessorTable;
  static final Descriptors.Descriptor
          internal_static_redfin_search_protos_SimilarHomeResult_SimilarsOriginalIndexMapEntry_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_redfin_search_protos_SimilarHomeResult_SimilarsOriginalIndexMapEntry_fieldAccessorTable;

  static {
    // These literals join into one serialized descriptor that is parsed below, so an altered byte
    // can make class loading fail.
    String[] descriptorData = {
            "\n<redfin/search/protos/domain/homes/sim" +
                    "ilar_home_results.proto\022\024redfin.search.p" +
                    "rotos\032\036google/protobuf/wrappers.proto\0325r" +
                    "edfin/search/protos/domain/homes/similar" +
                    "_homes.proto\0327redfin/search/protos/domai" +
                    "n/common/mls_disclaimer.proto\"\313\004\n\021Simil" +
                    "arHomeResult\0229\n\rsimilar_homes\030\001 \001(\0132\".re" +
                    "dfin.search.protos.SimilarHomes\022;\n\016mls_d" +
                    "isclaimer\030\002 \001(\0132#.redfin.search.protos.M" +
                    "lsDisclaimer\022\027\n\017hasValidResults\030\003 \001(\010\022\027\n" +
                    "\017price_home_link\030\004 \001(\t\022)\n\004sqft\030\005 \001(\0132\033.go" +
                    "ogle.protobuf.Int64Value\022/\n\013show_higher\030" +
                    "\006 \001(\0132\032.google.protobuf.BoolValue\022\023\n\013prop" +
                    "erty_id\030\007 \001(\004\022/\n\nlisting_id\030\010 \001(\0132\033.goog" +
                    "le.protobuf.Int64Value\022\033\n\023should_show_re" +
                    "sults\030\t \001(\010\022\020\n\010query_id\030\n \001(\t\022\016\n\006scores\030" +
                    "\013 \003(\002\022j\n\033similars_original_index_map\030\014 \003(" +
                    "\0132E.redfin.search.protos.SimilarHomeResul" +
                    "t.SimilarsOriginalIndexMapEntry\032?\n\035Simil" +
                    "arsOriginalIndexMapEntry\022\013\n\003key\030\001 \001(\003\022\r\n\005" +
                    "value\030\002 \001(\005:\0028\001B\002P\001b\006proto3"
    };
    // The dependency descriptors are passed in so that type references to other files in the
    // parsed data can resolve; each getDescriptor call first initializes that dependency's class.
    descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            WrappersProto.getDescriptor(),
                            SimilarHomesOuterClass.getDescriptor(),
                            MlsDisclaimerOuterClass.getDescriptor(),
                    });
    // Index 0 picks the first message type declared in the file.
    internal_static_redfin_search_protos_SimilarHomeResult_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The twelve names match the message's fields by position; for example, the eleventh name,
    // Scores, must line up with the eleventh field.
    internal_static_redfin_search_protos_SimilarHomeResult_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_redfin_search_protos_SimilarHomeResult_descriptor,
            new String[] { "SimilarHomes", "MlsDisclaimer", "HasValidResults", "PriceHomeLink", "Sqft", "ShowHigher", "PropertyId", "ListingId", "ShouldShowResults", "QueryId", "Scores", "SimilarsOriginalIndexMap", });
    // The map field stores its entries as a nested message type, and index 0 takes the first type
    // nested inside the outer message.
    internal_static_redfin_search_protos_SimilarHomeResult_SimilarsOriginalIndexMapEntry_descriptor =
            internal_static_redfin_search_protos_SimilarHomeResult_descriptor.getNestedTypes().get(0);
    // Key and Value are the two fields every protobuf map-entry message carries, in that order.
    internal_static_redfin_search_protos_SimilarHomeResult_SimilarsOriginalIndexMapEntry_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_redfin_search_protos_SimilarHomeResult_SimilarsOriginalIndexMapEntry_descriptor,
            new String[] { "Key", "Value", });
    // Results are discarded; these calls only make sure each dependency's class has been
    // initialized.
    WrappersProto.getDescriptor();
    SimilarHomesOuterClass.getDescriptor();
    MlsDisclaimerOuterClass.getDescriptor();
  }
}
