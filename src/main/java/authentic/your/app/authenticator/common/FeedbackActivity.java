/*
 * Lets the user pick one of four feedback reasons or type their own text, then hands the text to
 * an email app. Tapping a reason row highlights it, resets the other three rows, and puts that
 * row's label into the feedback field; the Others row clears the field for free text instead.
 * Submit checks that the trimmed text is not empty and that a network reports internet capability.
 * It then opens an email chooser with the text as the body and shows a thank-you dialog. The four
 * row listeners and the submit handler all share the one view binding built in onCreate.
 */
package authentic.your.app.authenticator.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import authentic.your.app.authenticator.Activity.CommonActivity;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends CommonActivity {
    /**
     * Created in onCreate before any listener is attached; each click handler reads the rows and
     * the feedback field through it.
     */
    ActivityFeedbackBinding activityFeedbackBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFeedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(activityFeedbackBinding.getRoot());

        // The toolbar has to be installed as the action bar first, or getSupportActionBar cannot
        // return it for the settings below.
        setSupportActionBar(activityFeedbackBinding.toolbar);
        // Enable the back button on the toolbar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);  // Hide the default title
            // The home-as-up button enabled here is handled in onOptionsItemSelected.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back_arrow_black);
        } else {
            Log.e("Toolbar", "ActionBar is null");
        }

        // Each of the four row listeners sets all four backgrounds and all four label colours, not
        // only its own. So after any tap exactly one row looks selected, whatever was selected
        // before.
        activityFeedbackBinding.linUserExperience.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                activityFeedbackBinding.linUserExperience.setBackgroundResource(R.drawable.bg_feedback_item_selected);
                activityFeedbackBinding.linFailedToAdd.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linDoNotKnow.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linOthers.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.txtUserExperience.setTextColor(Color.parseColor("#FFFFFF"));
                activityFeedbackBinding.txtFailedToAdd.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtDoNotKnow.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtOthers.setTextColor(Color.parseColor("#1E252A"));
                // Copies the chosen label into the editable field and replaces anything the user
                // had typed; the text can still be edited before submit.
                activityFeedbackBinding.edtFeedback.setText(""+activityFeedbackBinding.txtUserExperience.getText().toString());
            }

        });
        activityFeedbackBinding.linFailedToAdd.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                activityFeedbackBinding.linUserExperience.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linFailedToAdd.setBackgroundResource(R.drawable.bg_feedback_item_selected);
                activityFeedbackBinding.linDoNotKnow.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linOthers.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.txtUserExperience.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtFailedToAdd.setTextColor(Color.parseColor("#FFFFFF"));
                activityFeedbackBinding.txtDoNotKnow.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtOthers.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.edtFeedback.setText(""+activityFeedbackBinding.txtFailedToAdd.getText().toString());
            }
        });
        activityFeedbackBinding.linDoNotKnow.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                activityFeedbackBinding.linUserExperience.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linFailedToAdd.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linDoNotKnow.setBackgroundResource(R.drawable.bg_feedback_item_selected);
                activityFeedbackBinding.linOthers.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.txtUserExperience.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtFailedToAdd.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtDoNotKnow.setTextColor(Color.parseColor("#FFFFFF"));
                activityFeedbackBinding.txtOthers.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.edtFeedback.setText(""+activityFeedbackBinding.txtDoNotKnow.getText().toString());
            }
        });
        // Unlike the other rows, this one leaves the field empty with only a hint, so submitting
        // without typing fails the empty check.
        activityFeedbackBinding.linOthers.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                activityFeedbackBinding.linUserExperience.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linFailedToAdd.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linDoNotKnow.setBackgroundResource(R.drawable.bg_feedback_item_unselected);
                activityFeedbackBinding.linOthers.setBackgroundResource(R.drawable.bg_feedback_item_selected);
                activityFeedbackBinding.txtUserExperience.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtFailedToAdd.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtDoNotKnow.setTextColor(Color.parseColor("#1E252A"));
                activityFeedbackBinding.txtOthers.setTextColor(Color.parseColor("#FFFFFF"));
                activityFeedbackBinding.edtFeedback.setText("");
                activityFeedbackBinding.edtFeedback.setHint("Give your feedback");
                activityFeedbackBinding.edtFeedback.setFocusable(true);
            }
        });

        activityFeedbackBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces or newlines counts as empty and
                // shows the field error instead of sending.
                String message = activityFeedbackBinding.edtFeedback.getText().toString().trim();
                if (message.isEmpty()) {
                    activityFeedbackBinding.edtFeedback.setError("Please enter feedback");
                } else {
                    // With no internet-capable network, only a toast is shown and the typed text
                    // stays in the field.
                    if (isInternetConnected(FeedbackActivity.this)) {
                        String subject = "Feedback "+getString(R.string.app_name);
                        // The mailto: selector limits the chooser to apps that handle email, while
                        // the ACTION_SEND intent carries the recipient, subject and body extras.
                        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                        selectorIntent.setData(Uri.parse("mailto:"));
                        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                        emailIntent.setSelector(selectorIntent);
                        try {
                            // If no app can take the intent, the exception is only printed and the
                            // handler carries on.
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                        // This runs straight after the chooser is requested, not after any mail is
                        // sent. The dialog is already up when the user comes back, whatever they
                        // chose, and also when the chooser failed to start.
                        thankYoufeedbackDialog();
                    } else {
                        Toast.makeText(FeedbackActivity.this, ""+getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Reached both by the system back action and by the toolbar home button through
     * onOptionsItemSelected; either way the activity closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds and shows a one-button dialog. Back and outside touches cannot cancel it, so the OK
     * button is the only way to close it.
     */
    public void thankYoufeedbackDialog() {
        final Dialog feedbackDialog = new Dialog(this);
        feedbackDialog.setContentView(R.layout.dialog_feedback_thankyou);
        // The width fills the screen and the height follows the content; the transparent window
        // background leaves only the layout's own background visible.
        feedbackDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        feedbackDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        feedbackDialog.setCanceledOnTouchOutside(false);
        feedbackDialog.setCancelable(false);
        feedbackDialog.show();
        // The lookup runs on the dialog's content set above, so the thank-you layout must contain
        // a view with this id.
        LinearLayout btnFeedbackOK = feedbackDialog.findViewById(R.id.btnFeedbackOK);
        btnFeedbackOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackDialog.dismiss();

            }
        });
    }

    /**
     * Static so any Context can use it. It returns false when the connectivity service is
     * unavailable or the active network's capabilities are null; otherwise it returns whether that
     * network declares internet capability.
     */
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return false;
    }

    /**
     * Returns true for every item, so the activity treats all menu items as handled, though only
     * the home button does anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
