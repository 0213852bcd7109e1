// Stand-in for androidx.fragment.app.FragmentTransaction.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fragments to put in containers, applied by commit. */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<Integer, Fragment> replacements = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Puts the fragment in the container in place of the one there. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        replacements.put(containerViewId, fragment);
        return this;
    }

    /** Applies the transaction (at once when the host is created and the containers exist); no back stack, so -1. */
    public int commit() {
        // Applied at once here, unlike the library, which schedules the commit for later.
        manager.enqueue(replacements);
        return -1;
    }
}
