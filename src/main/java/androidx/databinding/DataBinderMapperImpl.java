package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: each library's mapper, whose
 * collectDependencies add the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * A mapper class that is already present, whether added here or as a dependency, is skipped.
   */
  DataBinderMapperImpl() {
    addMapper(new com.zenvafen.ads.DataBinderMapperImpl());
    addMapper(new com.zenvafen.premium.DataBinderMapperImpl());
  }
}
