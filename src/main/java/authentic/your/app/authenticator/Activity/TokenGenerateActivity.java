/*
 * Runs the app's home screen: it hosts the token list fragment, forwards search text to it, and
 * offers backup, restore, rating, purchase, help and settings actions. Backups are JSON arrays
 * written to a folder under the public Downloads directory. Restores, whether from that folder or
 * from a picked file, post each array entry on the Epic_const bus as a TokenCodeEvent, the same
 * path a scanned QR result takes. On creation it copies rows from an older database file into the
 * current one, then deletes that file. It loads a banner ad unless the flag behind
 * prefManager.getvalue() is set, and the Play Billing callbacks set that flag once the
 * REMOVE_ADS_PRODUCT_ID purchase is confirmed.
 */
package authentic.your.app.authenticator.Activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authentic.your.app.authenticator.Databse.NoteWebsiteDatabaseService;
import authentic.your.app.authenticator.Fragment.TokenGenerateFragment;
import authentic.your.app.authenticator.Interface.TokenHideOperationHandler;
import authentic.your.app.authenticator.Interface.tokenGenerateEventListener;
import authentic.your.app.authenticator.ModelClass.DatabaseBackupModal;
import authentic.your.app.authenticator.ModelClass.ImageModel;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.BackgroundTask;
import authentic.your.app.authenticator.Utils.NewFontUtil;
import authentic.your.app.authenticator.Utils.PreferenceDetailSaved;
import authentic.your.app.authenticator.Utils.Token;
import authentic.your.app.authenticator.Utils.TokenCodeEvent;
import authentic.your.app.authenticator.Utils.WebsiteConstants;
import authentic.your.app.authenticator.common.AppConstant;
import authentic.your.app.authenticator.common.Epic_const;
import authentic.your.app.authenticator.common.FeedbackActivity;
import authentic.your.app.authenticator.databinding.DialogRateUsBinding;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;

/**
 * Implements PurchasesUpdatedListener because the billing client is built with setListener(this),
 * so results of every launched purchase flow arrive in onPurchasesUpdated.
 */
public class TokenGenerateActivity extends CommonActivity implements tokenGenerateEventListener, PurchasesUpdatedListener {
    Fragment fragment;
    /**
     * Set by initFragment; it can still be null after recreation if the FragmentManager holds no
     * fragment in R.id.frameLayout, so each use of it below is null-checked.
     */
    public TokenGenerateFragment mainFragment;
    NoteWebsiteDatabaseService noteWebsiteDatabaseService;
    /**
     * True only when the older database file is still present at startup, which is what triggers
     * the one-time row copy in DataBaseOldTransfer.
     */
    boolean isDbExisting;
    /**
     * Filled in by DataBaseOldTransfer with the full path of the old database file, which is then
     * embedded in the ATTACH statement.
     */
    private static String FIRST_DB_PATH;
    public PreferenceDetailSaved preferenceDetailSaved;
    SearchView searchView;
    RelativeLayout rlSearchMain;
    AppConstant prefManager;
    /**
     * Static handle to the most recently created activity, assigned in onCreate and returned by
     * getInstance(); it keeps pointing at that object after the activity is finished.
     */
    public static TokenGenerateActivity instance;
    LinearLayout linRateUs, linInAppPurchase, linHowToUse, linSettings, linRestoreKey, linBackupKey;
    AllDataBaseList allDataBaseList;
    /**
     * Static, so a handler registered through setTokenHandler is shared across activity instances
     * rather than owned by one.
     */
    public static TokenHideOperationHandler operationHandler;
    /**
     * Reloaded from assets on every onCreate and kept static so other classes can read it without
     * holding the activity.
     */
    public static List<ImageModel> iconEntityList = new ArrayList<>();

    /**
     * Folder name under the public Downloads directory, shared by exportTokenData (which writes
     * into it) and the restore dialog (which lists every file in it).
     */
    public static final String BACKUP_DIR = "AuthenticateBackups";
    /**
     * Public so that other code can reach the same connection; its listener is this activity, so
     * purchase updates always land in onPurchasesUpdated.
     */
    public BillingClient mBillingClient;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Kept as a field rather than a local so the AllDataBaseList adapter can close the dialog once
     * a backup row has been restored.
     */
    Dialog restoreDialog;

    /**
     * Written in the background task's doInBackground and read in its onPostExecute; the field
     * carries the name between the two steps.
     */
    String timestampedFileName;
    public static boolean isGoogleExport = false;
    RelativeLayout adViewLayout;
    /**
     * Cleared on creation and when the exit dialog is confirmed.
     */
    boolean isLayoutOpen;
    /**
     * Holds the token total. It is first read from the fragment after a delay, and the backup
     * button overwrites it with a fresh count from the database before it is used.
     */
    int currentTokenCount = 0;

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_generate);

        // Logs one open event for each onCreate, so a rotation or other recreation counts as
        // another open.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putInt("AuthenticatorOpenHomePageId", 1);
        mFirebaseAnalytics.logEvent("AuthenticatorOpenHomePage", bundle);

        prefManager = new AppConstant(TokenGenerateActivity.this);
        // enablePendingPurchases() lets the library report purchases that are still pending;
        // handlePurchase acts only once the state is PURCHASED.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
        // Reads already-owned in-app purchases so that a previous ad-removal purchase sets the
        // flag again, for example after reinstalling.
        queryPurchases();
        adViewLayout = findViewById(R.id.adView);
        // Ads are built only when the purchase flag is false and the AdMob switch in Epic_const is
        // on; otherwise adViewLayout stays empty.
        if (!prefManager.getvalue()) {
            if (Epic_const.isActive_adMob) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(Epic_const.RECTANGLE_BANNER_AD_PUB_ID);
                adViewLayout.addView(adView);
                AdRequest ad = new AdRequest.Builder().build();
                adView.loadAd(ad);
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkPostNotificationPermission()) {
                // The request waits one second, so the system prompt appears after the home screen
                // is drawn rather than during startup.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestPostNotificationPermission();
                    }
                }, 1000);
            }
        }

        iconEntityList = WebsiteConstants.getIconFromAssets(TokenGenerateActivity.this);

        isLayoutOpen = false;
        instance = this;
        noteWebsiteDatabaseService = new NoteWebsiteDatabaseService(this);
        // Any failure while applying the hidden-token state is only logged, so startup carries on
        // with whatever state the service has.
        try {
            noteWebsiteDatabaseService.AllTokenHiddenDataShow(TokenGenerateActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check runs on every launch. Once DataBaseOldTransfer deletes the file, later
        // launches skip the copy.
        isDbExisting = isDatabaseExists(getApplicationContext(), WebsiteConstants.PWD_DATABASE_NAME);
        if (isDbExisting) {
            try {
                // If the copy throws (for example, a row id that already exists in the target
                // table), the exception is caught below. The old file is then not deleted, and the
                // copy is tried again on the next launch.
                DataBaseOldTransfer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        preferenceDetailSaved = new PreferenceDetailSaved(getApplicationContext());
        rlSearchMain = findViewById(R.id.rlSearchMain);
        searchView = findViewById(R.id.searchView);
        linRateUs = findViewById(R.id.linRateUs);
        linInAppPurchase = findViewById(R.id.linInAppPurchase);
        linHowToUse = findViewById(R.id.linHowToUse);
        linRestoreKey = findViewById(R.id.linRestoreKey);
        linBackupKey = findViewById(R.id.linBackupKey);
        linSettings = findViewById(R.id.linSettings);
        // Must run after the views are found, and before the search listeners run, because they
        // forward text to mainFragment.
        initFragment(savedInstanceState);

        // Waits 1.5 s so the fragment has had a chance to build its list before tokenCount is
        // read; a value read earlier could still be the default.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // get current token codes of Fragment
                if (mainFragment != null) {
                    currentTokenCount = mainFragment.tokenCount;
                }
            }
        }, 1500);

        linBackupKey.setOnClickListener(v -> {
            Bundle params = new Bundle();
            params.putInt("AuthenticatorHomeBackupBtnClickId", v.getId());
            mFirebaseAnalytics.logEvent("AuthenticatorHomeBackupBtnClick", params);
            // Counts rows straight from the database rather than trusting the delayed fragment
            // value, so tokens added since startup are included.
            currentTokenCount = noteWebsiteDatabaseService.receiveAllTokensFromDb().size();
            if (currentTokenCount == 0) {
                Toast.makeText(TokenGenerateActivity.this, "First! Generate Token", Toast.LENGTH_SHORT).show();
            } else {
                // Below API 33 the export writes to shared Downloads storage and needs the storage
                // permission first. On API 33 and above, exportTokenData runs directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!checkMediaPermission()) {
                        // The result comes back in onRequestPermissionsResult with request code
                        // 20; the export is not started from there, so the user taps backup again
                        // after granting.
                        requestSaveMediaPermission();
                    } else {
                        exportTokenData();
                    }
                } else {
                    exportTokenData();
                }
            }
        });
        linRestoreKey.setOnClickListener(view -> {
            Bundle params = new Bundle();
            params.putInt("AuthenticatorHomeRestoreBtnClickId", view.getId());
            mFirebaseAnalytics.logEvent("AuthenticatorHomeRestoreBtnClick", params);

            restoreDialog = new Dialog(TokenGenerateActivity.this);
            restoreDialog.setContentView(R.layout.dialog_backup_database_list);
            restoreDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            restoreDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable by back or outside touch, so the dialog closes only through
            // lin_cancel, the file picker button or a restored row.
            restoreDialog.setCancelable(false);
            restoreDialog.show();

            AppCompatTextView txtNoBackup = restoreDialog.findViewById(R.id.txtNoBackup);
            LinearLayout linPickBackupFile = restoreDialog.findViewById(R.id.linPickBackupFile);
            RecyclerView rvDatabaseList = restoreDialog.findViewById(R.id.rvDatabaseList);
            rvDatabaseList.setHasFixedSize(true);
            rvDatabaseList.setLayoutManager(new LinearLayoutManager(TokenGenerateActivity.this));

            LinearLayout lin_cancel = restoreDialog.findViewById(R.id.lin_cancel);
            lin_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    restoreDialog.dismiss();
                }
            });

            linPickBackupFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the system picker for any MIME type; the chosen file is handled in
                    // onActivityResult under request code 100.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    startActivityForResult(intent, 100);
                    restoreDialog.dismiss();
                }
            });

            File downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File backupDirectory = new File(downloadsFolder, BACKUP_DIR);
            // mkdirs() is called first so the folder exists even before any backup, which makes
            // the else branch below reachable only when creation fails.
            backupDirectory.mkdirs();

            if (backupDirectory.exists()) {
                File[] files = backupDirectory.listFiles();
                List<DatabaseBackupModal> list = new ArrayList<>();
                list.clear();

                // Every file in the folder becomes a row, whatever its extension; the rows are
                // listed in the order listFiles() returns them.
                for (File file : files) {
                    String dbFileName = file.getName();
                    String dbFilePath = file.getAbsolutePath();
                    DatabaseBackupModal backupModal = new DatabaseBackupModal(dbFileName, dbFilePath);
                    list.add(backupModal);
                }
                allDataBaseList = new AllDataBaseList(TokenGenerateActivity.this, list);
                rvDatabaseList.setAdapter(allDataBaseList);

                // An empty folder shows the "no backup" text instead of an empty list.
                if (list.isEmpty()) {
                    txtNoBackup.setVisibility(View.VISIBLE);
                    rvDatabaseList.setVisibility(View.GONE);
                } else {
                    txtNoBackup.setVisibility(View.GONE);
                    rvDatabaseList.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(TokenGenerateActivity.this, "" + getResources().getString(R.string.backup_folder_not_present_do_a_backup_before_a_restore),
                        Toast.LENGTH_SHORT).show();
            }
        });
        //Rate
        linRateUs.setOnClickListener(view -> {
            Bundle params = new Bundle();
            params.putInt("AuthenticatorHomeRateUsBtnClickId", view.getId());
            mFirebaseAnalytics.logEvent("AuthenticatorHomeRateUsBtnClick", params);

            showFeedbackDialog();
        });

        //Purchase
        linInAppPurchase.setOnClickListener(view -> {
            Bundle params = new Bundle();
            params.putInt("AuthenticatorHomePurchaseBtnClickId", view.getId());
            mFirebaseAnalytics.logEvent("AuthenticatorHomePurchaseBtnClick", params);

            purchaseDialog();
        });

        linHowToUse.setOnClickListener(view -> {
            Bundle params = new Bundle();
            params.putInt("AuthenticatorHomeHowToUseBtnClickId", view.getId());
            mFirebaseAnalytics.logEvent("AuthenticatorHomeHowToUseBtnClick", params);
            Intent intent = new Intent(TokenGenerateActivity.this, HowToUseActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing HowToUseActivity in the task instead of
            // stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        linSettings.setOnClickListener(view -> {
            Bundle params = new Bundle();
            params.putInt("AuthenticatorHomeSettingsBtnClickId", view.getId());
            mFirebaseAnalytics.logEvent("AuthenticatorHomeSettingsBtnClick", params);

            Intent intent = new Intent(TokenGenerateActivity.this, SettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        // Both callbacks return false, so SearchView keeps its default handling. Filtering happens
        // on every keystroke through refreshSearchQuery, not on submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mainFragment == null) {
                    return false;
                }
                mainFragment.refreshSearchQuery(newText);
                return false;
            }
        });


        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchView();

                // The 100 ms delay lets rlSearchMain become visible and lay out before focus is
                // requested; the soft keyboard cannot attach to a view that is still hidden.
                rlSearchMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchView.requestFocus();
                        searchView.setIconified(false);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 100);

            }
        });


        // Only fetches and logs the messaging registration token; a failed fetch is logged as a
        // warning and nothing else changes.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("Home", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        String msg = getString(R.string.msg_token_fmt, token);
                        Log.d("Home", msg);
                    }
                });
    }

    /**
     * Shown from onBackPressed, so back never closes the screen directly. The user must confirm
     * with lin_yes, which clears the search query before finish().
     */
    public void Exitdailog() {
        Dialog dialog = new Dialog(TokenGenerateActivity.this);
        dialog.setContentView(R.layout.exit_dailog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout lin_yes = dialog.findViewById(R.id.lin_yes);
        LinearLayout lin_no = dialog.findViewById(R.id.lin_no);
        lin_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLayoutOpen = false;
                searchView.setQuery("", false);
                dialog.dismiss();
                finish();
            }
        });
        lin_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // show() can throw if the window is no longer valid, for example while the activity is
        // finishing; the catch just dismisses the dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }
    }

    public static TokenGenerateActivity getInstance() {
        return instance;
    }

    /**
     * Stores the handler in the static field, so the last handler set applies to every instance.
     */
    public void setTokenHandler(TokenHideOperationHandler handler) {
        operationHandler = handler;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the fragment's static search mode each time the screen returns to the foreground,
        // matching onStop, which empties the query.
        TokenGenerateFragment.isSearch = false;

        // A flag set elsewhere when a setup key was added. It shows the rating dialog once and is
        // then cleared, so the next resume does not show it again.
        if (Epic_const.isFromSetupKey) {
            showFeedbackDialog();
            Epic_const.isFromSetupKey = false;
        }
    }

    private void initFragment(Bundle savedInstanceState) {
        // On a fresh start the fragment is created and committed. After recreation the
        // FragmentManager has already restored it, so it is looked up instead of adding a second
        // copy.
        if (savedInstanceState == null) {
            mainFragment = new TokenGenerateFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, mainFragment).commit();
        } else {
            mainFragment = (TokenGenerateFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        }
    }

    public void showSearchView() {
        rlSearchMain.setVisibility(View.VISIBLE);
    }

    public void hideSearchView() {
        rlSearchMain.setVisibility(View.GONE);
    }

    /**
     * Only calls super, which saves the fragment state that initFragment later finds by id.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu optionsMenu) {
        // Returning true keeps the menu shown after the custom typeface is applied to its items.
        NewFontUtil.setTypefaceOnMenu(optionsMenu);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 283 is the request code the scanner is started with in onRequestPermissionsResult; the
        // scanned text is posted on the bus for the fragment to turn into a token.
        if (requestCode == 283) {
            if (resultCode == RESULT_OK) {

                // Posting to a Handler defers the bus event until the activity has finished
                // resuming, so subscribers registered in resume callbacks receive it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        String otpAuthCode = data.getStringExtra(BarcodeScanNewActivity.EXTRA_QR);
                        // Posting the event with the otpAuthCode
                        Epic_const.getBus().post(new TokenCodeEvent(otpAuthCode));
                    }
                });
            }
        }

        // A cancelled pick returns no data, so only RESULT_OK is read.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                // Lines are joined without separators. This suits a JSON array, because line
                // breaks between values are only whitespace, but breaks inside a string value
                // would be lost.
                StringBuilder sb = new StringBuilder();
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();

                String jsonString = sb.toString();
                JSONArray jsonArray = new JSONArray(jsonString);

                // Each array entry is read with getString, so non-string values are converted to
                // text, and each becomes its own TokenCodeEvent. An empty array posts nothing but
                // still shows the success toast.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String otpAuthCode = jsonArray.getString(i);
                    // Posting the event with the otpAuthCode
                    Epic_const.getBus().post(new TokenCodeEvent(otpAuthCode));
                    Log.e("ImportExportActivity", "onActivityResult for -===: " + i);
                }

                Toast.makeText(this, "" + getResources().getString(R.string.data_import_successfully), Toast.LENGTH_SHORT).show();
                Log.e("ImportExportActivity", "onActivityResult -===: " + jsonArray.length());
            } catch (IOException e) {
                try {
                    Toast.makeText(this, "" + getResources().getString(R.string.data_import_error), Toast.LENGTH_SHORT).show();
                    Log.e("ImportExportActivity", "IOException: " + e.getMessage());
                    e.printStackTrace();
                } catch (Exception e1) {
                    Toast.makeText(this, "" + getResources().getString(R.string.data_import_error), Toast.LENGTH_SHORT).show();
                    Log.e("ImportExportActivity", "Exception: " + e1.getMessage());
                }
            } catch (Exception e) {
                Toast.makeText(this, "" + getResources().getString(R.string.data_import_error), Toast.LENGTH_SHORT).show();
                Log.e("ImportExportActivity", "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Resets the search state whenever the screen leaves the foreground: it hides the bar, empties
     * the query (which also resets the fragment's filter through onQueryTextChange), drops focus
     * and hides the keyboard.
     */
    @Override
    public void onStop() {
        super.onStop();
        rlSearchMain.setVisibility(View.GONE);
        searchView.setQuery("", false);
        searchView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    public void requestPostNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 1000 has no branch in onRequestPermissionsResult, so only the shared
            // denial and grant counters react to it.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1000);
        }
    }

    private boolean checkPostNotificationPermission() {
        // checkCallingOrSelfPermission on the application context reports this app's own grant,
        // because no IPC call is in progress.
        return getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * getDatabasePath only builds the path in the app's database directory; exists() tells whether
     * the file is actually there.
     */
    public boolean isDatabaseExists(Context context, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        return dbFile.exists();
    }

    /**
     * Copies every row of the website and notes tables from the old database file into the
     * writable database of NoteWebsiteDatabaseService, then deletes the old file. The steps must
     * run in this order: the target tables exist, then attach, copy, detach and delete.
     */
    public void DataBaseOldTransfer() {
        FIRST_DB_PATH = getApplicationContext().getDatabasePath(WebsiteConstants.PWD_DATABASE_NAME).getPath();
        SQLiteDatabase db = noteWebsiteDatabaseService.getWritableDatabase();
        // CREATE TABLE IF NOT EXISTS makes sure the target tables exist before copying. Their
        // column order must match the old tables, because SELECT * copies by position.
        db.execSQL("CREATE TABLE IF NOT EXISTS website (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, login TEXT, password TEXT, url TEXT, description TEXT, date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, text TEXT, date TEXT)");
        // ATTACH opens the old file under the schema name tempDb on the same connection, so one
        // INSERT ... SELECT can move the rows without reading them into Java.
        db.execSQL("ATTACH DATABASE '" + FIRST_DB_PATH + "' AS tempDb");
        // Ids are copied as well, so a row whose id is already in main.website fails the primary
        // key and throws. The exception is caught in onCreate.
        db.execSQL("INSERT INTO main. website SELECT * FROM tempDb. website");
        db.execSQL("INSERT INTO main. notes SELECT * FROM tempDb. notes");
        // The file must be detached before deleteDatabase removes it, otherwise the connection
        // would still hold it open.
        db.execSQL("DETACH tempDb");

        deleteDatabase(WebsiteConstants.PWD_DATABASE_NAME);
    }

    public SharedPreferences getPrefs() {
        // MODE_PRIVATE keeps the "auths" preference file readable only by this app.
        return getSharedPreferences("auths", Context.MODE_PRIVATE);
    }

    /**
     * Builds a five-star rating dialog. A rating of 3 or less goes to feedbackNowDialog, and 4 or
     * 5 opens the app's store page when a network is available.
     */
    private void showFeedbackDialog() {
        Dialog dialog = new Dialog(this);
        DialogRateUsBinding binding = DialogRateUsBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();


        // A one-element array so the click lambdas can change the rating; a plain local int could
        // not be reassigned inside a lambda.
        final int[] rateCount = {0};

        List<ImageView> rateStars = Arrays.asList(
                binding.ivRate1, binding.ivRate2, binding.ivRate3, binding.ivRate4, binding.ivRate5
        );
        int[] emojiIcons = {R.drawable.ic_rate_1, R.drawable.ic_rate_2, R.drawable.ic_rate_3,
                R.drawable.ic_rate_4, R.drawable.ic_rate_5};

        // These arrays are indexed by the tapped star's position 0 to 4, in step with rateStars
        // and emojiIcons, so all must keep five entries.
        String[] rateMessages = {"Oh! We’re Sorry...", "Oh! We’re Sorry...", "Thanks for you support!",
                "Glad you enjoyed our app", "Glad you enjoyed our app"};
        String[] rateSubtitles = {"Your feedback would be appreciated.", "Your feedback would be appreciated.",
                "Feel free to give us your feedback", "Your trust will motivate us to do better.",
                "Your trust will motivate us to do better."};

        View.OnClickListener starClickListener = v -> {
            // The star is found by its position in rateStars. For example, tapping ivRate3 gives
            // index 2 and rateCount 3, shows "Thanks for you support!", and fills stars 0 to 2
            // while leaving stars 3 and 4 empty.
            int index = rateStars.indexOf(v);
            rateCount[0] = index + 1;

            binding.ivRateEmoji.setImageResource(emojiIcons[index]);
            binding.txtRateTitle.setText(rateMessages[index] + "");
            binding.txtRateSubtitle.setText(rateSubtitles[index] + "");
            // A star tap swaps the disabled button for the enabled one; the rate action is wired
            // only on btnRateUsEnable.
            binding.btnRateUsEnable.setVisibility(View.VISIBLE);
            binding.btnRateUsDisable.setVisibility(View.GONE);

            // Filled and empty stars
            for (int i = 0; i < rateStars.size(); i++) {
                rateStars.get(i).setImageResource(i <= index
                        ? R.drawable.ic_rate_fill_start
                        : R.drawable.ic_rate_empty_star);
            }

            animateStar(v);
        };

        for (ImageView star : rateStars) {
            star.setOnClickListener(starClickListener);
        }

        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());

        binding.btnRateUsEnable.setOnClickListener(v -> {
            // With rateCount 1, 2 or 3 the store is skipped and the in-app feedback prompt opens.
            // Only 4 or 5 leads to the store page.
            if (rateCount[0] <= 3) {
                dialog.dismiss();
                feedbackNowDialog();
            } else {
                if (isInternetConnected(TokenGenerateActivity.this)) {
                    // FLAG_ACTIVITY_NEW_TASK lets the store or browser open in its own task. The
                    // dialog is dismissed whether or not a network was found.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TokenGenerateActivity.this.startActivity(intent);
                } else {
                    Toast internetCheckToast = Toast.makeText(TokenGenerateActivity.this, "" + getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT);
                    internetCheckToast.setGravity(Gravity.CENTER, 0, 0);
                    internetCheckToast.show();
                }
                dialog.dismiss();
            }
        });
        Animation slideIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        binding.getRoot().startAnimation(slideIn);
    }

    // Method to animate star click
    private void animateStar(View star) {
        // Grows the star to 130% over 100 ms, then the end action shrinks it back to full size
        // over another 100 ms, so each tap pulses once.
        star.animate()
                .scaleX(1.3f)
                .scaleY(1.3f)
                .setDuration(100)
                .withEndAction(() -> star.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(100)
                        .start())
                .start();
    }

    /**
     * Not cancelable by back or outside touch. "Feedback now" opens FeedbackActivity and "later"
     * only closes the dialog.
     */
    public void feedbackNowDialog() {
        final Dialog dialog = new Dialog(TokenGenerateActivity.this);
        dialog.setContentView(R.layout.dialog_feedback);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        LinearLayout btnFeedbackNow = dialog.findViewById(R.id.btnFeedbackNow);
        LinearLayout btnFeedbackLater = dialog.findViewById(R.id.btnFeedbackLater);

        btnFeedbackNow.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(TokenGenerateActivity.this, FeedbackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        btnFeedbackLater.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Returns true only when the active network reports NET_CAPABILITY_INTERNET. With no active
     * network, getNetworkCapabilities(null) returns null and the result is false. The capability
     * shows the network is meant to reach the internet, not that a request will succeed.
     */
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the activity closes only through the exit
        // dialog.
        Exitdailog();
    }

    /**
     * Lists backup files in the restore dialog. Each row can delete its file or restore it by
     * posting every JSON entry as a TokenCodeEvent.
     */
    class AllDataBaseList extends RecyclerView.Adapter<AllDataBaseList.BackupViewHolder> {

        /**
         * The same list object that onCreate built. Deleting a row removes from it directly, so
         * the adapter and that list stay in step.
         */
        List<DatabaseBackupModal> backupModals;
        /**
         * Records the last bound position only; the click lambdas capture their own position
         * parameter instead.
         */
        int position;
        final Context context;

        public AllDataBaseList(Context context, List<DatabaseBackupModal> modals) {
            this.backupModals = modals;
            this.context = context;
        }

        @NonNull
        @Override
        public BackupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_database_backup_list, parent, false);
            return new BackupViewHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final BackupViewHolder holder, final int position) {
            this.position = position;

            holder.txtDatabaseName.setText("" + backupModals.get(position).getDbFileName());
            holder.txtDatabaseName.setSelected(true);

            DatabaseBackupModal backupModal = backupModals.get(position);
            // Deletes the file on disk, then removes the row by the position captured at bind
            // time. notifyDataSetChanged() rebinds every row, so the remaining rows capture their
            // new positions before the next tap.
            holder.linDeleteBackup.setOnClickListener(view -> {
                File dbFile = new File(backupModal.getDbFilePath());
                dbFile.delete();
                backupModals.remove(position);
                AllDataBaseList.this.notifyDataSetChanged();
            });

            // Restoring reads the whole file, parses it as a JSON array and posts each entry, the
            // same way as the picker path in onActivityResult. The restore dialog is then closed.
            holder.itemView.setOnClickListener(view -> {
                try {
                    BufferedReader reader;
                    File file = new File(backupModal.getDbFilePath());
                    reader = new BufferedReader(new FileReader(file));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    String jsonString = sb.toString();
                    JSONArray jsonArray = new JSONArray(jsonString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String otpAuthCode = jsonArray.getString(i);
                        Epic_const.getBus().post(new TokenCodeEvent(otpAuthCode));
                    }
                    Toast.makeText(TokenGenerateActivity.this, "" + getResources().getString(R.string.data_import_successfully), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    try {
                        Toast.makeText(TokenGenerateActivity.this, "" + getResources().getString(R.string.data_import_error), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    } catch (Exception e1) {
                        Toast.makeText(TokenGenerateActivity.this, "" + getResources().getString(R.string.unable_to_restore_retry), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (restoreDialog != null && restoreDialog.isShowing())
                        restoreDialog.dismiss();
                } catch (Exception e) {
                    Toast.makeText(TokenGenerateActivity.this, "" + getResources().getString(R.string.unable_to_restore_retry), Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return backupModals.size();
        }

        public class BackupViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView txtDatabaseName;
            LinearLayout linDeleteBackup;

            BackupViewHolder(View itemView) {
                super(itemView);

                txtDatabaseName = itemView.findViewById(R.id.txtDatabaseName);
                linDeleteBackup = itemView.findViewById(R.id.linDeleteBackup);
            }
        }
    }

    /**
     * Part of tokenGenerateEventListener. The activity takes no action on token count events; it
     * reads the count from the database when backing up.
     */
    @Override
    public void tokenListGenerate(int tokenCodeCounts, boolean isGenerate) {
    }

    /**
     * Shows a loading dialog, reads all tokens and builds the JSON array on the calling thread.
     * The background task then names the file and writes it into BACKUP_DIR under Downloads.
     */
    public void exportTokenData() {
        Dialog dialog = new Dialog(TokenGenerateActivity.this);
        dialog.setContentView(R.layout.dialog_loding);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        List<Token> tokenList = noteWebsiteDatabaseService.receiveAllTokensFromDb();
        JSONArray jsonArray = convertOTPAuthUriListToJSON(tokenList);
        new BackgroundTask(TokenGenerateActivity.this) {

            @Override
            public void doInBackground() {
                // Uses the pattern yyyyMMdd_HHmmss, so files are named
                // Authenticator__<date>_<time>.json. Two exports within the same second get the
                // same name, and the later one overwrites the first.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                timestampedFileName = "Authenticator__" + timestamp + ".json";
            }

            @Override
            public void onPostExecute() {
                // The write runs in onPostExecute, which BackgroundTask is expected to run on the
                // UI thread; only the name is built in doInBackground.
                try {
                    File downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File backupDirectory = new File(downloadsFolder, BACKUP_DIR);

                    if (!backupDirectory.exists()) {
                        backupDirectory.mkdirs();
                    }
                    File file = new File(backupDirectory, timestampedFileName);
                    // try-with-resources closes the stream even when write fails. getBytes() uses
                    // the platform default charset.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(jsonArray.toString().getBytes());
                    }
                    Log.e("ImportExportActivity", "writeJsonToFile: " + file.getPath());
                    // The loading dialog is closed on success and on IOException alike. Nothing
                    // else tells the user where the file went; the path is only logged.
                    dialog.dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    Log.e("ImportExportActivity", "writeJsonToFile error: " + e.getMessage());
                }
            }
        }.execute();
    }

    /**
     * Puts each Token object into the array as it is. When the array is turned into a string,
     * org.json writes a non-JSON object as its toString() text, and that text is what the restore
     * paths read back with getString and post as TokenCodeEvent.
     */
    private JSONArray convertOTPAuthUriListToJSON(List<Token> otpAuthUriList) {
        JSONArray jsonArray = new JSONArray();
        for (Token otpAuthUri : otpAuthUriList) {
            jsonArray.put(otpAuthUri);
        }
        return jsonArray;
    }

    public boolean checkMediaPermission() {
        int READ_EXTERNAL_STORAGE_RESULT = ContextCompat.checkSelfPermission(TokenGenerateActivity.this, READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE_RESULT = ContextCompat.checkSelfPermission(TokenGenerateActivity.this, WRITE_EXTERNAL_STORAGE);
        // Returns true if either storage permission is granted; having just one is enough to start
        // the export.
        return READ_EXTERNAL_STORAGE_RESULT == PackageManager.PERMISSION_GRANTED || WRITE_EXTERNAL_STORAGE_RESULT == PackageManager.PERMISSION_GRANTED;
    }

    public void requestSaveMediaPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Asks only for WRITE_EXTERNAL_STORAGE, under request code 20, which
            // onRequestPermissionsResult uses to count denials.
            ActivityCompat.requestPermissions(TokenGenerateActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, 20);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // A denial of request 20 increases the photo denial counter. From the second counted
        // denial onward, PermissionDialog is shown so the user can change the setting elsewhere. A
        // grant for any request code resets the counter.
        if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if (requestCode == 20) {
                WebsiteConstants.inc_photo_count();
                if (WebsiteConstants.getCount_denied() >= 2) {
                    WebsiteConstants.PermissionDialog(TokenGenerateActivity.this);
                }
            }
        } else {
            WebsiteConstants.reset_photo_count();
        }

        // A granted request with code 1 resets the camera counter and opens BarcodeScanNewActivity
        // for result 283. The scanned code is then handled in onActivityResult.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //Permission is granted by the user
            if (requestCode == 1) {
                if (permission.length > 0) {
                    WebsiteConstants.reset_camera_permission();
                    Intent intent = new Intent(getApplicationContext(), BarcodeScanNewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 283);
                }
            }
        } else {
            // A denied request with code 1 increases the camera denial counter, and the same
            // two-denial rule shows PermissionDialog.
            if (requestCode == 1) {
                WebsiteConstants.inc_camera_permission();
                if (WebsiteConstants.getCount_permission() >= 2) {
                    WebsiteConstants.PermissionDialog(TokenGenerateActivity.this);
                }
            }
        }
    }

    /**
     * Offers the ad-removal purchase. Any exception from starting the purchase is swallowed, and
     * the dialog closes either way.
     */
    public void purchaseDialog() {
        Dialog dialog = new Dialog(TokenGenerateActivity.this);
        dialog.setContentView(R.layout.dialog_purchase);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        MaterialButton btnPurchase = dialog.findViewById(R.id.btnPurchase);
        MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(view -> dialog.dismiss());

        btnPurchase.setOnClickListener(view -> {
            try {
                InAppPurchase();
            } catch (Exception e) {
            }
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(view -> dialog.dismiss());

        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }
    }

    /**
     * Asks the billing service for details of the one in-app product. For each returned detail
     * whose id matches, it launches the purchase screen. The outcome arrives later in
     * onPurchasesUpdated, not in this callback.
     */
    public void InAppPurchase() {
        mBillingClient
                .queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                        ImmutableList.of(
                                                QueryProductDetailsParams.Product.newBuilder()
                                                        .setProductId(AppConstant.REMOVE_ADS_PRODUCT_ID)
                                                        .setProductType(BillingClient.ProductType.INAPP)
                                                        .build()))
                                .build(),
                        new ProductDetailsResponseListener() {
                            @Override
                            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                                // process returned productDetailsList
                                for (ProductDetails productDetails : productDetailsList) {
                                    if (AppConstant.REMOVE_ADS_PRODUCT_ID.equals(productDetails.getProductId())) {
                                        BillingResult billingR = mBillingClient.launchBillingFlow(
                                                TokenGenerateActivity.this,
                                                BillingFlowParams.newBuilder()
                                                        .setProductDetailsParamsList(
                                                                ImmutableList.of(
                                                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                                .setProductDetails(productDetails)
                                                                                .build()
                                                                )
                                                        ).build()
                                        );
                                        billingR.getResponseCode();
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * Sets the purchase flag when any owned in-app purchase lists REMOVE_ADS_PRODUCT_ID. It never
     * clears the flag, so a value set earlier survives an empty result.
     */
    private void queryPurchases() {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, purchases) -> {
                    if (purchases != null && !purchases.isEmpty()) {
                        for (Purchase purchase : purchases) {
                            if (purchase.getProducts().contains(AppConstant.REMOVE_ADS_PRODUCT_ID)) {
                                prefManager.setvalue(true);
                            }
                        }
                    }
                });
    }

    /**
     * OK passes each purchase to handlePurchase; a user cancel does nothing. ITEM_ALREADY_OWNED
     * sets the flag directly, because the product is already bought and no new purchase object
     * needs handling.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            prefManager.setvalue(true);
        }
    }

    /**
     * Only PURCHASED purchases count; pending ones are ignored until a later update. A new
     * purchase must be acknowledged, and the flag is set only when the acknowledgement returns OK.
     * An already acknowledged purchase sets the flag when it includes the product id.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {
                Log.e("result", billingResult.getResponseCode() + "::" + billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    prefManager.setvalue(true);
                }
            };
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The flag is set in the acknowledgement callback, so it does not change until the
                // billing service confirms the acknowledgement.
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            } else {
                if (purchase.getProducts().contains(AppConstant.REMOVE_ADS_PRODUCT_ID)) {
                    prefManager.setvalue(true);
                }
            }
        }
    }
}
