/*
 * Holds typed references to the views of the purchase_activity layout: one close image, four
 * LinearLayout rows and seven text views. The inflate overloads build the view tree and pass it to
 * bind, which looks up every view and either returns a fully filled binding or throws, so a caller
 * never sees a partly bound object. Fields are final and set once in the private constructor, and
 * getRoot yields the view to install as content.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class PurchaseActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting whatever root it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout linDay;

  @NonNull
  public final LinearLayout linFree;

  @NonNull
  public final LinearLayout linLifetime;

  @NonNull
  public final LinearLayout linYearly;

  @NonNull
  public final TextView txtGooglePay;

  @NonNull
  public final TextView txtLifeDesc;

  @NonNull
  public final TextView txtLifePrice;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtTrial;

  @NonNull
  public final TextView txtYearDesc;

  @NonNull
  public final TextView txtYearPrice;

  /**
   * Reachable only from bind, which calls it after confirming each of the twelve views exists.
   */
  private PurchaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout linDay,
      @NonNull LinearLayout linFree, @NonNull LinearLayout linLifetime,
      @NonNull LinearLayout linYearly, @NonNull TextView txtGooglePay,
      @NonNull TextView txtLifeDesc, @NonNull TextView txtLifePrice, @NonNull TextView txtPrivacy,
      @NonNull TextView txtTrial, @NonNull TextView txtYearDesc, @NonNull TextView txtYearPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linDay = linDay;
    this.linFree = linFree;
    this.linLifetime = linLifetime;
    this.linYearly = linYearly;
    this.txtGooglePay = txtGooglePay;
    this.txtLifeDesc = txtLifeDesc;
    this.txtLifePrice = txtLifePrice;
    this.txtPrivacy = txtPrivacy;
    this.txtTrial = txtTrial;
    this.txtYearDesc = txtYearDesc;
    this.txtYearPrice = txtYearPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that set the returned root as
    // their whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the view is added to parent
    // afterwards, so a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.purchase_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's
    // resource; if txtTrial is missing, the nine earlier views were found and id equals
    // R.id.txtTrial.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linDay;
      LinearLayout linDay = ViewBindings.findChildViewById(rootView, id);
      if (linDay == null) {
        break missingId;
      }

      // Uses R.id.lin_free and, further down, R.id.txt_privacy, whose names differ from the fields
      // that receive them.
      id = R.id.lin_free;
      LinearLayout linFree = ViewBindings.findChildViewById(rootView, id);
      if (linFree == null) {
        break missingId;
      }

      id = R.id.linLifetime;
      LinearLayout linLifetime = ViewBindings.findChildViewById(rootView, id);
      if (linLifetime == null) {
        break missingId;
      }

      id = R.id.linYearly;
      LinearLayout linYearly = ViewBindings.findChildViewById(rootView, id);
      if (linYearly == null) {
        break missingId;
      }

      id = R.id.txtGooglePay;
      TextView txtGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (txtGooglePay == null) {
        break missingId;
      }

      id = R.id.txtLifeDesc;
      TextView txtLifeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeDesc == null) {
        break missingId;
      }

      id = R.id.txtLifePrice;
      TextView txtLifePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifePrice == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtTrial;
      TextView txtTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial == null) {
        break missingId;
      }

      id = R.id.txtYearDesc;
      TextView txtYearDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtYearDesc == null) {
        break missingId;
      }

      id = R.id.txtYearPrice;
      TextView txtYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearPrice == null) {
        break missingId;
      }

      // Only reached once every lookup is non-null; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new PurchaseActivityBinding((LinearLayout) rootView, imgClose, linDay, linFree,
          linLifetime, linYearly, txtGooglePay, txtLifeDesc, txtLifePrice, txtPrivacy, txtTrial,
          txtYearDesc, txtYearPrice);
    }
    // The message carries the full resource name of the first missing id; an id without a name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
