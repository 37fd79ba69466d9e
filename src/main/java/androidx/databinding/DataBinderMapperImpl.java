package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name (made by the data-binding compiler, which
 * does not run here): it hands layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil in this package constructs it, so the constructor stays package-visible and
     * takes no arguments.
     */
    DataBinderMapperImpl() {
        addMapper(new com.solveto.qyoubrowser.DataBinderMapperImpl());
    }
}
