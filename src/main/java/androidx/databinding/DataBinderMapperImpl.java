package androidx.databinding;

/**
 * Entry point DataBindingUtil loads: the mapper of the app's layouts, which adds the library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltenor.fdmanager.DataBinderMapperImpl());
  }
}
