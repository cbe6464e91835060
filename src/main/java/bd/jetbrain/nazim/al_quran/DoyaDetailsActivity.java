/*
 * Shows the full text of one supplication picked by the caller. onCreate reads the string extra
 * "id" and passes it to generateDataIndex, which queries the rabbana_dua table of the private
 * Islam.sqlite3 database and builds one ItemIndexDoya per matching row. That list goes to a
 * DoyaDetailsAdapter bound to the lvDetails ListView. The action bar shows a white custom TextView
 * in an asset font; if building it throws, the exception is ignored and onCreate continues. The
 * query runs on the main thread during onCreate.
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

public class DoyaDetailsActivity extends AppCompatActivity {
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    ListView listview;

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_PATH = "/data/data/"
            + "bd.jetbrain.nazim.al_quran" + "/databases/";
    /**
     * Passed to openOrCreateDatabase, which resolves the bare name inside the app's private
     * databases directory.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;

    /**
     * The up arrow enabled in onCreate simply finishes this activity; returning true marks the
     * event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doya_details);

        try {
            TextView tv = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(params);
            tv.setText(this.getTitle());
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
            // setDisplayOptions(int) replaces every display flag, so the standard title is dropped
            // and only the custom view is drawn.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(tv);

        } catch (Exception e) {

        }
        getSupportActionBar().setElevation(0);
        // Must come after setDisplayOptions, which cleared the home-as-up flag; this turns the
        // arrow back on so onSupportNavigateUp can fire.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry a string extra "id"; without any extras bndl is null and
        // the next line throws.
        Bundle bndl = getIntent().getExtras();
        String doyaId = bndl.getString("id");


        DoyaDetailsAdapter adapter = new DoyaDetailsAdapter(
                this, generateDataIndex(doyaId));
        ListView listView1 = (ListView) findViewById(R.id.lvDetails);
        listView1.setAdapter(adapter);
    }

    /**
     * Returns an empty list when nothing matches or when opening or querying fails; either shows a
     * toast. If a column lookup throws midway, the rows already added are still returned.
     */
    private ArrayList<ItemIndexDoya> generateDataIndex(String doyaId) {
        ArrayList<ItemIndexDoya> ListDoya = new ArrayList<ItemIndexDoya>();
        try {
            // openOrCreateDatabase creates an empty file if Islam.sqlite3 is absent. The query
            // then fails on the missing table and the result is a toast and an empty list.
            SQLiteDatabase db = openOrCreateDatabase(DATABASE_NAME,
                    MODE_PRIVATE, null);

            // The id is bound as a selection argument, so the extra's text is compared as a value
            // and never parsed as SQL.
            String query = "SELECT id, Title, Arabic, Transliteration, Translation, Importance, Reference FROM rabbana_dua WHERE id=? ORDER BY id ASC";
            Cursor cursor = db.rawQuery(query, new String[]{doyaId});

            // No matching row gives a toast and leaves ListDoya empty, so the list view shows
            // nothing.
            if (cursor.getCount() == 0) {
                Toast.makeText(this, "Information is not in our Database !",
                        Toast.LENGTH_SHORT).show();
            } else {
                new ArrayAdapter<String>(
                        this.getApplicationContext(),
                        android.R.layout.simple_list_item_1, list) {
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view
                                .findViewById(android.R.id.text1);
                        tv.setTextColor(Color.BLACK);
                        tv.setTextSize(18);
                        return view;
                    }
                };


                if (cursor.moveToFirst()) {
                    do {
                        cursor.getPosition();

                        // Columns are found by name, so their order in the SELECT does not matter;
                        // a name missing from the result gives index -1 and getString throws into
                        // the catch below.
                        String index_id = cursor.getString(cursor
                                .getColumnIndex("id"));

                        String index_arab = cursor.getString(cursor
                                .getColumnIndex("Arabic"));
                        String index_title = cursor.getString(cursor
                                .getColumnIndex("Title"));
                        String index_ref = cursor.getString(cursor
                                .getColumnIndex("Reference"));
                        String index_trans= cursor.getString(cursor
                                .getColumnIndex("Translation"));

                        String index_importance= cursor.getString(cursor
                                .getColumnIndex("Importance"));
                        String index_transliteration = cursor.getString(cursor
                                .getColumnIndex("Transliteration"));
                        // Arguments follow the constructor's order (id, title, Arabic,
                        // transliteration, translation, importance, reference), which differs from
                        // the order the columns are read above.
                        ListDoya.add(new ItemIndexDoya(index_id, index_title, index_arab,
                                index_transliteration, index_trans,index_importance,
                                index_ref));
                    } while (cursor.moveToNext());
                }

            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            // The exception's toString is shown to the user as the only sign of the failure.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return ListDoya;
    }
}
