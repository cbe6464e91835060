/*
 * Turns each ItemLearnQuranModel in the given list into a row of the rowquran layout, showing its
 * chapter parsed as HTML and its details as plain text. getView inflates a new row for each
 * position it is asked for.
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

public class LearnQuranAdapter extends ArrayAdapter  {
    private final Context context;
    /**
     * This is the same list handed to the superclass, so the row count follows its size and
     * getView reads the item for each position from here.
     */
    private final ArrayList<ItemLearnQuranModel> itemsArrayList;


    public LearnQuranAdapter(Context context, ArrayList<ItemLearnQuranModel> itemsArrayList) {


        super(context, R.layout.rowquran, itemsArrayList);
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
        View rowView = inflater.inflate(R.layout.rowquran, parent, false);

        // 3. Get the text views from the rowView
        TextView lblChapter = (TextView) rowView.findViewById(R.id.lblChapter);
        TextView lblDetails = (TextView) rowView.findViewById(R.id.lblDetails);

        // 4. Set the text for textView
        lblChapter.setText(Html.fromHtml(itemsArrayList.get(position).getChapter()));
        // Details is set as raw text, so any HTML markup in it shows literally, unlike the chapter
        // above.
        lblDetails.setText(itemsArrayList.get(position).getDetails());


        // 5. return rowView
        return rowView;
    }


}
