/*
 * Shows a fixed, read-only information page about tafseer sources inside the layout
 * activity_tafseer_info. onCreate puts a white custom title view in the action bar and turns on
 * the up arrow, which onSupportNavigateUp answers by finishing the activity. It then styles the
 * lblInfo label with a font named by the "BnFont" preference, read through getDefaults. Finally it
 * builds one long multi-line string from literals and sets it on that label.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TafseerInfoActivity extends AppCompatActivity {

    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";
    /**
     * Saves a string under key in the app's default SharedPreferences. commit() writes to disk
     * before it returns, so the calling thread waits for the write.
     */
    public static void setDefaults(String key, String value, Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Reads key from the same default store that setDefaults writes to, and returns null when the
     * key has never been saved.
     */
    public static String getDefaults(String key, Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    /**
     * Runs when the up arrow, enabled in onCreate, is tapped. Returning true marks the navigation
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish(); // close this activity and return to preview activity (if there is any)
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tafseer_info);

        // Set ActionBar
        try
        {
            // Builds a TextView that replaces the plain action bar title, keeping the activity's
            // title but in white 20sp text with a fixed font. If any step in this block throws,
            // the catch leaves the default title in place.
            TextView tv = new TextView(getApplicationContext());
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            tv.setText(getTitle());
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface font = Typeface.createFromAsset(getAssets(),  "fonts/hindsiliguriregular.ttf");
            tv.setTypeface(font);
            // DISPLAY_SHOW_CUSTOM must be set, or the view passed to setCustomView is not drawn.
            getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(tv);
        }catch (Exception e){}

        // Elevation 0 removes the action bar's shadow, so it sits flush with the content.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Load Settings

        String BnFont = "hindsiliguriregular";
        try {
            // A stored "BnFont" value overrides the default font name, and a missing key keeps it.
            // The value is a bare file name without folder or extension.
            if (TafseerInfoActivity.getDefaults("BnFont", getBaseContext()) != null) {
                BnFont = TafseerInfoActivity.getDefaults("BnFont", getBaseContext());
            }
        }catch (Exception e){}

        // The path is "fonts/" + name + ".ttf". With no preference saved this gives
        // "fonts/hindsiliguriregular.ttf", and a stored "abc" gives "fonts/abc.ttf". The file must
        // exist in assets, because this call is outside the try blocks.
        Typeface customFont = Typeface.createFromAsset(getAssets(),  "fonts/" + BnFont + ".ttf");
        TextView lblInfo = (TextView) findViewById(R.id.lblInfo);
        lblInfo.setTextColor(Color.BLACK);
        lblInfo.setTextSize(16);
        lblInfo.setTypeface(customFont);

        // The text is built by appending literals in order. Each line ends in "\n", and "\n\n"
        // leaves a blank line between headings and their entries.
        String info = "তাফসীরঃ আবু বকর যাকারিয়া \n\n";
        info = info + "লেখকঃ শায়খ আবু বকর মুহাম্মাদ যাকারিয়া\n";
        info = info + "পি এইচ ডি মদিনা ইসলামিক বিশ্ববিদ্যালয়, সউদি আরব\n\n";

        // A dashed line separates one tafseer's block from the next.
        info = info + "---------------- ooo ------------------- \n\n";

        info = info + "তাফসীরঃ আহসানুল বায়ান \n\n";
        info = info + "মূল উর্দুঃ মাউলানা সালাহউদ্দিন ইউসুফ\n";

        info = info + "অনুবাদঃ\n";
        info = info + "১. শায়খ শফিউর রহমান রিয়াযী\n";
        info = info + "২. শায়খ মুহাম্মাদ হাশেম মাদানী\n";
        info = info + "৩. শায়খ মুহাম্মাদ ইসমাঈল মাদানী\n";
        info = info + "৪. শায়খ যাকির হোসেন মাদানী\n";
        info = info + "৫. শায়খ মুসলেহুদ্দিন বুখারী\n";
        info = info + "৬. শায়খ শামসুজ্জোহা রহমানী\n";
        info = info + "৭. শায়খ হাবিবুর রহমান ফাইযী\n";

        info = info + "\nসম্পাদনায়ঃ \n";
        info = info + "আব্দুল হামিদ মাদানী\n";
        info = info + "ইসলামিক সেন্টার\n";
        info = info + "আল-মাজমাআহ\n";
        info = info + "সউদী আরব\n";

        info = info + "\n---------------- ooo -------------------\n\n";


        info = info + "\n\nতাফসীরঃ ফাতহুল মাজীদ \n\n";

        info = info + "ইসলামিক এডুকেশন এন্ড রিসার্চ ফাউন্ডেশন (এই. ই. আর. এফ)\n";
        info = info + "অনুবাদ ও গবেষণা বিভাগ কর্তৃক সংকলিত ও সম্পাদিত\n\n";

        info = info + "সার্বিক তত্ত্বাবধানেঃ \n";
        info = info + "আবু আব্দুল্লাহ মোহাম্মাদ শহীদুল্লাহ খান মাদানী\n\n";

        info = info + "সম্পাদনা পরিষদঃ \n";
        info = info + "প্রফেসর এ. কে. এম শামসুল আলম \n";
        info = info + "প্রফেসর ড. মুহাম্মদ ইলিয়াস আলী \n";
        info = info + "প্রফেসর ড. মুহাম্মদ মুযযাম্মিল আলী \n";
        info = info + "প্রফেসর ড. মুহাম্মদ লোকমান হুসেন \n";
        info = info + "অধ্যাপক ড. আব্দুল্লাহ ফারুক সালাফী\n";

        info = info + "অধ্যাপক ড. সাইফুল্লাহ আল-মাদানী \n";
        info = info + "শায়খ মুস্তফা বিন বাহারুদ্দীন সালাফী \n";
        info = info + "শায়খ ড. হাফিয রফিকুল আল-মাদানী \n";
        info = info + "শায়খ মাসউদুল আলম উমরী \n";
        info = info + "শায়খ মুফাযযাল হুসাইন আল-মাদানী \n";
        info = info + "শায়খ মুহাম্মদ ঈসা মিয়া আল-মাদানী\n";
        info = info + "শায়খ মুহাম্মদ ইরফান আলী আব্বাস আল-মাদানী \n";

        info = info + "শায়খ হাবিবুর রহমান আল-মাদানী\n";
        info = info + "শায়খ হাফিয আনিসুর রহমান আল-মাদানী\n";
        info = info + "শায়খ ইব্রাহীম বিন আবদুল হালীম আল-মাদানী\n";
        info = info + "শায়খ আব্দুন নূর আবু সাঈদ আল-মাদানী \n";
        info = info + "শায়খ মুহাম্মদ আসাদুল্লাহ খান আল-মাদানী \n";

        info = info + "\nপ্রকাশনায়ঃ \n";
        info = info + "ইসলামিক এডুকেশন এন্ড রিসার্চ ফাউন্ডেশন (এই. ই. আর. এফ)\n";
        info = info + "ঢাকা, বাংলাদেশ\n";

        info = info + "\nপরিবেশনায়ঃ\n";
        // The last line has no trailing newline, so the label ends right after it.
        info = info + "আল খাইর পাবলিকেশন্স, নাজির বাজার, ঢাকা ";

        lblInfo.setText(info);

    }
}
