/*
 * Renders each ItemIndexKalima from KalimaDetailsActivity in the rowkalimadetails layout. The row
 * shows a title that joins AYATID and SURANAME, followed by the Arabic text, transliteration,
 * Bengali text and English text, each parsed as HTML. The font from fonts/hindsiliguriregular.ttf
 * goes on the title, transliteration and Bengali views. The Arabic and English views keep the
 * typeface set by the layout.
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

public class KalimaDetailsAdapter extends ArrayAdapter {

    private final Context context;
    private final ArrayList<ItemIndexKalima> itemsArrayList;

    public KalimaDetailsAdapter(Context context, ArrayList<ItemIndexKalima> itemsArrayList) {

        // The row count comes from the list given to ArrayAdapter, and getView reads the fields
        // from the same list kept in itemsArrayList.
        super(context, R.layout.rowkalimadetails, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.rowkalimadetails, parent, false);

        // 3. Get title & text views from the rowView
        TextView lblTitleView = (TextView) rowView.findViewById(R.id.lblSURANAME);
        TextView lblArabicView = (TextView) rowView.findViewById(R.id.lblARTEXT);
        TextView lblTransView = (TextView) rowView.findViewById(R.id.lblTRANSLITERATION);
        TextView lblBNView = (TextView) rowView.findViewById(R.id.lblBNTEXT);
        TextView lblENView = (TextView) rowView.findViewById(R.id.lblENTEXT);

        // 4. Set the text
         lblTitleView.setText(Html.fromHtml(itemsArrayList.get(position).getAYATID() +". "+ itemsArrayList.get(position).getSURANAME()));
        lblArabicView.setText(Html.fromHtml(itemsArrayList.get(position).getARTEXT()));
        lblTransView.setText(Html.fromHtml(itemsArrayList.get(position).getTRANSLITERATION()));
        lblBNView.setText(Html.fromHtml(itemsArrayList.get(position).getBNTEXT()));
        lblENView.setText(Html.fromHtml(itemsArrayList.get(position).getENTEXT()));

        // 5. Set Font
        Typeface font_hindsi = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");
        lblTitleView.setTypeface(font_hindsi);
        lblTransView.setTypeface(font_hindsi);
        lblBNView.setTypeface(font_hindsi);
        return rowView;
    }
}
