/*
 * Takes the Token parcel from the "qr_token" extra, turns it into its link text once in onCreate
 * and keeps it in tokenUri, so the text view, the QR image, the copy handler and the share handler
 * all use the same string. encodeQr builds the QR bitmap on the main thread before the handlers
 * are attached. If ZXing cannot encode the text, the stack trace is printed and the image stays
 * empty, while the text, copy and share still work. Up navigation and back both close the screen.
 */
package authentic.your.app.authenticator.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.Token;
import authentic.your.app.authenticator.databinding.QrcodeDisplayActivityBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Shows the otpauth link of the token passed as "qr_token", as text and as a QR code, with copy
 * and share.
 */
public class DisplayTokenQrCodeActivity extends CommonActivity {
    /**
     * Requested width and height in pixels for QRCodeWriter; at this size the pixel array in
     * encodeQr holds 512 × 512 = 262,144 ints.
     */
    private static final int QR_SIZE = 512;

    QrcodeDisplayActivityBinding qrcodeDisplayActivityBinding;
    String tokenUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrcodeDisplayActivityBinding = QrcodeDisplayActivityBinding.inflate(getLayoutInflater());
        setContentView(qrcodeDisplayActivityBinding.getRoot());

        setSupportActionBar(qrcodeDisplayActivityBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Token.toString() is the token's otpauth:// link.
        Token token = getIntent().getParcelableExtra("qr_token");
        // Precondition: the starting intent must carry a Token under "qr_token", or this call has
        // nothing to work on.
        tokenUri = token.toString();

        qrcodeDisplayActivityBinding.tvUri.setText(tokenUri);
        try {
            qrcodeDisplayActivityBinding.ivQr.setImageBitmap(encodeQr(tokenUri));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        qrcodeDisplayActivityBinding.linCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the app name; the clip text is the same tokenUri shown on
                // screen and used for sharing.
                clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), tokenUri));
                Toast.makeText(DisplayTokenQrCodeActivity.this, getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
            }
        });

        qrcodeDisplayActivityBinding.linShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, tokenUri);
                // A chooser is shown on every tap, titled with R.string.share, so the user picks
                // the target app each time.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            }
        });
    }

    /**
     * Black modules on white, one bitmap pixel per matrix cell.
     */
    private Bitmap encodeQr(String text) throws WriterException {
        // The bitmap size comes from the returned matrix rather than QR_SIZE, so the pixel loop
        // follows whatever size ZXing produces.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: in a 512-wide matrix, cell x=3, y=2 lands at 2 × 512 + 3 =
                // 1027.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the rows in pixels are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returning true marks every menu item as handled, not only home.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
