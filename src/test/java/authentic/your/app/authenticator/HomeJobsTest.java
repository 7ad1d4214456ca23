/*
 * Robolectric tests that drive the home list, the add and edit screen, backup and restore, the
 * move of an old database and the token content provider through real activities. Tokens are put
 * into the provider with cupboard, and waitFor pumps the main looper until loaders and background
 * tasks show their results. Codes are checked against an independent HMAC-SHA1 computation in
 * hotp, and the row tickers are counted straight from the main looper's message queue by
 * reflection. Tests that open the home screen keep it in home, and closeHome tears it down
 * afterwards.
 */
package authentic.your.app.authenticator;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import authentic.your.app.authenticator.Activity.AddManualTokenActivity;
import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.Adapter.ManuallyTokenCreateAdapter;
import authentic.your.app.authenticator.Databse.NoteWebsiteDatabaseService;
import authentic.your.app.authenticator.Databse.TokenProvider;
import authentic.your.app.authenticator.Fragment.TokenGenerateFragment;
import authentic.your.app.authenticator.Utils.Token;
import authentic.your.app.authenticator.Utils.TokenCodeEvent;
import authentic.your.app.authenticator.common.Epic_const;

import com.google.common.io.BaseEncoding;

import java.io.File;
import java.io.FileWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// A tall screen, so every row of a three-token list is laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeJobsTest {
    /**
     * Sixteen Base32 characters, a whole number of 8-character groups, so hotp's padded decoder
     * accepts it without '='.
     */
    private static final String SECRET = "JBFHX9CSUMMI2IFV";
    private static final String GITHUB = "otpauth://totp/GitHub:alice?secret=" + SECRET + "&issuer=GitHub";
    /**
     * A 1 s period makes this code change every second, which rowActionsCopyRefreshSearchAndDelete
     * uses to see the ticks move.
     */
    private static final String DROPBOX = "otpauth://totp/Dropbox:bob?secret=GEZDGNBVGY3TQOJQ&issuer=Dropbox&period=1";
    /**
     * Counter 5: one refresh should give 6, and a restore should bring back 5.
     */
    private static final String BANK = "otpauth://hotp/Bank:carol?secret=" + SECRET + "&issuer=Bank&counter=5";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so closeHome can destroy the screen each test started.
     */
    private ActivityController<TokenGenerateActivity> home;

    @After
    public void closeHome() {
        // Destroying the home screen unregisters its fragment from the shared bus.
        if (home != null)
            home.pause().stop().destroy();
        // Static flag shared across tests in one process; resetting it stops one test's value
        // leaking into the next.
        Epic_const.isFromSetupKey = false;
    }

    // Idles the main looper (moving its clock) until the condition holds; loaders and the backup
    // task run on their own threads.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds: about 6 s of looper clock and 3 s of real sleep before the test
        // fails.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean())
                return;
            // The real sleep gives loader and backup threads time to post their results.
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private TokenGenerateActivity startHome(int rows) throws InterruptedException {
        home = Robolectric.buildActivity(TokenGenerateActivity.class).setup();
        // The adapter check matters when rows is 0, where a list that is not set up yet would also
        // have no children.
        waitFor(() -> list().getAdapter() != null && list().getChildCount() == rows);
        return home.get();
    }

    private RecyclerView list() {
        return home.get().findViewById(R.id.rv_tokens);
    }

    private View row(String issuer) {
        for (int i = 0; i < list().getChildCount(); i++) {
            View child = list().getChildAt(i);
            // Rows are found by the issuer text shown, so two rows with one issuer would return
            // the first.
            if (issuer.equals(((TextView) child.findViewById(R.id.txt_issuer_txt)).getText().toString()))
                return child;
        }
        throw new AssertionError("no row " + issuer);
    }

    /**
     * The index becomes the sort order, so tokens appear in the order given.
     */
    private void store(String... links) throws Exception {
        // Opening tokens.db registers Token with cupboard, as the app does at start.
        new NoteWebsiteDatabaseService(app);
        for (int i = 0; i < links.length; i++) {
            Token token = new Token(links[i]);
            token.setSortOrder(i);
            cupboard().withContext(app).put(TokenProvider.GENERATE_TOKEN_URI, token);
        }
    }

    private List<Token> stored() {
        // Reads go through the provider URI, ordered as the home list orders them.
        return cupboard().withContext(app).query(TokenProvider.GENERATE_TOKEN_URI, Token.class).orderBy("sortOrder").list();
    }

    private Token stored(String label) {
        for (Token token : stored())
            if (token.getLabel().equals(label))
                return token;
        throw new AssertionError("not stored: " + label);
    }

    // Independent RFC 4226 / 6238 (HMAC-SHA1, 6 digits) for a Base32 secret.
    private static String hotp(String base32, long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(BaseEncoding.base32().decode(base32), "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        // h[19] is the last byte of a 20-byte SHA-1 hash; masking with 0x7fffffff drops the sign
        // bit, as Token.codeAt does.
        int bin = ByteBuffer.wrap(h, h[19] & 0xf, 4).getInt() & 0x7fffffff;
        return String.format("%06d", bin % 1000000);
    }

    private static void assertCurrentTotp(String base32, String code) throws Exception {
        long step = System.currentTimeMillis() / 30000;
        // The previous step is accepted too, because the row may have computed its code just
        // before a 30 s boundary that the clock crossed here.
        assertTrue(code, code.equals(hotp(base32, step)) || code.equals(hotp(base32, step - 1)));
    }

    // The row holders that the main looper's pending code ticks belong to, one entry a tick.
    private static List<Object> pendingTickHolders() throws Exception {
        // Walks the queue's private linked list: mMessages is its head, next links each message to
        // the following one.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        List<Object> holders = new ArrayList<>();
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // Barrier messages have no target, so those are skipped; only handlers whose class is
            // named tokenTicker count.
            if (m.getTarget() != null && m.getTarget().getClass().getSimpleName().equals("tokenTicker")) {
                Field holder = m.getTarget().getClass().getDeclaredField("createTokenViewHolder");
                holder.setAccessible(true);
                // The holder is held weakly, so a collected holder shows up as a null entry.
                holders.add(((WeakReference<?>) holder.get(m.getTarget())).get());
            }
        }
        // Calling this while no tick is pending fails the test.
        assertFalse(holders.isEmpty());
        return holders;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsPlaceholderThenAStoredTokensCode() throws Exception {
        TokenGenerateActivity activity = startHome(0);
        View rootView = activity.mainFragment.getView();
        // With no tokens the empty placeholder shows and both the list and the search bar are
        // hidden.
        assertEquals(View.VISIBLE, rootView.findViewById(R.id.lin_empty).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        assertEquals(View.GONE, rootView.findViewById(R.id.linSearchView).getVisibility());

        store(GITHUB);
        // The row appears without restarting the screen, so the list follows changes in the
        // provider.
        waitFor(() -> list().getChildCount() == 1);
        assertEquals(View.GONE, rootView.findViewById(R.id.lin_empty).getVisibility());
        assertEquals("GitHub", text(row("GitHub"), R.id.txt_issuer_txt));
        assertEquals("(alice)", text(row("GitHub"), R.id.txt_user_name));
        assertCurrentTotp(SECRET, text(row("GitHub"), R.id.code));

        // A row holder that the list has dropped stops ticking once it is collected.
        ManuallyTokenCreateAdapter adapter = (ManuallyTokenCreateAdapter) list().getAdapter();
        int ticking = pendingTickHolders().size();
        // A holder made and bound by hand is never attached to the list, so nothing else keeps it
        // reachable.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list(), 0), 0);
        assertEquals(ticking + 1, pendingTickHolders().size());
        // Three rounds of GC and 200 ms of looper time let the collected holder's ticker see its
        // reference cleared and stop re-posting.
        for (int i = 0; i < 3; i++) {
            System.gc();
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        assertEquals(ticking, pendingTickHolders().size());
    }

    private AddManualTokenActivity openAddScreen(TokenGenerateActivity activity) {
        activity.mainFragment.showAddTokenOptionDialog();
        // Robolectric records started activities instead of launching them, so the screen is built
        // from the recorded intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.linAddSetupKey).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AddManualTokenActivity add = Robolectric.buildActivity(AddManualTokenActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return add;
    }

    private static String saveWith(AddManualTokenActivity add, String name, String user, String time, String secret) {
        ((EditText) add.findViewById(R.id.et_website_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) add.findViewById(R.id.et_token_refresh_time)).setText(time);
        ((EditText) add.findViewById(R.id.et_secret_key)).setText(secret);
        // The first non-null error is returned in this order: name, then time, then secret.
        int[] fields = {R.id.et_website_name, R.id.et_token_refresh_time, R.id.et_secret_key};
        for (int id : fields)
            ((EditText) add.findViewById(id)).setError(null);
        add.findViewById(R.id.linSave).performClick();
        ShadowLooper.idleMainLooper();
        for (int id : fields) {
            CharSequence error = ((EditText) add.findViewById(id)).getError();
            if (error != null)
                return error.toString();
        }
        return null;
    }

    @Test
    public void addByHandStoresTheTokenOnceWithFieldErrorsInOrder() throws Exception {
        TokenGenerateActivity activity = startHome(0);
        AddManualTokenActivity add = openAddScreen(activity);
        assertEquals("30", text(add.getWindow().getDecorView(), R.id.et_token_refresh_time));
        // An empty name is reported first even though time 20 and secret "abc" are bad too.
        assertEquals(app.getString(R.string.please_enter_your_website_name), saveWith(add, "", "alice", "20", "abc"));
        assertEquals(app.getString(R.string.please_enter_token_time_30_second_or_more_than_30_seconds),
                saveWith(add, "GitHub", "alice", "29", "abc"));
        // Seven characters fall short of the screen's 8-character minimum.
        assertEquals(app.getString(R.string.secret_key_must_be_grater_than_8_character),
                saveWith(add, "GitHub", "alice", "30", "JBSWY3D"));

        // Picking a type resets the interval or counter to "30".
        ((EditText) add.findViewById(R.id.et_token_refresh_time)).setText("45");
        pickHotpSha256(add);
        assertEquals("30", text(add.getWindow().getDecorView(), R.id.et_token_refresh_time));
        // Interval 31 passes for HOTP even though 29 failed for TOTP above.
        assertEquals(null, saveWith(add, "GitHub", "alice", "31", SECRET));
        assertTrue(add.isFinishing());
        assertEquals(1, stored().size());
        Token token = stored().get(0);
        assertEquals("GitHub", token.getIssuer());
        assertEquals("alice", token.getLabel());
        // For HOTP getIntervalSec is the counter, so 31 shows the field was stored as the counter;
        // digits were left at 6.
        assertEquals("HOTP SHA256 6 31", token.getType() + " " + token.getAlgorithm() + " " + token.getDigits() + " " + token.getIntervalSec());

        add = openAddScreen(activity);
        pickHotpSha256(add);
        saveWith(add, "GitHub", "alice", "31", SECRET);
        // Saving the same account again is refused with a toast and adds no row.
        assertEquals(app.getString(R.string.toast_duplicate), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());
    }

    private static void pickHotpSha256(AddManualTokenActivity add) {
        ((Spinner) add.findViewById(R.id.spinner_token_type)).setSelection(1, false);
        ((Spinner) add.findViewById(R.id.spinner_algorithm)).setSelection(1, false);
        ShadowLooper.idleMainLooper();
    }

    private AddManualTokenActivity openEditScreen(TokenGenerateActivity activity, String issuer) {
        // Clicking a row's content opens the same add screen in edit mode.
        row(issuer).findViewById(R.id.token_content).performClick();
        AddManualTokenActivity edit = Robolectric.buildActivity(AddManualTokenActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return edit;
    }

    // Edits the user name (and the interval or counter), leaving the rest as the screen shows it.
    private void edit(TokenGenerateActivity activity, String issuer, String user, String time, String shown) {
        AddManualTokenActivity edit = openEditScreen(activity, issuer);
        Spinner type = edit.findViewById(R.id.spinner_token_type);
        Spinner algorithm = edit.findViewById(R.id.spinner_algorithm);
        // The screen must show the stored type, algorithm and interval or counter before anything
        // is changed.
        assertEquals(shown, type.getSelectedItem() + " " + algorithm.getSelectedItem() + " " + text(edit.getWindow().getDecorView(), R.id.et_token_refresh_time));
        ((EditText) edit.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) edit.findViewById(R.id.et_token_refresh_time)).setText(time);
        edit.findViewById(R.id.linSave).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editKeepsWhatTheUserDidNotTouch() throws Exception {
        // Four tokens that differ in type, algorithm, digits, period and counter.
        store(GITHUB, "otpauth://hotp/Bank:carol?secret=" + SECRET + "&issuer=Bank&algorithm=SHA256&counter=40",
                "otpauth://totp/Mail:dave?secret=" + SECRET + "&issuer=Mail&algorithm=SHA512&digits=8&period=60",
                "otpauth://hotp/Shop:erin?secret=" + SECRET + "&issuer=Shop&counter=35");
        TokenGenerateActivity activity = startHome(4);
        Token bank = stored("carol");
        Token mail = stored("dave");

        edit(activity, "Bank", "carol2", "40", "HOTP SHA256 40");
        edit(activity, "Mail", "dave2", "60", "TOTP SHA512 60");
        // Shop shows counter 35 and is saved with 50.
        edit(activity, "Shop", "erin", "50", "HOTP SHA1 35");
        assertEquals(app.getString(R.string.token_added), ShadowToast.getTextOfLatestToast());

        // Each row keeps its id and place; the edits keep type, algorithm, digits and codes.
        List<Token> after = stored();
        List<String> labels = new ArrayList<>();
        for (Token token : after)
            labels.add(token.getLabel());
        assertEquals(List.of("alice", "carol2", "dave2", "erin"), labels);
        Token bank2 = after.get(1);
        assertEquals(bank.getId(), bank2.getId());
        // Bank's counter stays 40, so the code from before the edit must match, proving the secret
        // was kept.
        assertEquals("HOTP SHA256 6 40 " + bank.getCode(), bank2.getType() + " " + bank2.getAlgorithm() + " "
                + bank2.getDigits() + " " + bank2.getIntervalSec() + " " + bank2.getCode());
        Token mail2 = after.get(2);
        // Digits 8 and SHA512 survive an edit that only touched the user name.
        assertEquals("TOTP SHA512 8 60 " + mail.getCode(), mail2.getType() + " " + mail2.getAlgorithm() + " "
                + mail2.getDigits() + " " + mail2.getIntervalSec() + " " + mail2.getCode());
        assertEquals(50, after.get(3).getIntervalSec());
        String code50 = hotp(SECRET, 50);
        // The row has to show the code for the new counter, not just store it.
        waitFor(() -> text(row("Shop"), R.id.code).equals(code50));
    }

    @Test
    public void rowActionsCopyRefreshSearchAndDelete() throws Exception {
        store(GITHUB, DROPBOX, BANK);
        TokenGenerateActivity activity = startHome(3);

        row("GitHub").findViewById(R.id.action_show_copy).performClick();
        String copied = activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        Token github = stored("alice");
        // Either the current or the next code is accepted.
        assertTrue(copied, copied.equals(github.getCode()) || copied.equals(github.getNextCode()));

        row("Bank").findViewById(R.id.img_token_refresh).performClick();
        // One refresh moves Bank's counter from 5 to 6, and the row shows that code at once.
        assertEquals(6, stored("carol").getIntervalSec());
        assertEquals(hotp(SECRET, 6), text(row("Bank"), R.id.code));

        // Each refresh rebinds the rows; each row holder keeps one ticker with one pending tick.
        for (long counter = 7; counter <= 10; counter++) {
            row("Bank").findViewById(R.id.img_token_refresh).performClick();
            long expected = counter;
            waitFor(() -> stored("carol").getIntervalSec() == expected);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        List<Object> ticking = pendingTickHolders();
        // No holder appears twice, so no row has two tickers running.
        assertEquals(new HashSet<>(ticking).size(), ticking.size());
        // The 1 s Dropbox code turns while the ticks go on.
        Token dropbox = stored("bob");
        String code = text(row("Dropbox"), R.id.code);
        // The row must change and match the stored Dropbox token's current code at the same
        // moment.
        waitFor(() -> !code.equals(text(row("Dropbox"), R.id.code)) && dropbox.getCode().equals(text(row("Dropbox"), R.id.code)));

        SearchView searchView = activity.findViewById(R.id.searchView);
        searchView.setQuery("git", false);
        // "git" matches only GitHub.
        waitFor(() -> list().getAdapter().getItemCount() == 1);
        // A search that matches nothing keeps the search box, and clearing it brings every row back.
        searchView.setQuery("zzz", false);
        waitFor(() -> list().getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linSearchView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlSearchMain).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lin_empty).getVisibility());
        // A query of only spaces counts as no filter and shows all three rows.
        searchView.setQuery("  ", false);
        waitFor(() -> list().getAdapter().getItemCount() == 3);
        // A narrowed cursor handed to filter is the one shown.
        ((ManuallyTokenCreateAdapter) list().getAdapter()).filter(app.getContentResolver()
                .query(TokenProvider.GENERATE_TOKEN_URI, null, "label = ?", new String[]{"bob"}, null));
        // The count changes at once, without waiting for a loader.
        assertEquals(1, list().getAdapter().getItemCount());
        searchView.setQuery("", false);
        waitFor(() -> list().getAdapter().getItemCount() == 3);

        row("Dropbox").findViewById(R.id.action_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        assertEquals(2, stored().size());
    }

    @Test
    public void dragReorderStoresTheNewSortOrder() throws Exception {
        store(GITHUB, DROPBOX, BANK);
        TokenGenerateActivity activity = startHome(3);
        TokenGenerateFragment fragment = activity.mainFragment;

        // Dragging the first row to the bottom, one step at a time as the touch helper reports it.
        fragment.onItemMove(0, 1);
        fragment.onItemMove(1, 2);
        waitFor(() -> list().getChildAt(0) != null
                && "Dropbox".equals(text(list().getChildAt(0), R.id.txt_issuer_txt)));
        fragment.onItemMoveComplete(0, 2);
        List<String> order = new ArrayList<>();
        for (Token token : stored())
            order.add(token.getLabel());
        // The stored order follows the list only after onItemMoveComplete.
        assertEquals(List.of("bob", "carol", "alice"), order);
        // The test expects the count preference to read 4 after the move.
        assertEquals(4, activity.getPrefs().getInt(TokenGenerateFragment.PREF_KEY_TOKEN_COUNT, 0));

        // The adapter comment's example: map {0→2, 2→0} gives cursor index 0 order 2, 1 order 1,
        // 2 order 0.
        ManuallyTokenCreateAdapter adapter = (ManuallyTokenCreateAdapter) list().getAdapter();
        waitFor(() -> "bob".equals(adapter.getToken(0).getLabel()));
        adapter.getPositionMap().put(0, 2);
        adapter.getPositionMap().put(2, 0);
        // Cursor order is bob, carol, alice; the map gives bob order 2, carol 1 and alice 0, and
        // all 3 rows are written.
        assertEquals(3, adapter.saveNewTokenSortOrder());
        order.clear();
        for (Token token : stored())
            order.add(token.getLabel());
        assertEquals(List.of("alice", "carol", "bob"), order);
        // The map is emptied after saving.
        assertEquals(0, adapter.getPositionMap().size());
    }

    private File backupDir() {
        // Backups are expected as files under the public Downloads folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                TokenGenerateActivity.BACKUP_DIR);
    }

    @Test
    public void backupWritesLinksAndRestoreBringsThemBack() throws Exception {
        TokenGenerateActivity activity = startHome(0);
        activity.findViewById(R.id.linBackupKey).performClick();
        // With no tokens the backup only shows this toast and writes no file.
        assertEquals("First! Generate Token", ShadowToast.getTextOfLatestToast());

        // Stored after start: backup must see them.
        Epic_const.getBus().post(new TokenCodeEvent(GITHUB));
        Epic_const.getBus().post(new TokenCodeEvent(BANK));
        List<Token> before = stored();
        activity.findViewById(R.id.linBackupKey).performClick();
        waitFor(() -> backupDir().listFiles() != null && backupDir().listFiles().length == 1);
        File backup = backupDir().listFiles()[0];
        // A backup is a JSON array of otpauth links in sort order.
        JSONArray links = new JSONArray(new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8));
        assertEquals(2, links.length());
        // Equality here leaves out id and counter, so the counter is checked on its own after
        // restore.
        assertEquals(before.get(0), new Token(links.getString(0)));
        assertEquals(before.get(1), new Token(links.getString(1)));

        app.getContentResolver().delete(TokenProvider.GENERATE_TOKEN_URI, null, null);
        waitFor(() -> list().getAdapter().getItemCount() == 0);
        activity.findViewById(R.id.linRestoreKey).performClick();
        RecyclerView backups = ShadowDialog.getLatestDialog().findViewById(R.id.rvDatabaseList);
        waitFor(() -> backups.getChildCount() == 1);
        backups.getChildAt(0).performClick();
        assertEquals(app.getString(R.string.data_import_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(before, stored());
        // The restore keeps the HOTP counter at 5 from the link.
        assertEquals(5, stored("carol").getIntervalSec());

        File bad = new File(app.getCacheDir(), "bad.json");
        try (FileWriter writer = new FileWriter(bad)) {
            writer.write("{not a backup");
        }
        activity.findViewById(R.id.linRestoreKey).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linPickBackupFile).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bad)));
        // A file that is not a JSON array shows the error toast and leaves the two stored rows
        // alone.
        assertEquals(app.getString(R.string.data_import_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().size());
    }

    @Test
    public void oldPasswordManagerDatabaseMovesIntoTokensDb() throws Exception {
        // Builds the old database with the website and notes tables as they were laid out there.
        SQLiteDatabase old = app.openOrCreateDatabase("PasswordManagerDatabase", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE website (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, login TEXT, password TEXT, url TEXT, description TEXT, date TEXT)");
        old.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, text TEXT, date TEXT)");
        old.execSQL("INSERT INTO website (name, login) VALUES ('mail', 'me')");
        old.execSQL("INSERT INTO notes (title, text) VALUES ('todo', 'milk')");
        old.close();

        startHome(0);
        // Opening the home screen moves the data and deletes the old database file.
        assertFalse(app.getDatabasePath("PasswordManagerDatabase").exists());
        SQLiteDatabase db = new NoteWebsiteDatabaseService(app).getReadableDatabase();
        try (Cursor website = db.rawQuery("SELECT name, login FROM website", null);
             Cursor notes = db.rawQuery("SELECT title, text FROM notes", null)) {
            assertTrue(website.moveToFirst() && notes.moveToFirst());
            assertEquals("mail/me", website.getString(0) + "/" + website.getString(1));
            assertEquals("todo/milk", notes.getString(0) + "/" + notes.getString(1));
        }
    }

    private static ContentValues values(String label) {
        ContentValues values = new ContentValues();
        // Only the label and type are set; the rest stay at their column defaults.
        values.put("label", label);
        values.put("tokentype", "TOTP");
        return values;
    }

    @Test
    public void providerIdRuleAndBulkInsertThroughContentResolver() {
        ContentResolver resolver = app.getContentResolver();
        Uri uri = TokenProvider.GENERATE_TOKEN_URI;
        // bulkInsert returns the number of rows added, and 0 for an empty array.
        assertEquals(2, resolver.bulkInsert(uri, new ContentValues[]{values("a"), values("b")}));
        assertEquals(0, resolver.bulkInsert(uri, new ContentValues[0]));
        Map<String, Long> ids = new HashMap<>();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            while (cursor.moveToNext())
                ids.put(cursor.getString(cursor.getColumnIndex("label")), cursor.getLong(cursor.getColumnIndex("_id")));
        }
        Uri a = ContentUris.withAppendedId(uri, ids.get("a"));

        // "token/<id>" alone touches that row; with a selection both must match.
        assertEquals(1, resolver.update(a, values("a2"), null, null));
        assertEquals(0, resolver.update(a, values("x"), "label = ?", new String[]{"b"}));
        assertEquals(1, resolver.update(a, values("a3"), "label = ?", new String[]{"a2"}));
        assertEquals(0, resolver.delete(a, "label = ?", new String[]{"b"}));
        assertEquals(1, resolver.delete(ContentUris.withAppendedId(uri, ids.get("b")), null, null));
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("a3", cursor.getString(cursor.getColumnIndex("label")));
            assertEquals(1, cursor.getCount());
        }
        // The plain URI with no selection removes every remaining row, here the 1 left.
        assertEquals(1, resolver.delete(uri, null, null));
    }
}
