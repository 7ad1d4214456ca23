/*
 * Wraps an inflated dialog_feedback layout and exposes its RelativeLayout root and five child
 * views as final fields: two LinearLayouts, an image view and two text views. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all five are found. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so an instance never holds a null field.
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

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnFeedbackLater;

  @NonNull
  public final LinearLayout btnFeedbackNow;

  @NonNull
  public final AppCompatImageView ivRateEmoji;

  @NonNull
  public final AppCompatTextView txtRateSubtitle;

  @NonNull
  public final AppCompatTextView txtRateTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private DialogFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFeedbackLater, @NonNull LinearLayout btnFeedbackNow,
      @NonNull AppCompatImageView ivRateEmoji, @NonNull AppCompatTextView txtRateSubtitle,
      @NonNull AppCompatTextView txtRateTitle) {
    this.rootView = rootView;
    this.btnFeedbackLater = btnFeedbackLater;
    this.btnFeedbackNow = btnFeedbackNow;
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
   * Inflates with no parent, so root layout attributes that need a parent's LayoutParams are not
   * applied, and nothing is attached.
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A parent, when given, only
    // supplies layout parameters for the root, and attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView, and the ids are tried in field order. For example, if
   * both btnFeedbackNow and txtRateTitle are absent, the loop stops at btnFeedbackNow and the
   * message names only that one.
   */
  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnFeedbackLater;
      LinearLayout btnFeedbackLater = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackLater == null) {
        break missingId;
      }

      id = R.id.btnFeedbackNow;
      LinearLayout btnFeedbackNow = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackNow == null) {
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

      // Reached only when all five lookups returned non-null.
      return new DialogFeedbackBinding((RelativeLayout) rootView, btnFeedbackLater, btnFeedbackNow,
          ivRateEmoji, txtRateSubtitle, txtRateTitle);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
