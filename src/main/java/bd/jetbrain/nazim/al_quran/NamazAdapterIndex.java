/*
 * Builds each row of the index list in NamazActivity from an ItemNamazModel, using the
 * rownamazindex layout to show the serial and the title. The same list goes to ArrayAdapter, so
 * its size sets the row count and positions index it directly.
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

/**
 * Custom adapter for displaying an array of Namaz objects.
 */
public class NamazAdapterIndex extends ArrayAdapter {

    private final Context context;
    private final ArrayList<ItemNamazModel> itemsArrayList;

    public NamazAdapterIndex(Context context, ArrayList<ItemNamazModel> itemsArrayList) {

        super(context, R.layout.rownamazindex, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {



        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater

        View rowView = inflater.inflate(R.layout.rownamazindex, parent, false);

        // 3. Get serial, title and description views from the rowView
        TextView lblSl = (TextView) rowView.findViewById(R.id.lblSl);
        TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);
        // lblDesc is looked up but left as the layout defines it, since the index rows carry no
        // description.
        TextView lblDesc = (TextView) rowView.findViewById(R.id.lblDesc);
        // 4. Set the text for textView
        lblSl.setText(Html.fromHtml(itemsArrayList.get(position).getsl()));
        // The serial set just above is rendered through Html.fromHtml, and that rendered text is
        // what NamazActivity parses on a tap, so it must come out as digits only.
        lblTitle.setText(Html.fromHtml(itemsArrayList.get(position).gettitle()));
        //5. set font

        Typeface externalFont=Typeface.createFromAsset(context.getAssets(),"fonts/hindsiliguriregular.ttf");
        // Only the title gets the custom font; the serial keeps the layout's typeface.
        lblTitle.setTypeface(externalFont);


        // 6. return rowView
        return rowView;
    }
}
