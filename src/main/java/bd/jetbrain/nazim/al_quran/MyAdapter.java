/*
 * Renders each Item as a verse row of the row layout: Arabic text, Bengali transliteration,
 * Bengali translation parsed as HTML, English translation, a serial in lblCircle and the sura id
 * in lblhdn. Per-item font names, show flags and size strings then set the row's look. Each getter
 * is read in its own try block, so one that throws falls back to a default without affecting the
 * others. The static setDefaults and getDefaults read and write strings in the default shared
 * preferences.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter  {
    private final Context context;
    private final ArrayList<Item> itemsArrayList;


    public MyAdapter(Context context, ArrayList<Item> itemsArrayList) {


        super(context, R.layout.row, itemsArrayList);
        this.context = context;
        this.itemsArrayList = itemsArrayList;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.row, parent, false);

        // 3. Get the text views from the rowView
        TextView lblAR = (TextView) rowView.findViewById(R.id.lblAR);
        TextView lblBNSpell = (TextView) rowView.findViewById(R.id.lblBNSpell);
        TextView lblBN = (TextView) rowView.findViewById(R.id.lblBN);
        TextView lblEN = (TextView) rowView.findViewById(R.id.lblEN);
        TextView lblCircle = (TextView) rowView.findViewById(R.id.lblCircle);
        TextView lblhdn = (TextView) rowView.findViewById(R.id.lblhdn);




        // 4. Set the text for textView
        lblAR.setText(itemsArrayList.get(position).getAR());
        lblBNSpell.setText(itemsArrayList.get(position).getBNSpell());

        // Android N and later take the flags form of fromHtml; older versions use the one-argument
        // form, which behaves like FROM_HTML_MODE_LEGACY. Trimming drops surrounding whitespace
        // before parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            lblBN.setText(Html.fromHtml(itemsArrayList.get(position).getBN().trim(),Html.FROM_HTML_MODE_LEGACY));

        } else {
            lblBN.setText(Html.fromHtml(itemsArrayList.get(position).getBN().trim()));
        }


        lblEN.setText(itemsArrayList.get(position).getEN());
        lblCircle.setText(itemsArrayList.get(position).getSl());
        lblhdn.setText(itemsArrayList.get(position).getSuraId());

        // The default is kept only when the getter throws. Whatever the getter returns, null
        // included, replaces it.
        String arFont="noorehidayat";
        try {
            arFont=itemsArrayList.get(position).getArFont();
        }
        catch (Exception e){}

        String bnFont="Kalpurush";
        try {
            bnFont=itemsArrayList.get(position).getBnFont();
        }
        catch (Exception e){}

        // The font path is built as fonts/<name>.ttf; for example, "noorehidayat" gives
        // fonts/noorehidayat.ttf.
        lblAR.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+arFont+".ttf"));
        // The Bengali font is shared by the transliteration, circle and translation labels, while
        // English always uses a fixed font.
        lblBNSpell.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+bnFont+".ttf"));
        lblCircle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+bnFont+".ttf"));
        // The serial label is fixed at 12 sp, whatever the item sizes say.
        lblCircle.setTextSize(12.0f);

        lblBN.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+bnFont+".ttf"));
        lblEN.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SansationRegular.ttf"));


        try {
            Integer engStatus = itemsArrayList.get(position).getEngStatus();
            // A flag of 1 keeps the English line. Any other value hides it. A null flag fails on
            // unboxing, and the catch leaves the line visible.
            if (engStatus != 1) {
                lblEN.setVisibility(View.INVISIBLE);
                // The final state is GONE, so the hidden label takes no space in the row.
                lblEN.setVisibility(View.GONE);



            }
        }
        catch (Exception e){}

        try {
            Integer trStatus = itemsArrayList.get(position).getTrStatus();
            // The same rule applies to the transliteration: 1 shows it, any other value hides it,
            // and null leaves it visible.
            if (trStatus != 1) {
                lblBNSpell.setVisibility(View.INVISIBLE);
                lblBNSpell.setVisibility(View.GONE);


            }
        }
        catch (Exception e){}


        try {
            // Strips "dp" and parses the rest; for example, "28dp" gives 28, which setTextSize
            // applies in sp. A null or non-numeric value falls to 30 below.
            Integer arSize =Integer.parseInt(itemsArrayList.get(position).getArSz().replaceAll("dp",""));

            lblAR.setTextSize(arSize);
        }
        catch (Exception e){
            lblAR.setTextSize(30);

        }

        try {
            // One size covers the translation, English and transliteration labels; a missing or
            // unparsable size gives 16 for all three.
            Integer otSize =Integer.parseInt(itemsArrayList.get(position).getOtSz().replaceAll("dp",""));

            lblBN.setTextSize(otSize);
            lblEN.setTextSize(otSize);
            lblBNSpell.setTextSize(otSize);

        }
        catch (Exception e){
            lblBN.setTextSize(16);
            lblEN.setTextSize(16);
            lblBNSpell.setTextSize(16);

        }


        // 5. return rowView
        return rowView;
    }

    /**
     * Stores the value under key, overwriting any earlier value, and commits synchronously.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Returns null when no value is stored under key.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }




}
