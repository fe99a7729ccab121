/*
 * Adapter for one category's videos. Offers with a null name become ad banners. The others show
 * their name and short description in the two-line system layout, and a tap opens the offer's URL
 * through an ACTION_VIEW intent.
 */
package video2017.hindivideos.dbv.contantsdata;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class Detail_VideoListAdepterFragment extends AdSlotAdapter<VideoOffers> {

    public Detail_VideoListAdepterFragment(Activity activity, List<VideoOffers> videos) {
        super(activity, videos, android.R.layout.simple_list_item_2);
    }

    @Override
    String nameOf(VideoOffers video) {
        return video.getName();
    }

    @Override
    void bind(View row, VideoOffers video) {
        ((TextView) row.findViewById(android.R.id.text2)).setText(video.getShortDescription());
        row.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl()))));
    }
}
