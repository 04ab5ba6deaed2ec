package androidx.databinding;

/**
 * The app's merged mapper, found by DataBindingUtil. Each library mapper added here brings in the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvafen.ads.DataBinderMapperImpl());
  }
}
