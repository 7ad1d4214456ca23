/*
 * Binds the activity_feedback layout and exposes its CoordinatorLayout root and twelve required
 * child views as typed final fields. The children include four LinearLayout option rows, each with
 * a text view, a feedback EditText, a submit container and a Toolbar. Both inflate overloads
 * finish in bind. bind resolves each id in a fixed order and builds the instance only after every
 * lookup succeeds; otherwise it throws a NullPointerException that names the first id not found.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  /**
   * btnSubmit is typed as a LinearLayout, not a Button, so callers get only container methods
   * through this field.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final EditText edtFeedback;

  /**
   * Each lin* container has a txt* text view of the same suffix further down. The binding stores
   * them as separate fields and does not link them.
   */
  @NonNull
  public final LinearLayout linDoNotKnow;

  @NonNull
  public final LinearLayout linFailedToAdd;

  @NonNull
  public final LinearLayout linOthers;

  @NonNull
  public final LinearLayout linUserExperience;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtDoNotKnow;

  @NonNull
  public final AppCompatTextView txtFailedToAdd;

  @NonNull
  public final AppCompatTextView txtOthers;

  @NonNull
  public final AppCompatTextView txtUserExperience;

  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
      @NonNull LinearLayout btnSubmit, @NonNull EditText edtFeedback,
      @NonNull LinearLayout linDoNotKnow, @NonNull LinearLayout linFailedToAdd,
      @NonNull LinearLayout linOthers, @NonNull LinearLayout linUserExperience,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtDoNotKnow,
      @NonNull AppCompatTextView txtFailedToAdd, @NonNull AppCompatTextView txtOthers,
      @NonNull AppCompatTextView txtUserExperience) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSubmit = btnSubmit;
    this.edtFeedback = edtFeedback;
    this.linDoNotKnow = linDoNotKnow;
    this.linFailedToAdd = linFailedToAdd;
    this.linOthers = linOthers;
    this.linUserExperience = linUserExperience;
    this.toolbar = toolbar;
    this.txtDoNotKnow = txtDoNotKnow;
    this.txtFailedToAdd = txtFailedToAdd;
    this.txtOthers = txtOthers;
    this.txtUserExperience = txtUserExperience;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only supplies layout params, and the
    // inflated view is what gets returned.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so it names the failing view when control leaves the
    // block below.
    int id;
    // A missing view breaks out of this labeled block and skips the constructor. Only a full pass
    // of twelve successful lookups returns from inside it.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.linDoNotKnow;
      LinearLayout linDoNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (linDoNotKnow == null) {
        break missingId;
      }

      id = R.id.linFailedToAdd;
      LinearLayout linFailedToAdd = ViewBindings.findChildViewById(rootView, id);
      if (linFailedToAdd == null) {
        break missingId;
      }

      id = R.id.linOthers;
      LinearLayout linOthers = ViewBindings.findChildViewById(rootView, id);
      if (linOthers == null) {
        break missingId;
      }

      id = R.id.linUserExperience;
      LinearLayout linUserExperience = ViewBindings.findChildViewById(rootView, id);
      if (linUserExperience == null) {
        break missingId;
      }

      // Example: if toolbar is absent, the break happens with id equal to R.id.toolbar, and the
      // four txt* lookups after it are never attempted.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDoNotKnow;
      AppCompatTextView txtDoNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (txtDoNotKnow == null) {
        break missingId;
      }

      id = R.id.txtFailedToAdd;
      AppCompatTextView txtFailedToAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtFailedToAdd == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      AppCompatTextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txtUserExperience;
      AppCompatTextView txtUserExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtUserExperience == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-CoordinatorLayout root throws ClassCastException
      // here, even though all twelve children were found.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, adView, btnSubmit,
          edtFeedback, linDoNotKnow, linFailedToAdd, linOthers, linUserExperience, toolbar,
          txtDoNotKnow, txtFailedToAdd, txtOthers, txtUserExperience);
    }
    // The numeric id is turned into its package:id/entry resource name so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails outright on the first missing view. No partial instance is built, and views
    // later in the lookup order are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
