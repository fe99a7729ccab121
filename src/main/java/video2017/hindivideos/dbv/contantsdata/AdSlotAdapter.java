/*
 * Base RecyclerView adapter that renders each entry either as an ad banner or as an inflated row.
 * getItemViewType decides by whether nameOf returns null. onCreateViewHolder then builds and loads
 * an AdView or inflates rowLayout. onBindViewHolder writes the name into text1 and lets the
 * subclass's bind fill in the rest. Subclasses supply only nameOf and bind.
 */
package video2017.hindivideos.dbv.contantsdata;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import video2017.hindivideos.dbv.hindivids.R;

/** Blank entries (no name) are ad slots and show a banner. */
abstract class AdSlotAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_AD = 0;
    final Activity activity;
    private final List<T> items;
    private final int rowLayout;

    AdSlotAdapter(Activity activity, List<T> items, int rowLayout) {
        this.activity = activity;
        this.items = items;
        this.rowLayout = rowLayout;
    }

    abstract String nameOf(T item);

    abstract void bind(View row, T item);

    @Override
    public int getItemViewType(int position) {
        // Every named entry gets type 1, the only type besides TYPE_AD, so a single row layout
        // serves all non-ad entries.
        return nameOf(items.get(position)) == null ? TYPE_AD : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_AD) {
            AdView adView = new AdView(activity);
            // The banner loads as soon as its holder is created and is never reloaded on later
            // binds.
            adView.setAdUnitId(activity.getString(R.string.ad_banner_unit_id));
            adView.loadAd(new AdRequest.Builder().build());
            view = adView;
        } else {
            // rowLayout must contain a TextView with id android.R.id.text1; otherwise findViewById
            // returns null and the cast in onBindViewHolder throws.
            view = LayoutInflater.from(activity).inflate(rowLayout, parent, false);
        }
        // ViewHolder is abstract, hence the empty subclass. It caches no child views, so every
        // bind looks them up again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        // Ad holders skip binding, so nameOf and bind are only ever called for named entries.
        if (getItemViewType(position) != TYPE_AD) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(nameOf(item));
            bind(holder.itemView, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
