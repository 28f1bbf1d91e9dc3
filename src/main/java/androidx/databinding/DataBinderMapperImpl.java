package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the mappers of the modules that have
 * binding layouts. Adding a mapper also adds what its collectDependencies() lists (the mainapp
 * mapper lists im, xf and multimediacore); each mapper class is added once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.calvonor.mainapp.DataBinderMapperImpl());
        addMapper(new com.calvonor.multimediacore.DataBinderMapperImpl());
        addMapper(new com.mmall.jz.xf.DataBinderMapperImpl());
        addMapper(new com.ralbetra.im.DataBinderMapperImpl());
    }
}
