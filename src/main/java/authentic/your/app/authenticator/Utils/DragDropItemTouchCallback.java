/*
 * Turns ItemTouchHelper gestures into ReorderListener calls. During a drag, each onMove forwards
 * one step and records the first source and the latest target. When the gesture ends, clearView
 * reports one completed move from the original position to the final one and then resets both. For
 * example, dragging a row from 2 past 3 to 4 gives onItemMove(2,3), then onItemMove(3,4), then
 * onItemMoveComplete(2,4). A swipe goes straight to onItemDismiss.
 */
package authentic.your.app.authenticator.Utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dragging a row up or down reorders the list; swiping it left or right dismisses (hides) it.
 */
public class DragDropItemTouchCallback extends ItemTouchHelper.Callback {

    public interface ReorderListener {
        void onItemMove(int fromPosition, int toPosition);

        void onItemMoveComplete(int fromPosition, int toPosition);

        void onItemMoveStarted(int position);

        void onItemDismiss(int position);
    }

    private final ReorderListener listener;
    // First position and last target of the drag in progress, -1 when none.
    private int dragFrom = -1;
    private int dragTo = -1;

    public DragDropItemTouchCallback(ReorderListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Only the first onMove of a gesture sets dragFrom; later steps keep the original source.
        if (dragFrom == -1)
            dragFrom = from;
        dragTo = to;
        listener.onItemMove(from, to);
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps the row
        // following the finger.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null)
            listener.onItemMoveStarted(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A swipe, or a press with no move, leaves both at -1, so no completion is reported.
        if (dragFrom != -1 && dragTo != -1)
            listener.onItemMoveComplete(dragFrom, dragTo);
        // Both are reset so the next gesture starts from -1.
        dragFrom = -1;
        dragTo = -1;
    }
}
