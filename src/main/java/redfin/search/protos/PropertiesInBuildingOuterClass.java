package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class PropertiesInBuildingOuterClass {
    static final Descriptors.Descriptor internal_static_redfin_search_protos_PropertiesInBuilding_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_PropertiesInBuilding_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_PropertyInBuilding_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_PropertyInBuilding_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n;redfin/search/protos/buildings/properties_in_building.proto\u0012\u0014redfin.search.protos\u001a\u001egoogle/protobuf/wrappers.proto\"®\u0002\n\u0014PropertiesInBuilding\u00128\n\u0013for_sale_properties\u0018\u0001 \u0003(\u000b2\u001b.google.protobuf.Int64Value\u00128\n\u0013for_rent_properties\u0018\u0002 \u0003(\u000b2\u001b.google.protobuf.Int64Value\u0012P\n\u001elowest_price_for_sale_property\u0018\u0003 \u0001(\u000b2(.redfin.search.protos.PropertyInBuilding\u0012P\n\u001elowest_price_for_rent_property\u0018\u0004 \u0001(\u000b2(.redfin.search.protos.PropertyInBuilding\"¨\u0001\n\u0012PropertyInBuilding\u00120\n\u000bproperty_id\u0018\u0001 \u0001(\u000b2\u001b.google.protobuf.Int64Value\u0012/\n\trental_id\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.StringValue\u0012/\n\nlisting_id\u0018\u0003 \u0001(\u000b2\u001b.google.protobuf.Int64ValueB\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor()});

    static {
        internal_static_redfin_search_protos_PropertiesInBuilding_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_redfin_search_protos_PropertiesInBuilding_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_PropertiesInBuilding_descriptor, new String[]{"ForSaleProperties", "ForRentProperties", "LowestPriceForSaleProperty", "LowestPriceForRentProperty"});
        internal_static_redfin_search_protos_PropertyInBuilding_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_redfin_search_protos_PropertyInBuilding_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_PropertyInBuilding_descriptor, new String[]{"PropertyId", "RentalId", "ListingId"});
        WrappersProto.getDescriptor();
    }

    private PropertiesInBuildingOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
