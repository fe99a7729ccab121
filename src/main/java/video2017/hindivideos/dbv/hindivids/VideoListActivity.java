/*
 * Groups the offers in Constant.videoOfferList into categories and shows them as a vertical list
 * of cards, with a blank CategoryVideo entry placed before every fifth category. Each offer's
 * detail_description holds its category index. The name of the offer that opens a new category
 * becomes that category's name.
 */
package video2017.hindivideos.dbv.hindivids;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import video2017.hindivideos.dbv.contantsdata.CategoryVideo;
import video2017.hindivideos.dbv.contantsdata.Constant;
import video2017.hindivideos.dbv.contantsdata.VideoListAdepterFragment;
import video2017.hindivideos.dbv.contantsdata.VideoOffers;

public class VideoListActivity extends AppCompatActivity {
    private List<CategoryVideo> videosCategoryList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        videosCategoryList = new ArrayList<>();
        List<VideoOffers> list = Constant.videoOfferList;
        for (int i = 0; i < list.size(); i++) {
            try {
                // An index below the current category count appends the offer to that category.
                // Any other index starts a new category at the end, not at that index:
                // descriptions "0", "0", "3" give two categories, with the third offer opening the
                // second. Non-numeric or negative values throw, are caught, and the offer is
                // skipped.
                int posCategory = Integer.parseInt(list.get(i).getDetail_description());
                if (videosCategoryList.size() > posCategory) {
                    videosCategoryList.get(posCategory).getCategoryList().add(list.get(i));
                } else {
                    CategoryVideo categoryVideo = new CategoryVideo();
                    categoryVideo.setVideoCategoryName(list.get(i).getName());
                    categoryVideo.getCategoryList().add(list.get(i));
                    videosCategoryList.add(categoryVideo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<CategoryVideo> categoriesWithAds = new ArrayList<>();
        for (int j = 0; j < videosCategoryList.size(); j++) {

            Log.e("~~~pos>", ">" + j);
            if (j % 5 == 0) {
                categoriesWithAds.add(new CategoryVideo());

                categoriesWithAds.add(videosCategoryList.get(j));
            } else {
                categoriesWithAds.add(videosCategoryList.get(j));

            }
        }

        RecyclerView recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        VideoListAdepterFragment adapter = new VideoListAdepterFragment(this, categoriesWithAds);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // System.exit ends the whole process, which also clears the static data held in Constant.
        System.exit(0);
    }
}
