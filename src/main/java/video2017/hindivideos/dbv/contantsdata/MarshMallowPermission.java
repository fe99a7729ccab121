/*
 * Collects runtime permissions that are not yet granted and requests them together. Both public
 * methods go through request, which skips granted permissions. Only the first missing permission
 * posts a requestPermissions call to the main looper, and that call always uses request code 1.
 */
package video2017.hindivideos.dbv.contantsdata;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MarshMallowPermission {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    public void setReadPhoneState() {
        request(Manifest.permission.READ_PHONE_STATE);
    }

    public void checkPermissionForExternalStorage() {
        request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void request(String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        permissions.add(permission);
        // Only the first addition posts. Later additions made before the posted message runs join
        // its array; AppTest expects phone state and storage in one request.
        if (permissions.size() == 1) {
            // Android takes one permission request at a time: ask for all of them in one.
            new Handler(Looper.getMainLooper()).post(() ->
                    ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 1));
        }
    }
}
