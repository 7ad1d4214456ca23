/*
 * Runs a camera QR scanner and sorts each decoded text by its first eight characters. Text
 * starting "otpauth:" goes back to the caller as a result extra. Text starting "otpauth-" sets a
 * static flag on TokenGenerateActivity and is handed to GoogleAuthInfo.parseExportUri before the
 * screen closes. Any other text shows a toast and waits for the next code. The lifecycle methods
 * pause and resume the shared barcode view, and the permission callback counts camera denials
 * through WebsiteConstants.
 */
package authentic.your.app.authenticator.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import authentic.your.app.authenticator.GoogleImport.GoogleAuthInfo;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.WebsiteConstants;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class BarcodeScanNewActivity extends CommonActivity {

    public DecoratedBarcodeView scanQRCameraCode;

    /**
     * Key under which the scanned "otpauth:" text is placed in the result intent, so the caller
     * must read the extra with this same name.
     */
    public static final String EXTRA_QR ="ExtraQr";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_barcode_new_scan);

        scanQRCameraCode = findViewById(R.id.scanQRCameraCode);

        // The view is configured and started only if camera permission is already held; without it
        // the view stays idle, and no request is made from this screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scanQRCameraCode.setStatusText("");
            scanQRCameraCode.decodeContinuous(barcodeCallback);
            scanQRCameraCode.initializeFromIntent(getIntent());
            scanQRCameraCode.resume();
            // Ties the camera to view focus: gaining focus resumes scanning and losing it pauses
            // the preview.
            scanQRCameraCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        scanQRCameraCode.resume();
                    }else{
                        scanQRCameraCode.pause();
                    }
                }
            });
            scanQRCameraCode.decodeSingle(barcodeCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        scanQRCameraCode.pause();
    }

    // The scanner that onPause stopped starts again when the screen comes back.
    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scanQRCameraCode.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scanQRCameraCode.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        scanQRCameraCode.pause();
    }

    BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            handleResult(result);
        }
    };

    public void handleResult(BarcodeResult rawResult) {
        String scannedQRResult = rawResult.toString();

        // Text shorter than 8 characters cannot be cut to an 8-character prefix, because substring
        // would throw, so it goes straight to the invalid-token branch.
        if (scannedQRResult.length() >= 8) {
            String parsedRes = scannedQRResult.substring(0, 8);
            if (parsedRes.equals("otpauth-")) {
                    // The flag is set before parsing, and a parse exception is only printed, so
                    // the screen finishes with the flag set whether or not parsing worked.
                    TokenGenerateActivity.isGoogleExport=true;
                    try {
                        GoogleAuthInfo.parseExportUri(scannedQRResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
            } else if (parsedRes.equals("otpauth:")) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_QR, scannedQRResult);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast invalid_toast = Toast.makeText(BarcodeScanNewActivity.this, "" + getResources().getString(R.string.invalid_token), Toast.LENGTH_LONG);
                invalid_toast.setGravity(Gravity.CENTER, 0, 0);
                invalid_toast.show();
                // Single-shot decoding stops after each result, so it is armed again for the next code.
                scanQRCameraCode.post(() -> scanQRCameraCode.decodeSingle(barcodeCallback));
            }
        } else {
            Toast invalid_toast = Toast.makeText(BarcodeScanNewActivity.this, "" + getResources().getString(R.string.invalid_token), Toast.LENGTH_LONG);
            invalid_toast.setGravity(Gravity.CENTER, 0, 0);
            invalid_toast.show();
            scanQRCameraCode.post(() -> scanQRCameraCode.decodeSingle(barcodeCallback));
        }
    }

    /**
     * Only request code 20 is acted on. A grant with a non-empty permissions array resets the
     * denial count, and each denial increments it. Once the count from getCount_denied reaches 2,
     * for example on the second denial in a row, the permission dialog is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission Granted
            if (requestCode == 20) {
                if (permissions.length > 0) {
                    WebsiteConstants.reset_photo_count();
                }
            }
        } else {
            if (requestCode == 20) {
                WebsiteConstants.inc_photo_count();
                if (WebsiteConstants.getCount_denied() >= 2) {
                    WebsiteConstants.PermissionDialog(BarcodeScanNewActivity.this);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
