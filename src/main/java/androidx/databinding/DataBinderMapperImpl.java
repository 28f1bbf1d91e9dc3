package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the mappers of the modules that have
 * binding layouts. Adding a mapper also adds what its collectDependencies() lists (the mainapp
 * mapper lists im, xf and multimediacore); each mapper class is added once. The module mappers are
 * looked up by name, so a module whose mapper is not in the build leaves the others working.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String[] MODULE_MAPPERS = {
            "com.calvonor.mainapp.DataBinderMapperImpl",
            "com.calvonor.multimediacore.DataBinderMapperImpl",
            "com.mmall.jz.xf.DataBinderMapperImpl",
            "com.ralbetra.im.DataBinderMapperImpl",
    };

    public DataBinderMapperImpl() {
        for (String mapper : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                android.util.Log.w("DataBinderMapperImpl", "no mapper " + mapper, e);
            }
        }
    }
}
