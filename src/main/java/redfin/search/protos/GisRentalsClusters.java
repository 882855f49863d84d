package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class GisRentalsClusters {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RentalsGISClustersResult_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalsGISClustersResult_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RentalsGISCluster_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalsGISCluster_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_LatLong_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_LatLong_fieldAccessorTable;

    private GisRentalsClusters() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return GisRentalsClusters.descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n<redfin/search/protos/domain/homes/gis_rentals_clusters.proto\u0012\u0014redfin.search.protos\"k\n\u0018RentalsGISClustersResult\u00129\n\bclusters\u0018\u0001 \u0003(\u000b2'.redfin.search.protos.RentalsGISCluster\u0012\u0014\n\fsample_level\u0018\u0002 \u0001(\u0004\"\u0086\u0003\n\u0011RentalsGISCluster\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0004\u0012/\n\bcentroid\u0018\u0002 \u0001(\u000b2\u001d.redfin.search.protos.LatLong\u0012*\n\u0003min\u0018\u0003 \u0001(\u000b2\u001d.redfin.search.protos.LatLong\u0012*\n\u0003max\u0018\u0004 \u0001(\u000b2\u001d.redfin.search.protos.LatLong\u0012\u0011\n\tnum_units\u0018\u0005 \u0001(\u0004\u0012\u0011\n\tmin_price\u0018\u0006 \u0001(\u0004\u0012\u0011\n\tmax_price\u0018\u0007 \u0001(\u0004\u0012\u0011\n\tavg_price\u0018\b \u0001(\u0001\u0012\u000f\n\u0007num_sfr\u0018\t \u0001(\u0004\u0012\u0011\n\tnum_condo\u0018\n \u0001(\u0004\u0012\u0011\n\tnum_other\u0018\u000b \u0001(\u0004\u0012!\n\u0019num_units_on_price_ranges\u0018\f \u0003(\u0004\u00126\n\u000fboundary_points\u0018\r \u0003(\u000b2\u001d.redfin.search.protos.LatLong\".\n\u0007LatLong\u0012\u0010\n\blatitude\u0018\u0001 \u0001(\u0001\u0012\u0011\n\tlongitude\u0018\u0002 \u0001(\u0001B\u0002P\u0001b\u0006proto3"};
        GisRentalsClusters.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_redfin_search_protos_RentalsGISClustersResult_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_redfin_search_protos_RentalsGISClustersResult_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_RentalsGISClustersResult_descriptor, new String[]{"Clusters", "SampleLevel"});
        internal_static_redfin_search_protos_RentalsGISCluster_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_redfin_search_protos_RentalsGISCluster_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_RentalsGISCluster_descriptor, new String[]{"Id", "Centroid", "Min", "Max", "NumUnits", "MinPrice", "MaxPrice", "AvgPrice", "NumSfr", "NumCondo", "NumOther", "NumUnitsOnPriceRanges", "BoundaryPoints"});
        internal_static_redfin_search_protos_LatLong_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        internal_static_redfin_search_protos_LatLong_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_LatLong_descriptor, new String[]{"Latitude", "Longitude"});
    }
}
