package video2017.hindivideos.dbv.contantsdata;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** A category's videos, with a banner ad in each blank entry. */
public class Detail_VideoListAdepterFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<VideoOffers> videos;

    public Detail_VideoListAdepterFragment(Activity activity, List<VideoOffers> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public int getItemViewType(int position) {
        return videos.get(position).getName() == null
                ? VideoListAdepterFragment.TYPE_AD : VideoListAdepterFragment.TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VideoListAdepterFragment.createHolder(activity, parent, viewType, android.R.layout.simple_list_item_2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoOffers video = videos.get(position);
        if (getItemViewType(position) == VideoListAdepterFragment.TYPE_AD) {
            return;
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(video.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(video.getShortDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
