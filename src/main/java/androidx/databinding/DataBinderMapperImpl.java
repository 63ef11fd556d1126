package androidx.databinding;

/**
 * Looked up by name from DataBindingUtil. The app's mapper brings every module's mapper in through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalritro.qiyuanbao.DataBinderMapperImpl());
  }
}
