/*
 * Shows a fixed, read-only page of tajweed rules inside the layout activity_tajweed. It follows
 * the same steps as the tafseer info page: a white custom action bar title, an up arrow handled by
 * finish(), and a label font chosen by the "BnFont" preference. The body text mixes literal text
 * with Unicode escape sequences, and it is joined into one string before being set on lblInfo.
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

public class TajweedActivity extends AppCompatActivity {

    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";
    /**
     * Stores the value in the default shared preferences and blocks until commit() has written it.
     */
    public static void setDefaults(String key, String value, Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Gives null for an unsaved key, so callers test for null before using the result.
     */
    public static String getDefaults(String key, Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    /**
     * Closes the screen when the action bar's up arrow is pressed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish(); // close this activity and return to preview activity (if there is any)
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tajweed);

        // Set ActionBar
        try
        {
            // The custom title view always uses hindsiliguriregular, whatever the "BnFont" setting
            // says. A failure anywhere in this block is caught, and the stock title is kept.
            TextView tv = new TextView(getApplicationContext());
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            tv.setText(getTitle());
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface font = Typeface.createFromAsset(getAssets(),  "fonts/hindsiliguriregular.ttf");
            tv.setTypeface(font);
            getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(tv);
        }catch (Exception e){}

        // These two calls are outside the try, so they run even when building the custom title
        // failed.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Load Settings
        String BnFont = "hindsiliguriregular";
        try {
            // The preference is read twice, once to test it for null and once to take it. Any
            // exception while reading keeps the default name.
            if (TajweedActivity.getDefaults("BnFont", getBaseContext()) != null) {
                BnFont = TajweedActivity.getDefaults("BnFont", getBaseContext());
            }
        }catch (Exception e){}
        // Resolves to "fonts/<name>.ttf" in assets. A name with no matching asset makes this call
        // throw while onCreate is running.
        Typeface customFont = Typeface.createFromAsset(getAssets(),  "fonts/" + BnFont + ".ttf");

        TextView lblInfo = (TextView) findViewById(R.id.lblInfo);
        lblInfo.setTextColor(Color.BLACK);
        lblInfo.setTextSize(16);
        lblInfo.setTypeface(customFont);
        String info = "সংজ্ঞা : \u0646\u0651 অথবা \u0645\u0651 গুন্নাহ করে পড়তে হবে ।\n\n";

        info = info + "সংজ্ঞা : \u0646\u0652 কিংবা \u064b \u064d \u064c এর পর \u0643 \u0642 \u0641 \u0638 \u0637 \u0636 \u0635 \u0634 \u0633 \u0632 \u0630 \u062f \u062c \u062b \u062a থাকলে হালকা গুন্নাহ করে পড়তে হবে ।\n\n";
        info = info + "আবার\n\n";
        info = info + "সংজ্ঞা : \u0628 যখন \u0645\u0652 এর পর আসে তখনও হালকা গুন্নাহ করে পড়তে হয় ।\n\n";

        info = info + "সংজ্ঞা : \u0646\u0652 অথবা \u064b \u064d \u064c এর পর \u0648 \u0645 \u0646 \u064a থাকলে মিলিয়ে পড়তে হয় আর সেখানে গুন্নাহ করতে হয় ।\n\n";

        info = info + "আবার\n\n";
        info = info + "সংজ্ঞা : \u0645\u0652 এর পর \u0645\u0651 আসলে আগেরটি পরেরটার সাথে মিশে যাবে আর গুন্নাহ করে পড়তে হবে ।\n\n";
        info = info + "সংজ্ঞা : \u0646\u0652 অথবা \u064b \u064d \u064c এর পর \u0644 অথবা \u0631 আসলে মিলিয়ে পড়তে হয় কিন্তু গুন্নাহ হবে না ।\n\n";
        info = info + "সংজ্ঞা : \u0646\u0652 অথবা \u064b \u064d \u064c এর পর \u0628 আসলে \u0646\u0652 অথবা \u064b \u064d \u064c , \u0645 তে পরিবর্তিত হয়ে যাবে ।\n\n";
        // This last paragraph has no trailing newline, so the label text ends here.
        info = info + "সংজ্ঞা : \u062f \u062c \u0628 \u0637 \u0642 এই পাঁচটি অক্ষরে যদি সাকিন(/সুকুন) \u0652   থাকে অথবা এগুলো যদি শেষ অক্ষর হিসেবে পড়া হয় তবে ক্বলক্বলার (প্রতিধ্বনি সহ) সাথে পড়তে হবে ।";

        lblInfo.setText(info);

    }
}
