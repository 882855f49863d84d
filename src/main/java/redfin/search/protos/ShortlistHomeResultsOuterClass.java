/*
 * Builds the protobuf file descriptor for a message holding two repeated home lists, then exposes
 * that descriptor, the message type and its reflection accessor table. The static block parses the
 * serialized descriptor against the home-models descriptor it depends on. It then takes the first
 * message type and binds its field names, so these fields are ready once the class is initialized.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ShortlistHomeResultsOuterClass {
  private ShortlistHomeResultsOuterClass() {}
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    // The full registry is widened to its lite supertype so both overloads share one body; that
    // body is empty, so the registry is left unchanged.
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor descriptor;

  static final Descriptors.Descriptor
          internal_static_redfin_search_protos_ShortlistHomeResults_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_redfin_search_protos_ShortlistHomeResults_fieldAccessorTable;

  static {
    // These literals join into one serialized descriptor that internalBuildGeneratedFileFrom
    // parses, so an altered byte can make the parse fail while the class loads.
    String[] descriptorData = {
            "\n>redfin/search/protos/domain/homes/sh" +
                    "ortlist_home_results.proto\022\024redfin.search" +
                    ".protos\0323redfin/search/protos/domain/hom" +
                    "es/home_models.proto\"\210\001\n\024ShortlistHomeRe" +
                    "sults\0227\n\016shortlistHomes\030\001 \003(\0132\037.redfin." +
                    "search.protos.ProtoHome\0227\n\016candidateHome" +
                    "s\030\002 \003(\0132\037.redfin.search.protos.ProtoHome" +
                    "B\002P\001b\006proto3"
    };
    descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            HomeModels.getDescriptor(),
                    });
    internal_static_redfin_search_protos_ShortlistHomeResults_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names match the message's fields by position, so their order must follow the field order
    // inside the descriptor.
    internal_static_redfin_search_protos_ShortlistHomeResults_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_redfin_search_protos_ShortlistHomeResults_descriptor,
            new String[] { "ShortlistHomes", "CandidateHomes", });
    // The returned value is discarded; the call only makes sure the dependency's class has been
    // initialized.
    HomeModels.getDescriptor();
  }
}
