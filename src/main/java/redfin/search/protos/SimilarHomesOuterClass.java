/*
 * Holds the protobuf file descriptor for a similar-homes message and its nested map-entry type,
 * built once when the class loads. The static block parses the serialized descriptor against three
 * dependencies: wrapper types, home models and data-source display. It takes the first message
 * type, then that message's first nested type, and builds an accessor table for each. The outer
 * descriptor must be assigned before its nested type can be read.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class SimilarHomesOuterClass {
  private SimilarHomesOuterClass() {}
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
          internal_static_redfin_search_protos_SimilarHomes_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_redfin_search_protos_SimilarHomes_fieldAccessorTable;
  static final Descriptors.Descriptor
          internal_static_redfin_search_protos_SimilarHomes_DataSourceMapEntry_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_redfin_search_protos_SimilarHomes_DataSourceMapEntry_fieldAccessorTable;

  static {
    // These literals join into one serialized descriptor that is parsed below, so they must stay
    // byte-for-byte intact.
    String[] descriptorData = {
            "\n5redfin/search/protos/domain/homes/sim" +
                    "ilar_homes.proto\022\024redfin.search.protos\032\036" +
                    "google/protobuf/wrappers.proto\0323redfin/s" +
                    "earch/protos/domain/homes/home_models.pr" +
                    "oto\032<redfin/search/protos/domain/common/" +
                    "data_source_display.proto\"\377\002\n\014SimilarHo" +
                    "mes\022.\n\005homes\030\001 \003(\0132\037.redfin.search.proto" +
                    "s.ProtoHome\022N\n\017data_source_map\030\002 \003(\01325.r" +
                    "edfin.search.protos.SimilarHomes.DataSou" +
                    "rceMapEntry\022.\n\tmin_price\030\003 \001(\0132\033.google." +
                    "protobuf.Int64Value\022.\n\tmax_price\030\004 \001(\0132\033" +
                    ".google.protobuf.Int64Value\0220\n\nave_dol_s" +
                    "f\030\005 \001(\0132\034.google.protobuf.DoubleValue\032]\n\022" +
                    "DataSourceMapEntry\022\013\n\003key\030\001 \001(\004\0226\n\005value" +
                    "\030\002 \001(\0132\'.redfin.search.protos.DataSourceD" +
                    "isplay:\0028\001B\002P\001b\006proto3"
    };
    // The dependency descriptors let references to types declared in other files resolve during
    // the parse.
    descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            WrappersProto.getDescriptor(),
                            HomeModels.getDescriptor(),
                            DataSourceDisplayOuterClass.getDescriptor(),
                    });
    // Index 0 selects the first message type declared in the file.
    internal_static_redfin_search_protos_SimilarHomes_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The five names match fields by position; for example, AveDolSf, the fifth name, binds to the
    // fifth field.
    internal_static_redfin_search_protos_SimilarHomes_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_redfin_search_protos_SimilarHomes_descriptor,
            new String[] { "Homes", "DataSourceMap", "MinPrice", "MaxPrice", "AveDolSf", });
    // The data-source map's entries are their own nested message, taken here as the first nested
    // type of the outer message.
    internal_static_redfin_search_protos_SimilarHomes_DataSourceMapEntry_descriptor =
            internal_static_redfin_search_protos_SimilarHomes_descriptor.getNestedTypes().get(0);
    // A map-entry message always has a key field followed by a value field, so these two names are
    // fixed.
    internal_static_redfin_search_protos_SimilarHomes_DataSourceMapEntry_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_redfin_search_protos_SimilarHomes_DataSourceMapEntry_descriptor,
            new String[] { "Key", "Value", });
    // Results are discarded; these calls only make sure each dependency's class has been
    // initialized.
    WrappersProto.getDescriptor();
    HomeModels.getDescriptor();
    DataSourceDisplayOuterClass.getDescriptor();
  }
}
