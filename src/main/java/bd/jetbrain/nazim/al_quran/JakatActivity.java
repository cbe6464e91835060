/*
 * Lists every row of the Jakat table and opens a detail screen for the tapped row. onCreate sets
 * up the centered action-bar title, then reads all rows once through generateDataIndex into
 * ItemIndexSaom objects and hands them to a SaomAdapter on lvIndex. A tap takes the id text from
 * the tapped row's lblid label and passes it under the key "id" to JakatDetailsActivity, which
 * runs its own query for that id.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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

public class JakatActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;
    private ArrayList<String> list;
    public static final int DATABASE_VERSION = 1;
    //Database Name
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    ListView listview;

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jakat);

        try {
            // Center Title Set
            TextView titleTextView = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextView.setLayoutParams(lp);
            String title = getTitle().toString();
            titleTextView.setText(title);
            titleTextView.setTextSize(20);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface MyFonts = Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf");
            titleTextView.setTypeface(MyFonts);
            // Only DISPLAY_SHOW_CUSTOM stays set, so the centered TextView replaces the default
            // title. If the font or the bar is unavailable, the catch leaves the standard title in
            // place.
            getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(titleTextView);
        } catch (Exception ee) {

        }
        getSupportActionBar().setElevation(0);
        // Turns the home-as-up flag back on after the display options were replaced, so the arrow
        // shows and its taps reach onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Rows are read only here. Changes to the table while this screen is open do not appear
        // until the activity is created again.
        SaomAdapter adapter = new SaomAdapter(this, generateDataIndex());
        ((ListView) findViewById(R.id.lvIndex)).setAdapter(adapter);
        ((ListView) findViewById(R.id.lvIndex)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The id comes from the text the row displays, so the adapter must put the Id
                // column into lblid unchanged. Otherwise the detail query will not find the row.
                TextView Id = (TextView) view.findViewById(R.id.lblid);
                String tempId = Id.getText().toString();

                Intent intent = new Intent(JakatActivity.this, JakatDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The key "id" must match the key JakatDetailsActivity reads from its extras.
                bundle.putString("id", tempId);
                intent.putExtras(bundle);
                JakatActivity.this.startActivity(intent);
            }
        });
    } //end OnCreate()

    /**
     * Reads all Jakat rows in ascending id order. Any exception shows as a toast and the rows read
     * so far are returned, possibly none.
     */
    private ArrayList<ItemIndexSaom> generateDataIndex() {
        ArrayList<ItemIndexSaom> list = new ArrayList<ItemIndexSaom>();
        try {
            SQLiteDatabase database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);

            Cursor c;
            // SQLite column names ignore case, so ORDER BY id sorts on the Id column.
            c = database.rawQuery("SELECT Id, Idb, Title, Details FROM Jakat ORDER BY id ASC", null);

            if (c == null) {
                Toast.makeText(this, "Information is not in our Database !", Toast.LENGTH_SHORT).show();
            } else {
                new ArrayAdapter<String>(this.getApplicationContext(),
                        android.R.layout.simple_list_item_1, this.list) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView textView = (TextView) view.findViewById(android.R.id.text1);
                        textView.setTextColor(Color.BLACK);
                        textView.setTextSize(18);
                        return view;
                    }
                };
                // moveToFirst returns false on an empty result, so the loop never runs and the
                // list stays empty without an error.
                if (c.moveToFirst()) {
                    do {
                        // Columns are looked up by name, so the order of the select list does not
                        // matter, but each name used here must appear in it.
                        String id = c.getString(c.getColumnIndex("Id"));
                        String idb = c.getString(c.getColumnIndex("Idb"));
                        String title = c.getString(c.getColumnIndex("Title"));
                        String details = c.getString(c.getColumnIndex("Details"));
                        list.add(new ItemIndexSaom(id, idb, title, details));
                    } while (c.moveToNext());
                }
            }
            // The cursor is closed before the database that produced it.
            c.close();
            database.close();
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }





}
