/*
 * Adds the app module's generated mapper to the merged one, so its layouts get bindings.
 */
package androidx.databinding;

/**
 * The app's mapper: this module's layouts and, through their dependencies, the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}
