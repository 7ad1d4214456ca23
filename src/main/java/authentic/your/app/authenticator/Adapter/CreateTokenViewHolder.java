/*
 * Shows one token row of the list and keeps its code and progress bar current. The adapter calls
 * showBindData on each bind: it stores the token, fills the issuer, label, icon and code, and
 * hooks the row's buttons to the TokenCreateActionListener. It then restarts the row's own
 * tokenTicker, which calls updateProgress every 100 ms so the code changes as soon as the token
 * reports a new one. Because holders are recycled, every listener and visibility is set again on
 * each bind, so nothing carries over from the token shown before.
 */
package authentic.your.app.authenticator.Adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authentic.your.app.authenticator.Activity.AddManualTokenActivity;
import authentic.your.app.authenticator.Fragment.TokenGenerateFragment;
import authentic.your.app.authenticator.Interface.MainTokenType;
import authentic.your.app.authenticator.Interface.TokenChangeListener;
import authentic.your.app.authenticator.Interface.TokenCreateActionListener;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.SpUtil;
import authentic.your.app.authenticator.Utils.Token;
import authentic.your.app.authenticator.ui.ProgressTextView;

import com.caverock.androidsvg.SVG;

import java.lang.ref.WeakReference;
import java.util.TreeSet;

public class CreateTokenViewHolder extends RecyclerView.ViewHolder {
    private final ProgressTextView mCode;
    ImageView img_token_refresh;
    TextView txt_user_name;
    LinearLayout action_delete;
    LinearLayout action_show_qr;
    LinearLayout action_show_copy;
    ViewGroup viewGroup;
    TextView txt_issuer_txt;
    ImageView imgTokenIcon;
    LinearLayout tokenContent;
    /**
     * The token from the last bind; updateProgress reads it on each tick and does nothing while it
     * is still null.
     */
    Token token;
    /**
     * One ticker per holder, made once in the constructor and restarted on each bind.
     */
    private final tokenTicker mticker;

    public CreateTokenViewHolder(@NonNull View itemView) {
        super(itemView);
        this.viewGroup = (ViewGroup) itemView;
        this.mCode = itemView.findViewById(R.id.code);
        this.txt_user_name = itemView.findViewById(R.id.txt_user_name);
        this.img_token_refresh = itemView.findViewById(R.id.img_token_refresh);
        this.txt_issuer_txt = itemView.findViewById(R.id.txt_issuer_txt);
        this.imgTokenIcon = itemView.findViewById(R.id.imgTokenIcon);
        this.tokenContent = itemView.findViewById(R.id.token_content);
        this.action_show_qr = itemView.findViewById(R.id.action_show_qr);
        this.action_show_copy = itemView.findViewById(R.id.action_show_copy);
        this.action_delete = itemView.findViewById(R.id.action_delete);
        this.mticker = new tokenTicker(this, viewGroup);
    }

    public void showBindData(final Token token, final TokenCreateActionListener tokenCreateActionListener, TreeSet<Long> noAppIconCatchSet, final TokenChangeListener tokenChangeListener) {
        final Context context = mCode.getContext();
        this.token = token;
        // A hidden token is shown at half opacity once, and its hidden flag is cleared and saved
        // right away, so the next bind draws it at full opacity.
        if (token.isHidden()) {
            viewGroup.setAlpha(0.5f);
            token.setHidden(false);
            tokenChangeListener.tokenSaved(token);
        } else {
            viewGroup.setAlpha(1f);
        }

        // The issuer text set through mIssuerInt wins over the issuer string whenever it is set.
        if (token.mIssuerInt != null)
            txt_issuer_txt.setText(token.mIssuerInt);
        else
            txt_issuer_txt.setText(token.getIssuer());

        setSvgImage(this.imgTokenIcon, this.token.getStrIcon(), context);

        try {
            // The progress shown is a tenth of getProgress(); for example 500 gives 50.
            mCode.setProgress(token.getProgress() * 0.1f);
            mCode.setText("" + token.getCode());
        } catch (Exception e) {
            // the ticker keeps refreshing the code
        }

        // Runs after this.token is set, because the first tick reads that field.
        ticker();

        // An empty label leaves the text blank, so a recycled row does not keep the last label;
        // otherwise "alice" shows as "(alice)".
        if (token.mLabel.isEmpty())
            txt_user_name.setText("");
        else
            txt_user_name.setText("(" + token.mLabel + ")");

        if (token.getType() == MainTokenType.HOTP) {
            mCode.setmColorBg(context.getResources().getColor(R.color.colorTextBlue));
            // The adapter increments and saves the counter first, so showNewHOTP then reads the
            // new code from the same token object.
            img_token_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tokenCreateActionListener.onNewHOTPRequested(token);
                    showNewHOTP(token);
                    // Turns the refresh icon once, from 360 down to 0 degrees, over 500 ms.
                    ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 360f, 0f);
                    rotate.setDuration(500);
                    rotate.start();
                }
            });

        } else {
            // Clears any HOTP listener left on a recycled holder by the token it showed before.
            img_token_refresh.setOnClickListener(null);
        }
        action_show_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so it gives the row's current place
                // even after moves.
                tokenCreateActionListener.share(viewGroup.getContext(), token, getAdapterPosition());
            }
        });

        tokenContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent editIntent = new Intent(viewGroup.getContext(), AddManualTokenActivity.class);
                // The whole token goes as the "EditToken" extra for the edit screen to load.
                editIntent.putExtra("EditToken", token);
                viewGroup.getContext().startActivity(editIntent);
            }
        });
        action_show_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tokenCreateActionListener.copyToClipboard(token, getAdapterPosition());
            }
        });
        action_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tokenCreateActionListener.confirmDelete(viewGroup.getContext(), token, getAdapterPosition());

                // These flags reset and AllItemHidden is saved as soon as the dialog opens,
                // whatever the user then chooses.
                TokenGenerateFragment.isAllItemHidden = false;
                SpUtil.getInstance().putBoolean("AllItemHidden", TokenGenerateFragment.isAllItemHidden);
                TokenGenerateFragment.isSearch = false;
            }
        });
        // Only TOTP tokens hide the refresh icon; every other type shows it.
        if (token.getType() == MainTokenType.TOTP) {
            img_token_refresh.setVisibility(View.GONE);
        } else {
            img_token_refresh.setVisibility(View.VISIBLE);
        }
    }

    public void showNewHOTP(Token token) {
        mCode.setText(token.getCode());
    }

    /**
     * Starts this holder's one handler again; it posts to itself every 100 ms, and go() drops a
     * pending tick first, so a rebind adds none.
     */
    private void ticker() {
        mticker.go();
    }

    /**
     * Runs on each tick: it reads the code again, so a TOTP row shows its new code within about
     * 100 ms of the change, and it redraws the progress.
     */
    public void updateProgress() {
        if (token != null) {
            mCode.setText(token.getCode());
            int millisLeft = token.getProgress();
            mCode.setProgress(token.getProgress() * 0.1f);
            // The row is enabled again only when the progress value is strictly between 0 and 950.
            if (millisLeft > 0 && millisLeft < 950) {
                viewGroup.setEnabled(true);
            }
            if (token.getType() == MainTokenType.HOTP) {
                img_token_refresh.setVisibility(View.VISIBLE);
            }
            if (token.getType() == MainTokenType.TOTP) {
                img_token_refresh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the row holder and its view only weakly; the tick loop ends once the list has dropped
     * the holder and it has been collected. The no-argument Handler uses the looper of the creating
     * thread, so it must be built on the UI thread.
     */
    private static class tokenTicker extends Handler {
        private final WeakReference<CreateTokenViewHolder> createTokenViewHolder;
        private final WeakReference<View> weakReference;

        public tokenTicker(CreateTokenViewHolder createTokenViewHolder, View itemView) {
            this.weakReference = new WeakReference<>(itemView);
            this.createTokenViewHolder = new WeakReference<>(createTokenViewHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            final View view = weakReference.get();
            final CreateTokenViewHolder holder = createTokenViewHolder.get();
            if (view != null && holder != null) {
                holder.updateProgress();
                go();
            }
        }

        public void go() {
            // Dropping any pending message first keeps one tick queued at most, however often go()
            // is called.
            stop();
            sendEmptyMessageDelayed(0, 100);
        }

        public void stop() {
            removeMessages(0);
        }
    }

    private void setSvgImage(ImageView imageView, String strIcon, final Context context) {
        try {
            // The icon is an SVG file in the assets, opened by the name the token stores; any
            // exception, for example a missing file, shows default_img instead.
            SVG svg = SVG.getFromInputStream(context.getAssets().open(strIcon));
            PictureDrawable pictureDrawable = new PictureDrawable(svg.renderToPicture());
            imageView.setImageDrawable(pictureDrawable);
        } catch (Exception ex) {
            imageView.setImageResource(R.drawable.default_img);
            ex.printStackTrace();
        }
    }
}
