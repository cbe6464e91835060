/*
 * Feeds an ExpandableListView from a list of header titles and a map from each title to its child
 * strings. Groups are found by position in the header list and children through that header's map
 * entry, so every header needs an entry. Each child string carries four "|"-separated fields,
 * shown in four labels with separate fonts, and blank fields are hidden. The font for headers and
 * two child labels is named by the "BnFont" default preference, with "Kalpurush" as the fallback.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";

    /**
     * Same helpers as in DoyaYounusActivity; both use the default shared preferences, so a
     * "BnFont" value stored through either is read by both.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getDefaults(String key, Context context) {
       SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

	private Context _context;
	private List<String> _listDataHeader; // header titles
	// child data in format of header Title, child title
	private HashMap<String, List<String>> _listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	/**
	 * Throws NullPointerException when the header at groupPosition has no entry in the map.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		
		String childText = (String) getChild(groupPosition, childPosition);
		LayoutInflater infalInflater = (LayoutInflater) this._context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh view is inflated on every call, ignoring convertView, so labels hidden with GONE
		// for one child never carry over to another. Inflating with a null root drops the layout_*
		// attributes of list_item's root.
		convertView = infalInflater.inflate(R.layout.list_item, null);
		TextView lbl1 = (TextView) convertView.findViewById(R.id.lblListItem1);
		TextView lbl2 = (TextView) convertView.findViewById(R.id.lblListItem2);
		TextView lbl3 = (TextView) convertView.findViewById(R.id.lblListItem3);
		TextView lbl4 = (TextView) convertView.findViewById(R.id.lblListItem4);
		
		lbl1.setTextSize(18);
		lbl2.setTextSize(14);
		lbl3.setTextSize(14);
		lbl4.setTextSize(12);
		
		String BnFont="Kalpurush";
		try {
            BnFont = "Kalpurush";
            if (getDefaults("BnFont", _context) != null) {
                BnFont = getDefaults("BnFont", _context);
            }
        } catch (Exception e) {
        }
		// Every child row loads all four fonts from assets again.
		Typeface myFontArabic = Typeface.createFromAsset(_context
				.getAssets(), "fonts/quran.ttf");
		Typeface myFontTrans = Typeface.createFromAsset(_context
				.getAssets(), "fonts/"+BnFont+".ttf");
		// Loads the same file as myFontTrans, so lbl2 and lbl3 look alike.
		Typeface myFontTransBn = Typeface.createFromAsset(_context
				.getAssets(), "fonts/"+BnFont+".ttf");
        Typeface myFontRoman = Typeface.createFromAsset(_context
                .getAssets(), "fonts/SansationRegular.ttf");
		lbl1.setTypeface(myFontArabic);
		lbl2.setTypeface(myFontTrans);
		lbl3.setTypeface(myFontTransBn);
        lbl4.setTypeface(myFontRoman);
		
		// The limit -1 keeps trailing empty fields, so "a|b|c|" gives four elements with res[3]
		// empty, which is then hidden. A string with fewer than three separators makes res[3]
		// throw, and that line is outside the try.
		String[] res = childText.split("\\|", -1);
		lbl1.setText(res[0]);
		lbl2.setText(res[1]);
		lbl3.setText(res[2]);
		lbl4.setText(res[3]);

		try {
			// The visibility ends up GONE, which also frees the space the empty label would take.
			if (res[0].toString().trim().isEmpty()) {
				lbl1.setVisibility(View.INVISIBLE);
				lbl1.setVisibility(View.GONE);
			}
			if (res[1].toString().trim().isEmpty()) {
				lbl2.setVisibility(View.INVISIBLE);
				lbl2.setVisibility(View.GONE);
			}
			if (res[2].toString().trim().isEmpty()) {
				lbl3.setVisibility(View.INVISIBLE);
				lbl3.setVisibility(View.GONE);
			}
            if (res[3].toString().trim().isEmpty()) {
                lbl4.setVisibility(View.INVISIBLE);
                lbl4.setVisibility(View.GONE);
            }
		} catch (Exception e) {

		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Fails like getChild when the header has no map entry.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		// Header views are reused; the title and font are set on every call, so a recycled view
		// shows the correct group.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_group, null);
		}

		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.lblListHeader);
		lblListHeader.setText(headerTitle);
		String BnFont="Kalpurush";
		try {
            BnFont = "Kalpurush";
            if (getDefaults("BnFont", _context) != null) {
                BnFont = getDefaults("BnFont", _context);
            }
        } catch (Exception e) {
        }
		Typeface myFont = Typeface.createFromAsset(_context
				.getAssets(), "fonts/"+BnFont+".ttf");
		lblListHeader.setTypeface(myFont);
		lblListHeader.setTextSize(18);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they change whenever the data shifts.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
