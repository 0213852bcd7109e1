/*
 * Checks two activity-result contracts under Robolectric. RequestMultiplePermissions must turn a
 * result intent into a map from permission name to granted flag, and must answer synchronously
 * only when every requested permission is already held. StartActivityForResult must pass its
 * intent, result code and data through unchanged.
 */
package contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    private final RequestMultiplePermissions permissions = new RequestMultiplePermissions();

    @Test
    public void parsesGrantedAndDeniedPermissions() {
        // The two extras pair by position, names[i] with grant results[i], so "a" maps to GRANTED
        // and "b" to DENIED.
        Intent result = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {"a", "b"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // Map.of equality ignores order, so this fixes only which names map to true and which to
        // false.
        assertEquals(Map.of("a", true, "b", false), permissions.parseResult(Activity.RESULT_OK, result));
        // A non-OK result code gives an empty map even though the intent still carries both
        // arrays.
        assertTrue(permissions.parseResult(Activity.RESULT_CANCELED, result).isEmpty());
    }

    @Test
    public void answersAtOnceOnlyWhenEveryPermissionIsHeld() {
        Application app = RuntimeEnvironment.getApplication();
        // Only CAMERA is granted on the shadow application; RECORD_AUDIO stays denied, which
        // leaves oneMissing one permission short.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String[] held = {Manifest.permission.CAMERA};
        String[] oneMissing = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        assertEquals(Map.of(Manifest.permission.CAMERA, true), permissions.getSynchronousResult(app, held).value);
        // A single missing permission makes the whole call return null rather than a partial map.
        assertNull(permissions.getSynchronousResult(app, oneMissing));
    }

    @Test
    public void startActivityForResultPassesCodeAndDataThrough() {
        StartActivityForResult contract = new StartActivityForResult();
        Intent intent = new Intent("x");

        // Code 7 is neither RESULT_OK nor RESULT_CANCELED, so a pass shows that parseResult keeps
        // any code as given.
        ActivityResult result = contract.parseResult(7, intent);

        // assertSame requires that the very intent passed in comes back, not an equal copy.
        assertSame(intent, contract.createIntent(RuntimeEnvironment.getApplication(), intent));
        assertEquals(7, result.getResultCode());
        assertSame(intent, result.getData());
    }
}
