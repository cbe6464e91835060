/*
 * Turns a list of ItemIndex records into rows of the list_index layout. Each row shows a Bengali
 * serial and name, a transliterated and English name with the item's type and verse count, and an
 * Arabic name in the quran font. The Bengali typeface comes from the item's getBnFont value, and
 * Kalpurush is kept when that call throws.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class _ListAdapter  extends ArrayAdapter {

    private final Context context;
    private final ArrayList<ItemIndex> itemsArrayList;

    public _ListAdapter(Context context, ArrayList<ItemIndex> itemsArrayList) {

        // The superclass holds the same list, so the row count it reports follows itemsArrayList.
        super(context, R.layout.activity_quran_index, itemsArrayList);

        this.context = context;
        this.itemsArrayList = itemsArrayList;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Inflates a fresh row on each call without using convertView; attachToRoot false leaves
        // it to the list to add the returned row to parent.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.list_index, parent, false);

        TextView bnSl = (TextView) rowView.findViewById(R.id.lblListItem1);
        TextView bnSuraName = (TextView) rowView.findViewById(R.id.lblListItem2);
        TextView enSuraName = (TextView) rowView.findViewById(R.id.lblListItem3);
        TextView arSuraName = (TextView) rowView.findViewById(R.id.lblListItem4);
        bnSl.setText(itemsArrayList.get(position).getBn_sl());
        bnSuraName.setText(itemsArrayList.get(position).getBn_name());
        // E.g. an item with transliterated name X, English name Y, type T and 7 verses shows "X
        // (Y)" and, on a second line, "T (Ayat: 7)".
        enSuraName.setText(itemsArrayList.get(position).getTr_name() + " (" + itemsArrayList.get(position).getEn_name() + ")" + "\n" + itemsArrayList.get(position).getType() + " (Ayat: " + itemsArrayList.get(position).getVerse_count() + ")");
        arSuraName.setText(itemsArrayList.get(position).getAr_name());
        arSuraName.setTextSize(20);

        String bn_font="Kalpurush";
        // Only an exception from getBnFont keeps Kalpurush; a null return is joined into the path
        // as the text fonts/null.ttf.
        try {
           bn_font=itemsArrayList.get(position).getBnFont();
        }catch (Exception ex){}
        // Typefaces are created from assets again for each row, and createFromAsset throws if the
        // named font file is missing.
        Typeface face=Typeface.createFromAsset(context.getAssets(), "fonts/"+bn_font+".ttf");

        bnSl.setTypeface(face);
        bnSl.setTextSize(16);

        bnSuraName.setTypeface(face);
        bnSuraName.setTextSize(16);

        enSuraName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SansationRegular.ttf"));
        enSuraName.setTextSize(14);

        arSuraName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/quran.ttf"));

        return rowView;

    }

}
