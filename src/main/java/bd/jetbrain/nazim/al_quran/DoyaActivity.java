/*
 * Reads every row of the rabbana_dua table, ordered by id, into a list that SaomAdapter draws, and
 * starts DoyaDetailsActivity with the tapped row's id as the string extra "id". The id is read
 * back from the text of the row's lblid view, not from the list position, so the extra carries the
 * value stored in the table.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the rabbana duas by id and title. A tap opens DoyaDetailsActivity with the row's id.
 */
public class DoyaActivity extends AppCompatActivity {
    private static final String DATABASE_NAME = "Islam.sqlite3";

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doya);
        MainActivity.setTitleBar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView lv = (ListView) findViewById(R.id.lvIndex);
        lv.setAdapter(new SaomAdapter(this, generateDataIndex()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String doyaId = ((TextView) view.findViewById(R.id.lblid)).getText().toString();
                Intent intent = new Intent(DoyaActivity.this, DoyaDetailsActivity.class);
                intent.putExtra("id", doyaId);
                startActivity(intent);
            }
        });
    }

    private ArrayList<ItemIndexSaom> generateDataIndex() {
        ArrayList<ItemIndexSaom> items = new ArrayList<ItemIndexSaom>();
        // Opens the database by the same name that MainActivity.copyDatabase fills from the
        // assets; the cursor and the database are both closed before returning, so nothing stays
        // open past this call.
        SQLiteDatabase db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        Cursor c = db.rawQuery("SELECT id, Title FROM rabbana_dua ORDER BY id ASC", null);
        while (c.moveToNext()) {
            // Only the id and the title are filled in, and the second and fourth ItemIndexSaom
            // fields stay null.
            items.add(new ItemIndexSaom(c.getString(0), null, c.getString(1), null));
        }
        c.close();
        db.close();
        return items;
    }
}
