/*
 * Exposes the Token table of tokens.db to content resolvers under one authority, accepting both
 * the collection URI and a URI ending in a numeric id. Each operation opens the database through a
 * NoteWebsiteDatabaseService created in onCreate, resolves the URI to the Token entity or table,
 * and runs the SQL through Cupboard or SQLiteDatabase directly. An unknown URI throws
 * IllegalArgumentException. Writes call notifyChange on the request URI and query cursors are
 * registered against their URI, so a cursor from query is told to reload after a later insert,
 * update, delete or non-empty bulk insert on that URI.
 */
package authentic.your.app.authenticator.Databse;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import authentic.your.app.authenticator.Utils.Token;

import nl.qbusict.cupboard.DatabaseCompartment;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

public class TokenProvider extends ContentProvider {

    public final static String CODE_PROVIDER_AUTHORITY = "authentic.your.app.authenticator.provider";
    public final static String TOKEN = "token";
    public final static Uri GENERATE_TOKEN_URI = Uri.parse("content://" + CODE_PROVIDER_AUTHORITY + "/" + TOKEN);
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Used for IDs
        URI_MATCHER.addURI(CODE_PROVIDER_AUTHORITY, TOKEN + "/#", 0);
        // All
        URI_MATCHER.addURI(CODE_PROVIDER_AUTHORITY, TOKEN, 1);
    }

    private NoteWebsiteDatabaseService noteWebsiteDatabaseService;

    @Override
    public boolean onCreate() {
        // Creating the helper loads NoteWebsiteDatabaseService, whose static block registers Token
        // with Cupboard before any method here calls cupboard(); the database itself is opened
        // only at the first operation.
        noteWebsiteDatabaseService = new NoteWebsiteDatabaseService(getContext());
        return true;
    }

    private ContentResolver getResolver() {
        return getContext().getContentResolver();
    }

    @Override
    public String getType(Uri uri) {
        return null; // not implemented
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Validate uri
        // Access database
        SQLiteDatabase db = noteWebsiteDatabaseService.getWritableDatabase();
        // Any id in the URI is ignored and the row's _id comes from values, with CONFLICT_REPLACE
        // replacing an existing row that has the same _id. Example: inserting on token and getting
        // rowId 12 returns token/12, while a failed insert appends -1.
        long rowId = db.insertWithOnConflict(cupboard().withEntity(getTokenTableClass(uri)).getTable(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        getResolver().notifyChange(uri, null);

        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Validate uri
        // Access database
        SQLiteDatabase db = noteWebsiteDatabaseService.getReadableDatabase();
        DatabaseCompartment compartment = cupboard().withDatabase(db);
        // A URI ending in an id is accepted but not used as a filter; only selection restricts the
        // rows returned.
        DatabaseCompartment.QueryBuilder<?> builder = compartment
                .query(getTokenTableClass(uri))
                .withProjection(projection)
                .withSelection(selection, selectionArgs)
                .orderBy(sortOrder);

        Cursor cursor = builder.getCursor();
        // Registering the URI lets this cursor observe the notifyChange calls made by the write
        // methods.
        cursor.setNotificationUri(getResolver(), uri);

        return cursor;
    }

    /**
     * Both URI shapes map to Token, so the match here only serves to reject unknown URIs.
     */
    private Class<?> getTokenTableClass(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case 0:
                // fallthrough
            case 1:
                return Token.class;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Same check as getTokenTableClass, but it returns Cupboard's table name for the raw
     * SQLiteDatabase calls in bulkInsert.
     */
    private String getTokenTableString(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case 0:
                // fallthrough
            case 1:
                return cupboard().getTable(Token.class);
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Validate uri
        // Access database
        SQLiteDatabase db = noteWebsiteDatabaseService.getWritableDatabase();
        String where = selection;
        long id = -1;
        switch (URI_MATCHER.match(uri)) {
            case 0:
                // No break: after reading the id, control falls into case 1. The # pattern in the
                // matcher accepts only digits, so the last segment is numeric here.
                id = Long.parseLong(uri.getLastPathSegment());
            case 1:
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The id is ANDed onto the caller's whole selection. Example: selection "hidden=1" with
        // "token/5" gives "(hidden=1) AND _id=5". selectionArgs still fill only the caller's
        // placeholders.
        if (id != -1) {
            where = (TextUtils.isEmpty(selection) ? "" : "(" + selection + ") AND ") + BaseColumns._ID + "=" + id;
        }

        DatabaseCompartment compartment = cupboard().withDatabase(db);
        // Returns the number of rows changed, and the notification is sent even when that number
        // is 0.
        int updated = compartment.update(Token.class, values, where, selectionArgs);
        getResolver().notifyChange(uri, null);

        return updated;
    }

    // Returns the number of rows inserted, or -1 on failure
    @Override
    public int bulkInsert(Uri uri, ContentValues[] from) {
        int retCount = 0;
        SQLiteDatabase db = noteWebsiteDatabaseService.getWritableDatabase();

        // Validate uri
        String table = getTokenTableString(uri);

        // All inserts share one transaction, so the whole batch commits together; if any insert
        // throws, endTransaction runs without setTransactionSuccessful, the batch rolls back and
        // -1 is returned. retCount counts each value handed in, so an empty array commits nothing,
        // sends no notification and returns 0.
        db.beginTransaction();
        try {
            for (ContentValues value : from) {
                db.insertWithOnConflict(table, null, value, SQLiteDatabase.CONFLICT_REPLACE);
                retCount++;
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            if (retCount > 0) {
                getResolver().notifyChange(uri, null);
            }
            return retCount;
        } catch (Exception ex) {
            ex.printStackTrace();
            db.endTransaction();
            return -1;
        } catch (Throwable ex) {
            db.endTransaction();
            return -1;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Validate uri
        // Access database
        SQLiteDatabase db = noteWebsiteDatabaseService.getWritableDatabase();
        String where = selection;
        long id = -1;
        switch (URI_MATCHER.match(uri)) {
            case 0:
                // Falls through to case 1 as in update, and the id is then ANDed onto the
                // selection in the same way.
                id = Long.parseLong(uri.getLastPathSegment());
            case 1:
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        if (id != -1) {
            where = (TextUtils.isEmpty(selection) ? "" : "(" + selection + ") AND ") + BaseColumns._ID + "=" + id;
        }

        DatabaseCompartment compartment = cupboard().withDatabase(db);
        // On the collection URI with no selection, where stays null and every Token row is
        // deleted.
        int deleted = compartment.delete(Token.class, where, selectionArgs);
        getResolver().notifyChange(uri, null);

        return deleted;
    }

}
