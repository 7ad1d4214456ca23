/*
 * Collects an authenticator token's website, user, secret, type, algorithm and period or counter,
 * checks them, builds an otpauth URI from them and posts it on the shared event bus as a
 * TokenCodeEvent before closing. When the launching intent carries an "EditToken" extra, the form
 * is first filled from that token, the secret field is locked and masked, and the posted event
 * also carries the token's database id. The chosen icon name lives in shared preferences under
 * "iconName": typing a website name updates it, saving reads it into the URI and then resets it.
 * The keepTokenRefreshTime flag stops the type spinner's first callback from overwriting a loaded
 * period.
 */
package authentic.your.app.authenticator.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import authentic.your.app.authenticator.Interface.MainTokenType;
import authentic.your.app.authenticator.ModelClass.ImageModel;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.PasswordTransformationMethod;
import authentic.your.app.authenticator.Utils.PreferenceDetailSaved;
import authentic.your.app.authenticator.Utils.TextSpinnerAdapter;
import authentic.your.app.authenticator.Utils.Token;
import authentic.your.app.authenticator.Utils.TokenCodeEvent;
import authentic.your.app.authenticator.common.Epic_const;

import java.util.Locale;

/**
 * Screen for adding a token by hand or editing one; it holds no token itself and hands its result
 * to other code through Epic_const's bus.
 */
public class AddManualTokenActivity extends CommonActivity {

    AppCompatImageView imgBack;
    TextView text_second, token_refresh;
    EditText et_token_refresh_time, et_website_name, et_user_name, et_secret_key;
    LinearLayout linSave;
    Spinner spinner_algorithm, spinner_token_type;
    /**
     * The launching intent, read again on save to fetch the edited token; it is set to null after
     * saving and on back press.
     */
    Intent intent;
    /**
     * True only when the launching intent had an "EditToken" extra; on save it picks the event
     * form that carries a database id.
     */
    boolean isTokenEdit;
    PreferenceDetailSaved preferenceDetailSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_token);

        // Shared preferences hold the icon name between the text watcher, the edit prefill and the
        // save handler.
        preferenceDetailSaved = new PreferenceDetailSaved(getApplicationContext());
        imgBack = findViewById(R.id.imgBack);
        spinner_token_type = findViewById(R.id.spinner_token_type);
        linSave = findViewById(R.id.linSave);
        spinner_algorithm = findViewById(R.id.spinner_algorithm);
        et_website_name = findViewById(R.id.et_website_name);
        et_user_name = findViewById(R.id.et_user_name);
        et_secret_key = findViewById(R.id.et_secret_key);
        et_token_refresh_time = findViewById(R.id.et_token_refresh_time);
        text_second = findViewById(R.id.text_second);
        token_refresh = findViewById(R.id.token_refresh);

        // The spinners get their items first, so the edit's setSelection calls below hold.
        spinner_token_type.setAdapter(new TextSpinnerAdapter(spinner_token_type.getContext(),
                R.array.token_types));

        spinner_algorithm.setAdapter(new TextSpinnerAdapter(spinner_algorithm.getContext(),
                R.array.token_algorithms));

        intent = getIntent();
        // The edit prefill runs before any listener is attached, so its setText calls do not
        // trigger the website watcher and the token's own icon stays in preferences until the user
        // types.
        if (intent != null && intent.hasExtra("EditToken")) {
            isTokenEdit = true;
            callMethodEditToken();
        } else {
            isTokenEdit = false;
        }

        // Pick a matching icon for the typed website name, or fall back to the default one
        et_website_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean iconFound = false;
                // Trimmed, so " Google " and "google" both match; case is ignored anyway by
                // equalsIgnoreCase below.
                String iconName = s.toString().trim().toLowerCase();
                // The icon list is a static field of TokenGenerateActivity; when it is null or
                // empty every name falls back to the default icon.
                if (TokenGenerateActivity.iconEntityList != null && !TokenGenerateActivity.iconEntityList.isEmpty()) {
                    for (ImageModel model : TokenGenerateActivity.iconEntityList) {
                        if (model.getImageName().equalsIgnoreCase(iconName)) {
                            iconFound = true;
                            String iconStrName = model.getDrawable();
                            preferenceDetailSaved.savedStringSharedPreferences("iconName", iconStrName);
                            // The first matching entry wins.
                            break;
                        }
                    }
                }
                if (!iconFound) {
                    preferenceDetailSaved.savedStringSharedPreferences("iconName", "ic_add_user");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        spinner_token_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The selected view can be null, so the text colour is only set when there is one.
                if (view != null) {
                    TextView itemText = (TextView) view;
                    itemText.setTextColor(getResources().getColor(R.color.text_grey));
                }
                // A type selection resets the field to "30", except the first one in edit mode,
                // which only shows the edited token's own type. A counter gets no seconds label.
                if (!keepTokenRefreshTime)
                    et_token_refresh_time.setText("30");
                keepTokenRefreshTime = false;
                // Position 0 is TOTP, matching the save handler and the edit prefill, which map
                // TOTP to 0 and anything else to 1.
                if (i == 0) {
                    token_refresh.setText(R.string.interval);
                    text_second.setText("" + getResources().getString(R.string.seconds));
                } else {
                    token_refresh.setText(R.string.counter);
                    text_second.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_algorithm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (view != null) {
                    TextView itemText = (TextView) view;
                    itemText.setTextColor(getResources().getColor(R.color.text_grey));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        linSave.setOnClickListener(view ->
        {
            // A token is saved only when the website name is non-empty, the secret has 8 to 200
            // characters and the number field is non-empty and at least 30; the same minimum of 30
            // applies whether the field holds a TOTP period or an HOTP counter.
            if (et_website_name.getText().length() > 0 && et_secret_key.getText().length() >= 8 &&
                    et_secret_key.getText().length() <= 200 &&
                    !et_token_refresh_time.getText().toString().isEmpty() && !(Integer.parseInt(et_token_refresh_time.getText().toString()) < 30)) {

                // The encoded website name always becomes the issuer query value, even when the
                // label issuer comes from issuerExt.
                String site = Uri.encode(et_website_name.getText().toString());
                // issuerExt is set only by callMethodEditToken, so a new token uses the
                // encoded website name as issuer. An edited token keeps the issuer loaded from it,
                // encoded the same way.
                String iss = this.issuerExt == null ? Uri.encode(et_website_name.getText().toString()) : Uri.encode(this.issuerExt);
                String label = Uri.encode(et_user_name.getText().toString());
                String secret = Uri.encode(et_secret_key.getText().toString());
                // Item id 0 maps to "totp", any other id to "hotp".
                String type = spinner_token_type.getSelectedItemId() == 0L ? "totp" : "hotp";

                // Parsed again here because the check above only compared it with 30.
                int intervalOrCounter = Integer.parseInt(et_token_refresh_time.getText().toString());

                // Build an otpauth URI; TOTP tokens carry a period, HOTP tokens a counter
                String uriString = String.format(
                        Locale.US,
                        "otpauth://%s/%s:%s?secret=%s&icon=%s&algorithm=%s&digits=%d&issuer=%s",
                        type,
                        iss,
                        label,
                        secret,
                        preferenceDetailSaved.getStringSharedPreferences("iconName"),
                        spinner_algorithm.getSelectedItem().toString().toLowerCase(Locale.US),
                        oldDigits,
                        site
                ) + (
                        type.equals("totp") ?
                                String.format(Locale.US, "&period=%d", intervalOrCounter) :
                                String.format(Locale.US, "&counter=%d", intervalOrCounter)
                );


                if (isTokenEdit) {
                    // The edited token's database id travels with the new URI; a new token posts
                    // the URI alone.
                    Epic_const.getBus().post(new TokenCodeEvent(uriString, (((Token) intent.getParcelableExtra("EditToken")).getDatabaseId())));
                } else {
                    Epic_const.getBus().post(new TokenCodeEvent(uriString));
                }
                this.intent = null;
                Epic_const.isFromSetupKey = true;
                // Resets the stored icon name once the event is posted, so the next form does not
                // inherit this token's icon.
                preferenceDetailSaved.savedStringSharedPreferences("iconName", "no");
                finish();

            } else if (et_website_name.getText().length() == 0) {
                // Only the first failing check in this chain gets an error, in the order website,
                // time empty, time below 30, secret empty, secret too short, secret too long.
                et_website_name.setError(getString(R.string.please_enter_your_website_name));
            } else if (et_token_refresh_time.getText().toString().isEmpty()) {
                et_token_refresh_time.setError("" + getResources().getString(R.string.please_enter_token_time_30_second_or_more_than_30_seconds));
            } else if (Integer.parseInt(et_token_refresh_time.getText().toString()) < 30) {
                et_token_refresh_time.setError("" + getResources().getString(R.string.please_enter_token_time_30_second_or_more_than_30_seconds));
            } else if (et_secret_key.getText().length() == 0) {
                et_secret_key.setError("" + getResources().getString(R.string.please_enter_your_secret_key));
            } else if (et_secret_key.getText().length() < 8) {
                et_secret_key.setError("" + getResources().getString(R.string.secret_key_must_be_grater_than_8_character));
            } else if (et_secret_key.getText().length() > 200) {
                et_secret_key.setError("" + getResources().getString(R.string.secret_key_must_be_less_than_200_character));
            }
        });


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Fills the form from the intent's "EditToken" token; it does nothing if the intent or the
     * extra is missing.
     */
    private void callMethodEditToken() {
        if (intent != null) {
            Token oldToken = intent.getParcelableExtra("EditToken");
            if (oldToken != null) {

                String[] mTokenAlgorithms = getResources().getStringArray(R.array.token_algorithms);
                // The secret cannot be changed while editing; it is also masked and greyed below.
                et_secret_key.setEnabled(false);
                // With mIssuerInt set, the field shows mIssuerInt while issuerExt keeps mIssuerExt
                // for the URI label; otherwise both come from getIssuer().
                if (oldToken.mIssuerInt != null) {
                    this.issuerExt = oldToken.mIssuerExt;
                    et_website_name.setText(oldToken.mIssuerInt);
                } else {
                    this.issuerExt = oldToken.getIssuer();
                    et_website_name.setText(oldToken.getIssuer());
                }

                // Keeps the token's existing icon unless the user later types a new website name.
                preferenceDetailSaved.savedStringSharedPreferences("iconName", oldToken.getStrIcon());
                et_user_name.setText(oldToken.getLabel());
                et_secret_key.setText(oldToken.getSecret());
                spinner_token_type.setSelection(oldToken.getType() == MainTokenType.TOTP ? 0 : 1);
                et_token_refresh_time.setText("" + oldToken.getIntervalSec());
                // Set after the type selection so the first type callback leaves the loaded value
                // in place instead of writing "30".
                keepTokenRefreshTime = true;

                oldDigits = oldToken.getDigits();
                et_secret_key.setTransformationMethod(new PasswordTransformationMethod());
                et_secret_key.setTextColor(getResources().getColor(R.color.grey_font));
                // Case-insensitive lookup of the token's algorithm in the spinner's array; with no
                // match the spinner keeps its default selection.
                for (int i = 0; i < mTokenAlgorithms.length; i++) {
                    if (mTokenAlgorithms[i].equalsIgnoreCase(oldToken.getAlgorithm())) {
                        spinner_algorithm.setSelection(i);
                        break;
                    }
                }
            }


        }
    }

    /**
     * Issuer for the URI label; null for a new token, so the save handler uses the website name
     * instead.
     */
    String issuerExt;
    // A new token has 6 digits; an edited one keeps its own.
    int oldDigits = 6;
    /**
     * A one-shot flag: the type spinner's listener reads it once and clears it, so later type
     * changes reset the field to "30" again.
     */
    boolean keepTokenRefreshTime;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the kept intent after the default back handling has run.
        this.intent = null;
    }

}
