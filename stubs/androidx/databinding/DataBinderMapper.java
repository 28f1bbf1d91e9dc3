/*
 * Working replacement for the data-binding runtime (androidx.databinding:databinding-runtime),
 * which no registry here serves. Written from the project's mappers, which override all of it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout (found by its R.layout id, its root carrying the tag
 * {@code layout/<name>_0}) into its generated binding. One mapper per module; the app-level
 * mapper joins them.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a {@code <merge>} layout with several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id for a root tag such as {@code layout/xf_header_0}, or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The variable name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
