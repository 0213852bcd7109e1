// Stand-in for androidx.databinding.DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id to a new binding of its root view; null when the layout is not its own. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The mappers of the libraries this one's layouts come from. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
