/*
 * Robolectric tests that drive the app's screens against stub ads, stub sign-in and a local stub
 * backend. The first test takes MainActivity through the permission request, a cancelled and then
 * a successful sign-in, signup and the offer download. The other tests fill the static Constant
 * fields themselves before launching the category and detail screens. They then check item counts,
 * ad slots and where each tap navigates.
 */
package video2017.hindivideos.dbv.hindivids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import video2017.hindivideos.dbv.contantsdata.Constant;
import video2017.hindivideos.dbv.contantsdata.VideoOffers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static VideoOffers offer(String name, String category) {
        VideoOffers offer = new VideoOffers();
        offer.setName(name);
        offer.setDetail_description(category);
        offer.setUrl("https://video.example/" + name);
        return offer;
    }

    @Test
    public void signInSignsUpFetchesOffersAndOpensCategories() throws Exception {
        // Port 0 lets the system pick a free port, which the next line reads back.
        var server = Backend.start(0, "stubs/backend/catalogue.json");
        System.setProperty("backend", "http://127.0.0.1:" + server.getAddress().getPort());
        // AsyncTask background work runs inline on the calling thread; onPostExecute still waits
        // for the main looper to be idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        var shadow = shadowOf(activity);
        // getLatestDialog must be non-null here, so startup showed a dialog, and it is closed by
        // the time setup returns.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first started activity is the permission request, carrying both permissions in one
        // array.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadow.getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // The next started activity is the sign-in intent; both results below are delivered
        // against it.
        Intent signIn = shadow.getNextStartedActivity();

        shadow.receiveResult(signIn, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        // A cancelled sign-in starts no further activity.
        assertNull(shadow.getNextStartedActivity());

        shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        // The stub takes the account id from the "id" extra, so this signs in as user-1.
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("id", "user-1"));
        shadowOf(getMainLooper()).idle();
        // idle() has already run the signup and offer requests, so the assertions below only read
        // recorded state.
        server.stop(0);
        // Only the start of the form is checked, so further fields may follow.
        assertTrue(Backend.SIGNUPS.get(0).startsWith("username=user-1&source=google"));
        assertEquals("Songs", Constant.videoOfferList.get(2).getName());
        assertEquals(VideoListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupsOffersByCategoryAndOpensOne() {
        // Keys: two offers in category 0, one with the key "none" and one in 1.
        Constant.videoOfferList = Arrays.asList(offer("Comedy", "0"), offer("Stand-up", "0"),
                offer("Broken", "none"), offer("Songs", "1"));
        VideoListActivity activity = Robolectric.setupActivity(VideoListActivity.class);
        RecyclerView list = activity.findViewById(R.id.card_recycler_view);
        // Three items: one ad slot plus the two categories; the offer keyed "none" is left out.
        assertEquals(3, list.getAdapter().getItemCount());
        // The banner sits at position 0, so Comedy is at 1 and Songs at 2.
        assertTrue(list.getChildAt(0) instanceof AdView);
        assertEquals("Songs", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText());

        list.getChildAt(1).performClick();
        assertEquals("Comedy", Constant.videoCategoryName);
        // Comedy's list holds both category-0 offers.
        assertEquals(2, Constant.detailVideoOfferList.size());
        assertTrue(new Intent(activity, DetailVideoListActivity.class).filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void listsCategoryVideosWithAdSlotsAndOpensOne() {
        Constant.videoCategoryName = "Songs";
        Constant.detailVideoOfferList = new ArrayList<>();
        // Six videos give eight items below, so two ad slots are added: at 0 and at 6, as the type
        // checks show.
        for (int i = 0; i < 6; i++) {
            Constant.detailVideoOfferList.add(offer("song" + i, "1"));
        }
        DetailVideoListActivity activity = Robolectric.setupActivity(DetailVideoListActivity.class);
        assertEquals("Songs", activity.getSupportActionBar().getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The stub interstitial's show() makes this toast, so the screen showed an interstitial on
        // start.
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());

        RecyclerView list = activity.findViewById(R.id.detailRecyclerView);
        var adapter = list.getAdapter();
        assertEquals(8, adapter.getItemCount());
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(6));
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        // Child 1 is the first video, song0, whose URL the started intent must carry.
        list.getChildAt(1).performClick();
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/song0"))
                .filterEquals(shadowOf(activity).getNextStartedActivity()));

        // The home (up) button finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
