/*
 * Lists every row of the Saom table from the app's local SQLite database and opens a detail screen
 * for the tapped row. onCreate swaps the action bar title for a TextView in a font from assets,
 * then loads the rows synchronously through generateDataIndex and binds them with SaomAdapter to
 * lvIndex. On a tap, the handler reads the Id back from the row's lblid view rather than from the
 * list data, and passes it as the "id" extra to SaomDetailsActivity. This depends on SaomAdapter
 * writing the Id into lblid.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class SaomActivity extends AppCompatActivity {
    private ArrayAdapter<String> adapter;
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    public static final int DATABASE_VERSION = 1;

    /**
     * Name passed to openOrCreateDatabase, which resolves it inside the app's private database
     * directory. The detail and search screens open the same name, so they all read one file.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";

    ListView listview;
    private ArrayList<String> list;

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes this activity, so the user returns to whatever screen lies
        // under it on the back stack; returning true marks the event handled.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saom);
//action bar layout code start
        try {
            // The title is rebuilt as a plain TextView so it can use the font from assets. A
            // missing font asset or any other failure in this block is swallowed, and the default
            // title stays.
            TextView txtview = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            txtview.setLayoutParams(lp);
            txtview.setText(this.getTitle());
            txtview.setTextSize(20);
            txtview.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface surFont = Typeface.createFromAsset(this.getAssets(), "fonts/"+"hindsiliguriregular.ttf");
            txtview.setTypeface(surFont);

            // DISPLAY_SHOW_CUSTOM on its own replaces all display flags and hides the default
            // title. The up arrow is enabled after this call, since enabling it first would be
            // cleared here.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(txtview);
        } catch (Exception e) {
        }

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            SaomAdapter adapter = new SaomAdapter(this, generateDataIndex());
            ((ListView)findViewById(R.id.lvIndex)).setAdapter(adapter);

            ((ListView)findViewById(R.id.lvIndex)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // SaomAdapter renders the Id through Html.fromHtml, so this is the displayed
                    // text; an Id holding markup or entities arrives in its rendered form.
                    String lblid = ((TextView)view.findViewById(R.id.lblid)).getText().toString();
                    Intent intent = new Intent(SaomActivity.this, SaomDetailsActivity.class);
                    Bundle b = new Bundle();
                    // The key "id" must match the one SaomDetailsActivity reads from its extras.
                    b.putString("id", lblid);
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }
            });
    }

    /**
     * Reads all Saom rows ordered by id. Any failure, such as a missing table or column, shows as
     * a toast and only the rows read so far are returned. The list may be empty but is never
     * null.
     */
    private ArrayList<ItemIndexSaom> generateDataIndex() {

        ArrayList<ItemIndexSaom> itemsList = new ArrayList<ItemIndexSaom>();

        String Id, Idb, Title, Details;

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {

            // openOrCreateDatabase creates an empty file when none exists, so a missing database
            // shows up as an error from the query, caught below, and not here.
            db = this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            cursor = db.rawQuery("SELECT Id, Idb, Title, Details FROM Saom ORDER BY id ASC", null);

            // An empty table gives a cursor with zero rows, which skips the loop and returns an
            // empty list without this toast.
            if (cursor == null) {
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

                if (cursor.moveToFirst()) {
                    do {

                        cursor.getPosition();

                        // getString yields null for a NULL column, and that null goes into the
                        // item unchanged.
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
