/*
 * Static helpers that load icon entries from a bundled JSON asset into a list shared with
 * TokenGenerateActivity, read an asset file into a string, keep two counters stored through SpUtil
 * under fixed keys, and show a dialog that can send the user to this app's system settings page.
 * The getters read the counters back from SpUtil, while the static fields only mirror the last
 * value written.
 */
package authentic.your.app.authenticator.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.ModelClass.ImageModel;
import authentic.your.app.authenticator.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebsiteConstants {
    public static final String PWD_DATABASE_NAME = "PasswordManagerDatabase";

    public static final String NOTE_TEXT = "text";
    public static  int count_denied ;
    public static  int count_permission ;

    /**
     * Replaces TokenGenerateActivity.iconEntityList with a fresh list on each call and returns
     * that same shared instance. On any failure it returns null, for example when readFile hands
     * back the file name and JSONArray cannot parse it. In that case the static field keeps
     * whatever entries were added before the failure.
     */
    public static  List<ImageModel> getIconFromAssets(Activity activity) {
        try {
            String json = readFile("social_media_icons.json", activity);
            TokenGenerateActivity.iconEntityList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each entry needs both "name" and "icon" keys, or getString throws. The
                // description is always the literal placeholder.
                TokenGenerateActivity.iconEntityList.add(new ImageModel(
                        jsonObject.getString("name"),
                        "description",
                        jsonObject.getString("icon")
                ));
            }
            return TokenGenerateActivity.iconEntityList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Returns the file name itself when the asset cannot be opened or read
    public static  String readFile(String fileName, Activity activity) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input;
        try {
            // If opening fails, fIn stays null, so isr stays null too, the BufferedReader step
            // below throws, and the catch returns the file name.
            fIn = activity.getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fIn != null) {
            isr = new InputStreamReader(fIn);
        }
        try {
            input = new BufferedReader(isr);
            String line;
            // readLine drops line terminators, so lines are joined with nothing between them. JSON
            // text still parses the same way.
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
            input.close();
            fIn.close();
        } catch (Exception e) {
            e.printStackTrace();
            return fileName;
        }
        return (returnString.toString());
    }

    public static void inc_photo_count(){

        // Reads the stored value first, so a stale static field is never what gets incremented.
        // For example, with 2 stored this writes 3.
        count_denied=SpUtil.getInstance().getInt("mediaCountKey");
        count_denied=count_denied+1;
        SpUtil.getInstance().putInt("mediaCountKey",count_denied);
    }
    public static void reset_photo_count(){
        count_denied=0;
        SpUtil.getInstance().putInt("mediaCountKey",count_denied);
    }
    public static int getCount_denied(){
        return SpUtil.getInstance().getInt("mediaCountKey");
    }
    public static void inc_camera_permission(){

        count_permission=SpUtil.getInstance().getInt("cameraCountKey");
        count_permission=count_permission+1;
        SpUtil.getInstance().putInt("cameraCountKey",count_permission);
    }
    public static void reset_camera_permission(){
        count_permission=0;
        SpUtil.getInstance().putInt("cameraCountKey",count_permission);
    }
    public static int getCount_permission(){
        return SpUtil.getInstance().getInt("cameraCountKey");
    }

    public static void OpenPermissionScreen(Activity activity){
        // This action opens the system App info screen, and the "package" URI selects the caller's
        // own package.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
    public static void PermissionDialog(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogStyle);
        // "Go to settings" opens the app details screen through OpenPermissionScreen. Cancel only
        // dismisses the dialog, and neither button resets a counter.
        builder.setTitle(R.string.permission_denied_twice)
                .setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        OpenPermissionScreen(activity);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
