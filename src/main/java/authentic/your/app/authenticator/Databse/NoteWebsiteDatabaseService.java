/*
 * Owns the app's SQLite file tokens.db at schema version 7. On a fresh install it creates the
 * Token, website, notes, cards, identities and address tables, and on upgrade it adds delete_token
 * to an older Token table that lacks it. A static block sets up the shared Cupboard instance and
 * registers Token before any instance exists, which TokenProvider's Cupboard calls rely on. Token
 * reads and the bulk unhide go through TokenProvider's content URI rather than this helper's own
 * database handle, so the provider, which builds its own instance of this helper, runs the SQL and
 * sends change notifications.
 */
package authentic.your.app.authenticator.Databse;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import authentic.your.app.authenticator.Utils.PreferenceDetailSaved;
import authentic.your.app.authenticator.Utils.Token;

import java.util.List;

import nl.qbusict.cupboard.CupboardBuilder;
import nl.qbusict.cupboard.CupboardFactory;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

public class NoteWebsiteDatabaseService extends SQLiteOpenHelper {
    PreferenceDetailSaved preferenceDetailSaved;
    Context context;

    static {
        // Runs once when the class loads; annotation support makes Cupboard honour annotations on
        // entity classes, and setting the factory instance makes every later cupboard() call,
        // including those in TokenProvider, see the registered Token entity.
        CupboardBuilder builder = new CupboardBuilder().useAnnotations();
        CupboardFactory.setCupboard(builder.build());
        cupboard().register(Token.class);
    }


    public NoteWebsiteDatabaseService(Context context) {
        // Version 7 decides which callback runs: a new file goes to onCreate, and a file stored
        // with a lower version goes to onUpgrade.
        super(context, "tokens.db", null, 7);
        preferenceDetailSaved = new PreferenceDetailSaved(context);
        this.context = context;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on every open, so the connection stays out of write-ahead logging whatever mode an
        // earlier open set.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        // The Token table name and columns have to line up with what Cupboard derives from the
        // registered Token class, since the provider reads and writes this table through Cupboard;
        // delete_token defaults to the text '0' for rows inserted without it.
        database.execSQL("CREATE TABLE IF NOT EXISTS Token ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "algorithm TEXT, "
                + "counter INTEGER, "
                + "digits INTEGER, "
                + "hidden INTEGER, "
                + "issuer_ext TEXT, "
                + "issuer_int TEXT, "
                + "label TEXT, "
                + "period INTEGER, "
                + "secret BLOB, "
                + "sortOrder INTEGER, "
                + "tokentype INTEGER, "
                + "icon TEXT,"
                + "delete_token TEXT DEFAULT '0')");
        database.execSQL("CREATE TABLE website ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "login TEXT, "
                + "password TEXT, "
                + "url TEXT, "
                + "description TEXT, "
                + "date TEXT)");
        database.execSQL("CREATE TABLE notes ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "title TEXT, "
                + "text TEXT, "
                + "date TEXT)");
        database.execSQL("CREATE TABLE cards ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "card_number TEXT, "
                + "expire_date TEXT, "
                + "ccv TEXT, "
                + "date TEXT, "
                + "card_holder_name TEXT, "
                + "card_type TEXT, "
                + "pin_number TEXT, "
                + "notes TEXT, "
                + "favourite INTEGER)");
        database.execSQL("CREATE TABLE identities ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "first_name TEXT, "
                + "last_name TEXT, "
                + "sex TEXT, "
                + "birth_date TEXT, "
                + "occupation TEXT, "
                + "company TEXT, "
                + "department TEXT, "
                + "job_title TEXT, "
                + "address TEXT, "
                + "email TEXT, "
                + "phoneNumber TEXT, "
                + "notes TEXT, "
                + "date TEXT, "
                + "favourite INTEGER)");
        database.execSQL("CREATE TABLE address ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "address_one TEXT, "
                + "address_two TEXT, "
                + "city TEXT, "
                + "country TEXT, "
                + "state TEXT, "
                + "pin TEXT, "
                + "date TEXT, "
                + "favourite INTEGER)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase dbs, int oldVersion, int newVersion) {
        // Only files older than version 7 are altered, and the column check keeps the ALTER from
        // failing when the Token table already has delete_token; the table name comes from the
        // class's simple name, matching the Token table created in onCreate.
        if (oldVersion < 7 && !doesColumnExist(dbs, Token.class.getSimpleName(), "delete_token")) {
            dbs.execSQL("ALTER TABLE " + Token.class.getSimpleName() + " ADD COLUMN delete_token TEXT DEFAULT '0'");
        }

    }

    private boolean doesColumnExist(SQLiteDatabase tokenDb, String tableName, String columnName) {

        final Cursor cursor = tokenDb.rawQuery("PRAGMA table_info(" + tableName + ")", null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // each row of table_info describes one column; its name is in "name"
                int nameIndex = cursor.getColumnIndex("name");
                if (nameIndex != -1) {
                    String name = cursor.getString(nameIndex);
                    if (columnName.equals(name)) {
                        // Closed here because this early return skips the close below.
                        cursor.close();
                        return true;
                    }
                }
            } while (cursor.moveToNext());
        }

        if (cursor != null)
            cursor.close();
        return false;
    }

    public List<Token> receiveAllTokensFromDb() {
        // Goes through the content provider: a query on GENERATE_TOKEN_URI reaches
        // TokenProvider.query with no selection and no sort order, so every Token row comes back,
        // and Cupboard maps each cursor row to a Token.
        Cursor cr = cupboard()
                .withContext(context)
                .query(TokenProvider.GENERATE_TOKEN_URI, Token.class)
                .getCursor();
        return cupboard().withCursor(cr).list(Token.class);

    }

    /**
     * Clears the hidden flag on each stored token one at a time, and each put goes to the
     * provider's insert, whose CONFLICT_REPLACE overwrites the row with the same _id instead of
     * adding one. The Activity passed in, not the stored context, supplies the resolver.
     */
    public void AllTokenHiddenDataShow(Activity context) {
        List<Token> allTokenList = receiveAllTokensFromDb();
        for (Token token : allTokenList) {
            token.setHidden(false);
            cupboard().withContext(context).put(TokenProvider.GENERATE_TOKEN_URI, token);
        }
    }
}
