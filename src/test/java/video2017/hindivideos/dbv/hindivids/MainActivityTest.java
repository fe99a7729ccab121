package video2017.hindivideos.dbv.hindivids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import backend.Backend;
import video2017.hindivideos.dbv.contantsdata.Constant;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signInSignsUpFetchesOffersAndOpensCategories() throws Exception {
        HttpServer server = Backend.start(0, "stubs/backend/catalogue.json");
        System.setProperty("backend", "http://127.0.0.1:" + server.getAddress().getPort());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            ShadowActivity shadow = shadowOf(activity);
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertFalse(dialog.isShowing());
            assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    shadow.getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
            Intent signIn = shadow.getNextStartedActivity();

            shadow.receiveResult(signIn, Activity.RESULT_CANCELED, null);
            shadowOf(getMainLooper()).idle();
            assertNull(shadow.getNextStartedActivity());
            assertFalse(activity.isFinishing());

            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent()
                    .putExtra("id", "user-1").putExtra("idToken", "token-1").putExtra("email", "user@mail.example"));
            shadowOf(getMainLooper()).idle();
            assertEquals("user@mail.example", Backend.USERS.get("user-1").get("email"));
            assertEquals(5, Constant.videoOfferList.size());
            assertEquals("Songs", Constant.videoOfferList.get(2).getName());
            assertEquals(VideoListActivity.class.getName(),
                    shadow.getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
            System.clearProperty("backend");
        }
    }
}
