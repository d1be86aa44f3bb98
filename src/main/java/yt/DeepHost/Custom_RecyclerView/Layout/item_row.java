/*
 * Builds the card view for one list entry and holds the static settings that shape it. Each
 * setting is read only while a layout is being constructed, so a change affects views created
 * afterwards, not rows already made. The constructor nests an outer padded layout around a card,
 * and the card stacks an image row above a titlebar holding a left icon, a title/subtitle column
 * and a right icon. Views the adapter needs carry string tags, so renaming a tag here breaks the
 * adapter's lookups. Size and padding settings are in dp and go through design_size.getPixels.
 */
package yt.DeepHost.Custom_RecyclerView.Layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

public class item_row {

    /**
     * Replaced on every layout construction; getPixels on it converts each dp setting below.
     */
    static public design_size size;

    /////////Customize the View////////////////////////////

    public static int background_color = Color.WHITE;

    /**
     * Visibility flags map true to VISIBLE and false to GONE, so a hidden part takes no space; the
     * adapter also skips reading that part's list.
     */
    public static boolean image_visible = true;
    /**
     * Image height in dp; the width always fills the card.
     */
    public static int image_hight = 220;

    public static boolean titlebar_visible = true;
    public static int titlebar_color = Color.WHITE;

    public static boolean title_visible = true;
    /**
     * Height in dp of the whole icon-and-text row, not of the title alone.
     */
    public static int title_hight = 50;
    public static int title_size = 18;
    public static int title_color = Color.BLACK;
    public static Typeface title_font = Typeface.DEFAULT;
    /**
     * Style codes: 1 normal, 2 bold, 3 italic; any other value leaves the TextView's default
     * typeface.
     */
    public static int title_style = 1;
    /**
     * Gravity codes: 1 left, 2 center, 3 right; other values keep the default gravity.
     */
    public static int title_gravity = 1;
    /**
     * Lines beyond this limit are cut with an ending ellipsis.
     */
    public static int title_maxline = 1;


    public static boolean subtitle_visible = true;
    public static int subtitle_size = 14;
    public static int subtitle_color = Color.GRAY;
    public static Typeface subtitle_font = Typeface.DEFAULT;
    public static int subtitle_style = 1;
    public static int subtitle_gravity = 1;
    public static int subtitle_maxline = 1;

    public static boolean left_visible = true;
    public static int left_hight = 50;
    /**
     * Used as the left icon's width in dp, paired with left_hight as its height.
     */
    public static int left_weight = 50;

    public static boolean right_visible = true;
    public static int right_hight = 35;
    /**
     * Right icon width in dp; right_hight is its height.
     */
    public static int right_weight = 35;

    /**
     * Card elevation in dp, applied only on Lollipop and later.
     */
    public static int shadow_effect = 5;
    /**
     * The adapter passes these strings to ViewUtil alongside each image's URL; their meaning is
     * decided there.
     */
    public static String image_loading = "";
    public static String image_offline = "";
    public static String left_loading = "";
    public static String left_offline = "";
    public static String right_loading = "";
    public static String right_offline = "";

    //pending customize

    //item
    public static int item_pending_left = 5;
    public static int item_pending_top = 5;
    public static int item_pending_right = 5;
    public static int item_pending_buttom = 10;

    //image
    public static int image_pending_left = 0;
    public static int image_pending_top = 0;
    public static int image_pending_right = 0;
    public static int image_pending_buttom = 0;

    //titlebar
    public static int titlebar_pending_left = 5;
    public static int titlebar_pending_top = 5;
    public static int titlebar_pending_right = 5;
    public static int titlebar_pending_buttom = 5;

    //title
    public static int title_pending_left = 10;
    public static int title_pending_top = 0;
    public static int title_pending_right = 0;
    public static int title_pending_buttom = 0;

    //subtitle
    public static int subtitle_pending_left = 10;
    public static int subtitle_pending_top = 5;
    public static int subtitle_pending_right = 0;
    public static int subtitle_pending_buttom = 0;

    //left icon
    public static int left_pending_left = 10;
    public static int left_pending_top = 10;
    public static int left_pending_right = 10;
    public static int left_pending_buttom = 10;

    //right icon
    public static int right_pending_left = 10;
    public static int right_pending_top = 10;
    public static int right_pending_right = 10;
    public static int right_pending_buttom = 10;



    public static class layout extends LinearLayout {
        public layout(Context context) {
            super(context);
            size = new design_size(context);

            //item
            this.setClipToPadding(false);
            // The adapter finds this tag with findViewWithTag on this very view, so its click
            // listener lands on this outer layout, not on the inner card.
            this.setTag("item");

            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            LayoutParams item_p = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            item.setLayoutParams(item_p);
            this.setPadding(size.getPixels(item_pending_left),size.getPixels(item_pending_top),size.getPixels(item_pending_right),size.getPixels(item_pending_buttom));

            // setElevation exists only from API 21, so older devices get no shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                item.setElevation(size.getPixels(shadow_effect));
            }

            //image
            NetworkImageView image = new NetworkImageView(context);
            if (image_visible == true) image.setVisibility(VISIBLE);
            else image.setVisibility(GONE);
            image.setTag("image");
            image.setPadding(size.getPixels(image_pending_left),size.getPixels(image_pending_top),size.getPixels(image_pending_right),size.getPixels(image_pending_buttom));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            //rows
            this.setOrientation(LinearLayout.VERTICAL);

            LinearLayout row_images = new LinearLayout(context);
            row_images.setOrientation(LinearLayout.HORIZONTAL);
            // With the defaults at density 2 the image is 440 px tall.
            image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,size.getPixels(image_hight)));
            // Drawn 4% larger about its centre, so the image spills about 2% past each edge of its
            // bounds.
            image.setScaleX(1.04f);
            image.setScaleY(1.04f);
            row_images.addView(image);
            // Gray shows in any area of this row the image leaves undrawn, such as its padding.
            row_images.setBackgroundColor(Color.GRAY);

            LinearLayout titlebar = new LinearLayout(context);
            if (titlebar_visible == true) titlebar.setVisibility(VISIBLE);
            else titlebar.setVisibility(GONE);
            titlebar.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams row_p = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            titlebar.setLayoutParams(row_p);

            NetworkImageView left_icon = new NetworkImageView(context);
            left_icon.setTag("left_icon");
            if (left_visible == true) left_icon.setVisibility(VISIBLE);
            else left_icon.setVisibility(GONE);

            NetworkImageView right_icon = new NetworkImageView(context);
            right_icon.setTag("right_icon");
            if (right_visible == true) right_icon.setVisibility(VISIBLE);
            else right_icon.setVisibility(GONE);


            // Width comes from the weight setting and height from the hight setting: the defaults
            // at density 2 give 100 × 100 px on the left and 70 × 70 px on the right.
            left_icon.setLayoutParams(new LayoutParams(size.getPixels(left_weight),size.getPixels(left_hight)));
            right_icon.setLayoutParams(new LayoutParams(size.getPixels(right_weight),size.getPixels(right_hight)));
            left_icon.setPadding(size.getPixels(left_pending_left),size.getPixels(left_pending_top),size.getPixels(left_pending_right),size.getPixels(left_pending_buttom));
            right_icon.setPadding(size.getPixels(right_pending_left),size.getPixels(right_pending_top),size.getPixels(right_pending_right),size.getPixels(right_pending_buttom));


            LinearLayout row = new LinearLayout(context);
            // The row has a fixed height of title_hight dp, so icons or text taller than that do
            // not grow the row.
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,size.getPixels(title_hight)));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);

            // Width MATCH_PARENT with weight 1 in a horizontal row: after the icons are measured,
            // the holder shrinks to the space left between them.
            LayoutParams row_t = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,1f);
            LinearLayout holder = new LinearLayout(context);
            holder.setOrientation(LinearLayout.VERTICAL);
            holder.setLayoutParams(row_t);

            //title
            TextView title = new TextView(context);
            title.setTag("title");
            if (title_visible == true) title.setVisibility(VISIBLE);
            else title.setVisibility(GONE);
            // setTextSize with one argument takes sp, so the size follows the user's font scale.
            title.setTextSize(title_size);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setMaxLines(title_maxline);

            //subtitle
            TextView subtitle = new TextView(context);
            subtitle.setTag("subtitle");
            if (subtitle_visible == true) subtitle.setVisibility(VISIBLE);
            else subtitle.setVisibility(GONE);
            subtitle.setTextSize(subtitle_size);
            // Subtitle color is applied as is; only the title gets the 0.87 alpha below.
            subtitle.setTextColor(subtitle_color);

            if (subtitle_style == 1) subtitle.setTypeface(subtitle_font, Typeface.NORMAL);
            else if (subtitle_style == 2) subtitle.setTypeface(subtitle_font, Typeface.BOLD);
            else if (subtitle_style == 3) subtitle.setTypeface(subtitle_font, Typeface.ITALIC);

            subtitle.setEllipsize(TextUtils.TruncateAt.END);
            subtitle.setMaxLines(subtitle_maxline);

            title.setPadding(size.getPixels(title_pending_left),size.getPixels(title_pending_top),size.getPixels(title_pending_right),size.getPixels(title_pending_buttom));
            subtitle.setPadding(size.getPixels(subtitle_pending_left),size.getPixels(subtitle_pending_top),size.getPixels(subtitle_pending_right),size.getPixels(subtitle_pending_buttom));
            titlebar.setPadding(size.getPixels(titlebar_pending_left),size.getPixels(titlebar_pending_top),size.getPixels(titlebar_pending_right),size.getPixels(titlebar_pending_buttom));

            if (title_style == 1) title.setTypeface(title_font, Typeface.NORMAL);
            else if (title_style == 2) title.setTypeface(title_font, Typeface.BOLD);
            else if (title_style == 3) title.setTypeface(title_font, Typeface.ITALIC);

            if (title_gravity == 1) title.setGravity(Gravity.LEFT);
            else if (title_gravity == 2) title.setGravity(Gravity.CENTER);
            else if (title_gravity == 3) title.setGravity(Gravity.RIGHT);

            if (subtitle_gravity == 1) subtitle.setGravity(Gravity.LEFT);
            else if (subtitle_gravity == 2) subtitle.setGravity(Gravity.CENTER);
            else if (subtitle_gravity == 3) subtitle.setGravity(Gravity.RIGHT);

            // Alpha applies to the whole title view, so its text shows at 87% opacity over the
            // titlebar color.
            title.setAlpha(0.87f);
            title.setTextColor(title_color);

            // Add order sets the left-to-right placement: left icon, text column, right icon.
            row.addView(left_icon);

            holder.addView(title);
            holder.addView(subtitle);

            row.addView(holder);
            row.addView(right_icon);

            titlebar.addView(row);
            // The image row goes above the titlebar in the card.
            item.addView(row_images);
            item.addView(titlebar);
            // The titlebar's own color covers the white card background behind it.
            titlebar.setBackgroundColor(titlebar_color);
            // White rectangle with a 2 px corner radius (GradientDrawable radii are in pixels, not
            // dp); its outline gives the elevation shadow its shape.
            GradientDrawable rectShape = new GradientDrawable();
            rectShape.setShape(GradientDrawable.RECTANGLE);
            rectShape.setColor(Color.WHITE);
            rectShape.setCornerRadius(2);
            item.setBackgroundDrawable(rectShape);
            this.addView(item);
        }

    }

}
