package video2017.hindivideos.dbv.contantsdata;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import video2017.hindivideos.dbv.hindivids.DetailVideoListActivity;
import video2017.hindivideos.dbv.hindivids.R;

/** The categories, with a banner ad in each blank entry. */
public class VideoListAdepterFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_AD = 0;
    static final int TYPE_ITEM = 1;
    private final Activity activity;
    private final List<CategoryVideo> categories;

    public VideoListAdepterFragment(Activity activity, List<CategoryVideo> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    static RecyclerView.ViewHolder createHolder(Activity activity, ViewGroup parent, int viewType, int rowLayout) {
        View view;
        if (viewType == TYPE_AD) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.ad_banner_unit_id));
            adView.loadAd(new AdRequest.Builder().build());
            view = adView;
        } else {
            view = LayoutInflater.from(activity).inflate(rowLayout, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public int getItemViewType(int position) {
        return categories.get(position).getVideoCategoryName() == null ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(activity, parent, viewType, android.R.layout.simple_list_item_1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryVideo category = categories.get(position);
        if (getItemViewType(position) == TYPE_AD) {
            return;
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(category.getVideoCategoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.videoGameNAme = category.getVideoCategoryName();
                Constant.detailVideoOfferList = category.getCategoryList();
                activity.startActivity(new Intent(activity, DetailVideoListActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
