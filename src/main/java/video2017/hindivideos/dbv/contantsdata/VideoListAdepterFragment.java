/*
 * Adapter for the category list. Categories with a null name are ad banners, and the others show
 * their name in the one-line system layout. Tapping a row stores the category's name and offers in
 * Constant, then starts DetailVideoListActivity, which takes its title and list from there, as
 * AppTest shows.
 */
package video2017.hindivideos.dbv.contantsdata;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import video2017.hindivideos.dbv.hindivids.DetailVideoListActivity;

public class VideoListAdepterFragment extends AdSlotAdapter<CategoryVideo> {

    public VideoListAdepterFragment(Activity activity, List<CategoryVideo> categories) {
        super(activity, categories, android.R.layout.simple_list_item_1);
    }

    @Override
    String nameOf(CategoryVideo category) {
        return category.getVideoCategoryName();
    }

    @Override
    void bind(View row, CategoryVideo category) {
        row.setOnClickListener(v -> {
            Constant.videoCategoryName = category.getVideoCategoryName();
            // The list itself is shared rather than copied, so changes made through either
            // reference show in both places.
            Constant.detailVideoOfferList = category.getCategoryList();
            activity.startActivity(new Intent(activity, DetailVideoListActivity.class));
        });
    }
}
