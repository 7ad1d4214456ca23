/*
 * Shows a five-page introduction in a ViewPager, with texts and a row of five dots kept outside
 * the pager. The layout is chosen from the screen height in dp. Page changes report their index to
 * setSelection, which fills in the title and descriptions and marks the matching dot, and the
 * index is also stored in pos. Next either advances the pager or, on the last page, opens
 * TokenGenerateActivity and closes this screen. Skip always does the latter.
 */
package authentic.your.app.authenticator.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import authentic.your.app.authenticator.Adapter.SectionsPagerAdapter;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.common.AppConstant;

public class HowToUseActivity extends CommonActivity {
	LinearLayout linSkip;
	LinearLayout linNext;
	TextView tvTitle;
	TextView tvDescription;
	TextView tvDescription2;

	AppConstant appConstant;
	Activity activity;
	Context context;

	ViewPager viewPager;
	/**
	 * Index of the current page, from 0 to 4. It starts at 0 and changes only in onPageSelected,
	 * so the Next button always reads the last page the pager reported.
	 */
	int pos;

	float widthDp;
	float heightDp;
	float smallestWidthDp;
	DisplayMetrics metrics;

	ImageView i1;
	ImageView i2;
	ImageView i3;
	ImageView i4;
	ImageView i5;

	TextView tv_next;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		metrics = getResources().getDisplayMetrics();
		// Converts pixels to dp by dividing by density. For example, 1080 x 2400 px at density
		// 2.75 gives about 392.7 x 872.7 dp, so the smallest width is 392.7.
		widthDp = metrics.widthPixels / metrics.density;
		heightDp = metrics.heightPixels / metrics.density;
		smallestWidthDp = Math.min(widthDp, heightDp);

		Log.d("ScreenInfo", "Smallest width dp: " + smallestWidthDp);
		Log.d("ScreenInfo", "Smallest height dp: " + heightDp);

		// Pick the layout by screen height
		if (heightDp <= 690) {
			setContentView(R.layout.howtouse_activity1);
		} else if (heightDp <= 850) {
			// Both upper branches load the same layout, so only screens 690 dp tall or less get
			// the alternate one. For example, 872.7 dp falls into the last branch.
			setContentView(R.layout.howtouse_activity);
		} else {
			setContentView(R.layout.howtouse_activity);
		}

		activity = this;
		context = this;
		appConstant = new AppConstant(this);

		linSkip = findViewById(R.id.linSkip);
		linNext = findViewById(R.id.linNext);

		i1 = findViewById(R.id.i1);
		i2 = findViewById(R.id.i2);
		i3 = findViewById(R.id.i3);
		i4 = findViewById(R.id.i4);
		i5 = findViewById(R.id.i5);

		tv_next = findViewById(R.id.tv_next);

		tvTitle = findViewById(R.id.tvTitle);
		tvDescription = findViewById(R.id.tvDescription);
		tvDescription2 = findViewById(R.id.tvDescription2);

		viewPager = findViewById(R.id.viewPager);

		// The adapter is attached before the listeners and the first setSelection, so the pager
		// already has pages when Next calls setCurrentItem.
		initView();

		linNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the last page, Next leaves the introduction instead of advancing.
				if (pos == 4){
					tv_next.setText(""+getResources().getString(R.string.start_now));
					Intent intent = new Intent(HowToUseActivity.this, TokenGenerateActivity.class);
					startActivity(intent);
					finish();
				} else {
					// Moving the pager fires onPageSelected, which updates pos and the dots. For
					// example, from pos 2 this selects page 3, pos becomes 3, and the fourth dot
					// is filled.
					viewPager.setCurrentItem(pos + 1);
				}
			}
		});

		linSkip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HowToUseActivity.this, TokenGenerateActivity.class);
				startActivity(intent);
				finish();
			}
		});

		// ViewPager does not report its starting page through onPageSelected, so the first page's
		// texts and dots are set here directly.
		setSelection(0);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// The button label reads "start now" on the last page and "next" on every other
				// page.
				if (position == 4){
					tv_next.setText(""+getResources().getString(R.string.start_now));
				} else {
					tv_next.setText(""+getResources().getString(R.string.next));
				}
				setSelection(position);
				pos = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void initView() {
		viewPager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager()));
	}

	/**
	 * Sets the title and description for the page and fills only that page's dot. Page 2 alone
	 * shows the second description line, and the other pages hide it. Any index outside 0 to 4
	 * matches no case and leaves the views as they were.
	 */
	public void setSelection(int position) {
		switch(position) {
			case 0: {
				tvTitle.setText(""+getResources().getString(R.string.how_to_use_title_1));
				tvDescription.setText(""+getResources().getString(R.string.how_to_use_description_1));
				tvDescription2.setVisibility(View.GONE);

				i1.setImageResource(R.drawable.img_dot_fill);
				i2.setImageResource(R.drawable.img_dot_out);
				i3.setImageResource(R.drawable.img_dot_out);
				i4.setImageResource(R.drawable.img_dot_out);
				i5.setImageResource(R.drawable.img_dot_out);
			}
			break;
			case 1: {
				tvTitle.setText(""+getResources().getString(R.string.how_to_use_title_2));
				tvDescription.setText(""+getResources().getString(R.string.how_to_use_description_2));
				tvDescription2.setVisibility(View.GONE);
				i1.setImageResource(R.drawable.img_dot_out);
				i2.setImageResource(R.drawable.img_dot_fill);
				i3.setImageResource(R.drawable.img_dot_out);
				i4.setImageResource(R.drawable.img_dot_out);
				i5.setImageResource(R.drawable.img_dot_out);
			}
			break;
			case 2: {
				tvDescription2.setVisibility(View.VISIBLE);
				tvTitle.setText(""+getResources().getString(R.string.how_to_use_title_3));
				tvDescription.setText(""+getResources().getString(R.string.how_to_use_description_3));
				tvDescription2.setText(""+getResources().getString(R.string.how_to_use_description_33));
				i1.setImageResource(R.drawable.img_dot_out);
				i2.setImageResource(R.drawable.img_dot_out);
				i3.setImageResource(R.drawable.img_dot_fill);
				i4.setImageResource(R.drawable.img_dot_out);
				i5.setImageResource(R.drawable.img_dot_out);
			}
			break;
			case 3: {
				tvTitle.setText(""+getResources().getString(R.string.how_to_use_title_4));
				tvDescription.setText(""+getResources().getString(R.string.how_to_use_description_4));
				tvDescription2.setVisibility(View.GONE);
				i1.setImageResource(R.drawable.img_dot_out);
				i2.setImageResource(R.drawable.img_dot_out);
				i3.setImageResource(R.drawable.img_dot_out);
				i4.setImageResource(R.drawable.img_dot_fill);
				i5.setImageResource(R.drawable.img_dot_out);
			}
			break;
			case 4: {
				tvTitle.setText(""+getResources().getString(R.string.how_to_use_title_5));
				tvDescription.setText(""+getResources().getString(R.string.how_to_use_description_5));
				tvDescription2.setVisibility(View.GONE);
				i1.setImageResource(R.drawable.img_dot_out);
				i2.setImageResource(R.drawable.img_dot_out);
				i3.setImageResource(R.drawable.img_dot_out);
				i4.setImageResource(R.drawable.img_dot_out);
				i5.setImageResource(R.drawable.img_dot_fill);
			}
			break;
		}
	}

	/**
	 * The toolbar up arrow behaves like the back button.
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
