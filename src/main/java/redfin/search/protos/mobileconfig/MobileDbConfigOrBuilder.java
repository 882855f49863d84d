/*
 * Read-only view of a MobileDbConfig, implemented by the message and its builder. For markets,
 * data sources and MLS statuses each, it exposes a schema version, a last update time and a
 * repeated list that can be read whole, by index, by count, or as OrBuilder views.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface MobileDbConfigOrBuilder extends
    MessageOrBuilder {

  int getMarketSchemaVersion();

  long getMarketLastUpdateTime();

  List<Market> 
      getMarketsList();
  /**
   * Valid indexes run from zero to getMarketsCount() minus one.
   */
  Market getMarkets(int index);
  int getMarketsCount();
  List<? extends MarketOrBuilder> 
      getMarketsOrBuilderList();
  MarketOrBuilder getMarketsOrBuilder(
      int index);

  int getDataSourceSchemaVersion();

  long getDataSourceLastUpdateTime();

  List<DataSource> 
      getDataSourcesList();
  DataSource getDataSources(int index);
  int getDataSourcesCount();
  List<? extends DataSourceOrBuilder> 
      getDataSourcesOrBuilderList();
  DataSourceOrBuilder getDataSourcesOrBuilder(
      int index);

  int getMlsstatusSchemaVersion();

  long getMlsstatusLastUpdateTime();

  List<MlsStatus> 
      getMlsStatusesList();
  MlsStatus getMlsStatuses(int index);
  int getMlsStatusesCount();
  List<? extends MlsStatusOrBuilder> 
      getMlsStatusesOrBuilderList();
  MlsStatusOrBuilder getMlsStatusesOrBuilder(
      int index);
}
