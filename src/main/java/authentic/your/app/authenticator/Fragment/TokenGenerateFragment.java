/*
 * Shows the stored authenticator tokens in a list fed by a CursorLoader over
 * TokenProvider.GENERATE_TOKEN_URI, and handles adding, editing, reordering, hiding, soft deleting
 * and sharing them. New token text arrives as a TokenCodeEvent on the Otto bus, either from
 * elsewhere or posted by onActivityResult after the scanner returns. onTokenUriReceived parses
 * that text, refuses duplicates, and inserts or updates the row. The loader id follows showHidden,
 * and a search restarts the loader with a query bundle. A counter in the activity's
 * SharedPreferences gives each new token its sortOrder. Sharing can require device credential
 * confirmation before the QR screen opens.
 */
package authentic.your.app.authenticator.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import authentic.your.app.authenticator.Activity.AddManualTokenActivity;
import authentic.your.app.authenticator.Activity.BarcodeScanNewActivity;
import authentic.your.app.authenticator.Activity.DisplayTokenQrCodeActivity;
import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.Adapter.ManuallyTokenCreateAdapter;
import authentic.your.app.authenticator.Databse.TokenProvider;
import authentic.your.app.authenticator.Interface.TokenChangeListener;
import authentic.your.app.authenticator.Interface.TokenHideOperationHandler;
import authentic.your.app.authenticator.Interface.tokenGenerateEventListener;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.DragDropItemTouchCallback;
import authentic.your.app.authenticator.Utils.MalformedTokenException;
import authentic.your.app.authenticator.Utils.PreferenceDetailSaved;
import authentic.your.app.authenticator.Utils.Token;
import authentic.your.app.authenticator.Utils.TokenCodeEvent;
import authentic.your.app.authenticator.Utils.WebsiteConstants;
import authentic.your.app.authenticator.common.Epic_const;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

/**
 * Serves as the loader callbacks, the adapter's token listener, the drag reorder listener and the
 * hide handler that the host activity receives in onActivityCreated.
 */
public class TokenGenerateFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, TokenChangeListener,
        DragDropItemTouchCallback.ReorderListener, TokenHideOperationHandler {
    /**
     * SharedPreferences key for the next sortOrder to hand out. onTokenUriReceived reads it and
     * increments it for each insert, and onItemMoveComplete rewrites it after a drag.
     */
    public static final String PREF_KEY_TOKEN_COUNT = "next_token_orders";

    public static boolean isAllItemHidden;
    public static boolean isSearch;
    /**
     * Set to the loader cursor's row count in onLoadFinished; getTokencount reads the adapter
     * instead of this field.
     */
    public int tokenCount;
    /**
     * Non-deleted tokens read straight from the database, in table order. The list from
     * onCreateView is handed to the adapter on its first load, and later reassignments of this
     * field do not change the list the adapter already holds.
     */
    List<Token> allTokens;
    ManuallyTokenCreateAdapter manuallyTokenCreateAdapter;
    /**
     * Created in initData but registered only when onLoadFinished builds the adapter; onDestroy
     * unregisters it.
     */
    RecyclerView.AdapterDataObserver adapterDataObserver;
    RecyclerView rv_tokens;
    tokenGenerateEventListener tokenGenerateEventListener;
    LinearLayout lin_empty;
    AppCompatImageView lin_set_up_key;
    /**
     * Saved under "perm_for" and restored only while it is still 0.
     */
    int Permission;
    /**
     * Reset to false in onActivityCreated and set to true by a confirmed credential result
     * (request code 284 or 285). While it is true, tokenShare skips the keyguard prompt.
     */
    boolean TokenUserAuthorized;
    ViewGroup mRootView;
    LinearLayout linSearchView;
    /**
     * Null means never set, and every reader treats null as false.
     */
    Boolean showHidden;
    PreferenceDetailSaved preferenceDetailSaved;
    /**
     * The token waiting for a credential result, so the 285 branch of onActivityResult knows which
     * QR code to show.
     */
    Token token;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods below receive bus events; onDestroy undoes it.
        Epic_const.getBus().register(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement tokenGenerateEventListener, and any other host fails at attach
        // time with a clearer message.
        try {
            tokenGenerateEventListener = (tokenGenerateEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement tokenGenerateEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_token_generate, container, false);
        preferenceDetailSaved = new PreferenceDetailSaved(getContext());

        // Read before any adapter exists; onLoadFinished passes this list to the adapter when it
        // is first created.
        allTokens = getAllTokensFromDb();

        lin_empty = mRootView.findViewById(R.id.lin_empty);
        lin_set_up_key = mRootView.findViewById(R.id.lin_set_up_key);
        linSearchView = mRootView.findViewById(R.id.linSearchView);

        rv_tokens = mRootView.findViewById(R.id.rv_tokens);


        // The empty placeholder and the add-key button open the same add dialog.
        lin_empty.setOnClickListener(view -> showAddTokenOptionDialog());

        lin_set_up_key.setOnClickListener(view -> showAddTokenOptionDialog());

        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initData, because the loader id that initData uses depends on the
        // restored showHidden.
        listRestoreState(savedInstanceState);
        initData();
    }


    /**
     * Restarts the current loader with a "searchQuery" argument. onCreateLoader trims it, and a
     * blank query gives the unfiltered list. initData and toggleHidden restart with no arguments,
     * which drops any active filter.
     */
    public void refreshSearchQuery(String query) {
        // Update arguments and trigger onCreateLoader via restart
        Bundle args = new Bundle();
        args.putString("searchQuery", query);
        getLoaderManager().restartLoader(getLoaderId(), args, this);
    }

    /**
     * Offers two ways to add a token: manual key entry, or a QR scan that first checks camera
     * permission.
     */
    public void showAddTokenOptionDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_add_token_options);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout linAddSetupKey, linScanQRCode;


        linAddSetupKey = dialog.findViewById(R.id.linAddSetupKey);
        linScanQRCode = dialog.findViewById(R.id.linScanQRCode);

        linAddSetupKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
               /*
                * Logs an app event.
               */
                Bundle params = new Bundle();
                // The analytics event carries the id of the clicked view as its only parameter.
                params.putInt("AuthenticatorHomeSetupkeyBtnClickId", view.getId());
                mFirebaseAnalytics.logEvent("AuthenticatorHomeSetupkeyBtnClick", params);
                Intent intent = new Intent(getContext(), AddManualTokenActivity.class);
                // CLEAR_TOP brings an existing AddManualTokenActivity forward and finishes
                // activities above it instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        linScanQRCode.setOnClickListener(view -> {
            // Without permission, the request is sent and the scanner is started later from
            // onRequestPermissionsResult with request code 1. The dialog is dismissed on either
            // path.
            if (!checkCameraPermission()) {
                requestCameraPermission();
            } else {
                /*
                 * Logs an app event.
                 */
                Bundle params = new Bundle();
                params.putInt("AuthenticatorHomeQrScannerBtnClickId", view.getId());
                mFirebaseAnalytics.logEvent("AuthenticatorHomeQrScannerBtnClick", params);

                Intent intent = new Intent(getContext(), BarcodeScanNewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 283 is the one that onActivityResult turns into a TokenCodeEvent.
                startActivityForResult(intent, 283);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Attaches drag-and-swipe handling, whose callbacks come back through onItemMove,
     * onItemMoveComplete and onItemDismiss, then starts the loader.
     */
    private void initData() {

        // Reorderable Item
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                new DragDropItemTouchCallback(this)
        );
        itemTouchHelper.attachToRecyclerView(rv_tokens);

        // Only logs the adapter's item count whenever the whole data set is reported changed.
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                Log.e("DDDDDDDDDDDD INIT", "" + rv_tokens.getAdapter().getItemCount());
            }
        };
        // Null arguments mean no search filter, only the soft-delete condition.
        getLoaderManager().restartLoader(getLoaderId(), null, this);
    }

    /**
     * Throws NullPointerException instead of returning null when the fragment is detached.
     */
    private Activity getNonNullActivity() {
        return Objects.requireNonNull(getActivity());
    }

    /**
     * Called from both onViewCreated and onActivityCreated. The null and zero guards keep the
     * second call from overwriting values that are already set.
     */
    private void listRestoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (showHidden == null)
                showHidden = savedInstanceState.getBoolean("arg_hidden");
            if (Permission == 0)
                Permission = savedInstanceState.getInt("perm_for", 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listRestoreState(savedInstanceState);
        // The cast assumes the host is TokenGenerateActivity; getPrefs relies on the same
        // assumption.
        TokenGenerateActivity tokenGenerateActivity = (TokenGenerateActivity) getActivity();
        if (tokenGenerateActivity != null) {
            tokenGenerateActivity.setTokenHandler(this);
        }

        // Cleared on each activity creation, so credentials must be confirmed again after
        // recreation before a share.
        TokenUserAuthorized = false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null showHidden is saved as false.
        outState.putBoolean("arg_hidden", showHidden != null && showHidden);
        outState.putInt("perm_for", Permission);
    }

    // Soft-deleted rows are left out, as in the list that the loader shows.
    private List<Token> getAllTokensFromDb() {
        // The query has no ORDER BY, so rows come back in whatever order the provider returns
        // them.
        return
                cupboard().withCursor(
                                        cupboard().withContext(getNonNullActivity())
                                                .query(TokenProvider.GENERATE_TOKEN_URI,
                                                        Token.class)
                                                .withSelection("(delete_token=0 OR delete_token IS NULL)")
                                                .getCursor()
                                )
                                .list(Token.class);
    }

    @Subscribe
    public void onTokenUriReceived(TokenCodeEvent tokenCodeEvent) {
        Log.e("===123==", "===" + tokenCodeEvent);
        // Events that arrive while the fragment is detached are dropped.
        if (getActivity() != null && isAdded()) {
            try {
                // Parsing may throw MalformedTokenException, which ends in the invalid-token toast
                // below.
                Token token = new Token(tokenCodeEvent.Turi);

                allTokens = getAllTokensFromDb();
                // An edit is compared with the other rows, not with the row it writes over.
                allTokens.removeIf(stored -> stored.getDatabaseId() == tokenCodeEvent.Tid);

                // Duplicate detection relies on Token's equality, so an equal token is scrolled to
                // and reported instead of being saved.
                if (this.allTokens.contains(token)) {
                    scrollToToken(token, this.allTokens);
                    Toast toast = Toast.makeText(getActivity(), R.string.toast_duplicate, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    SharedPreferences preferences = getPrefs();
                    // Defaults to 0 when no token has been added yet.
                    int nextOrder = preferences.getInt(PREF_KEY_TOKEN_COUNT, 0);
                    // A non-negative Tid keeps that database id, so the edit writes over the
                    // existing row; every column but sortOrder, which is left as stored.
                    if (tokenCodeEvent.Tid > -1) {
                        token.setDatabaseId(tokenCodeEvent.Tid);
                        ContentValues values = cupboard().withEntity(Token.class).toContentValues(token);
                        values.remove("sortOrder");
                        cupboard()
                                .withContext(getActivity())
                                .update(TokenProvider.GENERATE_TOKEN_URI, values, "_id = ?", String.valueOf(tokenCodeEvent.Tid));
                    } else {
                        // Example: with a stored counter of 4, the new token gets sortOrder 4 and
                        // the counter becomes 5.
                        token.setSortOrder(nextOrder);
                        preferences
                                .edit()
                                .putInt(PREF_KEY_TOKEN_COUNT, nextOrder + 1)
                                .apply();
                        cupboard()
                                .withContext(getActivity())
                                .put(TokenProvider.GENERATE_TOKEN_URI, token);
                    }
                    // Null before the first onLoadFinished, when there is no adapter to notify.
                    if (manuallyTokenCreateAdapter != null)
                        manuallyTokenCreateAdapter.notifyDataSetChanged();

                    Toast toast = Toast.makeText(getContext(), R.string.token_added, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } catch (MalformedTokenException e) {
                e.printStackTrace();
                Toast toast = Toast.makeText(getContext(), R.string.invalid_token, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }


    /**
     * Scrolls the list to the stored token equal to the given one, and does nothing when no such
     * token exists.
     */
    private void scrollToToken(Token token, List<Token> allTokens) {
        int position = allTokens.indexOf(token);
        if (position != -1) {
            Token matchedToken = allTokens.get(position);
            boolean isHidden = matchedToken.isHidden();

            // The index is taken from the adapter's cursor, because the database list is in table
            // order, not the order shown. A hidden token is scrolled to only while hidden tokens
            // are shown.
            if (!isHidden || (showHidden != null && showHidden)) {
                Cursor tokenCursor = manuallyTokenCreateAdapter.getTokenCursor();
                // Rows are read from the first one, so the index found below matches the adapter's
                // positions.
                if (tokenCursor != null && tokenCursor.moveToFirst()) {
                    List<Token> cursorTokenList = cupboard()
                            .withCursor(tokenCursor)
                            .list(Token.class);
                    int cursorIndex = cursorTokenList.indexOf(token);
                    if (cursorIndex >= 0 && rv_tokens != null) {
                        rv_tokens.scrollToPosition(cursorIndex);
                    }
                }
            }
        }
    }

    /**
     * The preferences belong to the host activity, so new tokens and reorders share one counter.
     */
    private SharedPreferences getPrefs() {
        return ((TokenGenerateActivity) getNonNullActivity()).getPrefs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed fragment stops receiving bus
        // events.
        Epic_const.getBus().unregister(this);

        // Any exception from unregistering is printed and ignored, so destruction continues.
        try {
            if (manuallyTokenCreateAdapter != null)
                manuallyTokenCreateAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changing showHidden also changes getLoaderId (0 or 1), so a different loader is restarted,
     * with no search arguments.
     */
    private void toggleHidden(boolean value) {

        showHidden = value;
        getLoaderManager().restartLoader(getLoaderId(), null, this);

    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        // Soft-deleted rows, whose delete_token is 1, are always excluded; a NULL flag counts as
        // not deleted.
        String selection = "(delete_token=0 OR delete_token IS NULL)";
        List<String> selectionArgs = new ArrayList<>();

        if (bundle != null) {
            // Example: a query of " bank " becomes "bank", and the pattern "%bank%" is bound three
            // times, once for each of label, issuer_ext and issuer_int.
            String query = bundle.getString("searchQuery", "").trim();
            if (!query.isEmpty()) {
                selection += " AND (label LIKE ? OR issuer_ext LIKE ? OR issuer_int LIKE ?)";
                String pattern = "%" + query + "%";
                selectionArgs.add(pattern);
                selectionArgs.add(pattern);
                selectionArgs.add(pattern);
                Log.d("SearchQuery", "Search: " + query);
            }
        }

        // Null rather than an empty array, because onLoadFinished treats null arguments as "no
        // search".
        String[] args = selectionArgs.isEmpty() ? null : selectionArgs.toArray(new String[0]);

        Log.d("CursorLoader", "Selection: " + selection + " Args: " + Arrays.toString(args));

        // Rows are returned by ascending sortOrder, the order that drag reordering and the
        // preference counter maintain.
        return new CursorLoader(
                getNonNullActivity(),
                TokenProvider.GENERATE_TOKEN_URI,
                null,
                selection,
                args,
                "sortOrder ASC"
        );
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The first load builds the adapter, the one-column grid and the observer registration.
        // Later loads only swap in the new cursor.
        if (manuallyTokenCreateAdapter == null) {
            manuallyTokenCreateAdapter = new ManuallyTokenCreateAdapter(
                    getActivity(),
                    this,
                    cursor,
                    allTokens
            );

            // Span count 1 for one token in each row
            rv_tokens.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            rv_tokens.setAdapter(manuallyTokenCreateAdapter);
            manuallyTokenCreateAdapter.registerAdapterDataObserver(adapterDataObserver);
        } else {
            manuallyTokenCreateAdapter.swapCursor(cursor);
        }

        tokenCount = cursor != null ? cursor.getCount() : 0;

        // With no rows and no search query, only the empty placeholder is visible. The list,
        // search bar and add button are hidden, and the activity's search view follows. A search
        // that matches nothing (its loader has selection arguments) keeps an empty list and the
        // search box.
        boolean isEmpty = (cursor == null || cursor.getCount() == 0)
                && ((CursorLoader) loader).getSelectionArgs() == null;
        lin_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        linSearchView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        lin_set_up_key.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        rv_tokens.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // Update search view visibility
        TokenGenerateActivity activity = (TokenGenerateActivity) getActivity();
        if (activity != null) {
            if (isEmpty) {
                activity.hideSearchView();
            } else {
                activity.showSearchView();
            }
        }

        // Posted to the list's message queue so the refresh runs after the current visibility and
        // layout changes.
        rv_tokens.post(() -> manuallyTokenCreateAdapter.notifyDataSetChanged());
    }

    public int getTokencount() {
        // Counts through the attached adapter and throws NullPointerException before the first
        // load has set one.
        return Objects.requireNonNull(rv_tokens.getAdapter()).getItemCount();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Skipped before the adapter exists or once the fragment is detached.
        if (manuallyTokenCreateAdapter == null
                || getActivity() == null || !isAdded()) {
            return;
        }
        // Detaches the old cursor from the adapter so the adapter stops reading it after the
        // loader releases it.
        manuallyTokenCreateAdapter.swapCursor(null);
        getActivity().invalidateOptionsMenu();
    }


    @Override
    public void tokenSaved(Token token) {
        if (getActivity() != null) {
            cupboard()
                    .withContext(getActivity())
                    .put(TokenProvider.GENERATE_TOKEN_URI, token);
        }
    }

    @Override
    public void tokenDelete(Token token) {
        if (getActivity() != null) {
            cupboard()
                    .withContext(getActivity())
                    .delete(TokenProvider.GENERATE_TOKEN_URI, token);
        }
    }

    @Override
    public void tokenShare(Token token) {
        this.token = token;
        // When the device has no secure lock, createConfirmDeviceCredentialIntent returns null and
        // the QR code is shown straight away. Otherwise the share waits for a RESULT_OK with
        // request code 285.
        if (!TokenUserAuthorized && getActivity() != null && isAdded()) {
            KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                Intent keyguard = keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.app_name),
                        getString(R.string.dialog_keyguard_share));
                if (keyguard != null) {
                    startActivityForResult(keyguard, 285);
                    return;
                }
            }
        }
        showQRCode(token);
    }

    @Override
    public void tokenRecentDelete(Token token) {
        if (getActivity() != null) {
            ContentValues values = new ContentValues();
            values.put("delete_token", "1");
            cupboard()
                    .withContext(getActivity())
                    .update(TokenProvider.GENERATE_TOKEN_URI, values, "_id = ?", String.valueOf(token.getId()));
        }
    }
    /**
     * Token reorder handling functions
     */

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves that start and end at the same position are ignored. Otherwise the adapter
        // reorders its items while the drag is in progress.
        if (fromPosition == toPosition) {
            return;
        }
        manuallyTokenCreateAdapter.tokenReorderItem(fromPosition, toPosition);
    }

    @Override
    public void onItemMoveComplete(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // Stores the value returned by saveNewTokenSortOrder plus one as the next order. Example:
        // a return of 7 makes the next new token get 8.
        getPrefs()
                .edit()
                .putInt(PREF_KEY_TOKEN_COUNT, manuallyTokenCreateAdapter.saveNewTokenSortOrder() + 1)
                .apply();
    }

    @Override
    public void onItemMoveStarted(int position) {
    }

    @Override
    public void onItemDismiss(int position) {
        Token token = manuallyTokenCreateAdapter.getToken(position);
        if (token != null) {
            manuallyTokenCreateAdapter.setHiddenState(token, position, true);
        }
    }

    @Override
    public void onToggleHiddenItems(Boolean value) {

    }

    public int getLoaderId() {
        // Loader 1 serves the list with hidden tokens shown, and loader 0 serves it without them.
        return showHidden != null && showHidden ? 1 : 0;
    }

    private void showQRCode(Token token) {
        if (getActivity() != null && isAdded()) {
            Intent intent = new Intent(getContext(), DisplayTokenQrCodeActivity.class);
            intent.putExtra("qr_token", token);
            // Started from the context with no request code, because no result is expected from
            // the QR screen.
            getContext().startActivity(intent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than RESULT_OK is ignored, so a cancelled credential prompt leaves
        // TokenUserAuthorized unchanged and shows no QR code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 284) {
                TokenUserAuthorized = true;
            } else if (requestCode == 285) {
                TokenUserAuthorized = true;
                showQRCode(token);
            }
            if (requestCode == 283) {
                // Posting delays the bus event until onActivityResult has returned.
                // onTokenUriReceived then parses the scanned text from EXTRA_QR.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Epic_const.getBus().post(new TokenCodeEvent(intent.getStringExtra(BarcodeScanNewActivity.EXTRA_QR)));
                    }
                });
            }

        }
    }

    public boolean checkCameraPermission() {
        // Returns true only when camera permission is already granted.
        int getPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);

        if (getPermission == PackageManager.PERMISSION_GRANTED) {
            // Camera permission has been granted
            return true;
        } else {
            // Camera permission has not been granted yet
            return false;
        }
    }

    public void requestCameraPermission() {
        // Request code 1 is what onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.CAMERA},
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When permission is granted, the WebsiteConstants counter is reset and the scanner starts
        // with code 283. When it is refused, the counter is incremented, and from the second
        // refusal on WebsiteConstants.PermissionDialog is shown.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                if (permissions.length > 0) {
                    WebsiteConstants.reset_camera_permission();

                    Intent intent = new Intent(getContext(), BarcodeScanNewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 283);
                }
            }

        } else if (requestCode == 1) {
            WebsiteConstants.inc_camera_permission();
            if (WebsiteConstants.getCount_permission() >= 2) {
                WebsiteConstants.PermissionDialog(getActivity());
            }
        }
    }

    /**
     * Receives String events posted on the bus and does nothing with them.
     */
    @Subscribe
    public void onTokenRestoreDelete(String s) {
    }
}
