package com.app.tootoo.faster.address;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.valnodex.bean.domain.City;

import com.valnodex.app.core.utils.DPIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部城市列表，按拼音首字母分组 (the cities come sorted by pinyin). The first city of each letter
 * shows the letter above it; tapping a city chooses it as the delivery city. The shown list can be
 * narrowed by the search while the full list is kept.
 */
public class AllGeoAdapter extends BaseAdapter implements SectionIndexer {

	private final Context context;
	/** Rows the list shows above this adapter's first row (the hot city header). */
	private final int headerCount;
	private final List<City> cities = new ArrayList<City>();
	private final List<City> allCities = new ArrayList<City>();

	/**
	 * @param hotSize the hot city block's size; when it is shown, it is one header row of the
	 *            list, so the positions of this adapter's rows are shifted by one.
	 */
	public AllGeoAdapter(Context context, int hotSize) {
		this.context = context;
		// A hot block of any size is a single header row, so the shift is 0 or 1.
		this.headerCount = hotSize > 0 ? 1 : 0;
	}

	/** Sets both the shown and the full list. */
	public void setCities(List<City> list) {
		cities.clear();
		allCities.clear();
		if (list != null) {
			cities.addAll(list);
			allCities.addAll(list);
		}
		notifyDataSetChanged();
	}

	/** The shown list; the search edits it in place. */
	public List<City> getCities() {
		return cities;
	}

	/** The full list, the source of every search. */
	public List<City> getAllCities() {
		return allCities;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** The upper-case first pinyin letter of a city, or '#' when it has no letter. */
	private static char letterOf(City city) {
		String pin = city.getFirstPin();
		// A null or empty pinyin falls into the '#' group, like SideBar's last entry.
		char c = pin == null || pin.length() == 0 ? '#' : Character.toUpperCase(pin.charAt(0));
		return c >= 'A' && c <= 'Z' ? c : '#';
	}

	/** The list position of the first city with this letter, or -1 when there is none. */
	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < cities.size(); i++) {
			// section is a letter's character code, such as 'B', not an index. The list is scanned
			// in order, so the first match is the group's top row.
			if (letterOf(cities.get(i)) == Character.toUpperCase((char) section)) {
				// Shifted past the hot header: the first 'B' city at index 3 gives list position
				// 4.
				return i + headerCount;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the letter's code, the same form getPositionForSection takes. position is an
		// adapter position, without the header shift.
		return letterOf(cities.get(position));
	}

	@Override
	public Object[] getSections() {
		// No built-in section list; SideBar supplies the letters.
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final City city = cities.get(position);
		// A new row on every call, so a row never keeps a letter header from another position.
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		char letter = letterOf(city);
		// This relies on the shown list being sorted by pinyin. After a search narrows the list,
		// the header goes on the first shown city of each letter.
		if (position == 0 || letterOf(cities.get(position - 1)) != letter) {
			TextView section = new TextView(context);
			section.setText(String.valueOf(letter));
			section.setBackgroundColor(Color.parseColor("#EEEEEE"));
			section.setPadding(DPIUtil.dip2px(16), DPIUtil.dip2px(4), 0, DPIUtil.dip2px(4));
			section.setTextColor(Color.parseColor("#999999"));
			row.addView(section);
		}
		TextView name = new TextView(context);
		name.setText(city.getGeoName());
		name.setTextSize(15);
		name.setTextColor(Color.parseColor("#333333"));
		name.setGravity(Gravity.CENTER_VERTICAL);
		name.setPadding(DPIUtil.dip2px(16), 0, 0, 0);
		name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap does nothing unless the list lives in CityActivity.
				if (context instanceof CityActivity) {
					((CityActivity) context).processStationByName(city.getGeoName());
				}
			}
		});
		row.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DPIUtil.dip2px(48)));
		return row;
	}
}
