/*
 * Builds each row of the index list in OtherActivity from an ItemOtherModel, using the
 * rowotherindex layout to show the serial and the title. The constructor's list is also
 * ArrayAdapter's backing list, so its size sets the row count.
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
 * Custom adapter for displaying an array of Other objects.
 */
public class OtherAdapterIndex extends ArrayAdapter {

    private final Context context;
    private final ArrayList<ItemOtherModel> itemsArrayList;

    public OtherAdapterIndex(Context context, ArrayList<ItemOtherModel> itemsArrayList) {

        super(context, R.layout.rowotherindex, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater

        View rowView = inflater.inflate(R.layout.rowotherindex, parent, false);

        // 3. Get serial and title views from the rowView
        TextView lblSl = (TextView) rowView.findViewById(R.id.lblSl);
        TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);
        // 4. Set the text for textView
        lblSl.setText(Html.fromHtml(itemsArrayList.get(position).getSl()));
        // The serial set just above is rendered through Html.fromHtml. On a tap, OtherActivity
        // sends that rendered label text on as the details key, so any tags are gone before it
        // reaches the query.
        lblTitle.setText(Html.fromHtml(itemsArrayList.get(position).getTitle()));
        //5. set font

        Typeface externalFont=Typeface.createFromAsset(context.getAssets(),"fonts/hindsiliguriregular.ttf");
        // Only the title uses the custom font; the serial keeps the layout's typeface.
        lblTitle.setTypeface(externalFont);


        // 6. return rowView
        return rowView;
    }
}
