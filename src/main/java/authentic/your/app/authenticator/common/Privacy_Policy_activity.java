package authentic.your.app.authenticator.common;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import authentic.your.app.authenticator.Activity.CommonActivity;
import authentic.your.app.authenticator.databinding.PrivacyPolicyActivityBinding;

/**
 * Shows the privacy policy page in a WebView.
 */
public class Privacy_Policy_activity extends CommonActivity {
    private static final String PRIVACY_POLICY_URL = "http://privacy-policy.example/";

    PrivacyPolicyActivityBinding privacyPolicyActivityBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privacyPolicyActivityBinding = PrivacyPolicyActivityBinding.inflate(getLayoutInflater());
        setContentView(privacyPolicyActivityBinding.getRoot());

        setSupportActionBar(privacyPolicyActivityBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The layout's own back arrow closes the screen; the toolbar shows no Up arrow beside it.
        privacyPolicyActivityBinding.imgPrivacy.setOnClickListener(v -> onBackPressed());

        // Links open inside this WebView rather than in a browser.
        privacyPolicyActivityBinding.webview.setWebViewClient(new WebViewClient());
        privacyPolicyActivityBinding.webview.loadUrl(PRIVACY_POLICY_URL);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
