/*
 * Lists the services that have a step-by-step guide and opens `ActivityUserGuideSteps` for the row
 * tapped. `addGuideCategory` builds the name/icon list and sets it on the RecyclerView through
 * `GuideCategoryAdapter`. A click stores the tapped row's name in the static
 * `Epic_const.currentGuideCatogory`. The steps screen reads that field in its `onCreate` to pick
 * its pages, so the field must be set before that activity starts.
 */
package authentic.your.app.authenticator.UserGuide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authentic.your.app.authenticator.Activity.CommonActivity;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.ItemClickSupport;
import authentic.your.app.authenticator.common.Epic_const;

import java.util.ArrayList;
import java.util.List;

public class UserGuideListActivity extends CommonActivity {

    /**
     * The same list instance the adapter displays, so a clicked adapter position indexes it
     * directly.
     */
    ArrayList<GuideCategoryModal> guideCategoryList;
    GuideCategoryAdapter guideCategoryAdapter;

    //Toolbar
    Toolbar toolbar;

    private RecyclerView recyclerUserGuideStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor("#D2D3D4"));
        setContentView(R.layout.activity_user_guide_list);

        //Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        recyclerUserGuideStep = findViewById(R.id.recycler_user_guide_steps);
        addGuideCategory();

        // `ItemClickSupport` reports the adapter position of the tapped row. It is attached after
        // `addGuideCategory`, so `guideCategoryList` is already filled when a click arrives.
        ItemClickSupport.addTo(recyclerUserGuideStep).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Must be written before `startActivity`, because the steps screen reads this
                // field only once, in its `onCreate`.
                Epic_const.currentGuideCatogory = guideCategoryList.get(position).getCatName();

                Intent intent = new Intent(UserGuideListActivity.this, ActivityUserGuideSteps.class);
                // If a steps screen is already in the task, the activities above it are cleared
                // before it is brought forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * Each name must match one of the literals compared in `ActivityUserGuideSteps.onCreate`
     * exactly, for example "Twitter(X)". The order of the `add` calls here is the order of rows on
     * screen.
     */
    public void addGuideCategory() {
        guideCategoryList = new ArrayList<>();
        guideCategoryList.clear();
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_dropbox, "Dropbox"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_facebook, "Facebook"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_google, "Google"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_instagram, "Instagram"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_linkedin, "LinkedIn"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_reddit, "Reddit"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_slack, "Slack"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_snapchat, "Snapchat"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_tiktok, "TikTok"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_x_twitter, "Twitter(X)"));
        guideCategoryList.add(new GuideCategoryModal(R.drawable.ic_guide_youtube, "YouTube"));

        //Setup Adapter
        guideCategoryAdapter = new GuideCategoryAdapter(UserGuideListActivity.this, guideCategoryList);
        // Tells the RecyclerView that its own size does not depend on adapter contents, so content
        // changes need not trigger a re-measure.
        recyclerUserGuideStep.setHasFixedSize(true);
        recyclerUserGuideStep.setLayoutManager(new LinearLayoutManager(UserGuideListActivity.this));
        recyclerUserGuideStep.setAdapter(guideCategoryAdapter);
    }

    public class GuideCategoryAdapter extends RecyclerView.Adapter<GuideCategoryAdapter.ImageViewHolder> {
        int position;
        private final Context context;
        private final List<GuideCategoryModal> categoryModals;

        public GuideCategoryAdapter(Context context, List<GuideCategoryModal> list) {
            this.categoryModals = list;
            this.context = context;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_user_guide_category, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, final int position) {
            this.position = position;
            holder.txtCategoryName.setText("" + categoryModals.get(position).getCatName());
            // `setImageResource` loads the icon synchronously on the UI thread, unlike the Glide
            // loads used on the steps screen.
            holder.imgCategoryIcon.setImageResource(categoryModals.get(position).getCatImage());
        }

        @Override
        public int getItemCount() {
            return categoryModals.size();
        }


        public class ImageViewHolder extends RecyclerView.ViewHolder {

            AppCompatImageView imgCategoryIcon;
            AppCompatTextView txtCategoryName;

            ImageViewHolder(View itemView) {
                super(itemView);

                txtCategoryName = itemView.findViewById(R.id.txtCategoryName);

                imgCategoryIcon = itemView.findViewById(R.id.imgCategoryIcon);
            }

        }
    }

    /**
     * Up navigation is sent through the same exit as the back key. Returning true marks the event
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
