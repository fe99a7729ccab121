/*
 * Shows the offers of one category in a vertical list, and loads a full-screen interstitial ad as
 * the screen opens. It reads the category title and the offers from static fields on Constant,
 * which must be filled before this activity starts. It then copies the offers into a new list,
 * with a blank VideoOffers entry before every fifth one, and hands that list to the adapter. The
 * interstitial is shown as soon as it finishes loading.
 */
package video2017.hindivideos.dbv.hindivids;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import video2017.hindivideos.dbv.contantsdata.Constant;
import video2017.hindivideos.dbv.contantsdata.Detail_VideoListAdepterFragment;
import video2017.hindivideos.dbv.contantsdata.VideoOffers;

public class DetailVideoListActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_video_list);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(Constant.videoCategoryName);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The listener is attached before loadAd runs so that onAdLoaded can show the ad the
        // moment loading completes. Shown code starts loading only here, once per onCreate.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.ad_inter_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });
        loadAd();

        RecyclerView recyclerView = findViewById(R.id.detailRecyclerView);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // A blank entry goes in when j is 0, 5, 10 and so on, just before that offer. For 7 offers
        // the result holds 9 entries, with blanks at positions 0 and 6. An empty source list gives
        // an empty result.
        List<VideoOffers> list = Constant.detailVideoOfferList;
        List<VideoOffers> videoOfferses = new ArrayList<>();
        Log.e("~~~list size>",">"+list.size());
        for (int j = 0; j < list.size(); j++) {

            Log.e("~~~pos>",">"+j);
            if (j % 5 == 0) {
                videoOfferses.add(new VideoOffers());
                Log.e("~~on>>>>",""+(videoOfferses.size()-1));
                videoOfferses.add(list.get(j));
                Log.e("~~off>>>>",""+(videoOfferses.size()-1));
                Log.e("~~val>>>>",""+(videoOfferses.get(videoOfferses.size()-1).getLongDescription()));
            } else {
                videoOfferses.add(list.get(j));

            }
        }


        Detail_VideoListAdepterFragment adapter = new Detail_VideoListAdepterFragment(this, videoOfferses);
        recyclerView.setAdapter(adapter);
    }
    void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow in the action bar closes this screen and reports the event as handled; any
        // other item goes to the default handling.
        boolean flag = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
