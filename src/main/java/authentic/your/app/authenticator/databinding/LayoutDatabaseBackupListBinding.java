/*
 * Binds the layout_database_backup_list layout, a RelativeLayout root with two descendants: a
 * LinearLayout, linDeleteBackup, and an AppCompatTextView, txtDatabaseName. Callers get an
 * instance either by inflating through an inflate overload or by passing an existing root to bind.
 * bind resolves both IDs in order and throws naming the first one missing.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class LayoutDatabaseBackupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linDeleteBackup;

  @NonNull
  public final AppCompatTextView txtDatabaseName;

  /**
   * Private and reached only from bind, so both child references always come from the same root
   * and are never null.
   */
  private LayoutDatabaseBackupListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linDeleteBackup, @NonNull AppCompatTextView txtDatabaseName) {
    this.rootView = rootView;
    this.linDeleteBackup = linDeleteBackup;
    this.txtDatabaseName = txtDatabaseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatabaseBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatabaseBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attach is always false in this call.
    // Attaching is left to the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_database_backup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatabaseBackupListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If linDeleteBackup is missing, the break leaves id on its ID,
    // and txtDatabaseName is not looked up.
    missingId: {
      id = R.id.linDeleteBackup;
      LinearLayout linDeleteBackup = ViewBindings.findChildViewById(rootView, id);
      if (linDeleteBackup == null) {
        break missingId;
      }

      id = R.id.txtDatabaseName;
      AppCompatTextView txtDatabaseName = ViewBindings.findChildViewById(rootView, id);
      if (txtDatabaseName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type passed to bind throws
      // ClassCastException.
      return new LayoutDatabaseBackupListBinding((RelativeLayout) rootView, linDeleteBackup,
          txtDatabaseName);
    }
    // getResourceName converts the failed ID into the package:type/name form, for example
    // authentic.your.app.authenticator:id/txtDatabaseName, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
