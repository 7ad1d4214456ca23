/*
 * Holds typed references to the views of the dialog_feedback_thankyou layout: a RelativeLayout
 * root, two image views, one LinearLayout and two text views. inflate creates the view tree and
 * passes its root to bind. bind resolves the five children by id, one after another, and
 * constructs the binding only when every one exists. A missing child ends binding with a
 * NullPointerException whose message carries the resource name of the first id not found.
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

public final class DialogFeedbackThankyouBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is stored as RelativeLayout because bind casts to that type, and a
   * different root view type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.btn_cancel, which is the first id bind checks.
   */
  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout btnFeedbackOK;

  @NonNull
  public final AppCompatImageView ivRateEmoji;

  @NonNull
  public final AppCompatTextView txtRateSubtitle;

  @NonNull
  public final AppCompatTextView txtRateTitle;

  /**
   * Only bind calls this, after null-checking every child.
   */
  private DialogFeedbackThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull LinearLayout btnFeedbackOK,
      @NonNull AppCompatImageView ivRateEmoji, @NonNull AppCompatTextView txtRateSubtitle,
      @NonNull AppCompatTextView txtRateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFeedbackOK = btnFeedbackOK;
    this.ivRateEmoji = ivRateEmoji;
    this.txtRateSubtitle = txtRateSubtitle;
    this.txtRateTitle = txtRateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes that depend on a parent's LayoutParams are
   * dropped and the view stays detached.
   */
  @NonNull
  public static DialogFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only shapes the root's layout parameters, and
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_feedback_thankyou, parent, false);
    // Requires a non-null parent when true; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackThankyouBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFeedbackOK;
      LinearLayout btnFeedbackOK = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackOK == null) {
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

      // Reached only after all five children were found.
      return new DialogFeedbackThankyouBinding((RelativeLayout) rootView, btnCancel, btnFeedbackOK,
          ivRateEmoji, txtRateSubtitle, txtRateTitle);
    }
    // Converts the numeric id into its package:type/entry resource name. This itself throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
