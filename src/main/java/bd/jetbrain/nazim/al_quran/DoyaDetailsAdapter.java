/*
 * Turns each ItemIndexDoya into one rowdoyadetails row with six labels. Every field is passed
 * through Html.fromHtml, so markup stored in the database shows as styled text. getView inflates a
 * new row on each call and does not reuse convertView.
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

public class DoyaDetailsAdapter extends ArrayAdapter {
	private final Context context;
	/**
	 * The same list is handed to the superclass, so getCount comes from it and each position
	 * indexes straight into it.
	 */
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
		TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);
		TextView lblArabic = (TextView) rowView.findViewById(R.id.lblArabic);
		TextView lblTransliteration = (TextView) rowView.findViewById(R.id.lblTransliteration);
		TextView lblTranslation = (TextView) rowView.findViewById(R.id.lblTranslation);
		TextView lblImportance = (TextView) rowView.findViewById(R.id.lblImportance);
		TextView lblReference = (TextView) rowView.findViewById(R.id.lblReference);
		// The title is prefixed with the id and ". ", so id "3" and title "X" show as "3. X".
		lblTitle.setText(Html.fromHtml(itemsArrayList.get(position).getid() + ". " + itemsArrayList.get(position).getTitle()));
		lblArabic.setText(Html.fromHtml(itemsArrayList.get(position).getArabic()));
		lblTransliteration.setText(Html.fromHtml(itemsArrayList.get(position).getTransliteration()));
		lblTranslation.setText(Html.fromHtml(itemsArrayList.get(position).getTranslation()));
		lblImportance.setText(Html.fromHtml(itemsArrayList.get(position).getImportance()));
		lblReference.setText(Html.fromHtml(itemsArrayList.get(position).getReference()));

		// The font is loaded from assets again for every row; lblArabic is not given it and keeps
		// the layout's typeface.
		Typeface myFontBnwreg = Typeface.createFromAsset(context.getAssets(), "fonts/hindsiliguriregular.ttf");

		lblTitle.setTypeface(myFontBnwreg);
		lblTransliteration.setTypeface(myFontBnwreg);
		lblTranslation.setTypeface(myFontBnwreg);
		lblImportance.setTypeface(myFontBnwreg);
		lblReference.setTypeface(myFontBnwreg);
		return rowView;
	}
}
