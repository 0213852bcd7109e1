/*
 * Contract for asking for several permissions. createIntent puts the permission names into a
 * request intent. parseResult pairs each returned permission with whether it was granted, and
 * getSynchronousResult answers without a launch when every requested permission is already held.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.EmptyMap;
import collections.MapsKt;

import compat.ContextCompat;

import tuples.Pair;

import checks.Preconditions;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    public Intent createIntent(Context context, String[] input) {
        Preconditions.checkNotNullParameter(context, "context");
        // The permissions extra key is the same one parseResult reads back from the result intent.
        Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Preconditions.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // Any code but RESULT_OK, a null intent or a missing array gives an empty map.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList<Boolean> grantedList = new ArrayList<>(grantResults.length);
                for (int grantResult : grantResults) {
                    // Every value but PERMISSION_GRANTED maps to false.
                    grantedList.add(grantResult == PackageManager.PERMISSION_GRANTED);
                }
                // Null names are dropped before pairing, which shifts later pairs: permissions [A,
                // null, B] with results [granted, denied, granted] give A→true, B→false.
                ArrayList<String> permissionList = new ArrayList<>();
                for (String permission : permissions) {
                    if (permission != null) {
                        permissionList.add(permission);
                    }
                }
                // pair each non-null permission with its grant result
                Iterator<String> permissionIterator = permissionList.iterator();
                Iterator<Boolean> grantedIterator = grantedList.iterator();
                // Pairing stops at the shorter list, so 3 names with 2 results yield only 2
                // entries.
                ArrayList<Pair> pairs = new ArrayList<>(Math.min(permissionList.size(), grantedList.size()));
                while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    String permission = permissionIterator.next();
                    Boolean granted = grantedIterator.next();
                    pairs.add(new Pair(permission, granted));
                }
                return MapsKt.toMap(pairs);
            }
        }
        return (Map) EmptyMap.INSTANCE;
    }

    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Preconditions.checkNotNullParameter(context, "context");
        // An empty request answers at once with an empty map and checks no permission.
        if (input.length != 0) {
            boolean allGranted = true;
            for (String permission : input) {
                // The first permission not yet granted ends the scan.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                int capacity = MapsKt.mapCapacity(input.length);
                // Capacity is at least 16; the LinkedHashMap keeps input order, and a repeated
                // name becomes a single entry.
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String permission : input) {
                    map.put(permission, Boolean.TRUE);
                }
                return new SynchronousResult(map);
            }
            // Null here means no immediate answer when any permission is missing.
            return null;
        }
        return new SynchronousResult(EmptyMap.INSTANCE);
    }
}
