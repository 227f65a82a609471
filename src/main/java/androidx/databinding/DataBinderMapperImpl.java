package androidx.databinding;

/**
 * Created by DataBindingUtil by this exact name; it holds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brasato.DataBinderMapperImpl());
    }
}
