/*
 * Binds the dialog_backup_database_list layout: a CardView root and five required children, namely
 * two LinearLayouts, a RecyclerView, a TextView and an AppCompatTextView. Both inflate overloads
 * inflate the layout and call bind, which resolves the children by ID in a fixed order. At the
 * first absent ID bind throws a NullPointerException naming it; only when all five exist does it
 * call the private constructor, so no field of a returned instance is null.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class DialogBackupDatabaseListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linPickBackupFile;

  @NonNull
  public final RecyclerView rvDatabaseList;

  @NonNull
  public final TextView txtBtn;

  /**
   * Typed AppCompatTextView, unlike txtBtn; the view under txtNoBackup must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtNoBackup;

  private DialogBackupDatabaseListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linPickBackupFile,
      @NonNull RecyclerView rvDatabaseList, @NonNull TextView txtBtn,
      @NonNull AppCompatTextView txtNoBackup) {
    this.rootView = rootView;
    this.linCancel = linCancel;
    this.linPickBackupFile = linPickBackupFile;
    this.rvDatabaseList = rvDatabaseList;
    this.txtBtn = txtBtn;
    this.txtNoBackup = txtNoBackup;
  }

  /**
   * Returns the root typed as CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupDatabaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupDatabaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_backup_database_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupDatabaseListBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // A break leaves id on the ID that failed. For example, if lin_cancel and linPickBackupFile
    // are found but rvDatabaseList is not, the message names rvDatabaseList and txt_btn and
    // txtNoBackup are never searched.
    missingId: {
      // The resource IDs lin_cancel and txt_btn use underscores while their fields are camelCase,
      // so a layout search by field name will not find them.
      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.linPickBackupFile;
      LinearLayout linPickBackupFile = ViewBindings.findChildViewById(rootView, id);
      if (linPickBackupFile == null) {
        break missingId;
      }

      id = R.id.rvDatabaseList;
      RecyclerView rvDatabaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvDatabaseList == null) {
        break missingId;
      }

      id = R.id.txt_btn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtNoBackup;
      AppCompatTextView txtNoBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBackup == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-CardView root throws ClassCastException after all five
      // lookups succeeded.
      return new DialogBackupDatabaseListBinding((CardView) rootView, linCancel, linPickBackupFile,
          rvDatabaseList, txtBtn, txtNoBackup);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
