/*
 * Pass-through contract for starting an activity: the input intent is launched as given, and the
 * result code and data intent are wrapped unchanged in an ActivityResult.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import checks.Preconditions;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    public Intent createIntent(Context context, Intent input) {
        Preconditions.checkNotNullParameter(context, "context");
        return input;
    }

    public ActivityResult parseResult(int resultCode, Intent intent) {
        // A null data intent is passed through as is.
        return new ActivityResult(resultCode, intent);
    }
}
