/*
 * Binds the exit_dailog layout: a LinearLayout root with two LinearLayout children exposed as
 * linNo and linYes. inflate creates the tree and delegates to bind. bind resolves lin_no first and
 * lin_yes second, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class ExitDailogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNo;

  @NonNull
  public final LinearLayout linYes;

  /**
   * Private; only bind constructs instances, always with both children non-null.
   */
  private ExitDailogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linNo,
      @NonNull LinearLayout linYes) {
    this.rootView = rootView;
    this.linNo = linNo;
    this.linYes = linYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A given parent only supplies layout
    // parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.exit_dailog, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDailogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If both children are missing, only lin_no is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.lin_no;
      LinearLayout linNo = ViewBindings.findChildViewById(rootView, id);
      if (linNo == null) {
        break missingId;
      }

      id = R.id.lin_yes;
      LinearLayout linYes = ViewBindings.findChildViewById(rootView, id);
      if (linYes == null) {
        break missingId;
      }

      return new ExitDailogBinding((LinearLayout) rootView, linNo, linYes);
    }
    // getResourceName returns the package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id is undefined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
