/*
 * Binds the activity_user_guide_list layout to a CoordinatorLayout root and three required
 * children: an ad RelativeLayout, a RecyclerView and a toolbar. Both inflate overloads inflate the
 * layout and call bind. bind looks the children up in order and throws naming the first missing
 * ID, so a returned instance has no null fields.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class ActivityUserGuideListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RecyclerView recyclerUserGuideSteps;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUserGuideListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RecyclerView recyclerUserGuideSteps,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerUserGuideSteps = recyclerUserGuideSteps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned view has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so on request, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideListBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // For example, if adView is present but recycler_user_guide_steps is not, id still holds that
    // ID when the break leaves the block, and toolbar is never looked up.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camelCase, so searching the layout for
      // the field name will not find this view.
      id = R.id.recycler_user_guide_steps;
      RecyclerView recyclerUserGuideSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserGuideSteps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityUserGuideListBinding((CoordinatorLayout) rootView, adView,
          recyclerUserGuideSteps, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
