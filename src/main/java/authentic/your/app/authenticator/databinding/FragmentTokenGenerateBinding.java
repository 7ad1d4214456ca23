/*
 * Holds the views of the fragment_token_generate layout: a RelativeLayout root and six
 * descendants, namely an ImageButton, an EditText, two LinearLayouts, an AppCompatImageView and a
 * RecyclerView. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind. Both routes end in bind, which resolves each ID in a fixed order and
 * builds the instance only when every view is present.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

/**
 * All fields are final and non-null, so an instance always holds all six views; a partly bound
 * instance is never produced.
 */
public final class FragmentTokenGenerateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btClearSearch;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linSearchView;

  @NonNull
  public final AppCompatImageView linSetUpKey;

  @NonNull
  public final RecyclerView rvTokens;

  private FragmentTokenGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btClearSearch, @NonNull EditText etFilter,
      @NonNull LinearLayout linEmpty, @NonNull LinearLayout linSearchView,
      @NonNull AppCompatImageView linSetUpKey, @NonNull RecyclerView rvTokens) {
    this.rootView = rootView;
    this.btClearSearch = btClearSearch;
    this.etFilter = etFilter;
    this.linEmpty = linEmpty;
    this.linSearchView = linSearchView;
    this.linSetUpKey = linSetUpKey;
    this.rvTokens = rvTokens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, whatever the argument, so here the parent only supplies
    // layout params. The attach happens in the next step through addView, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_token_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenGenerateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read which
    // lookup failed.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so a null result breaks out with id naming
      // that view. The lookups run in field order and stop at the first miss, so only one absent
      // view is reported even if several are missing.
      id = R.id.bt_clear_search;
      ImageButton btClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btClearSearch == null) {
        break missingId;
      }

      id = R.id.et_filter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.lin_empty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.linSearchView;
      LinearLayout linSearchView = ViewBindings.findChildViewById(rootView, id);
      if (linSearchView == null) {
        break missingId;
      }

      id = R.id.lin_set_up_key;
      AppCompatImageView linSetUpKey = ViewBindings.findChildViewById(rootView, id);
      if (linSetUpKey == null) {
        break missingId;
      }

      id = R.id.rv_tokens;
      RecyclerView rvTokens = ViewBindings.findChildViewById(rootView, id);
      if (rvTokens == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if bind was
      // given a root that is not a RelativeLayout.
      return new FragmentTokenGenerateBinding((RelativeLayout) rootView, btClearSearch, etFilter,
          linEmpty, linSearchView, linSetUpKey, rvTokens);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // et_filter is reported as authentic.your.app.authenticator:id/et_filter rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
