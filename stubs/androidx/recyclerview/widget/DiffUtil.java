// Stand-in for androidx.recyclerview.widget.DiffUtil (outside library).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes the removals, insertions and changes that turn an old list into a new one, from a
 * longest common subsequence of items that are the same (no move detection).
 */
public final class DiffUtil {
    private static final int REMOVED = 0;
    private static final int INSERTED = 1;
    private static final int CHANGED = 2;

    private DiffUtil() {
    }

    /**
     * Moves come out as a removal plus an insertion, though the library's calculateDiff detects
     * moves by default.
     */
    public static DiffResult calculateDiff(Callback callback) {
        int n = callback.getOldListSize();
        int m = callback.getNewListSize();
        // lcs[i][j]: longest run of same items common to old[i..] and new[j..].
        int[][] lcs = new int[n + 1][m + 1];
        // Calls areItemsTheSame for all n times m pairs, far more than the library's Myers
        // algorithm.
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                if (callback.areItemsTheSame(i, j)) {
                    lcs[i][j] = Math.max(lcs[i][j], lcs[i + 1][j + 1] + 1);
                }
            }
        }
        // Walk front to back; pos is the adapter position, with everything before it already new.
        DiffResult result = new DiffResult();
        int i = 0;
        int j = 0;
        int pos = 0;
        while (i < n || j < m) {
            if (i < n && j < m && lcs[i][j] == lcs[i + 1][j + 1] + 1 && callback.areItemsTheSame(i, j)) {
                if (!callback.areContentsTheSame(i, j)) {
                    result.add(CHANGED, pos);
                }
                i++;
                j++;
                pos++;
            } else if (i < n && (j == m || lcs[i + 1][j] >= lcs[i][j + 1])) {
                result.add(REMOVED, pos);
                i++;
            } else {
                result.add(INSERTED, pos);
                j++;
                pos++;
            }
        }
        return result;
    }

    /** Tells the diff about the two lists. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    /** The updates, as {type, position, count} in the order they must be applied. */
    public static final class DiffResult {
        private final List<int[]> updates = new ArrayList<>();

        private void add(int type, int pos) {
            int[] last = updates.isEmpty() ? null : updates.get(updates.size() - 1);
            if (last != null && last[0] == type && (type == REMOVED ? last[1] == pos : last[1] + last[2] == pos)) {
                last[2]++;
            } else {
                updates.add(new int[] {type, pos, 1});
            }
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            for (int[] update : updates) {
                if (update[0] == REMOVED) {
                    adapter.notifyItemRangeRemoved(update[1], update[2]);
                } else if (update[0] == INSERTED) {
                    adapter.notifyItemRangeInserted(update[1], update[2]);
                } else {
                    adapter.notifyItemRangeChanged(update[1], update[2]);
                }
            }
        }
    }
}
