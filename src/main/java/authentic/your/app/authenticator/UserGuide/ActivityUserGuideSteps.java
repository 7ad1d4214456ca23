/*
 * Shows a paged, step-by-step picture guide for one service, picked by the string held in
 * `Epic_const.currentGuideCatogory` when `onCreate` runs. `onCreate` matches that string to one
 * load method, which replaces `onboardingItems` with a fresh list of drawable/title pairs. That
 * list then feeds `OnboardingAdapter`, which backs the `ViewPager2`. On every page change a row of
 * bullet `TextView`s in `dotsLayout` is rebuilt to mark the current page, and `linNext` is shown
 * only on the last page. Both `linNext` and the toolbar's up arrow leave through `onBackPressed`,
 * which finishes the activity.
 */
package authentic.your.app.authenticator.UserGuide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import authentic.your.app.authenticator.Activity.CommonActivity;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.common.Epic_const;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ActivityUserGuideSteps extends CommonActivity {

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private LinearLayout linNext;
    /**
     * Steps for the chosen service, assigned by whichever load method `onCreate` calls. The
     * adapter, the page callback and `addDotsIndicator` all read it, so they agree on the page
     * count.
     */
    private List<OnboardingItem> onboardingItems;
    private OnboardingAdapter adapter;

    Toolbar toolbar;
    Activity activity;
    Context context;

    /**
     * Recreated by `addDotsIndicator` on each call, one `TextView` per step, so its length equals
     * `onboardingItems.size()` after every rebuild.
     */
    private TextView[] dots;
    private LinearLayout dotsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lets the window draw the status bar background itself and removes translucency, so the
        // solid color set next shows behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor("#D2D3D4"));

        // The layout must be set before the `findViewById` calls below, or they find nothing.
        setContentView(R.layout.activity_user_guide_steps);

        activity = this;
        context = this;

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is the toolbar installed on the line above. The up arrow is shown and the
        // title hidden, and a tap on the arrow arrives at `onSupportNavigateUp`.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        dotsLayout = findViewById(R.id.dots);
        linNext = findViewById(R.id.linNext);

        // This is an exact, case-sensitive comparison with the names `UserGuideListActivity`
        // stores, so those names and these literals must stay identical. For example, "Facebook"
        // loads 12 pages and "Slack" loads 7.
        if (Epic_const.currentGuideCatogory.equals("Dropbox")) {
            loadDropboxGuide();
        } else if (Epic_const.currentGuideCatogory.equals("Facebook")) {
            loadFacebookGuide();
        } else if (Epic_const.currentGuideCatogory.equals("Google")) {
            loadGoogleGuide();
        } else if (Epic_const.currentGuideCatogory.equals("Instagram")) {
            loadInstagramGuide();
        } else if (Epic_const.currentGuideCatogory.equals("LinkedIn")) {
            loadLinkedInGuide();
        } else if (Epic_const.currentGuideCatogory.equals("Reddit")) {
            loadRedditGuide();
        } else if (Epic_const.currentGuideCatogory.equals("Slack")) {
            loadSlackGuide();
        } else if (Epic_const.currentGuideCatogory.equals("Snapchat")) {
            loadSnapchatGuide();
        } else if (Epic_const.currentGuideCatogory.equals("TikTok")) {
            loadTikTokGuide();
        } else if (Epic_const.currentGuideCatogory.equals("Twitter(X)")) {
            loadTwitterGuide();
        } else if (Epic_const.currentGuideCatogory.equals("YouTube")) {
            loadYouTubeGuide();
        }

        // The adapter, tabs, dots and page callback are wired only when the chosen guide has at
        // least one step.
        if (!onboardingItems.isEmpty()) {
            adapter = new OnboardingAdapter(this, onboardingItems);
            viewPager.setAdapter(adapter);

            // The empty configuration lambda gives each tab no text or icon. The `TabLayout`
            // therefore only gets one tab per page, kept in step with the pager's current item.
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            }).attach();

            // Posting delays the first dot row until the pager's queued work has run, and marks
            // page 0 as current.
            viewPager.post(() -> addDotsIndicator(0));

            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    addDotsIndicator(position);
                    // The last index is size − 1, for example 11 for the 12 Facebook steps. The
                    // button appears only on the final page and is hidden again when the user
                    // swipes back.
                    if (position == onboardingItems.size() - 1) {
                        linNext.setVisibility(View.VISIBLE);
                    } else {
                        linNext.setVisibility(View.GONE);
                    }
                }
            });
        }

        // This listener is attached whether or not any pages were set up. A tap leaves the guide
        // through `onBackPressed`.
        linNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each load method creates a new list, so calling one discards any steps loaded earlier. Every
     * service reuses the same `step_N` titles and differs only in its drawables, and the order of
     * the `add` calls is the page order.
     */
    public void loadDropboxGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.dropbox_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.dropbox_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.dropbox_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.dropbox_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.dropbox_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.dropbox_6, getResources().getString(R.string.step_6), ""));
    }

    /**
     * Twelve steps, the longest guide here; the dot row and the last-page index (11) follow from
     * this count automatically.
     */
    public void loadFacebookGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_6, getResources().getString(R.string.step_6), ""));

        onboardingItems.add(new OnboardingItem(R.drawable.facebook_7, getResources().getString(R.string.step_7), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_8, getResources().getString(R.string.step_8), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_9, getResources().getString(R.string.step_9), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_10, getResources().getString(R.string.step_10), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_11, getResources().getString(R.string.step_11), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.facebook_12, getResources().getString(R.string.step_12), ""));
    }

    public void loadGoogleGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.google_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.google_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.google_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.google_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.google_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.google_6, getResources().getString(R.string.step_6), ""));

        onboardingItems.add(new OnboardingItem(R.drawable.google_7, getResources().getString(R.string.step_7), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.google_8, getResources().getString(R.string.step_8), ""));
    }

    public void loadInstagramGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.insta_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.insta_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.insta_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.insta_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.insta_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.insta_6, getResources().getString(R.string.step_6), ""));

        onboardingItems.add(new OnboardingItem(R.drawable.insta_7, getResources().getString(R.string.step_7), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.insta_8, getResources().getString(R.string.step_8), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.insta_9, getResources().getString(R.string.step_9), ""));
    }

    public void loadLinkedInGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.linkedin_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.linkedin_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.linkedin_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.linkedin_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.linkedin_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.linkedin_6, getResources().getString(R.string.step_6), ""));
    }

    public void loadRedditGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.reddite_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.reddite_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.reddite_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.reddite_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.reddite_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.reddite_6, getResources().getString(R.string.step_6), ""));
    }

    public void loadSlackGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.slack_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.slack_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.slack_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.slack_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.slack_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.slack_6, getResources().getString(R.string.step_6), ""));

        onboardingItems.add(new OnboardingItem(R.drawable.slack_7, getResources().getString(R.string.step_7), ""));
    }

    public void loadTikTokGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_6, getResources().getString(R.string.step_6), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_7, getResources().getString(R.string.step_7), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_8, getResources().getString(R.string.step_8), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.tiktok_9, getResources().getString(R.string.step_9), ""));
    }

    public void loadSnapchatGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_6, getResources().getString(R.string.step_6), ""));

        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_7, getResources().getString(R.string.step_7), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_8, getResources().getString(R.string.step_8), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.snapchat_9, getResources().getString(R.string.step_9), ""));
    }

    public void loadTwitterGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_6, getResources().getString(R.string.step_6), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_7, getResources().getString(R.string.step_7), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.twitter_8, getResources().getString(R.string.step_8), ""));
    }

    public void loadYouTubeGuide() {
        onboardingItems = new ArrayList<>();
        onboardingItems.add(new OnboardingItem(R.drawable.youtube_1, getResources().getString(R.string.step_1), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.youtube_2, getResources().getString(R.string.step_2), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.youtube_3, getResources().getString(R.string.step_3), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.youtube_4, getResources().getString(R.string.step_4), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.youtube_5, getResources().getString(R.string.step_5), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.youtube_6, getResources().getString(R.string.step_6), ""));
        onboardingItems.add(new OnboardingItem(R.drawable.youtube_7, getResources().getString(R.string.step_7), ""));
    }

    /**
     * Throws away the previous dots, adds one black bullet per step, then recolors the dot at
     * `position` with `colorPrimary`. `position` must lie in 0..size−1. For example, with the 9
     * Instagram steps, position 8 colors the last dot and 9 would be out of bounds. The length
     * check skips the recoloring when the list is empty.
     */
    private void addDotsIndicator(int position) {
        dots = new TextView[onboardingItems.size()];
        dotsLayout.removeAllViews();

        // Add new dots
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;")); // Bullet Entity
            // `setTextSize(float)` takes scaled pixels, so the dots grow with the user's font-size
            // setting.
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.BLACK);
            dotsLayout.addView(dots[i]);
        }

        // Set the active dot color
        if (dots.length > 0) {
            dots[position].setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    // Adapter for ViewPager2
    public class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder> {

        /**
         * Keeps the list reference it is given, the same list the activity holds. The pager's item
         * count therefore matches the dot count and the last-page check in `onCreate`.
         */
        private final Context context;
        private final List<OnboardingItem> onboardingItems;

        public OnboardingAdapter(Context context, List<OnboardingItem> onboardingItems) {
            this.context = context;
            this.onboardingItems = onboardingItems;
        }

        @Override
        public OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the pager as parent for layout params but not attached, since
            // RecyclerView attaches item views itself. `ViewPager2` expects each page view to fill
            // the pager in both directions.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
            return new OnboardingViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OnboardingViewHolder holder, int position) {
            OnboardingItem onboardingItem = onboardingItems.get(position);
            // Glide loads the drawable resource asynchronously into the page's image view,
            // replacing any earlier request on a reused holder. Only the image and title are
            // bound.
            Glide.with(context).load(onboardingItem.imageResId).into(holder.imageView);
            holder.titleText.setText(onboardingItem.title);
        }

        @Override
        public int getItemCount() {
            return onboardingItems.size();
        }

        /**
         * Looks up the image and title views once per inflated page, so rebinding a recycled
         * holder does no view search.
         */
        class OnboardingViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            AppCompatTextView titleText;

            OnboardingViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                titleText = itemView.findViewById(R.id.titleText);
            }
        }
    }

    /**
     * Up navigation goes to the same exit as the back key. Returning true marks the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Runs the inherited back handling, then `finish()`, so the screen closes whichever path led
     * here: back key, up arrow or `linNext`.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
