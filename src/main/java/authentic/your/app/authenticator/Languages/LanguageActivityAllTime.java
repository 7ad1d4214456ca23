/*
 * Shows a fixed list of languages and, when a row is tapped, passes that row's code to
 * LocaleHelper.setLocale. onCreate inflates the layout, and addLanguage builds the list and hands
 * it to the nested adapter. The adapter checks each row against LocaleHelper.getLanguage and keeps
 * the last tapped position in its pos field. The Continue button then leaves the screen, going
 * either to SettingsActivity in a cleared task or to HowToUseActivity, depending on the shared
 * static flag Epic_const.isFromSettingScreen.
 */
package authentic.your.app.authenticator.Languages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authentic.your.app.authenticator.Activity.CommonActivity;
import authentic.your.app.authenticator.Activity.HowToUseActivity;
import authentic.your.app.authenticator.Activity.SettingsActivity;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.common.Epic_const;

import java.util.ArrayList;

public class LanguageActivityAllTime extends CommonActivity {


    RecyclerView rvLanguageList;

    public static final String TAG = "bottom_sheet";
    ArrayList<LanguageListModal> languageList;
    String currentLanguage = "en";

    String currentLang;
    LinearLayout linContinue;
    LanguageListAdapter languageListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);

        // The value read here is stored in currentLanguage, but nothing else in this class reads
        // that field afterwards.
        currentLanguage = getIntent().getStringExtra(currentLang);

        rvLanguageList = findViewById(R.id.rvLanguageList);
        // The Continue control is held as a LinearLayout, so R.id.btnLanguageOK must be a
        // LinearLayout in activity_languages.
        linContinue = findViewById(R.id.btnLanguageOK);

        // Must run after rvLanguageList is looked up, because addLanguage configures that view and
        // attaches the adapter to it.
        addLanguage();

        linContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Epic_const.isFromSettingScreen is a static flag set outside this class, and it
                // decides which screen Continue leads to.
                if (Epic_const.isFromSettingScreen){
                    Intent intent = new Intent(LanguageActivityAllTime.this, SettingsActivity.class);

                    // Restart settings in a fresh task so the new locale is applied
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);

                    // Finishing here keeps this picker from staying under the new screen, so Back
                    // does not return to it.
                    finish();
                }else {
                    Intent intent = new Intent(LanguageActivityAllTime.this, HowToUseActivity.class);

                    startActivity(intent);
                    finish();

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Rebuilds the list and a new adapter on each call, so the rows always match this table.
     */
    public void addLanguage() {
        languageList = new ArrayList<>();
        languageList.clear();
        // The third argument is the code handed to LocaleHelper.setLocale and compared with
        // LocaleHelper.getLanguage, so it must match what LocaleHelper stores. Indonesian, for
        // example, uses "in".
        languageList.add(new LanguageListModal(R.drawable.ic_language_english,  "English", "en"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_arabic,  "العربية", "ar"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_danish,  "Dansk", "da"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_german,  "Deutsch", "de"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_spanish,  "Español", "es"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_french,  "Français", "fr"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_irish,  "Gaeilge", "ga"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_hindi,  "हिन्दी", "hi"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_hungarian,  "Magyar", "hu"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_indonesian,  "Indonesia", "in"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_italian,  "Italiano", "it"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_japanese,  "日本語", "ja"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_korean,  "한국어", "ko"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_dutch,  "Nederlands", "nl"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_polish,  "Polski", "pl"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_portuguese,  "Português", "pt"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_thai,  "ภาษาไทย", "th"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_turkish,  "Türkçe", "tr"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_urdu,  "اردو", "ur"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_vietnamese,  "Tiếng Việt", "vi"));
        languageList.add(new LanguageListModal(R.drawable.ic_language_chinese,  "中文", "zh"));


        languageListAdapter = new LanguageListAdapter(this, languageList);

        // The list is built once and never resized while shown, so the view can skip re-measuring
        // itself when the adapter changes.
        rvLanguageList.setHasFixedSize(true);
        rvLanguageList.setLayoutManager(new LinearLayoutManager(this));
        rvLanguageList.setItemAnimator(new DefaultItemAnimator());

        rvLanguageList.setAdapter(languageListAdapter);
    }


    /**
     * The adapter is static and holds the Context it receives, which it needs for each
     * LocaleHelper read and write.
     */
    static class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder> {


        ArrayList<LanguageListModal> languageList;
        private final Context context;

        public LanguageListAdapter(Context context, ArrayList<LanguageListModal> languageList) {
            this.languageList = languageList;
            this.context = context;
        }

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_item, parent, false);
            return new LanguageViewHolder(view);
        }

        /**
         * Holds the row last tapped. It starts at 0, so before any tap the pos checks match the
         * first row, English.
         */
        int pos;
        @Override
        public void onBindViewHolder(LanguageViewHolder holder,  int position) {
            final LanguageListModal languageListModal = languageList.get(position);

            // Concatenating with an empty string turns the name into a String before it is shown.
            holder.tvLanguageName.setText(""+languageListModal.getLanguageName());

            holder.imgLanguageFlag.setImageResource(languageListModal.getLanguageImage());

            // The next call overwrites this checked state on every bind.
            holder.rdSelectLanguage.setChecked(pos == position);

            // The saved app language decides the final checked state
            holder.rdSelectLanguage.setChecked(LocaleHelper.getLanguage(context).equals(languageListModal.getLanguageCode()));

            if (pos == position){

                holder.imgSelectUnselect.setImageResource(R.drawable.ic_select_lang);
            }else {

                holder.imgSelectUnselect.setImageResource(R.drawable.ic_un_select_lang);
            }
            // This check runs after the pos check above, so the icon also follows the saved
            // language. For example, with saved code "fr" only the Français row gets
            // ic_select_lang, whichever row pos names.
            if (LocaleHelper.getLanguage(context).equals(languageListModal.getLanguageCode())){

                holder.imgSelectUnselect.setImageResource(R.drawable.ic_select_lang);
            }else {

                holder.imgSelectUnselect.setImageResource(R.drawable.ic_un_select_lang);
            }

            // The position is captured at bind time. That holds here because the list never
            // changes after addLanguage builds it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pos=position;

                    // notifyDataSetChanged only schedules a rebind of every row. The rebind runs
                    // on the next layout pass, after setLocale below has returned, so the rows
                    // redraw against whatever language LocaleHelper then reports.
                    notifyDataSetChanged();

                    LocaleHelper.setLocale(context, languageListModal.getLanguageCode());

                }
            });

            // Does the same work as the itemView listener, so a tap behaves the same whether
            // linParents or the rest of the row receives it.
            holder.linParents.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pos=position;

                    notifyDataSetChanged();

                    LocaleHelper.setLocale(context, languageListModal.getLanguageCode());

                }
            });

        }

        @Override
        public int getItemCount() {
            return languageList.size();
        }

        /**
         * Looks up the child views once per inflated row, so onBindViewHolder only sets their
         * values.
         */
        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView tvLanguageName;
            AppCompatImageView imgLanguageFlag;
            AppCompatImageView imgSelectUnselect;
            RadioButton rdSelectLanguage;
            LinearLayout linParents;

            LanguageViewHolder(View itemView) {
                super(itemView);

                tvLanguageName = itemView.findViewById(R.id.tvLanguageName);
                imgLanguageFlag = itemView.findViewById(R.id.imgLanguageFlag);
                imgSelectUnselect = itemView.findViewById(R.id.imgSelectUnselect);
                rdSelectLanguage = itemView.findViewById(R.id.rdSelectLanguage);
                linParents = itemView.findViewById(R.id.linParents);

            }
        }
    }


}
