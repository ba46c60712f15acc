package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates by name. It adds the app's mapper, which brings in its
 * dependencies through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnofen.topidol.DataBinderMapperImpl());
  }
}
