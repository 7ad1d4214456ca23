/*
 * Binds the howtouse_activity layout, whose root must be a CoordinatorLayout, to twelve typed
 * child views: five ImageViews, two LinearLayouts, three AppCompatTextViews, a TextView and a
 * ViewPager. The inflate overloads create the tree and pass its root to bind. bind walks the child
 * IDs in a fixed order and builds the instance only when every view is found, otherwise it throws
 * naming the first absent one. HowtouseActivity1Binding has the same fields, IDs and lookup order
 * but loads howtouse_activity1.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import authentic.your.app.authenticator.R;

/**
 * Fields are final and non-null and set only by the private constructor, so a holder either has
 * all twelve views or was never created.
 */
public final class HowtouseActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final ImageView i4;

  @NonNull
  public final ImageView i5;

  @NonNull
  public final LinearLayout linNext;

  @NonNull
  public final LinearLayout linSkip;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private HowtouseActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView i1,
      @NonNull ImageView i2, @NonNull ImageView i3, @NonNull ImageView i4, @NonNull ImageView i5,
      @NonNull LinearLayout linNext, @NonNull LinearLayout linSkip,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescription2,
      @NonNull TextView tvNext, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.linNext = linNext;
    this.linSkip = linSkip;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowtouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false. The returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowtouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent, if given, only shapes layout params, and
    // the attach happens in the addView step that follows.
    View root = inflater.inflate(R.layout.howtouse_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowtouseActivityBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives the break and reaches the error
    // path.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. The first null result breaks out with id naming
      // that view, so later views are not checked and not reported.
      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      ImageView i3 = ViewBindings.findChildViewById(rootView, id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.i4;
      ImageView i4 = ViewBindings.findChildViewById(rootView, id);
      if (i4 == null) {
        break missingId;
      }

      id = R.id.i5;
      ImageView i5 = ViewBindings.findChildViewById(rootView, id);
      if (i5 == null) {
        break missingId;
      }

      id = R.id.linNext;
      LinearLayout linNext = ViewBindings.findChildViewById(rootView, id);
      if (linNext == null) {
        break missingId;
      }

      id = R.id.linSkip;
      LinearLayout linSkip = ViewBindings.findChildViewById(rootView, id);
      if (linSkip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      // The ID is tv_next while the field is tvNext. Renaming the ID in the layout means changing
      // this line, and the exception would show tv_next.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the twelve lookups. A missing ViewPager is reported only when all eleven earlier
      // views were present.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root and throws ClassCastException for any other root
      // type passed to bind.
      return new HowtouseActivityBinding((CoordinatorLayout) rootView, i1, i2, i3, i4, i5, linNext,
          linSkip, tvDescription, tvDescription2, tvNext, tvTitle, viewPager);
    }
    // getResourceName gives the package:type/name form of the ID, for example
    // authentic.your.app.authenticator:id/i3, which is concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
