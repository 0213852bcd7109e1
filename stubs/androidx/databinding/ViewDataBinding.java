// Stand-in for androidx.databinding.ViewDataBinding (its readable names and its R8 short names).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.k_2;

/**
 * Base of the generated bindings. A binding overrides either the readable trio (executeBindings,
 * hasPendingBindings, invalidateAll) or the short one (k, o, p); the readable ones call the short
 * ones, so the engine below runs either style. A rebind request posts one pass to the main thread.
 */
public abstract class ViewDataBinding {
    /** The root view (mRoot). */
    public final View P;
    /** The binding that includes this one (mContainingBinding); its passes run this one's. */
    public ViewDataBinding V;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = this::runPostedRebind;
    private boolean pendingRebind;
    private boolean executing;
    private k_2 lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        P = root;
    }

    public View getRoot() {
        return P;
    }

    public void executeBindings() {
        k();
    }

    /** executeBindings. */
    public void k() {
    }

    public boolean hasPendingBindings() {
        return o();
    }

    /** hasPendingBindings. */
    public boolean o() {
        return false;
    }

    public void invalidateAll() {
        p();
    }

    /** invalidateAll. */
    public void p() {
    }

    public void requestRebind() {
        t();
    }

    /** requestRebind: an included binding asks its container; else one pass is posted, unless one waits. */
    public void t() {
        if (V != null) {
            V.t();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler.post(rebind);
    }

    private void runPostedRebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        m();
    }

    public void executePendingBindings() {
        m();
    }

    /** executePendingBindings: runs the pass now, from the outermost binding. */
    public void m() {
        if (V != null) {
            V.m();
        } else {
            l();
        }
    }

    /** executeBindingsInternal: runs this binding's own pass if it has pending bindings. */
    public void l() {
        if (executing) {
            t();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** notifyChange: no property callbacks are registered in this app, so nothing to tell. */
    public void e() {
    }

    public void setLifecycleOwner(k_2 owner) {
        v(owner);
    }

    /** setLifecycleOwner. */
    public void v(k_2 owner) {
        lifecycleOwner = owner;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /** safeUnbox. */
    public static boolean u(Boolean value) {
        return safeUnbox(value);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int count, c_2 includes,
            SparseIntArray viewsWithIds) {
        return s(component, root, count, includes, viewsWithIds);
    }

    /**
     * mapBindings: the views of a layout by index. The root (tag {@code layout/<name>_0}) goes to 0,
     * a view tagged {@code binding_N} to N, a view with an id in {@code viewsWithIds} to its index,
     * and an included layout found under the view at index i is bound and its binding placed at its index.
     */
    public static Object[] s(b_2 component, View root, int count, c_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(b_2 component, View view, Object[] bindings, c_2 includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.a[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = -1;
            for (int j = 0; included != null && j < included.length; j++) {
                if (("layout/" + included[j] + "_0").equals(child.getTag())) {
                    include = j;
                }
            }
            if (include >= 0) {
                bindings[includes.b[index][include]] =
                        DataBindingUtil.bind((DataBindingComponent) component, child, includes.c[index][include]);
            } else {
                map(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** IncludedLayouts: per bound view index, the included layouts' names (a), binding indexes (b) and layout ids (c). */
    public static class c_2 {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public c_2(int bindingCount) {
            a = new String[bindingCount][];
            b = new int[bindingCount][];
            c = new int[bindingCount][];
        }
    }
}
