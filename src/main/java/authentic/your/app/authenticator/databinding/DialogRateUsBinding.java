/*
 * Holds typed references to the eleven child views of the dialog_rate_us layout under its
 * RelativeLayout root: two LinearLayouts, five numbered image views, two more image views and two
 * text views. inflate creates the tree and hands its root to bind. bind checks each id in turn and
 * calls the private constructor only after every lookup returns a view. The first missing id stops
 * the sequence and is reported in a NullPointerException. Because of this, a constructed binding
 * never carries a null child.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout whose root differs throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.btn_cancel, the same id name that the thank-you binding uses. Each binding
   * resolves it only within its own root.
   */
  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout btnRateUsDisable;

  @NonNull
  public final LinearLayout btnRateUsEnable;

  /**
   * ivRate1 to ivRate5 are five separate fields with matching ids. bind checks them in numeric
   * order, so a gap is reported at the lowest missing number.
   */
  @NonNull
  public final AppCompatImageView ivRate1;

  @NonNull
  public final AppCompatImageView ivRate2;

  @NonNull
  public final AppCompatImageView ivRate3;

  @NonNull
  public final AppCompatImageView ivRate4;

  @NonNull
  public final AppCompatImageView ivRate5;

  @NonNull
  public final AppCompatImageView ivRateEmoji;

  @NonNull
  public final AppCompatTextView txtRateSubtitle;

  @NonNull
  public final AppCompatTextView txtRateTitle;

  /**
   * Takes all twelve views in field order. bind is its only caller and passes nothing null.
   */
  private DialogRateUsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnCancel,
      @NonNull LinearLayout btnRateUsDisable, @NonNull LinearLayout btnRateUsEnable,
      @NonNull AppCompatImageView ivRate1, @NonNull AppCompatImageView ivRate2,
      @NonNull AppCompatImageView ivRate3, @NonNull AppCompatImageView ivRate4,
      @NonNull AppCompatImageView ivRate5, @NonNull AppCompatImageView ivRateEmoji,
      @NonNull AppCompatTextView txtRateSubtitle, @NonNull AppCompatTextView txtRateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRateUsDisable = btnRateUsDisable;
    this.btnRateUsEnable = btnRateUsEnable;
    this.ivRate1 = ivRate1;
    this.ivRate2 = ivRate2;
    this.ivRate3 = ivRate3;
    this.ivRate4 = ivRate4;
    this.ivRate5 = ivRate5;
    this.ivRateEmoji = ivRateEmoji;
    this.txtRateSubtitle = txtRateSubtitle;
    this.txtRateTitle = txtRateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A parent, when given, only supplies layout parameters for the
    // root, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    // Passing true with a null parent makes addView throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRateUsDisable;
      LinearLayout btnRateUsDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUsDisable == null) {
        break missingId;
      }

      id = R.id.btnRateUsEnable;
      LinearLayout btnRateUsEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUsEnable == null) {
        break missingId;
      }

      id = R.id.ivRate1;
      AppCompatImageView ivRate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate1 == null) {
        break missingId;
      }

      id = R.id.ivRate2;
      AppCompatImageView ivRate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate2 == null) {
        break missingId;
      }

      id = R.id.ivRate3;
      AppCompatImageView ivRate3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate3 == null) {
        break missingId;
      }

      id = R.id.ivRate4;
      AppCompatImageView ivRate4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate4 == null) {
        break missingId;
      }

      id = R.id.ivRate5;
      AppCompatImageView ivRate5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate5 == null) {
        break missingId;
      }

      id = R.id.ivRateEmoji;
      AppCompatImageView ivRateEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivRateEmoji == null) {
        break missingId;
      }

      id = R.id.txtRateSubtitle;
      AppCompatTextView txtRateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRateSubtitle == null) {
        break missingId;
      }

      id = R.id.txtRateTitle;
      AppCompatTextView txtRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRateTitle == null) {
        break missingId;
      }

      // Reached only once all eleven children were found, so every field of the new binding is
      // non-null.
      return new DialogRateUsBinding((RelativeLayout) rootView, btnCancel, btnRateUsDisable,
          btnRateUsEnable, ivRate1, ivRate2, ivRate3, ivRate4, ivRate5, ivRateEmoji,
          txtRateSubtitle, txtRateTitle);
    }
    // Maps the saved id to its package:type/entry resource name for the message.
    // Resources.NotFoundException is thrown instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
