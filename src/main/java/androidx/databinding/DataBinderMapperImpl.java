package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil loads by this name (the data binding compiler writes it
 * into the app in a device build): the app module's mapper, which brings in those of core and onboarding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garraro.android.DataBinderMapperImpl());
  }
}
