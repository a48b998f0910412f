/*
 * Lets the user pick a delivery city. It saves the geo id and substation id for that city, then
 * finishes with RESULT_OK. Data loads in two background threads chained through the handler: hot
 * cities come first and are added as a list header, then all cities are read and bound to
 * AllGeoAdapter. The search view filters that list and hides the header while a query is typed.
 * The side bar jumps to the first row for a letter. A hot-city tap runs processStationByName,
 * which shows a dialog when the city has no substation.
 */
package com.app.tootoo.faster.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.domain.City;
import cn.valnodex.bean.domain.GeoSubstaion;
import cn.valnodex.bean.domain.HotCity;
import cn.valnodex.utils.CharacterParser;

import com.app.tootoo.faster.address.bean.HotCityAdapter;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.app.core.utils.cache.GlobalImageCache;
import com.valnodex.apps.android.ooseven.db.persistance.CityReader;
import com.valnodex.apps.android.ooseven.db.persistance.GeoSubStationReader;
import com.valnodex.apps.android.ooseven.db.persistance.HotCityReader;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择页面
 * 
 */
public class CityActivity extends BaseActivity implements SearchView.OnQueryTextListener {

	@Inject
	@Named("guideActivity")
	private Class guideActivity;

	/**
	 * Message codes: the first marks hot cities as loaded, the second all cities, and the first's
	 * handling starts the second load.
	 */
	private final static int HOT_VIEW_FLAG = 1;
	private final static int GEO_VIEW_FLAG = 2;
	private AllGeoAdapter allGeoAdapter;
	/**
	 * When true, onCreateOptionsMenu expands the search view at once; it is set back to true after
	 * an OK result and the menu is rebuilt.
	 */
	private boolean isShowjianpan = true;
	private ListView cityListView;
	private SideBar sideBar;
	private TextView dialog;

	private LinearLayout hotcityHeaderListView;
	private ListView hotCityListView;
	private HotCityAdapter hotCityAdapter;
	private CityReader citiesReader;
	private HotCityReader hotCityReader;
	private TextView locationTextView;
	private GeoSubStationReader geoSubStationReader;

	/**
	 * Created while the activity is built on the main thread, so handleMessage runs there and can
	 * touch the views the loader threads must not.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case HOT_VIEW_FLAG:
				final List<HotCity> hotCityList = (List<HotCity>) msg.obj;
				hotcityHeaderListView = (LinearLayout) LayoutInflater.from(CityActivity.this).inflate(R.layout.hotcity_header, null);
				// add hot city header view
				hotcityHeaderListView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (hotCityList.size() + 1)
						* DPIUtil.dip2px(48)));
				cityListView.addHeaderView(hotcityHeaderListView);
				hotCityListView = (ListView) hotcityHeaderListView.findViewById(R.id.hotcity_list);
				hotCityAdapter = new HotCityAdapter(CityActivity.this, hotCityList);
				hotCityListView.setAdapter(hotCityAdapter);
				// 绑定热门城市点击事件
				hotCityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
						final HotCity selectedHotCity = (HotCity) hotCityAdapter.getItem(position);
						processStationByName(selectedHotCity.getGeoName());
					}
				});

				// 加载全部城市数据方法
				getAllGeo(hotCityList.size() + 1);
				break;
			case GEO_VIEW_FLAG:
				allGeoAdapter = new AllGeoAdapter(CityActivity.this, msg.arg1);
				allGeoAdapter.setCities((List<City>) msg.obj);
				cityListView.setAdapter(allGeoAdapter);
				// Closes the dialog opened in getHotCity, so it stays up through both loads.
				dismissProgressDialog();
				break;
			default:
				break;
			}

		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.citymain);
		cityListView = (ListView) findViewById(R.id.country_lvcountry);
		initViews();
		// 获取热门城市数据
		getHotCity();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Any result other than OK closes the picker; an OK result rebuilds the menu with the
		// search view expanded.
		if (resultCode != RESULT_OK) {
			finish();
		} else {
			isShowjianpan = true;
			invalidateOptionsMenu();
		}
	}

	/**
	 * 获取热门城市数据方法
	 */
	private void getHotCity() {
		showProgressDialog(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Reads the database off the main thread; the list reaches the views only through
				// the handler message.
				final List<HotCity> remoteCityList = getHotCityReader().getHotCities();
				final Message message = new Message();
				message.what = HOT_VIEW_FLAG;
				message.obj = remoteCityList;
				handler.sendMessage(message);
			}
		}).start();
	}

	/**
	 * 加载全部城市数据方法
	 */
	private void getAllGeo(final int hotSize) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final List<City> remoteGeoList = getCitiesReader().getCities();
				final Message message = new Message();
				message.what = GEO_VIEW_FLAG;
				message.obj = remoteGeoList;
				message.arg1 = hotSize;
				handler.sendMessage(message);
			}
		}).start();
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final SearchView searchView = new SearchView(CityActivity.this);
		Field field;
		try {
			// Uses reflection on a private TextView field to set the search text's cursor
			// drawable. If that fails, the stack trace is printed and the default cursor stays.
			field = TextView.class.getDeclaredField("mCursorDrawableRes");
			field.setAccessible(true);
			field.set(searchView.findViewById(R.id.search_src_text), R.drawable.text_cursor_holo_dark);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		searchView.setQueryHint("搜索城市");
		searchView.setOnQueryTextListener(CityActivity.this);
		if (isShowjianpan) {
			searchView.onActionViewExpanded();
		}
		menu.add("Search").setIcon(R.drawable.ic_search_white).setActionView(searchView)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(final String newText) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(final String newText) {
		// For an empty query the header is removed and added again, so it shows once and gets
		// focus back. Any other query removes it, so only matches show.
		if ("".equals(newText) && hotcityHeaderListView != null) {
			cityListView.removeHeaderView(hotcityHeaderListView);
			cityListView.addHeaderView(hotcityHeaderListView);
			hotcityHeaderListView.setFocusable(true);
			hotcityHeaderListView.setFocusableInTouchMode(true);
			hotcityHeaderListView.requestFocus();
		} else {
			cityListView.removeHeaderView(hotcityHeaderListView);
		}
		filterData(newText);
		return false;
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(final String s) {
				if (allGeoAdapter == null) {
					return;
				}
				// 该字母首次出现的位置
				final int position = allGeoAdapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					cityListView.setSelection(position);
				}
			}
		});
	}

	private void filterData(final String filterStr) {
		if (allGeoAdapter != null) {
			// An empty filter copies getAllCities back into the list the adapter shows; otherwise
			// that list is refilled with matches only.
			if (TextUtils.isEmpty(filterStr)) {
				allGeoAdapter.getCities().clear();
				allGeoAdapter.getCities().addAll(allGeoAdapter.getAllCities());
			} else {
				final List<City> filterDateList = new ArrayList<City>();
				allGeoAdapter.getCities().clear();
				CharacterParser characterParser = new CharacterParser();
				for (final City city : allGeoAdapter.getAllCities()) {
					final String name = city.getGeoName();
					// A city matches when its name contains the query or its getSelling spelling
					// starts with it. For example, the query "上" matches "上海".
					if (name.indexOf(filterStr.toString()) == -1 && !characterParser.getSelling(name).startsWith(filterStr.toString())) {
						// not match
					} else {
						filterDateList.add(city);
					}
				}
				allGeoAdapter.getCities().addAll(filterDateList);
			}
			allGeoAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Creates one reader on first use, built on DbHelper's database reader. It is called from the
	 * loader thread in getAllGeo and from processStationByName.
	 */
	public final CityReader getCitiesReader() {
		if (citiesReader == null) {
			citiesReader = new CityReader(DbHelper.getDatabaseReader(getContentResolver()));
		}
		return citiesReader;
	}

	public final HotCityReader getHotCityReader() {
		if (hotCityReader == null) {
			hotCityReader = new HotCityReader(DbHelper.getDatabaseReader(getContentResolver()));
		}
		return hotCityReader;
	}

	/**
	 * 根据城市名称查询子站改变选择子站，并终止当前页面
	 */
	public void processStationByName(final String name) {
		// Takes the first city with this name and maps its id through
		// CityService.getLastIdByGeoId. The page finishes only when that id has at least one
		// substation; otherwise the same unsupported-city dialog is shown.
		final List<City> cityList = getCitiesReader().getGeoByName(name);
		if (cityList.size() != 0) {
			// 所选城市id
			final Long cityId = cityList.get(0).getGeoID();

			final CityService citiesService = new CityService();
			final Long sdkGeoID = citiesService.getLastIdByGeoId(cityId, getContentResolver());

			List<GeoSubstaion> geoSubstaionList = getGeoSubStationReader().getStationByGeoID(sdkGeoID);
			if (geoSubstaionList.size() != 0) {
				// 清空图片缓存
				GlobalImageCache.getLruBitmapCache().cleanMost();
				// 设置geoid
				setLocalString("currentLastGeoId", sdkGeoID.toString());
				// 设置子站id
				setLocalString("stationLocal", geoSubstaionList.get(0).getSubstationID().toString());
				// The caller receives OK only after both values are saved.
				setResult(RESULT_OK);
				finish();
			} else {
				SimpleDialogFragment.createBuilder(this, getSupportFragmentManager()).setTitle("提示")
						.setMessage("非常抱歉，不支持[" + name + "]城市配送").setPositiveButtonText("确定").show();
			}
		} else {
			SimpleDialogFragment.createBuilder(this, getSupportFragmentManager()).setTitle("提示").setMessage("非常抱歉，不支持[" + name + "]城市配送")
					.setPositiveButtonText("确定").show();
		}

	}

	private GeoSubStationReader getGeoSubStationReader() {
		if (geoSubStationReader == null) {
			geoSubStationReader = new GeoSubStationReader(DbHelper.getDatabaseReader(getContentResolver()));
		}
		return geoSubStationReader;
	}
}
