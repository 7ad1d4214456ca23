/*
 * Goes over the top-level items of a menu and swaps each non-null title for a copy set in the
 * sans-serif-medium face; items without a title keep none.
 */
package authentic.your.app.authenticator.Utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;

public class NewFontUtil {

    // Sets every menu title in the app's sans-serif medium face.
    public static void setTypefaceOnMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null) {
                SpannableString title = new SpannableString(item.getTitle());
                // The span covers the title from 0 to its length, so the whole title changes face,
                // and its exclusive ends keep it from spreading to text added later.
                title.setSpan(new TypefaceSpan("sans-serif-medium"), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                item.setTitle(title);
            }
        }
    }
}
