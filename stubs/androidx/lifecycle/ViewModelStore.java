// Stand-in for androidx.lifecycle.ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** An owner's view models by key. */
public class ViewModelStore {
    final Map<String, ViewModel> map = new HashMap<>();
}
