/*
 * Lists the Hajj rows whose Id equals the "id" string extra, turning each into an ItemIndexSaom
 * shown by HajjDetailsAdapter in the lvDetails list. onCreate sets a custom action-bar title from
 * the activity's own title and enables the up arrow. It then reads the extra and calls
 * generateDataIndex, which queries the private Islam.sqlite3 database with the id bound as a
 * parameter. A query failure or an empty result shows a toast and leaves the list empty.
 */
package bd.jetbrain.nazim.al_quran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class HajjDetailsActivity extends AppCompatActivity {

    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    public static final int DATABASE_VERSION = 1 ;

    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    ListView listview;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hajj_details);
        try {
            TextView titleTextView = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextView.setLayoutParams(params);
            // getTitle() here is the activity's own inherited title, not a database lookup.
            titleTextView.setText(getTitle());
            titleTextView.setTextSize(20);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            titleTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));

            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            getSupportActionBar().setCustomView(titleTextView);
        } catch (Exception e) {
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        // A missing "id" key yields null, which the bound query rejects inside generateDataIndex's
        // try, so a toast shows the error and the list stays empty.
        String colId = extras.getString("id");
        HajjDetailsAdapter adp = new HajjDetailsAdapter(this, generateDataIndex(colId));
        ListView listSaom = (ListView)findViewById(R.id.lvDetails);
        listSaom.setAdapter(adp);
    }

    /**
     * There is no CREATE TABLE here, so a missing Hajj table throws inside the try and gives an
     * empty list and a toast.
     */
    private ArrayList<ItemIndexSaom> generateDataIndex(String colId) {
        ArrayList<ItemIndexSaom> items = new ArrayList<ItemIndexSaom>();
        try {
            SQLiteDatabase db = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);

            // The id comes from the intent, so it is bound as a parameter
            Cursor c = db.rawQuery("SELECT Id, "
                    + "Idb, Title, Details"
                    + " FROM Hajj WHERE Id=?"
                    + " ORDER BY Id ASC", new String[]{colId});

            // Zero matches show the not-found toast; the cursor and database are still closed
            // below.
            if (c.getCount() == 0) {
                Toast.makeText(HajjDetailsActivity.this, "Information is not in our Database !",
                        Toast.LENGTH_SHORT).show();

            } else {

                new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, list) {

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView textView=(TextView) view.findViewById(android.R.id.text1);

                        textView.setTextColor(Color.BLACK);
                        textView.setTextSize(18);
                        // Generate ListView Item using TextView
                        return view;
                    }
                };
                if (c.moveToFirst()) {
                    do {
                        // All four columns are read as strings, so an integer Id of 5 arrives as
                        // "5".
                        String id = c.getString(c.getColumnIndex("Id"));
                        String idb = c.getString(c.getColumnIndex("Idb"));
                        String title = c.getString(c.getColumnIndex("Title"));
                        String details = c.getString(c.getColumnIndex("Details"));

                        // The constructor takes id, idb, title and details in that order;
                        // HajjDetailsAdapter later builds its heading from the id and the title.
                        items.add(new ItemIndexSaom(id, idb, title, details));
                    } while (c.moveToNext());
                }
            }
            c.close();
            db.close();
        } catch (Exception e) {
            Toast.makeText(HajjDetailsActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return items;
    }

}
