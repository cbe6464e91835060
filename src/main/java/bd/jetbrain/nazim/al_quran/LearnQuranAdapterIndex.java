/*
 * Builds the index rows of the rowquranindex layout from ItemLearnQuranModel items, showing each
 * item's serial and chapter, both parsed as HTML. The same list backs the superclass's row count
 * and the per-position lookups in getView.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class LearnQuranAdapterIndex extends ArrayAdapter  {
    private final Context context;
    private final ArrayList<ItemLearnQuranModel> itemsArrayList;


    public LearnQuranAdapterIndex(Context context, ArrayList<ItemLearnQuranModel> itemsArrayList) {


        // Passing the list to super makes getCount follow its size, so the positions given to
        // getView index into itemsArrayList.
        super(context, R.layout.rowquranindex, itemsArrayList);
        this.context = context;
        this.itemsArrayList = itemsArrayList;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.rowquranindex, parent, false);

        // 3. Get the text views from the rowView
        TextView lblSl = (TextView) rowView.findViewById(R.id.lblSl);
        TextView lblChapter = (TextView) rowView.findViewById(R.id.lblChapter);

        // 4. Set the text for textView
        lblSl.setText(Html.fromHtml(itemsArrayList.get(position).getSl()));
        // Chapter text may carry HTML tags, which Html.fromHtml turns into styled text instead of
        // showing them as written.
        lblChapter.setText(Html.fromHtml(itemsArrayList.get(position).getChapter()));


        // 5. return rowView
        return rowView;
    }
}
