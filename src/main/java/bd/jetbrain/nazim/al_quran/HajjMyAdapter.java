/*
 * Adapter that draws each HajjItem of the list it was given as one rowsaomdetails row. Both texts
 * go through Html.fromHtml, so markup in the stored text is rendered, and both are set in the
 * bundled Bengali font.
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
 * Each row shows a HajjItem's title above its details, both parsed as HTML.
 */
public class HajjMyAdapter extends ArrayAdapter {
    private final Context context;
    private final ArrayList<HajjItem> itemsArrayList;

    public HajjMyAdapter(Context context, ArrayList<HajjItem> itemsArrayList) {
        super(context, R.layout.rowsaomdetails, itemsArrayList);
        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row, and convertView is not used; passing parent with false
        // only uses it for layout parameters, and the ListView attaches the row itself.
        View rowView = inflater.inflate(R.layout.rowsaomdetails, parent, false);
        TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);
        TextView lblDetails = (TextView) rowView.findViewById(R.id.lblDetails);
        lblTitle.setText(Html.fromHtml(itemsArrayList.get(position).getTitle()));
        lblDetails.setText(Html.fromHtml(itemsArrayList.get(position).getDetails()));
        // This is the same asset font that MainActivity.setTitleBar uses for the screen titles.
        Typeface myFontBn = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");
        lblTitle.setTypeface(myFontBn);
        lblDetails.setTypeface(myFontBn);
        return rowView;
    }
}
