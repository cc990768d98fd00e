// Stand-in for the data-binding runtime, which no registry here serves: inflates a layout and
// hands it to the app's own DataBinderMapperImpl for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapperImpl MAPPER = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        // When attached, this maps the parent; the library binds the added view instead.
        return (T) MAPPER.getDataBinder(null, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }
}
