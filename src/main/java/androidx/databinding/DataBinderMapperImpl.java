// What the data-binding compiler generates for the app module: its mapper, merged with those of the modules it uses.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The constructor is package-private, so only code in androidx.databinding can create this
    // mapper.
    addMapper(new com.tools.box.DataBinderMapperImpl());
  }
}
