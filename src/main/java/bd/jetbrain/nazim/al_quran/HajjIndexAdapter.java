/*
 * Turns HajjItemIndex entries into hajjrow rows with three labels: lblhdn gets the Id, lblSl the
 * Idb and lblTitle the title. The Id and the title are parsed as HTML, while the Idb is set as
 * plain text. Only the Idb and title labels get the font asset.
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

public class HajjIndexAdapter extends ArrayAdapter{
    private final Context context;
    private final ArrayList<HajjItemIndex> itemsArrayList;
    /**
     * The superclass keeps the same list to count rows, and the field lets getView read each
     * entry.
     */
    public HajjIndexAdapter(Context context, ArrayList<HajjItemIndex> itemsArrayList) {
        super(context, R.layout.hajjrow, itemsArrayList);
        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row per call, inflated against parent without attaching it, so the row gets the
        // list's layout params.
        View rowView = inflater.inflate(R.layout.hajjrow, parent, false);
        TextView lblId = (TextView) rowView.findViewById(R.id.lblhdn);
        TextView lblIdb = (TextView) rowView.findViewById(R.id.lblSl);
        TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);

        lblId.setText(Html.fromHtml(itemsArrayList.get(position).getId()));
        lblIdb.setText(itemsArrayList.get(position).getIdb());
        lblTitle.setText(Html.fromHtml(itemsArrayList.get(position).getTitle()));
        Typeface myFontBn = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");
        lblIdb.setTypeface(myFontBn);
        lblTitle.setTypeface(myFontBn);
        return rowView;
    }
}
