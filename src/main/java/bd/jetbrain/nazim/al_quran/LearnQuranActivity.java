/*
 * Lists the chapters of the LearnArabic table by serial and opens LearnQuranDetailsActivity for
 * the tapped chapter. onCreate sets a fixed Bengali action bar title, then fills lvIndex through
 * generateDataIndex and LearnQuranAdapterIndex. A tap reads the serial back from the row's lblSl
 * text and passes it as the string extra "sl". The static helpers store and read strings in the
 * default shared preferences, and onCreate uses them to pick the font saved under "BnFont".
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class LearnQuranActivity extends AppCompatActivity {

    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;

    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";
    SharedPreferences sharedpreferences;

    ListView listview;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;

    /**
     * commit saves the value synchronously before it returns. The value goes to the default shared
     * preferences, not to a file named by MyPREFERENCES.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    // Get Preference
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_quran);

        try {
            TextView textview = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textview.setLayoutParams(layoutparams);
            // A fixed title is shown here, where the Kalima screens show getTitle().
            textview.setText("কুরআন শিক্ষা");
            textview.setTextSize(20);
            textview.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface font_hindsi = Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf");
            textview.setTypeface(font_hindsi);
            getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(textview);
        } catch (Exception ex) {
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //SET FONTS
        String fontName = "hindsiliguriregular";
        try {
            if (LearnQuranActivity.getDefaults("BnFont", getBaseContext()) != null)
                fontName =  LearnQuranActivity.getDefaults("BnFont", getBaseContext());

        } catch (Exception e) {
        }
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontName + ".ttf");
        //END SET FONTS

        //ARRAY LIST INDEX VIEW
        LearnQuranAdapterIndex adapterIndex = new LearnQuranAdapterIndex(this, generateDataIndex());
        ListView lv = (ListView) findViewById(R.id.lvIndex);
        lv.setAdapter(adapterIndex);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The serial comes from the text the adapter put in the tapped row's lblSl, not
                // from the list position, so gaps in Sl carry through to the details screen.
                TextView Sl = (TextView) view.findViewById(R.id.lblSl);
                String SlNo = Sl.getText().toString();
                Intent intent = new Intent(LearnQuranActivity.this, LearnQuranDetailsActivity.class);
                Bundle b = new Bundle();
                // The serial is sent as a string under "sl", while the Kalima screens send an int
                // under "Position".
                b.putString("sl", SlNo); //Your id
                intent.putExtras(b); //Put your id to your next Intent
                startActivity(intent);
            }
        });
        //ARRAY LIST INDEX VIEW ENDS
    }

    //ARRAY LIST INDEX VIEW
    private ArrayList<ItemLearnQuranModel> generateDataIndex() {
        ArrayList<ItemLearnQuranModel> items = new ArrayList<ItemLearnQuranModel>();
        try {
            SQLiteDatabase myDatabaseT = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // Rows are ordered by Sl, so the index follows the serial numbers. Details is read for
            // each row, but the item is built with null in its place, so the index holds only
            // serial and chapter.
            final Cursor cursor = myDatabaseT.rawQuery("SELECT  Sl, Chapter, Details FROM LearnArabic ORDER BY Sl ASC", null);

            if (cursor == null) {
                Toast.makeText(this, "Information is not in our Database !", Toast.LENGTH_SHORT).show();
            } else {
                new ArrayAdapter<String>(this.getApplicationContext(), android.R.layout.simple_list_item_1, list) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Get the current item from ListView
                        View view = super.getView(position, convertView, parent);

                        TextView textview = (TextView) view.findViewById(android.R.id.text1);
                        textview.setTextColor(Color.BLACK); // Set the Text Color
                        textview.setTextSize(18);

                        return view;
                    }
                };
                // An empty table gives no items, because moveToFirst returns false and the loop is
                // skipped.
                if (cursor.moveToFirst()) {
                    do {
                        String Sl = cursor.getString(cursor.getColumnIndex("Sl"));
                        String Chapter = cursor.getString(cursor.getColumnIndex("Chapter"));
                        String Details = cursor.getString(cursor.getColumnIndex("Details"));


                        items.add(new ItemLearnQuranModel(Sl, Chapter,null));


                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            myDatabaseT.close();
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        // After any exception, including a missing LearnArabic table, this shows it and returns
        // the items gathered so far.
        return items;
    }
}
