/*
 * Loads every row of the chapter table into ItemIndex objects that _ListAdapter draws, each one
 * carrying the Bengali font name saved in preferences. The query sorts by chapter ascending, and a
 * tap passes only the list position as the int extra Position. Row n of the list must therefore be
 * chapter n+1 for Sura's mapping to hold, and any filter or other ordering in the query would
 * shift every chapter.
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

import java.util.ArrayList;

/**
 * Lists the chapters in order. A tap opens Sura with the row's zero-based position, which Sura
 * turns into the chapter number.
 */
public class QuranIndexActivity extends AppCompatActivity {
    private static final String DATABASE_NAME = "Islam.sqlite3";

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_index);
        MainActivity.setTitleBar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView lv = (ListView) findViewById(R.id.lvIndex);
        lv.setAdapter(new _ListAdapter(this, generateDataIndex()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(QuranIndexActivity.this, Sura.class);
                intent.putExtra("Position", position);
                startActivity(intent);
            }
        });
    }

    private ArrayList<ItemIndex> generateDataIndex() {
        ArrayList<ItemIndex> items = new ArrayList<ItemIndex>();
        // The font name is read from the BnFont preference, and Kalpurush is used when nothing has
        // been saved yet.
        String bnFont = Sura.getDefaults("BnFont", this);
        if (bnFont == null) {
            bnFont = "Kalpurush";
        }
        SQLiteDatabase db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        Cursor c = db.rawQuery("SELECT id, chapter, ar_name, tr_name, en_name, type, verse_count, start, rukus, bn_name, bn_sl FROM chapter ORDER BY chapter ASC", null);
        while (c.moveToNext()) {
            // Columns are read as strings by their index in the SELECT, so changing the column
            // list means changing these indexes as well; the font name is always passed last.
            items.add(new ItemIndex(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                    c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10), bnFont));
        }
        c.close();
        db.close();
        return items;
    }
}
