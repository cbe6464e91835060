/*
 * Turns a list of ItemIndexSaom into rows of the rowdoyaindex layout for the Saom index screen.
 * Each row shows the item's Id in lblid and its Title in lblTitle, both parsed as HTML and drawn
 * in a font loaded from the app assets.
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

public class SaomAdapter extends ArrayAdapter {

    private final Context context;
    /**
     * This is the same list the base class holds, so positions used here line up with the row
     * count the base class reports.
     */
    private final ArrayList<ItemIndexSaom> itemsArrayList;


    public SaomAdapter(Context context, ArrayList<ItemIndexSaom> itemsArrayList) {

        super(context, R.layout.rowdoyaindex, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;

    }


    /**
     * A fresh row is inflated on every call and convertView is not reused, so no row can keep text
     * from an earlier position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.rowdoyaindex, parent, false);

        // 3. Get id and title views from the rowView

        TextView txtId = (TextView) rowView.findViewById(R.id.lblid);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.lblTitle);


        // 4. Set the text for textView
        txtId.setText(Html.fromHtml(itemsArrayList.get(position).getId()));
        txtTitle.setText(Html.fromHtml(itemsArrayList.get(position).getTitle()));

        // The typeface is loaded from assets again for every row drawn.
        Typeface surFont = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");

        txtTitle.setTypeface(surFont);
        txtId.setTypeface(surFont);

        // 5. return rowView
        return rowView;
    }


}
