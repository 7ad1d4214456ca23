/*
 * Binds the dialog_purchase layout: a RelativeLayout root with two MaterialButtons and an
 * ImageView. inflate creates the tree and passes its root to bind. bind resolves btnCancel,
 * btnPurchase and ivClose by id in that order, and builds the binding only when all three are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

import com.google.android.material.button.MaterialButton;

public final class DialogPurchaseBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts to it; a layout whose root has another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as R.id.btnCancel, an id distinct from R.id.btn_cancel used by other bindings here.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so only bind creates instances, and always with three non-null children.
   */
  private DialogPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnPurchase,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPurchase = btnPurchase;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only guides the root's layout parameters, and
    // attaching happens on the next lines if asked.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    // A true flag with a null parent leads to addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // For example, if btnPurchase is missing, btnCancel is found first, id stays at
    // R.id.btnPurchase, and ivClose is never searched.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogPurchaseBinding((RelativeLayout) rootView, btnCancel, btnPurchase, ivClose);
    }
    // getResourceName yields the package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
