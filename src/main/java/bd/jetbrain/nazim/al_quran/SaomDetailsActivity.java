/*
 * Shows the full Saom entries whose Id equals the "id" extra that started this activity, one row
 * per matching record. onCreate builds the same custom action bar title as the index screen and
 * reads the extra. It then runs a filtered query through generateDataIndex and binds the result
 * with SaomDetailsAdapter to lvDetails. Rows are read once, in onCreate.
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

public class SaomDetailsActivity extends AppCompatActivity {
    List<String> listDataHeader;
    ExpandableListView expListView;
    HashMap<String, List<String>> listDataChild;
    ExpandableListAdapter listAdapter;
    private ArrayAdapter<String> adapter;
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    public static final int DATABASE_VERSION = 1;

    /**
     * Must match the name SaomActivity opens, since both screens read the same Saom table.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";

    ListView listview;

    private ArrayList<String> list;

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen and returns to the one that launched it; returning true marks
        // the event handled.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saom_details);
//action bar layout code start
        try {
            // Same title swap as the index screen: a missing font asset or any other failure in
            // this block leaves the default title.
            TextView txtview = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            txtview.setLayoutParams(lp);
            txtview.setText(this.getTitle());
            txtview.setTextSize(20);
            txtview.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface surFont = Typeface.createFromAsset(this.getAssets(), "fonts/"+"hindsiliguriregular.ttf");
            txtview.setTypeface(surFont);

            // Custom view is the only flag set here. The up arrow enabled below is added on top of
            // it, so the order of the two calls matters.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(txtview);
        } catch (Exception e) {
        }

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The activity must be started with extras. Without any, bundle is null and the next line
        // throws.
        Bundle bundle = getIntent().getExtras();
        // If the key is absent, id is null. Binding null makes rawQuery throw, generateDataIndex
        // swallows that, and the list is empty.
        String id = bundle.getString("id");

            // The query runs on the main thread before the adapter is attached. An unmatched id
            // gives an empty list plus the not-found toast from the loader.
            SaomDetailsAdapter adapter = new SaomDetailsAdapter(this, generateDataIndex(id));
            ((ListView)findViewById(R.id.lvDetails)).setAdapter(adapter);

    }

    /**
     * Same loader as in SaomActivity, but filtered to one Id. Every row sharing that Id is listed.
     * Failures show as a toast and the rows read so far are returned.
     */
    private ArrayList<ItemIndexSaom> generateDataIndex(String id) {

        ArrayList<ItemIndexSaom> itemsList = new ArrayList<ItemIndexSaom>();

        String Id, Idb, Title, Details;

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {

            // openOrCreateDatabase creates an empty file when none exists; the query on it then
            // fails, and the catch below shows the error.
            db = this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // The id is passed as a bound argument, so quotes or other characters in it are taken
            // as a value and not parsed as SQL.
            cursor = db.rawQuery("SELECT Id, Idb, Title, Details FROM Saom WHERE Id=? ORDER BY Id ASC", new String[]{id});

            // Zero matches give the not-found toast and an empty list. This test uses the row
            // count, so an unmatched id always shows the message.
            if (cursor.getCount() == 0) {
                Toast.makeText(this, "Information is not in our Database !", Toast.LENGTH_SHORT).show();
            } else {

                ArrayAdapter adapter = new ArrayAdapter<String>(getApplicationContext(),
                        android.R.layout.simple_list_item_1, list){
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        View view =super.getView(position, convertView, parent);
                        TextView textView=(TextView) view.findViewById(android.R.id.text1);
                        textView.setTextColor(Color.BLACK);
                        textView.setTextSize(18);
                        return view;
                    }
                };

                // moveToFirst succeeds here because the count checked above is non-zero.
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getPosition();

                        // NULL columns come back as null strings and go into the item unchanged.
                        Id = cursor.getString(cursor.getColumnIndex("Id"));
                        Idb = cursor.getString(cursor.getColumnIndex("Idb"));
                        Title = cursor.getString(cursor.getColumnIndex("Title"));
                        Details = cursor.getString(cursor.getColumnIndex("Details"));

                        itemsList.add(new ItemIndexSaom(Id,Idb,Title, Details));

                    }while (cursor.moveToNext());
                }

            }
            cursor.close();
            db.close();

        }catch(Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }

        return itemsList;

    }

}
