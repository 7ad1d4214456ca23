package authentic.your.app.authenticator.Utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import authentic.your.app.authenticator.R;

/**
 * Spinner over a string array; each item is the list_item_spinner text view. Item ids are the
 * positions.
 */
public class TextSpinnerAdapter extends ArrayAdapter<String> {
    public TextSpinnerAdapter(Context context, int stringArrayRes) {
        super(context, R.layout.list_item_spinner, context.getResources().getStringArray(stringArrayRes));
    }
}
