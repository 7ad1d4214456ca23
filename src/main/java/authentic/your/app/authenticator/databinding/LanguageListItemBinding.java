/*
 * Binds the language_list_item layout, a LinearLayout root with five descendants: two
 * AppCompatImageViews, an inner LinearLayout, a RadioButton and an AppCompatTextView. The inflate
 * overloads build the tree and delegate to bind, which looks up each ID in order and builds the
 * instance only when all five exist. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class LanguageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLanguageFlag;

  @NonNull
  public final AppCompatImageView imgSelectUnselect;

  @NonNull
  public final LinearLayout linParents;

  @NonNull
  public final RadioButton rdSelectLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  /**
   * Private so the only way to get an instance is through bind, which guarantees that all five
   * references are non-null and taken from the same root.
   */
  private LanguageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLanguageFlag, @NonNull AppCompatImageView imgSelectUnselect,
      @NonNull LinearLayout linParents, @NonNull RadioButton rdSelectLanguage,
      @NonNull AppCompatTextView tvLanguageName) {
    this.rootView = rootView;
    this.imgLanguageFlag = imgLanguageFlag;
    this.imgSelectUnselect = imgSelectUnselect;
    this.linParents = linParents;
    this.rdSelectLanguage = rdSelectLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The item's root then has no parent layout params, so size
    // attributes that depend on a parent are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the parent only supplies layout params. The addView below
    // attaches only when asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the error path can report which lookup failed.
    int id;
    missingId: {
      // id is updated before each lookup. The first null result breaks out with id naming that
      // view, so the order here decides which absent view is reported.
      id = R.id.imgLanguageFlag;
      AppCompatImageView imgLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageFlag == null) {
        break missingId;
      }

      id = R.id.imgSelectUnselect;
      AppCompatImageView imgSelectUnselect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectUnselect == null) {
        break missingId;
      }

      // The search covers the root's descendants, so linParents is a LinearLayout distinct from
      // the root even though both have that type.
      id = R.id.linParents;
      LinearLayout linParents = ViewBindings.findChildViewById(rootView, id);
      if (linParents == null) {
        break missingId;
      }

      id = R.id.rdSelectLanguage;
      RadioButton rdSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rdSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LanguageListItemBinding((LinearLayout) rootView, imgLanguageFlag,
          imgSelectUnselect, linParents, rdSelectLanguage, tvLanguageName);
    }
    // Turns the ID into its full name, for example
    // authentic.your.app.authenticator:id/rdSelectLanguage, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
