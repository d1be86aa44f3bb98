/*
 * Runs an App Inventor extension that builds a RecyclerView layout, places it inside an
 * arrangement and fills it page by page through events. The designer properties write page sizes
 * into fields and row styling into static fields of item_row. Create builds the view and, after
 * short delays, fires Load_Data for each first-page row, then Change_Data refreshes the adapter
 * and, the first time only, attaches the layout. Scrolling to the last row adds a placeholder and
 * fires More_Loading. The next Create call runs More_Loaded, which removes the placeholder, fires
 * More_Data for the next page and re-arms loading until nextLimit reaches load_max.
 */
package yt.DeepHost.Custom_RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;

import java.util.ArrayList;

import yt.DeepHost.Custom_RecyclerView.Layout.activity_main;
import yt.DeepHost.Custom_RecyclerView.Layout.design_size;
import yt.DeepHost.PhotoView.Layout.isReple;
import yt.DeepHost.Custom_RecyclerView.Layout.item_row;
import yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget.GridLayoutManager;
import yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget.LinearLayoutManager;
import yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget.RecyclerView;

/**
 * Non-visible component whose rows live in five parallel lists filled by Add_Item; the adapter
 * built in initAdapter holds these same list objects, so appended rows show up after Change_Data
 * notifies it.
 */
@DesignerComponent(version = 2,
        category = ComponentCategory.EXTENSION,
        description = "<p>ExampleDev - Custom RecyclerView Extension <br><br>" +
           " <a href = \"https://channel.example/\" target = \"_blank\">Youtube Channel Link</a> </a> " +
                "<br><br></p>",
        nonVisible = true,
        iconName = "https://icons.example/ic.png")
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE")

@SimpleObject(external = true)
public class Custom_RecyclerView extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 1;
    /**
     * These static fields are shared by every instance of this class; each new constructor call
     * overwrites context, container and click_component, so the newest instance wins.
     */
    public static Context context;
    /**
     * Target of every static event below, so OnClick_Item, OnClick_LeftIcon, OnClick_RightIcon and
     * onScrolled are raised on the most recently constructed instance.
     */
    public static Component click_component;
    public static design_size size;

    public static ComponentContainer container;
    /**
     * Read only when Create builds the GridLayoutManager, so GridView_Item must be set before the
     * Create that builds the layout for it to take effect.
     */
    public static int SPAN_COUNT=1;
    public static int item_touch_helper_previous_elevation;

    public static boolean GridView;
    private ViewGroup arrangement;
    private View layoutView;
    /**
     * Arrangement given to Create; its view must be a ViewGroup, since Change_Data casts it and
     * replaces its children with layoutView.
     */
    public AndroidViewComponent component;
    RecyclerView recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Parallel lists: index i in each list belongs to row i, so every append must touch all five,
     * as Add_Item does.
     */
    ArrayList<String> image_ArrayList = new ArrayList<>();
    ArrayList<String> left_ArrayList = new ArrayList<>();
    ArrayList<String> right_ArrayList = new ArrayList<>();
    ArrayList<String> title_ArrayList = new ArrayList<>();
    ArrayList<String> subtitle_ArrayList = new ArrayList<>();
    /**
     * Gate for scroll-triggered loading: the scroll listener only calls loadMore while this is
     * true, and More_Loaded turns it back on only while nextLimit is below load_max.
     */
    boolean isLoading = true;
    /**
     * Keeps the delayed setup task in Create from building the adapter and scroll listener twice.
     */
    private boolean firstTime = true;
    /**
     * first_change lets only the first Change_Data after a rebuild attach the layout; first_page
     * lets populateData load the first page once.
     */
    private boolean first_change=true,first_page=true;
    /**
     * Page sizes in rows: load_start for the first page, load_more for each later page, load_max
     * as the nextLimit at which loading stops.
     */
    private int load_start=10;
    private int load_more=10;
    private int load_max=100;

    /**
     * scrollPosition is the index of the last removed placeholder, also used by Change_Data;
     * nextLimit is the highest position requested by the last loadMore.
     */
    private int scrollPosition,nextLimit=0;

    /**
     * Chooses the branch in Create: true builds a fresh layout, false finishes a pending page
     * through More_Loaded.
     */
    public boolean first_create=true;

    public Activity activity;
    /**
     * Stores the container and context statically and registers this instance as the target of the
     * static events.
     */
    public Custom_RecyclerView(ComponentContainer container) {
        super(container.$form());
        Custom_RecyclerView.container = container;
        context = container.$context();
        activity = container.$context();
        click_component=this;
        // A REPL form means the companion is running, which makes the font setters read from files
        // on storage instead of the APK assets.
        if (form instanceof ReplForm) {
            isReple.isRepl=true;
        }
    }



    /**
     * Does not empty the lists itself; it only makes the next Create rebuild the lists, the layout
     * and the adapter, and resets the paging state.
     */
    @SimpleFunction
    public void Clear_Data() {
        first_create=true;
        isLoading = true;
        nextLimit=0;

    }
    /**
     * Called twice in a normal cycle: first to build everything, then again after each
     * More_Loading to finish that page through More_Loaded.
     */
    @SimpleFunction
    public void Create(AndroidViewComponent component) {
        if(first_create){
        image_ArrayList = new ArrayList<>();
        left_ArrayList = new ArrayList<>();
        right_ArrayList = new ArrayList<>();
        title_ArrayList = new ArrayList<>();
        subtitle_ArrayList = new ArrayList<>();
        this.component = component;
        first_change=true;
        first_page=true;
        firstTime=true;

        size = new design_size(context);
        layoutView = new activity_main.layout(context);
        recyclerView = (RecyclerView) layoutView.findViewWithTag("recyclerView");

        // The scroll listener and startPosition cast this manager to LinearLayoutManager, so the
        // manager set here must be one.
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        // A Handler made with no arguments posts to the calling thread's looper, so setup runs on
        // that thread about 100 ms later. populateData only posts its own task 500 ms ahead, so
        // initAdapter and initScrollListener run before any Load_Data event.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
            if(firstTime){
                populateData();
                initAdapter();
                initScrollListener();
                firstTime=false;
            }

            }
        }, 100);
        // Cleared at once, not inside the delayed task, so a second Create within the first 100 ms
        // already goes to More_Loaded.
        first_create=false;
        }else {
            // Expects a placeholder from loadMore at the end of title_ArrayList, since More_Loaded
            // removes whatever is last there.
            More_Loaded();
        }
    }
    /**
     * Picks which storage folder the font setters read in the REPL; only the value at the moment a
     * font setter runs counts.
     */
    @DesignerProperty(defaultValue = "False", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void AppInventor(boolean value){
        isReple.appInventor=value;
    }
    /**
     * First-page size; zero or less fires no Load_Data and no Change_Data, so the layout is never
     * attached.
     */
    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Load_Start(int val){
        load_start=val;
    }
    @SimpleFunction
    public int Load_Start(){
        return  load_start;
    }
    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Load_More(int val){
        load_more=val;
    }
    @SimpleFunction
    public int Load_More(){
        return  load_more;
    }
    /**
     * Once a loadMore sets nextLimit to this value or more, More_Loaded leaves isLoading false and
     * scrolling asks for no more pages. With load_start 10, load_more 10 and load_max 100, the
     * last page covers rows 91 to 100.
     */
    @DesignerProperty(defaultValue = "100", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Load_Max(int val){
        load_max=val;
    }
    @SimpleFunction
    public int Load_Max(){
        return  load_max;
    }

    /**
     * Column count for the grid; it only reaches the layout manager through the next Create that
     * builds the layout.
     */
    @DesignerProperty(defaultValue = "1", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void GridView_Item(int value){
        SPAN_COUNT=value;
    }
    /**
     * This and the styling setters below write static fields on item_row, so every instance of
     * this component shares the same row look.
     */
    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void Image_Visible(boolean value){
        item_row.image_visible=value;
    }
    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void TitleBar_visible(boolean value){
        item_row.titlebar_visible=value;
    }
    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void Title_Visible(boolean value){
        item_row.title_visible=value;
    }
    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void Subtitle_Visible(boolean value){
        item_row.subtitle_visible=value;
    }
    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void Left_Visible(boolean value){
        item_row.left_visible=value;
    }
    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void Right_Visible(boolean value){
        item_row.right_visible=value;
    }
    @DesignerProperty(defaultValue = "220", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Image_Hight(int value){
        item_row.image_hight=value;
    }
    @DesignerProperty(defaultValue = "50", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Title_Hight(int value){
        item_row.title_hight=value;
    }
    @DesignerProperty(defaultValue = "50", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Left_Hight(int value){
        item_row.left_hight=value;
    }
    @DesignerProperty(defaultValue = "50", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Left_Weight(int value){
        item_row.left_weight=value;
    }
    @DesignerProperty(defaultValue = "35", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Right_Hight(int value){
        item_row.right_hight=value;
    }
    @DesignerProperty(defaultValue = "35", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Right_Weight(int value){
        item_row.right_weight=value;
    }
    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty
    public void Background_Color(int value){
        item_row.background_color=value;
    }
    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty
    public void TitleBar_Color(int value){
        item_row.titlebar_color=value;
    }
    @DesignerProperty(defaultValue = "&HFF000000", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty
    public void Title_Color(int value){
        item_row.title_color=value;
    }
    @DesignerProperty(defaultValue = "&HFF888888", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty
    public void Subtitle_Color(int value){
        item_row.subtitle_color=value;
    }

    @DesignerProperty(defaultValue = "18", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Title_Size(int value){
        item_row.title_size=value;
    }

    @DesignerProperty(defaultValue = "14", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Subtitle_Size(int value){
        item_row.subtitle_size=value;
    }


    /**
     * Loads the title typeface: in the REPL from a file under the folder picked by
     * isReple.appInventor, otherwise from the APK assets by the given name.
     */
    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Tittle_Font(String font) {
        try {
            if(isReple.isRepl)
            {
                if(isReple.appInventor)
                {
                //not in asset manager
                item_row.title_font = Typeface.createFromFile("/mnt/sdcard/AppInventor/assets/" + font);
                }
                else
                {
                item_row.title_font = Typeface.createFromFile("/mnt/sdcard/Makeroid/assets/" + font);
                }
            }
            else {
                item_row.title_font = Typeface.createFromAsset(context.getAssets(), font);
            }
        } catch (Exception e) {
            item_row.title_font = Typeface.DEFAULT;
        }

    }
    /**
     * Same lookup and fallback as Tittle_Font, applied to the subtitle typeface.
     */
    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Subtitle_Font(String font) {
        try {
            if(isReple.isRepl)
            {
                if(isReple.appInventor)
                {
                //not in asset manager
                item_row.subtitle_font = Typeface.createFromFile("/mnt/sdcard/AppInventor/assets/" + font);
                }
                else
                {
                item_row.subtitle_font = Typeface.createFromFile("/mnt/sdcard/Makeroid/assets/" + font);
                }
            }
            else {
                item_row.subtitle_font = Typeface.createFromAsset(context.getAssets(), font);
            }
        } catch (Exception e) {
            item_row.subtitle_font = Typeface.DEFAULT;
        }

    }
    @DesignerProperty(defaultValue = "1", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Title_Style(int value){
        item_row.title_style=value;
    }
    @DesignerProperty(defaultValue = "1", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Subtitle_Style(int value){
        item_row.subtitle_style=value;
    }

    @DesignerProperty(defaultValue = "1", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Title_Gravity(int value){
        item_row.title_gravity=value;
    }
    @DesignerProperty(defaultValue = "1", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Subtitle_Gravity(int value){
        item_row.subtitle_gravity=value;
    }
    @DesignerProperty(defaultValue = "1", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Title_Maxline(int value){
        item_row.title_maxline=value;
    }
    @DesignerProperty(defaultValue = "1", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Subtitle_maxline(int value){
        item_row.subtitle_maxline=value;
    }
        @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
        @SimpleProperty
        public void Shadow_Effect(int value){
            item_row.shadow_effect=value;
        }
    /**
     * Stores only the asset name; this and the five setters below keep names, not loaded images.
     */
    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Image_Loading(String value) {
        item_row.image_loading=value;
    }
    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Image_Offline(String value) {
                item_row.image_offline=value;
    }

    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Left_Loading(String value) {
                item_row.left_loading=value;
    }
    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Left_Offline(String value) {
                item_row.left_offline=value;
    }

    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Right_Loading(String value) {
                item_row.right_loading=value;
    }
    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void Right_Offline(String value) {
                item_row.right_offline=value;
    }
 //========================================ItemPending==========================================================//
    @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Item_Pending_Left(int value){
        item_row.item_pending_left=value;
    }    @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Item_Pending_Top(int value){
        item_row.item_pending_top=value;
    }    @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Item_Pending_Right(int value){
        item_row.item_pending_right=value;
    }    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
    @SimpleProperty
    public void Item_Pending_Buttom(int value){
        item_row.item_pending_buttom=value;
    }

 //========================================ImagePending==========================================================//
 @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Image_Pending_Left(int value){
  item_row.image_pending_left=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Image_Pending_Top(int value){
  item_row.image_pending_top=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Image_Pending_Right(int value){
  item_row.image_pending_right=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Image_Pending_Buttom(int value){
  item_row.image_pending_buttom=value;
 }
 //========================================TItleBarPending==========================================================//
 @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void TitleBar_Pending_Left(int value){
  item_row.titlebar_pending_left=value;
 }    @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void TitleBar_Pending_Top(int value){
  item_row.titlebar_pending_top=value;
 }    @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void TitleBar_Pending_Right(int value){
  item_row.titlebar_pending_right=value;
 }    @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void TitleBar_Pending_Buttom(int value){
  item_row.titlebar_pending_buttom=value;
 }
 //========================================TitlePending==========================================================//
 @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Title_Pending_Left(int value){
  item_row.title_pending_left=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Title_Pending_Top(int value){
  item_row.title_pending_top=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Title_Pending_Right(int value){
  item_row.title_pending_right=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Title_Pending_Buttom(int value){
  item_row.title_pending_buttom=value;
 }
 //========================================SubTitlePending==========================================================//
 @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Subtitle_Pending_Left(int value){
  item_row.subtitle_pending_left=value;
 }    @DesignerProperty(defaultValue = "5", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Subtitle_Pending_Top(int value){
  item_row.subtitle_pending_top=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Subtitle_Pending_Right(int value){
  item_row.subtitle_pending_right=value;
 }    @DesignerProperty(defaultValue = "0", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Subtitle_Pending_Buttom(int value){
  item_row.subtitle_pending_buttom=value;
 }
 //========================================LeftPending==========================================================//
 @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Left_Pending_Left(int value){
  item_row.left_pending_left=value;
 }    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Left_Pending_Top(int value){
  item_row.left_pending_top=value;
 }    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Left_Pending_Right(int value){
  item_row.left_pending_right=value;
 }    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Left_Pending_Buttom(int value){
  item_row.left_pending_buttom=value;
 }
 //========================================RightPending==========================================================//
 @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Right_Pending_Left(int value){
  item_row.right_pending_left=value;
 }    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Right_Pending_Top(int value){
  item_row.right_pending_top=value;
 }    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Right_Pending_Right(int value){
  item_row.right_pending_right=value;
 }    @DesignerProperty(defaultValue = "10", editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER)
 @SimpleProperty
 public void Right_Pending_Buttom(int value){
  item_row.right_pending_buttom=value;
 }
    /**
     * Appends one row across all five lists; note the parameter order puts right before left. It
     * does not notify the adapter, so rows appear after the next Change_Data.
     */
    @SimpleFunction
    public void Add_Item(String title, String subtitle, String image, String right, String left) {
        title_ArrayList.add(title);
        subtitle_ArrayList.add(subtitle);
        image_ArrayList.add(image);
        left_ArrayList.add(left);
        right_ArrayList.add(right);
    }
    /**
     * Asks for the first page as 1-based positions 1..load_start, one Load_Data event each. With
     * load_start = 10 it fires Load_Data(1)..Load_Data(10), and Change_Data runs right after
     * Load_Data(10), when a reaches 10.
     */
    private void populateData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // first_page stops a repeated page load if this task is posted again before Create
                // resets the flag.
                if(first_page){
                    int a=0,b=load_start;
                    while (a<load_start)
                    {
                        Load_Data(++a);
                        if(a==b)
                        {
                            Change_Data();
                        }
                    }
                    // Set after the loop, so the first page's Load_Data events and Change_Data all
                    // run before the flag blocks a repeat.
                    first_page=false;
                }
            }
        }, 500);
    }

    /**
     * Hands the adapter the current list objects; Create replaces the lists before this runs, so
     * Add_Item calls land in the lists the adapter reads.
     */
    @SimpleFunction
    private void initAdapter() {
        recyclerViewAdapter = new RecyclerViewAdapter(image_ArrayList, left_ArrayList, right_ArrayList, title_ArrayList, subtitle_ArrayList, context);
        recyclerView.setAdapter(recyclerViewAdapter);
    }
    /**
     * Added once per built layout; it raises onScrolled on every scroll callback and asks for a
     * page when the last row is fully visible.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Custom_RecyclerView.onScrolled(dx,dy);
                // The last fully visible index is compared with the last title index; the title
                // list alone is used because loadMore pads only that list.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (isLoading) {
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == title_ArrayList.size() - 1) {
                        // Cleared before loadMore, so the same bottom position cannot request a
                        // second page while this one is pending, and a Create within the
                        // More_Loading event can turn it back on through More_Loaded.
                        isLoading = false;
                        loadMore();
                    }
                }
            }
        });
    }
/**
 * Static events dispatch on click_component, not on the instance that owns the view.
 */
@SimpleEvent
    public static void onScrolled(int dicX,int dicY){
        EventDispatcher.dispatchEvent(click_component, "onScrolled", dicX,dicY);
    }
    @SimpleEvent
    public static void OnClick_Item(int position){
        EventDispatcher.dispatchEvent(click_component, "OnClick_Item", position);
    }
    @SimpleEvent
    public static void OnClick_LeftIcon(int position){
        EventDispatcher.dispatchEvent(click_component, "OnClick_LeftIcon", position);
    }
    @SimpleEvent
    public static void OnClick_RightIcon(int position){
        EventDispatcher.dispatchEvent(click_component, "OnClick_RightIcon", position);
    }
    /**
     * Raised once per first-page row with its 1-based position, from populateData.
     */
    @SimpleEvent
    public void Load_Data(int position){
        EventDispatcher.dispatchEvent(this, "Load_Data", position);
    }
    private void loadMore1() {
        left_ArrayList.add(null);
        right_ArrayList.add(null);
        image_ArrayList.add(null);
        title_ArrayList.add(null);
        subtitle_ArrayList.add(null);
        recyclerViewAdapter.notifyItemInserted(left_ArrayList.size() - 1);
        recyclerViewAdapter.notifyItemInserted(right_ArrayList.size() - 1);
        recyclerViewAdapter.notifyItemInserted(image_ArrayList.size() - 1);
        recyclerViewAdapter.notifyItemInserted(title_ArrayList.size() - 1);
        recyclerViewAdapter.notifyItemInserted(subtitle_ArrayList.size() - 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                left_ArrayList.remove(left_ArrayList.size() - 1);
                right_ArrayList.remove(right_ArrayList.size() - 1);
                image_ArrayList.remove(image_ArrayList.size() - 1);
                title_ArrayList.remove(title_ArrayList.size() - 1);
                subtitle_ArrayList.remove(subtitle_ArrayList.size() - 1);
                int a=title_ArrayList.size(),b=title_ArrayList.size()+load_max;
                if((title_ArrayList.size()+load_more)<=load_max)
                    b=title_ArrayList.size()+load_more;
                else  b=title_ArrayList.size()+load_max;
            }
        }, 1000);

    }

    /**
     * Pads only title_ArrayList with a null placeholder, so while a page is pending that list is
     * one longer than the other four.
     */
    private void loadMore() {
        title_ArrayList.add(null);
        recyclerViewAdapter.notifyItemInserted(title_ArrayList.size() - 1);
        // With 10 rows before the call the list now holds 11, so this fires More_Loading(11, 20)
        // with load_more = 10 and sets nextLimit to 20.
        More_Loading(1+title_ArrayList.size()-1,nextLimit=(title_ArrayList.size()-1)+load_more);
    }
    @SimpleEvent
    public void More_Loading(int start,int limit){
        EventDispatcher.dispatchEvent(this, "More_Loading",start,limit);
    }
    /**
     * Finishes the page started by loadMore; public so Create can reach it on its second and later
     * calls.
     */
    public void More_Loaded() {
        // Removes the placeholder; scrollPosition becomes its index, which equals the real row
        // count.
        title_ArrayList.remove(title_ArrayList.size() - 1);
        scrollPosition = title_ArrayList.size();
        recyclerViewAdapter.notifyItemRemoved(scrollPosition);
        // the field keeps the removed placeholder's index; the loop counts on a local copy
        int position=scrollPosition,end=scrollPosition+load_more-1;
        // Fires More_Data for 1-based positions scrollPosition + 1 .. scrollPosition + load_more.
        // Example: 10 rows and load_more = 10 give More_Data(11)..More_Data(20), with Change_Data
        // right after More_Data(20).
        while ((position-1)<end)
        {
            More_Data(++position);
            if((position-1)==end)
            {
                Change_Data();
                // Decides if scrolling may ask for another page: with load_max = 100, nextLimit 20
                // re-arms loading, 100 stops it. If load_more is zero or less the loop never
                // enters, so isLoading stays false from the scroll listener.
                if(nextLimit>=load_max){
                    isLoading=false;
                }
                else {
                    isLoading=true;
                }
            }
        }
    }

    /**
     * Raised once per row of a later page with its 1-based position, from More_Loaded.
     */
    @SimpleEvent
    public void More_Data(int position){
        EventDispatcher.dispatchEvent(this, "More_Data", position);
    }
    /**
     * Adds 1 to turn the 0-based adapter index into the 1-based numbering of Load_Data and
     * More_Data; endPosition does the same for the last visible row.
     */
    @SimpleFunction
    public int startPosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()+1;
    }
    @SimpleFunction
    public int endPosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()+1;
    }

    /**
     * Takes a 1-based position, so 1 scrolls to the first row; positions above the title list size
     * are ignored.
     */
    @SimpleFunction
    public void ScrollToPosition(int position) {
    if(position <= title_ArrayList.size())
    {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if(mLayoutManager != null)
        mLayoutManager.scrollToPosition(position-1);
    }
    }

    /**
     * Needs recyclerViewAdapter, which is only set by the delayed task that Create posts, so calls
     * before that task runs have no adapter to use.
     */
    @SimpleFunction
    public void Change_Data() {
            // Uses the index kept by More_Loaded; the full data-set refresh that follows redraws
            // every row anyway.
            recyclerViewAdapter.notifyItemRemoved(scrollPosition);
            recyclerViewAdapter.notifyDataSetChanged();
            // first_change is cleared even when component is null, so a null component here means
            // the layout is never attached until Create rebuilds everything after Clear_Data.
            if(first_change)
            {
                if(component!=null)
                {
                    // Replaces whatever the arrangement held with the RecyclerView layout; this
                    // happens once per rebuild because first_change is cleared below.
                    arrangement = (ViewGroup) component.getView();
                    arrangement.removeAllViews();
                    arrangement.addView(layoutView);
                }
                first_change=false;

            }

    }
/**
 * Lets blocks set the gate directly: true makes the next scroll to the last row call loadMore,
 * false stops it.
 */
@SimpleProperty
    public void Loading(boolean isLoading) {
        this.isLoading = isLoading;
    }

}
