/*
 * Renders each Item2 as a verse row of the row2 layout, filling the same labels, fonts and sizes
 * as MyAdapter, with the same fallbacks when a getter throws. Unlike MyAdapter, it first hides the
 * transliteration and English labels on every row. The show flags that follow can only hide, so
 * those two labels never appear. The static preference helpers store and read strings in the
 * default shared preferences.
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

public class MyAdapter2 extends ArrayAdapter  {
    private final Context context;
    private final ArrayList<Item2> itemsArrayList;


    public MyAdapter2(Context context, ArrayList<Item2> itemsArrayList) {


        // Passing the list to super makes getCount follow its size, so each position given to
        // getView indexes into itemsArrayList.
        super(context, R.layout.row2, itemsArrayList);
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
        View rowView = inflater.inflate(R.layout.row2, parent, false);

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
        // form with the same legacy parsing. Trimming removes surrounding whitespace first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            lblBN.setText(Html.fromHtml(itemsArrayList.get(position).getBN().trim(),Html.FROM_HTML_MODE_LEGACY));

        } else {
            lblBN.setText(Html.fromHtml(itemsArrayList.get(position).getBN().trim()));
        }


        lblEN.setText(itemsArrayList.get(position).getEN());
        lblCircle.setText(itemsArrayList.get(position).getSl());
        lblhdn.setText(itemsArrayList.get(position).getSuraId());

        // The default remains only if the getter throws. A returned null still replaces it.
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

        // Each face is loaded from fonts/<name>.ttf; for example, a bnFont of "Kalpurush" gives
        // fonts/Kalpurush.ttf.
        lblAR.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+arFont+".ttf"));
        lblBNSpell.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+bnFont+".ttf"));
        lblCircle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+bnFont+".ttf"));
        // The serial label size is fixed at 12 sp.
        lblCircle.setTextSize(12.0f);

        lblBN.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+bnFont+".ttf"));
        lblEN.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SansationRegular.ttf"));


        try {

                // Both optional labels are set GONE for every row before any flag is checked.
                lblBNSpell.setVisibility(View.INVISIBLE);
                lblBNSpell.setVisibility(View.GONE);
            lblEN.setVisibility(View.INVISIBLE);
            lblEN.setVisibility(View.GONE);



        }
        catch (Exception e){}
        try {
            Integer engStatus = itemsArrayList.get(position).getEngStatus();
            // Any value other than 1 hides the English label again; a null flag throws on unboxing
            // and is caught, changing nothing.
            if (engStatus != 1) {
                lblEN.setVisibility(View.INVISIBLE);
                lblEN.setVisibility(View.GONE);



            }
        }
        catch (Exception e){}

        try {
            Integer trStatus = itemsArrayList.get(position).getTrStatus();
            // The same check applies to the transliteration, which is already hidden above.
            if (trStatus != 1) {
                lblBNSpell.setVisibility(View.INVISIBLE);
                lblBNSpell.setVisibility(View.GONE);


            }
        }
        catch (Exception e){}


        try {
            // As in MyAdapter: "28dp" sizes the Arabic text 28 sp; a null or unparsable size gives 30.
            lblAR.setTextSize(Integer.parseInt(itemsArrayList.get(position).getArSz().replaceAll("dp","")));
        }
        catch (Exception e){
            lblAR.setTextSize(30);

        }

        try {
            // "18dp" becomes 18 sp for the translation, English and transliteration labels; a null
            // or unparsable string gives 16 for all three.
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
     * Writes the string under key, replacing any earlier value, with a synchronous commit.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Returns null when the key has never been stored.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }





}
