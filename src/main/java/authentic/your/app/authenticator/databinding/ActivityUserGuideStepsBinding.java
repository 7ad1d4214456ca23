/*
 * Binds the activity_user_guide_steps layout: a CoordinatorLayout root and six required children,
 * namely two LinearLayouts, a Material TabLayout, a toolbar, a TextView and a ViewPager2. The
 * inflate overloads inflate the layout and hand the result to bind. bind resolves each child by ID
 * in a fixed order and builds the instance only when all six exist; at the first absent ID it
 * throws a NullPointerException carrying that ID's resource name. Unlike the other activity
 * bindings shown here, this one has no adView field.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import authentic.your.app.authenticator.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityUserGuideStepsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final LinearLayout linNext;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null.
   */
  private ActivityUserGuideStepsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout dots, @NonNull LinearLayout linNext, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvNext, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dots = dots;
    this.linNext = linNext;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as its concrete CoordinatorLayout type, narrowing ViewBinding's View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_guide_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideStepsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // At the first failed lookup the break leaves id holding that ID. For example, if dots,
    // linNext, tabLayout and toolbar are found but tv_next is not, the message names tv_next and
    // viewPager is never searched.
    missingId: {
      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.linNext;
      LinearLayout linNext = ViewBindings.findChildViewById(rootView, id);
      if (linNext == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID is tv_next while the field is tvNext; a search by field name will not find
      // it in the layout.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a CoordinatorLayout throws ClassCastException
      // only after all six lookups succeeded.
      return new ActivityUserGuideStepsBinding((CoordinatorLayout) rootView, dots, linNext,
          tabLayout, toolbar, tvNext, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
