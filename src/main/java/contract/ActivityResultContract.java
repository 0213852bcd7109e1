/*
 * Base for typed launch contracts: subclasses turn an input into an Intent and parse a result code
 * and intent into output. getSynchronousResult checks that the context is non-null and returns
 * null by default.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import checks.Preconditions;

public abstract class ActivityResultContract<I, O> {
    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    public abstract Intent createIntent(Context context, I input);

    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        Preconditions.checkNotNullParameter(context, "context");

        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);
}
