/*
 * Feeds parallel string lists into a RecyclerView: each position takes its title, subtitle, image
 * and icon URLs from the same index of the five lists. A null title marks a position as a loading
 * row, which gets the item_loading view and no binding. Every other position gets an item_row view
 * whose tagged children are bound in populateItemRows. That method writes into shared adapter
 * fields before using them, so binds must run one at a time. Clicks report 1-based positions to
 * Custom_RecyclerView.
 */
package yt.DeepHost.Custom_RecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

import yt.DeepHost.Custom_RecyclerView.Layout.item_loading;
import yt.DeepHost.Custom_RecyclerView.Layout.item_row;
import yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget.RecyclerView;
import yt.DeepHost.PhotoView.libary.volley.ViewUtil;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder; any value other than 0 builds
     * a loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Parallel lists indexed by adapter position; title_list alone decides the item count and the
     * row types.
     */
    public List<String> image_list;
    public List<String> left_list;
    public List<String> right_list;
    public List<String> title_list;
    public List<String> subtitle_list;
    public Context context;
    /**
     * Scratch values for the row being bound, reset and refilled on every bind.
     */
    public String image_item = "";
    public String title_item = "";
    public String subtitle_item = "";
    public String left_item = "";
    public String right_item = "";
    /**
     * Position of the most recent bind, not of any particular row.
     */
    public int position;

    public RecyclerViewAdapter(List<String> image_list, List<String> left_list, List<String> right_list, List<String> title_list, List<String> subtitle_list, Context context) {
        this.left_list = left_list;
        this.right_list = right_list;
        this.image_list = image_list;
        this.title_list = title_list;
        this.subtitle_list = subtitle_list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            return new ItemViewHolder( new item_row.layout(context));
        } else {
            return new LoadingViewHolder( new item_loading.layout(context));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders need nothing bound; their spinner runs from construction.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, which also keeps getItemViewType from being called on it.
        return title_list == null ? 0 : title_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: titles ["A", null] give an item row and then a loading row.
        return title_list.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Looks up its views once by the tags item_row.layout sets, so each bind reuses them without
     * searching.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        NetworkImageView image, left_icon, right_icon;
        TextView title, subtitle;
        LinearLayout item;

        public ItemViewHolder(View view) {
            super(view);
            left_icon = (NetworkImageView) view.findViewWithTag("left_icon");
            right_icon = (NetworkImageView) view.findViewWithTag("right_icon");
            // The root itself carries the "item" tag, so this is the outer padded layout and
            // clicks cover its padding too.
            item = (LinearLayout) view.findViewWithTag("item");
            title = (TextView) view.findViewWithTag("title");
            image = (NetworkImageView) view.findViewWithTag("image");
            subtitle = (TextView) view.findViewWithTag("subtitle");
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewWithTag("progressBar");
        }
    }

    /**
     * Copies each visible part's entry into the adapter fields, then binds them. A list whose part
     * is hidden is never read, so it may be shorter than the title list. A null entry leaves its
     * part empty, as the fields start out.
     */
    private void populateItemRows(ItemViewHolder viewHolder, int position) {
        this.position = position;
        // Without this reset, a recycled binding would carry the last row's values into parts this
        // row skips.
        image_item = title_item = subtitle_item = left_item = right_item = "";
        if (item_row.image_visible == true)
            if (image_list.get(position) != null) {
                image_item = image_list.get(position);
            }
        // With the titlebar hidden, none of its four parts is read, even those whose own flags are
        // true.
        if (item_row.titlebar_visible == true) {
            if (item_row.title_visible == true) {
                if (title_list.get(position) != null) {
                    title_item = title_list.get(position);
                }
            }
            if (item_row.subtitle_visible == true) {
                if (subtitle_list.get(position) != null) {
                    subtitle_item = subtitle_list.get(position);
                }
            }
            if (item_row.left_visible == true) {
                if (left_list.get(position) != null) {
                    left_item = left_list.get(position);
                }
            }
            if (item_row.right_visible == true) {
                if (right_list.get(position) != null) {
                    right_item = right_list.get(position);
                }
            }
        }

        /**
         * Filling the Row with required item elements
         */
        if (viewHolder != null) {
            viewHolder.title.setText(title_item);
            viewHolder.subtitle.setText(subtitle_item);
            // Each image goes to ViewUtil with its URL plus the placeholder strings configured in
            // item_row.
            ViewUtil.setImage_Left(context, viewHolder.left_icon, left_item, item_row.left_loading, item_row.left_offline);
            ViewUtil.setImage_Right(context, viewHolder.right_icon, right_item, item_row.right_loading, item_row.right_offline);
            ViewUtil.setImageURL(context, viewHolder.image, image_item, item_row.image_loading, item_row.image_offline);
            viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Listeners are replaced on every bind; each captures this bind's position parameter,
            // not the shared field, and adds 1, so the first row reports 1.
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom_RecyclerView.OnClick_Item(position + 1);
                }
            });
            viewHolder.left_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom_RecyclerView.OnClick_LeftIcon(position + 1);
                }
            });
            viewHolder.right_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom_RecyclerView.OnClick_RightIcon(position + 1);
                }
            });
        }
    }
}
