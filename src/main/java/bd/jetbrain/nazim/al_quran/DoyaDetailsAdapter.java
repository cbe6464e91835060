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
 * Renders each ItemIndexDoya into rowdoyadetails. Every call inflates a fresh row, so no per-row
 * state carries over.
 */
public class DoyaDetailsAdapter extends ArrayAdapter {
	private final Context context;
	private final ArrayList<ItemIndexDoya> itemsArrayList;

	public DoyaDetailsAdapter(Context context,	
			ArrayList<ItemIndexDoya> itemsArrayList) {

		super(context, R.layout.rowdoyadetails, itemsArrayList);
		this.context = context;
		this.itemsArrayList = itemsArrayList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View rowView = inflater.inflate(R.layout.rowdoyadetails, parent, false);
		TextView lblSura = (TextView) rowView.findViewById(R.id.lblTitle);
		TextView lblAyat = (TextView) rowView.findViewById(R.id.lblArabic);
		TextView lbl3 = (TextView) rowView.findViewById(R.id.lblTransliteration);
		TextView lbl4 = (TextView) rowView.findViewById(R.id.lblTranslation);
		TextView lbl5 = (TextView) rowView.findViewById(R.id.lblImportance);
		TextView lbl6 = (TextView) rowView.findViewById(R.id.lblReference);
		// Heading reads "id. title", for example "3. " plus the title. Html.fromHtml renders any
		// markup stored in the text.
		lblSura.setText(Html.fromHtml(itemsArrayList.get(position).getid() + ". " + itemsArrayList.get(position).getTitle()));
		lblAyat.setText(Html.fromHtml(itemsArrayList.get(position).getArabic()));
		lbl3.setText(Html.fromHtml(itemsArrayList.get(position).getTransliteration()));
		lbl4.setText(Html.fromHtml(itemsArrayList.get(position).getTranslation()));
		lbl5.setText(Html.fromHtml(itemsArrayList.get(position).getImportance()));
		lbl6.setText(Html.fromHtml(itemsArrayList.get(position).getReference()));

		// The Arabic label keeps its layout font. The other five labels get this asset font,
		// loaded again for every row.
		Typeface myFontBnwreg = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");

		lblSura.setTypeface(myFontBnwreg);
		lbl3.setTypeface(myFontBnwreg);
		lbl4.setTypeface(myFontBnwreg);
		lbl5.setTypeface(myFontBnwreg);
		lbl6.setTypeface(myFontBnwreg);
		return rowView;
	}
}
