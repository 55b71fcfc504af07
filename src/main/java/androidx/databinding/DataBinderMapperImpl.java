package androidx.databinding;

/** The merged mapper for this app: its own layouts plus, through them, the libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalsatra.flank.DataBinderMapperImpl());
    }
}
