/*
 * Renders each ItemIndexSaom as a rowsaomdetails row for the Saom detail screen. Each row has a
 * heading made from the Id and Title, with the Details text under it, both in a font loaded from
 * the app assets. Only the heading goes through HTML parsing.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SaomDetailsAdapter extends ArrayAdapter {

    private final Context context;
    /**
     * Kept alongside the base class's copy so getView can read the Id, Title and Details of the
     * item at each position.
     */
    private final ArrayList<ItemIndexSaom> itemsArrayList;


    public SaomDetailsAdapter(Context context, ArrayList<ItemIndexSaom> itemsArrayList) {

        super(context, R.layout.rowsaomdetails, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;

    }


    /**
     * Inflates a new row on every call without reusing convertView, so each row is filled from
     * scratch.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.rowsaomdetails, parent, false);

        // 3. Get title and details views from the rowView

        TextView txtTitle = (TextView) rowView.findViewById(R.id.lblTitle);
        TextView txtDetails = (TextView) rowView.findViewById(R.id.lblDetails);


        // 4. Set the text for textView
        txtTitle.setText(Html.fromHtml(itemsArrayList.get(position).getId() + ". " + itemsArrayList.get(position).getTitle()));
        // Details is set as plain text, so any markup in it shows literally. The heading above is
        // parsed as HTML: Id "3" with Title "X" becomes "3. X", and tags in either part are
        // rendered.
        txtDetails.setText(itemsArrayList.get(position).getDetails());


        // The typeface is loaded from assets again for every row.
        Typeface surFont = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");

        txtTitle.setTypeface(surFont);
        txtDetails.setTypeface(surFont);


        // 5. return rowView
        return rowView;
    }


}
