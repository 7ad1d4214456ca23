/*
 * A RecyclerView adapter backed by a Cursor. It registers an observer on the current cursor and
 * marks the data valid or invalid when the cursor reports a change. Row counts, item ids and
 * binding all read the cursor directly. Binding moves the cursor to the row and then hands the
 * cursor to the subclass's onBindViewHolder.
 */
package authentic.your.app.authenticator.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TokenRecycleCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    private Cursor tokenCursor;
    /**
     * While false, getItemCount and getItemId give 0 and binding throws.
     */
    public boolean mDataValid;
    private int mRowIdColumn;
    private final DataSetObserverNotifying dataSetObserverNotifying;

    public TokenRecycleCursorAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.tokenCursor = cursor;
        mDataValid = cursor != null;
        // getColumnIndex yields -1 when "_id" is absent. swapCursor uses getColumnIndexOrThrow
        // instead.
        mRowIdColumn = mDataValid ? tokenCursor.getColumnIndex("_id") : -1;
        dataSetObserverNotifying = new DataSetObserverNotifying();

        if (tokenCursor != null)
            tokenCursor.registerDataSetObserver(dataSetObserverNotifying);
    }

    public Context getContext() {
        return context;
    }

    public Cursor getTokenCursor() {
        return tokenCursor;
    }

    @Override
    public int getItemCount() {
        if (mDataValid && tokenCursor != null)
            return tokenCursor.getCount();
        else
            return 0;
    }

    @Override
    public long getItemId(int i) {
        // Gives 0 when there is no valid cursor or the row cannot be reached.
        if (mDataValid && tokenCursor != null && tokenCursor.moveToPosition(i)) {
            return tokenCursor.getLong(mRowIdColumn);
        } else
            return 0;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Stable ids are always switched on, whatever value is passed.
        super.setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(VH holder, int i) {
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        // The cursor is left on row i, so the subclass reads that row.
        if (!tokenCursor.moveToPosition(i)) {
            throw new IllegalStateException("couldn't move cursor to position " + i);
        }
        onBindViewHolder(holder, tokenCursor);
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    /**
     * The previous cursor is closed. Call swapCursor instead to get it back still open.
     */
    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = swapCursor(cursor);
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    public Cursor swapCursor(Cursor cursor) {
        // Passing the cursor already held changes nothing and returns null, so changeCursor does
        // not close it.
        if (cursor == tokenCursor) {
            return null;
        }
        Cursor oldCursor = tokenCursor;
        if (tokenCursor != null) {
            if (dataSetObserverNotifying != null) {
                // The observer is moved from the old cursor to the new one, so only the cursor in
                // use can change mDataValid.
                tokenCursor.unregisterDataSetObserver(dataSetObserverNotifying);
            }
        }
        tokenCursor = cursor;
        if (tokenCursor != null) {
            if (dataSetObserverNotifying != null) {
                tokenCursor.registerDataSetObserver(dataSetObserverNotifying);
            }
            // Throws IllegalArgumentException if the new cursor has no "_id" column.
            mRowIdColumn = tokenCursor.getColumnIndexOrThrow("_id");
            mDataValid = true;
            notifyDataSetChanged();
        } else {
            mRowIdColumn = -1;
            mDataValid = false;
            notifyDataSetChanged();
        }
        return oldCursor;
    }

    public class DataSetObserverNotifying extends DataSetObserver {
        private DataSetObserverNotifying() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            // A change report marks the data valid again and redraws every row.
            mDataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            // After invalidation the list shows no rows until the cursor reports a change or a new
            // cursor is swapped in.
            mDataValid = false;
            notifyDataSetChanged();
        }
    }
}
