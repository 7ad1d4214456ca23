/*
 * Binds token rows read from a database cursor and carries out the row actions they request.
 * onBindViewHolder maps the current cursor row to a Token with Cupboard and hands it, with this
 * adapter as the action listener, to CreateTokenViewHolder. Saving and deleting go out through the
 * TokenChangeListener, and the list is then refreshed with notifyItemChanged or notifyItemRemoved.
 * saveNewTokenSortOrder writes the drag order kept by the reorder base class back into each
 * token's sort order.
 */
package authentic.your.app.authenticator.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import authentic.your.app.authenticator.Interface.MainTokenType;
import authentic.your.app.authenticator.Interface.TokenChangeListener;
import authentic.your.app.authenticator.Interface.TokenCreateActionListener;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.Token;

import java.util.List;
import java.util.TreeSet;

import nl.qbusict.cupboard.CupboardFactory;

public class ManuallyTokenCreateAdapter extends TokenReorderAdapter<CreateTokenViewHolder> implements TokenCreateActionListener {
    private final TreeSet<Long> treeSetNoAppIconCatch = new TreeSet<>();
    private final Context context;
    private final LayoutInflater inflater;

    public final TokenChangeListener tokenChangeListener;
    Token token;
    List<Token> allTokens;

    public ManuallyTokenCreateAdapter(Context context, TokenChangeListener listener, Cursor cursor, List<Token> allTokens) {
        super(context, cursor);
        setResetMapOnCursorChange(false);
        this.context = context;
        this.tokenChangeListener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allTokens = allTokens;
    }

    @Override
    public CreateTokenViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CreateTokenViewHolder(inflater.inflate(R.layout.list_item_token_generate, parent, false));
    }

    @Override
    public void onBindViewHolder(CreateTokenViewHolder holder, Cursor cursor) {
        // The field keeps only the token bound last; each bind overwrites it.
        token = getToken(cursor);
        holder.showBindData(token, this, treeSetNoAppIconCatch, tokenChangeListener);
    }

    public Token getToken(Cursor cursor) {
        return CupboardFactory.cupboard().withCursor(cursor).get(Token.class);
    }

    @Override
    public void onNewHOTPRequested(Token token) {
        // The counter moves forward before the save, so the saved token and the code shown next
        // agree.
        token.increment();
        tokenChangeListener.tokenSaved(token);
    }

    @Override
    public void setHiddenState(Token token, int position, boolean isChecked) {
        // After saving, notifyItemChanged rebinds the row, and showBindData then draws the new
        // hidden state.
        token.setHidden(isChecked);
        tokenChangeListener.tokenSaved(token);
        notifyItemChanged(position);
    }

    @Override
    public void copyToClipboard(Token token, int position) {
        String strCode = token.getCode();
        // For a TOTP token whose getTimeRemaining() is below 4000, the next code is copied instead
        // of the current one; at 3500 the next code goes to the clipboard, at 4000 the current
        // one.
        if (token.getType() == MainTokenType.TOTP && token.getTimeRemaining() < 4000)
            strCode = token.getNextCode();
        copy(context, token.getLabel(), strCode);
    }

    public static void copy(Context ctx, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        // The toast is centred so the confirmation shows in the middle of the screen.
        Toast toast = Toast.makeText(ctx, "" + ctx.getResources().getString(R.string.token_copied), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void confirmDelete(final Context context, final Token token, final int position) {
        String strName;
        if (TextUtils.isEmpty(token.getIssuer())) {
            strName = token.getLabel();
        } else
            strName = token.getIssuer();
        // The dialog is built with the adapter's own context, not the context passed in.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("" + this.context.getString(R.string.delete_token))
                .setMessage("" + this.context.getString(R.string.are_you_sure_you_want_to_delete))
                .setCancelable(false)
                .setPositiveButton("" + this.context.getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The listener deletes the token first, then the row at the
                                // position captured when the button was pressed is animated out.
                                tokenChangeListener.tokenDelete(token);
                                notifyItemRemoved(position);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton("" + this.context.getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void share(Context context, Token token, int position) {
        // Sharing does nothing when no listener was given.
        if (tokenChangeListener != null) {
            tokenChangeListener.tokenShare(token);
        }
    }

    /**
     * Gives 0 when there is no cursor yet.
     */
    public int getTokenCount() {
        Cursor cursor = getTokenCursor();
        if (cursor == null) {
            return 0;
        }
        return cursor.getCount();
    }

    public Token getToken(int position) {
        Cursor cursor = getTokenCursor();
        if (cursor == null) {
            return null;
        }
        // Moves the shared cursor, so any later read of that cursor starts at this row.
        cursor.moveToPosition(position);
        return CupboardFactory.cupboard().withCursor(cursor).get(Token.class);
    }

    /**
     * Gives each token the sort order that the position map ties to its cursor row. For example,
     * if the map holds key 0 with value 2, indexOfValue(2) finds key 0, so the token at row 2 gets
     * order 0. A row with no entry in the map keeps its own index.
     */
    public int saveNewTokenSortOrder() {
        int newIndex = 0;
        SparseIntArray positionMap = getPositionMap();
        Cursor cursor = getTokenCursor();
        if (cursor != null) {
            // Cupboard lists the rows from the cursor's current place, so the cursor is moved to
            // the first row before listing.
            cursor.moveToFirst();
            List<Token> tokens = CupboardFactory.cupboard().withCursor(cursor).list(Token.class);
            for (Token token : tokens) {
                int mapIndex = positionMap.indexOfValue(newIndex);
                token.setSortOrder(mapIndex == -1 ? newIndex : positionMap.keyAt(mapIndex));
                newIndex++;
            }
            // All orders are set before any token is saved.
            for (Token token : tokens) {
                tokenChangeListener.tokenSaved(token);
            }
            // The map is cleared after saving, because the saved orders now hold the arrangement.
            resetCursorMap();
        }
        // Returns how many tokens were given an order.
        return newIndex;
    }

    //filter
    public void filter(Cursor cursor) {
        // Reads the token at the cursor's current row and shows the narrowed cursor in place of the
        // current one, which is left open for the loader that owns and closes it.
        token = getToken(cursor);
        swapCursor(cursor);
    }
}
