/*
 * Shows the Jakat row chosen on the list screen. onCreate sets up the centered title, takes the
 * "id" string from the intent extras and passes it to generateDataIndex. That method queries the
 * Jakat table for rows with that Id and wraps each in an ItemIndexSaom. The resulting list goes to
 * a SaomDetailsAdapter bound to lvDetails, and no further queries run while the screen is open.
 */
package bd.jetbrain.nazim.al_quran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JakatDetailsActivity extends AppCompatActivity {
    ListView listview;
    ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;

    private ArrayAdapter<String> adapter;

    private ArrayList<String> list;

    public static final int DATABASE_VERSION = 1;
    //Database Name
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jakat_details);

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
            // With only DISPLAY_SHOW_CUSTOM set, the centered TextView replaces the default title.
            // Any failure in this block is swallowed and the standard title stays.
            getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(titleTextView);
        } catch (Exception ee) {

        }
        getSupportActionBar().setElevation(0);
        // Restores the home-as-up flag that setDisplayOptions cleared, so the back arrow shows and
        // reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Expects extras holding a string under "id", as JakatActivity supplies. The value is the
        // text shown in that list's lblid label.
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("id");

        // The list is empty when the id matches nothing. The adapter then gets no rows, while the
        // toast raised in generateDataIndex tells the user why.
        SaomDetailsAdapter adapter = new SaomDetailsAdapter(this, generateDataIndex(id));
        ((ListView) findViewById(R.id.lvDetails)).setAdapter(adapter);
    } //end OnCreate()

    /**
     * Same read as the list screen, filtered by Id. Usually one row comes back. If several share
     * the Id, all are shown. Any exception shows as a toast and yields the rows collected so far.
     */
    private ArrayList<ItemIndexSaom> generateDataIndex(String id) {
        ArrayList<ItemIndexSaom> list = new ArrayList<ItemIndexSaom>();
        try {
            SQLiteDatabase database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);

            Cursor c;
            // The id is a bound argument, so its text is never parsed as SQL and quotes in it are
            // harmless. A null id makes the bind throw, and the catch below turns that into a
            // toast and an empty list.
            c = database.rawQuery("SELECT Id, Idb, Title, Details FROM Jakat WHERE Id=? ORDER BY Id ASC", new String[]{id});

            // Zero rows means the id matched nothing, so a toast is shown and the list is returned
            // empty once the cursor and database are closed.
            if (c.getCount() == 0) {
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
                // moveToFirst succeeds here because getCount was nonzero. Each matching row is
                // appended in Id order.
                if (c.moveToFirst()) {
                    do {
                        // Named wid because a local called id would clash with the method's
                        // parameter, which Java does not allow.
                        String wid = c.getString(c.getColumnIndex("Id"));
                        String idb = c.getString(c.getColumnIndex("Idb"));
                        String title = c.getString(c.getColumnIndex("Title"));
                        String details = c.getString(c.getColumnIndex("Details"));
                        list.add(new ItemIndexSaom(wid, idb, title, details));
                    } while (c.moveToNext());
                }
            }
            // The cursor is closed before its database, on both the empty and the non-empty paths.
            c.close();
            database.close();
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }
}
