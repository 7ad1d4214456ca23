package authentic.your.app.authenticator.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cursor adapter whose rows can be dragged into a new order before the order is stored. The
 * position map holds, for each shown position that was moved, the cursor index shown there
 * (shown position -> cursor index); positions not in the map show their own cursor index.
 */
public abstract class TokenReorderAdapter<VH extends RecyclerView.ViewHolder> extends TokenRecycleCursorAdapter<VH> {
    private final SparseIntArray positionMap = new SparseIntArray();
    private boolean resetMapOnCursorChange = true;

    public TokenReorderAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    public void setResetMapOnCursorChange(boolean resetMapOnCursorChange) {
        this.resetMapOnCursorChange = resetMapOnCursorChange;
    }

    public SparseIntArray getPositionMap() {
        return positionMap;
    }

    public void resetCursorMap() {
        positionMap.clear();
    }

    private int getCursorPosition(int position) {
        return positionMap.get(position, position);
    }

    /**
     * Moves the row shown at fromPosition to toPosition; the rows between shift by one.
     */
    public void tokenReorderItem(int fromPosition, int toPosition) {
        int moved = getCursorPosition(fromPosition);
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++)
                positionMap.put(i, getCursorPosition(i + 1));
        } else {
            for (int i = fromPosition; i > toPosition; i--)
                positionMap.put(i, getCursorPosition(i - 1));
        }
        positionMap.put(toPosition, moved);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        if (resetMapOnCursorChange)
            resetCursorMap();
        return super.swapCursor(cursor);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(getCursorPosition(position));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.onBindViewHolder(holder, getCursorPosition(position));
    }
}
