/*
 * Builds each row of the details list in NamazDetailsActivity from an ItemNamazModel, using the
 * rownamaz layout with a title label and a description label in the custom font. The list given to
 * the constructor is also handed to ArrayAdapter, so its size sets the row count and getView
 * indexes it by position.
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
public class NamazAdapter extends ArrayAdapter {

    private final Context context;
    private final ArrayList<ItemNamazModel> itemsArrayList;

    public NamazAdapter(Context context, ArrayList<ItemNamazModel> itemsArrayList) {

        super(context, R.layout.rownamaz, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater

        View rowView = inflater.inflate(R.layout.rownamaz, parent, false);

        // 3. Get title and description views from the rowView
        TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);
        TextView lblDesc = (TextView) rowView.findViewById(R.id.lblDesc);
        // 4. Set the text for textView
        lblTitle.setText(Html.fromHtml(itemsArrayList.get(position).gettitle()));
        // The description is set as plain text, unlike the title, which goes through Html.fromHtml
        // above. A null description leaves the label empty.
        lblDesc.setText(itemsArrayList.get(position).getdesc());
        //5. set font

        Typeface externalFont=Typeface.createFromAsset(context.getAssets(),"fonts/hindsiliguriregular.ttf");
        lblTitle.setTypeface(externalFont);
        lblDesc.setTypeface(externalFont);


        // 6. return rowView
        return rowView;
    }
}
