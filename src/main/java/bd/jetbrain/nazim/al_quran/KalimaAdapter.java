/*
 * Turns each ItemIndexKalima from KalimaActivity into a row of the rowkalimaindex layout. The row
 * shows the item's AYATID as the serial and its SURANAME as the title, both in the font from
 * fonts/hindsiliguriregular.ttf.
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

public class KalimaAdapter extends ArrayAdapter {

    private final Context context;
    private final ArrayList<ItemIndexKalima> itemsArrayList;

    public KalimaAdapter(Context context, ArrayList<ItemIndexKalima> itemsArrayList) {

        // The list is handed to ArrayAdapter, so the list's size sets the row count. The same list
        // is kept in itemsArrayList so getView can read the typed fields.
        super(context, R.layout.rowkalimaindex, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.rowkalimaindex, parent, false);

        // 3. Get serial & title views from the rowView
        TextView lblSlView = (TextView) rowView.findViewById(R.id.lblSl);
        TextView lblTitleView = (TextView) rowView.findViewById(R.id.lblTitle);

        // 4. Set the text
        lblSlView.setText(Html.fromHtml(itemsArrayList.get(position).getAYATID()));
        lblTitleView.setText(Html.fromHtml(itemsArrayList.get(position).getSURANAME()));

        // 5. Set Font
        Typeface font_hindsi = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");
        lblTitleView.setTypeface(font_hindsi);
        lblSlView.setTypeface(font_hindsi);


        return rowView;
    }

}
