package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * The enum getters return UNRECOGNIZED for a wire number this build does not know; the matching
 * Value getter still returns the raw number.
 */
public interface FeedWidgetOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the homeCardData field is set.
     */
    boolean hasHomeCardData();

    /**
     * @return The homeCardData.
     */
    HomeCardData getHomeCardData();

    HomeCardDataOrBuilder getHomeCardDataOrBuilder();

    /**
     * @return Whether the dividerData field is set.
     */
    boolean hasDividerData();

    /**
     * @return The dividerData.
     */
    DividerData getDividerData();

    DividerDataOrBuilder getDividerDataOrBuilder();

    /**
     * @return Whether the headerData field is set.
     */
    boolean hasHeaderData();

    /**
     * @return The headerData.
     */
    HeaderData getHeaderData();

    HeaderDataOrBuilder getHeaderDataOrBuilder();

    /**
     * @return Whether the fullPageData field is set.
     */
    boolean hasFullPageData();

    /**
     * @return The fullPageData.
     */
    FullPageData getFullPageData();

    FullPageDataOrBuilder getFullPageDataOrBuilder();

    /**
     * @return The enum numeric value on the wire for widgetInstanceId.
     */
    int getWidgetInstanceIdValue();

    /**
     * @return The widgetInstanceId.
     */
    FeedWidgetInstanceType getWidgetInstanceId();

    /**
     * @return The enum numeric value on the wire for widgetTypeId.
     */
    int getWidgetTypeIdValue();

    /**
     * @return The widgetTypeId.
     */
    FeedWidgetType getWidgetTypeId();

    /**
     * Tells which widget_data oneof member is set, or WIDGET_DATA_NOT_SET; setting one member
     * clears the others.
     */
    FeedWidget.WidgetDataCase getWidgetDataCase();
}
