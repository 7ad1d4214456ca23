/*
 * Gives typed access to the views of a native ad banner layout whose root is a NativeAdView from
 * the Google Mobile Ads library. Each inflate overload builds the tree from the layout and then
 * calls bind. bind looks up fourteen child views by id, one after another: the ad text views, the
 * icon, the media view, the rating bar, the call-to-action button and four container layouts. Only
 * when all of them are found does it store them with the root in final fields. The result can be
 * read through getRoot and the public fields. A layout missing any one id makes bind throw, and
 * the message names the first id in lookup order that is absent.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeAdBannerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NativeAdView. A layout with any other root type fails with
   * a ClassCastException, even when every child id is present.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Held as the library's MediaView type. The view found under ad_media must be a MediaView, or
   * the assignment inside bind fails with a cast error.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  /**
   * A RatingBar rather than a text view. Anything placed in the layout under ad_stars must be a
   * RatingBar to pass bind.
   */
  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final LinearLayout linMainData;

  @NonNull
  public final RelativeLayout relAdLbl;

  @NonNull
  public final RelativeLayout relMainData;

  @NonNull
  public final RelativeLayout relVisitIcon;

  private LayoutNativeAdBannerBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adAttribution,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView adPrice,
      @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull LinearLayout linMainData,
      @NonNull RelativeLayout relAdLbl, @NonNull RelativeLayout relMainData,
      @NonNull RelativeLayout relVisitIcon) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.linMainData = linMainData;
    this.relAdLbl = relAdLbl;
    this.relMainData = relMainData;
    this.relVisitIcon = relVisitIcon;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is left to the check
    // below, so the same code path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.layout_native_ad_banner, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only the first failure is reported. If ad_body and ad_price were both missing, the block
    // exits at ad_body, since that lookup comes earlier, and ad_price is never checked.
    missingId: {
      // Each step writes id before the lookup. After a break, the shared variable therefore always
      // holds the id that was just searched for.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.lin_main_data;
      LinearLayout linMainData = ViewBindings.findChildViewById(rootView, id);
      if (linMainData == null) {
        break missingId;
      }

      id = R.id.rel_ad_lbl;
      RelativeLayout relAdLbl = ViewBindings.findChildViewById(rootView, id);
      if (relAdLbl == null) {
        break missingId;
      }

      id = R.id.rel_main_data;
      RelativeLayout relMainData = ViewBindings.findChildViewById(rootView, id);
      if (relMainData == null) {
        break missingId;
      }

      id = R.id.rel_visit_icon;
      RelativeLayout relVisitIcon = ViewBindings.findChildViewById(rootView, id);
      if (relVisitIcon == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null, so every public
      // field of the new binding refers to a real view.
      return new LayoutNativeAdBannerBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adAttribution, adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore,
          linMainData, relAdLbl, relMainData, relVisitIcon);
    }
    // The numeric id left by the break is turned into its resource name, so the exception shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
