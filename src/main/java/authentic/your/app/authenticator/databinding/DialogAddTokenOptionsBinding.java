/*
 * Binds the dialog_add_token_options layout, whose root is a CardView, to its two required
 * LinearLayout children. The inflate overloads inflate the layout and pass the result to bind.
 * bind looks up linAddSetupKey and then linScanQRCode, and throws naming the first one missing, so
 * a returned instance always holds both views.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class DialogAddTokenOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linAddSetupKey;

  @NonNull
  public final LinearLayout linScanQRCode;

  /**
   * Private; only bind calls it, after both lookups returned non-null.
   */
  private DialogAddTokenOptionsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linAddSetupKey, @NonNull LinearLayout linScanQRCode) {
    this.rootView = rootView;
    this.linAddSetupKey = linAddSetupKey;
    this.linScanQRCode = linScanQRCode;
  }

  /**
   * Returns the CardView root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTokenOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTokenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_token_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTokenOptionsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // If linAddSetupKey is found but linScanQRCode is not, id holds linScanQRCode when the break
    // leaves the block, and the message names it.
    missingId: {
      id = R.id.linAddSetupKey;
      LinearLayout linAddSetupKey = ViewBindings.findChildViewById(rootView, id);
      if (linAddSetupKey == null) {
        break missingId;
      }

      id = R.id.linScanQRCode;
      LinearLayout linScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (linScanQRCode == null) {
        break missingId;
      }

      // rootView must be a CardView; the unchecked cast throws ClassCastException otherwise.
      return new DialogAddTokenOptionsBinding((CardView) rootView, linAddSetupKey, linScanQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
