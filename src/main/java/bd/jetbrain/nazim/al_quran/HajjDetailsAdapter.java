/*
 * Turns a list of ItemIndexSaom into rows of the rowsaomdetails layout. Each row has an "Id.
 * Title" heading and a details body. Both are parsed as HTML and set in the hindsiliguriregular
 * font asset.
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

public class HajjDetailsAdapter extends ArrayAdapter {

    private final Context context;
    private final ArrayList<ItemIndexSaom> itemsArrayList;
    /**
     * The same list goes to the superclass, which drives the row count, and is kept here so
     * getView can read the fields of each item.
     */
    public HajjDetailsAdapter(Context context, ArrayList<ItemIndexSaom> itemsArrayList) {
        super(context, R.layout.rowsaomdetails, itemsArrayList);
        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row; passing parent with attachToRoot false applies its layout
        // params without adding the row to the list.
        View rowView = inflater.inflate(R.layout.rowsaomdetails, parent, false);
        TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);
        TextView lblDetails = (TextView) rowView.findViewById(R.id.lblDetails);

        // Id "3" and title "Ihram" give the heading "3. Ihram"; any markup in either field is
        // rendered rather than shown as text.
        lblTitle.setText(Html.fromHtml(itemsArrayList.get(position).getId()
                + ". "
                + itemsArrayList.get(position).getTitle()));
        lblDetails.setText(Html.fromHtml(itemsArrayList.get(position).getDetails()));

        // The font is created from the asset again for every row that is built.
        Typeface myFontBn = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");
        lblTitle.setTypeface(myFontBn);
        lblDetails.setTypeface(myFontBn);
        return rowView;
    }
}
