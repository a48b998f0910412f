/*
 * Walks the user through a province, city and district pick in one dialog, reading each level's
 * children from a local geo database and reporting the deepest chosen id to a GeoUpdataUIListener.
 * One ListView and adapter serve every level. showSelector swaps the shared viewGeos list, sets
 * currentFlag and installs that level's item listener, while the next and previous button
 * listeners move between levels and relabel the dialog's buttons. Each level's pick lives in
 * provinceID, cityID and districtID, and lastID holds the id to report; an earlier pick is
 * restored from lastID or a stored value when the dialog opens. Confirm is offered only when the
 * chosen area has at least one station in the substation table.
 */
package com.valnodex.app.core.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.valnodex.bean.domain.City;

import com.banking.xc.utils.InflateUtil;
import com.valnodex.app.core.R;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.persistance.CityReader;
import com.valnodex.apps.android.ooseven.db.persistance.GeoSubStationReader;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BuyerGeo extends SimpleDialogFragment {

    public static String TAG = "buyerGeo";

    private GeoUpdataUIListener geoUpdataUIListener;
    private FragmentActivity fragmentActivity;
    /**
     * Deepest geo id chosen so far; it seeds the restored selection in intData and is the value
     * okClickListener reports.
     */
    private Long lastID;
    private Long provinceID;
    private Long cityID;
    private Long districtID;

    /**
     * Level currently listed; showSelector sets it, and getView, validateNextEnable and both
     * navigation listeners branch on it.
     */
    private int currentFlag = PROVINCE_FLAG;
    private static final int PROVINCE_FLAG = 0;
    private static final int CITY_FLAG = 1;
    private static final int DISTRICT_FLAG = 2;

    public void setLastID(Long lastID) {
        this.lastID = lastID;
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public void setGeoUpdataUIListener(GeoUpdataUIListener geoUpdataUIListener) {
        this.geoUpdataUIListener = geoUpdataUIListener;
    }

    /**
     * The setters run before show() because build() reads the activity and lastID when the dialog
     * is created; a null lastID falls back to the stored id.
     */
    public static void handleBuyerGeo(FragmentActivity fragmentActivity, GeoUpdataUIListener geoUpdataUIListener, Long lastID) {
        BuyerGeo buyerGeo = new BuyerGeo();
        buyerGeo.setFragmentActivity(fragmentActivity);
        buyerGeo.setGeoUpdataUIListener(geoUpdataUIListener);
        buyerGeo.setLastID(lastID);
        buyerGeo.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    /**
     * A dialog rebuilt by the system (a rotation) has lost its listener, so it is closed instead
     * of shown again; build() still runs once for it, with the activity from getActivity().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        builder.setTitle("请选择收货地区");
        // When the dialog was not created through handleBuyerGeo the field is null, so the host
        // activity is used for the inflater and the database readers.
        if (this.fragmentActivity == null) {
            this.fragmentActivity = getActivity();
        }
        View view = LayoutInflater.from(this.fragmentActivity).inflate(R.layout.geo_list, null);
        this.geoListView = (ListView) view.findViewById(R.id.geo_listview);
        builder.setView(view);
        builder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        builder.setPositiveButton("下一步", nextClickListener);
        // Must come after geoListView is assigned: it ends in queryProvince, which binds the
        // adapter to that view.
        intData();
        return builder;
    }

    private CityReader geoReader;

    private GeoSubStationReader geoSubStationReader;

    private List<City> provinces, cities, distincts;
    private ListView geoListView;
    /**
     * Rows on screen; showSelector clears and refills this list so the one adapter serves all
     * three levels.
     */
    private List<City> viewGeos = new ArrayList<City>();
    private BaseAdapter geoAdapter;

    private void intData() {
        // With no id passed in, the last stored id is used; an empty stored value leaves lastID
        // null and nothing is preselected, and a non-numeric one makes Long.valueOf throw
        // NumberFormatException.
        if (this.lastID == null) {
            String localGeoId = CommonBase.getLocalString("currentLastGeoId", "");
            if (localGeoId != null && localGeoId.length() > 0) {
                this.lastID = Long.valueOf(localGeoId);
            }
        }
        if (lastID != null) {

            // The ids are read with index 0 as the province; lengths other than 3 or 4 leave all
            // three selection ids null.
            List<String> addressIds = new CityService().getAllAddressIDsByLastId(this.lastID.toString(), this.fragmentActivity.getContentResolver());
            // Four ids means the province has one intermediate level, which queryCities also
            // skips, so index 1 is ignored and the city and district sit at 2 and 3.
            if (addressIds.size() == 4) {    //三级联动表示选的是市辖区
                provinceID = Long.valueOf(addressIds.get(0));
                cityID = Long.valueOf(addressIds.get(2));
                districtID = Long.valueOf(addressIds.get(3));
            } else if (addressIds.size() == 3) {

                provinceID = Long.valueOf(addressIds.get(0));
                List<City> provinceChildren = getGeoReader().getCitieByPID(provinceID);
                // Three ids are ambiguous. If the province has exactly one child, that child is
                // the skipped level and index 2 is a city with no district; otherwise index 1 is
                // the city and index 2 the district.
                if (provinceChildren.size() == 1) {
                    cityID = Long.valueOf(addressIds.get(2));
                } else {
                    cityID = Long.valueOf(addressIds.get(1));
                    districtID = Long.valueOf(addressIds.get(2));
                }
            }
        }
        queryProvince();
    }

    /**
     * The province listener installed here, unlike provinceItemClickListener, also clears the city
     * and district so a new province starts with nothing chosen below it.
     */
    private void queryProvince() {
        provinces = this.getGeoReader().getProvinces();
        showSelector(provinces, PROVINCE_FLAG, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                provinceID = provinces.get(i).getGeoID();
                geoAdapter.notifyDataSetChanged();
                cityID = null;
                districtID = null;
                queryCities(provinceID);

            }
        });

    }

    /**
     * When the province has exactly one child, that child is an intermediate level and its own
     * children are used as the cities. Example: a province with one child row yields that child's
     * children; one with five children yields those five.
     */
    private void queryCities(Long provinceGeoID) {
        cities = this.getGeoReader().getCitieByPID(provinceGeoID);
        //如果分级联动只有在一级的情况下 那么 市辖区的数据存在 city表里
        if (cities.size() == 1) {
            cities = this.getGeoReader().getCitieByPID(cities.get(0).getGeoID());
        }
    }

    /**
     * An empty result means the city is itself a final address.
     */
    private void queryDistincts(Long cityId) {
        distincts = this.getGeoReader().getCitieByPID(cityId);
    }


    /**
     * Installed when going back from the city level. Picking a province reloads its cities and
     * restores the next-step label and listener; cityID and districtID are kept, so
     * nextClickListener can reselect the earlier city if it is in the new list.
     */
    AdapterView.OnItemClickListener provinceItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            provinceID = provinces.get(position).getGeoID();
            geoAdapter.notifyDataSetChanged();
            queryCities(provinceID);

            Button btnPostive = getPositiveButton();
            btnPostive.setText("下一步");
            btnPostive.setOnClickListener(nextClickListener);
        }
    };

    /**
     * Picking a city clears the district and loads the city's districts to decide the positive
     * button. With no districts the city is the final address: lastID takes its id and the button
     * becomes confirm, or shows the disabled cannot-receive text when no station serves the city.
     * Otherwise it stays on next step.
     */
    AdapterView.OnItemClickListener cityItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            cityID = cities.get(position).getGeoID();
            geoAdapter.notifyDataSetChanged();
            districtID = null;
            queryDistincts(cityID);

            Button btnPostive = getPositiveButton();
            btnPostive.setEnabled(true);
            if (distincts.size() == 0) {
                lastID = cityID;
                if (getGeoSubstationReader().getStationByGeoID(cityID).size() == 0) {
                    btnPostive.setText(R.string.cannot_receive_msg);
                    btnPostive.setOnClickListener(null);
                    btnPostive.setEnabled(false);
                } else {
                    btnPostive.setText("确认");
                    btnPostive.setOnClickListener(okClickListener);
                }
            } else {

                btnPostive.setText("下一步");
                btnPostive.setOnClickListener(nextClickListener);
            }
        }
    };

    /**
     * The picked district becomes the reported id, and the positive button becomes confirm or a
     * disabled cannot-receive button depending on whether any station serves it.
     */
    private AdapterView.OnItemClickListener districtItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            districtID = distincts.get(position).getGeoID();
            geoAdapter.notifyDataSetChanged();
            lastID = districtID;
            //行政区 已选择 有点击事件 确认事件展现

            Button btnCancle = getNegativeButton();
            btnCancle.setText("上一步");
            btnCancle.setOnClickListener(preClickListener);


            Button btnPostive = getPositiveButton();
             //配送站的判断
            if (getGeoSubstationReader().getStationByGeoID(districtID).size() == 0) {
                btnPostive.setText(R.string.cannot_receive_msg);
                btnPostive.setOnClickListener(null);
                btnPostive.setEnabled(false);
            } else {
                btnPostive.setText("确认");
                btnPostive.setEnabled(true);
                btnPostive.setOnClickListener(okClickListener);
            }


        }
    };

    /**
     * Reports lastID, which the city or district handlers or nextClickListener set to the deepest
     * confirmed id, then closes the dialog.
     */
    private View.OnClickListener okClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            geoUpdataUIListener.onFinish(lastID);
            dismiss();
        }
    };


    /**
     * next 下一步
     */
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Scrolls to the top first; the loops below then scroll to an earlier pick if it
            // appears in the new list.
            geoListView.setSelection(0);
            Button btnPostive = getPositiveButton();
            switch (currentFlag) {
                case PROVINCE_FLAG:
                    queryCities(provinceID);
                    showSelector(cities, CITY_FLAG, cityItemClickListener);
                    for (int i = 0; i < cities.size(); i++) {
                        if (cities.get(i).getGeoID().equals(cityID)) {
                            geoListView.setSelection(i);
                        }
                    }
                    //上一步显示
                    Button btnCancle = getNegativeButton();
                    btnCancle.setText("上一步");
                    btnCancle.setOnClickListener(preClickListener);

                    //控制城市列表点击事件发生时  下一步是否可点击
                    btnPostive.setEnabled(true);

                    //如果这个城市的市id和我当前选择的城市id一致 并且 这个城市 没有下级行政区
                    // 那么说明 他是直属城市 已经有地址ID了 直接显示成 确定

                    // 城市点击事件中的判断  点中这个城市  但是这个城市后来后来有行政区了
                    // 所以在 以下跳转中判断
                    List<City> cityList = getGeoReader().getCitieByPID(cityID);
                    // An earlier city with no child rows is a final address, so the user can
                    // confirm at once without tapping it again; with no station the button shows
                    // the cannot-receive text and is disabled.
                    if (cityID != null && cityList.size() == 0) {
                        //自动判断选择的地址能否收货
                        if (getGeoSubstationReader().getStationByGeoID(cityID).size() == 0) {
                            btnPostive.setText(R.string.cannot_receive_msg);
                            btnPostive.setOnClickListener(null);
                            btnPostive.setEnabled(false);
                        } else {
                            lastID = cityID;
                            btnPostive.setText("确认");
                            btnPostive.setOnClickListener(okClickListener);
                        }
                        //之前保存的市级地址id不等于当前想选择的行政区的id
                    } else {
                        queryDistincts(cityID);
                        btnPostive.setText("下一步");
                        btnPostive.setOnClickListener(nextClickListener);
                    }
                    break;
                case CITY_FLAG:
                    queryDistincts(cityID);
                    showSelector(distincts, DISTRICT_FLAG, districtItemClickListener);
                    for (int i = 0; i < distincts.size(); i++) {
                        if (distincts.get(i).getGeoID().equals(districtID)) {
                            geoListView.setSelection(i);
                        }
                    }
                    // An earlier district no station serves keeps the cannot-receive state.
                    // Otherwise the button becomes confirm but starts disabled; the check after
                    // the switch enables it only when districtID is in this list, so a fresh city
                    // waits for a district tap.
                    if (districtID != null && getGeoSubstationReader()
                            .getStationByGeoID(districtID).size() == 0) {
                        btnPostive.setText(R.string.cannot_receive_msg);
                        btnPostive.setOnClickListener(null);
                        btnPostive.setEnabled(false);
                    } else {
                        btnPostive.setText("确认");
                        btnPostive.setEnabled(false);
                        btnPostive.setOnClickListener(okClickListener);
                    }
                    break;
            }

            // Final gate for both cases: the button stays usable only if the current level's id is
            // in the list now shown.
            btnPostive = getPositiveButton();
            btnPostive.setEnabled(validateNextEnable(btnPostive.getText().toString()));
        }
    };

    /**
     * 控制下一步可操作
     */
    private boolean validateNextEnable(String postiveBtnText) {
        // The cannot-receive state is detected by comparing the button text, so it overrides the
        // list checks below.
        if (getResources().getString(R.string.cannot_receive_msg).equals(postiveBtnText)) {
            return false;
        }

        // At the city or district level the button is enabled only when the stored id is in the
        // shown list. Example: after switching province, a cityID from the old province is not
        // found, so next step stays disabled until a city is tapped. The province level always
        // returns true.
        switch (currentFlag) {
            case CITY_FLAG:
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).getGeoID().equals(cityID)) {
                        //只要在城市里找到了 直接返回不进行其他判断
                        return true;
                    }
                }
                break;
            case DISTRICT_FLAG:
                for (int i = 0; i < distincts.size(); i++) {
                    if (distincts.get(i).getGeoID().equals(districtID)) {
                        return true;
                    }
                }
                break;
            default:
                return true;
        }

        return false;
    }

    /**
     * 上一步
     */
    private View.OnClickListener preClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Going back from districts shows the cities with the earlier city reselected and the
            // positive button set back to next step.
            switch (currentFlag) {
                case DISTRICT_FLAG:
                    showSelector(cities, CITY_FLAG, cityItemClickListener);
                    for (int i = 0; i < cities.size(); i++) {
                        if (cities.get(i).getGeoID().equals(cityID)) {
                            geoListView.setSelection(i);
                        }
                    }
                    Button btnPostive = getPositiveButton();
                    btnPostive.setText("下一步");
                    btnPostive.setOnClickListener(nextClickListener);
                    break;
                // Going back from cities shows provinces with provinceItemClickListener, and the
                // negative button returns to plain cancel because there is no earlier level.
                case CITY_FLAG:
                    showSelector(provinces, PROVINCE_FLAG, provinceItemClickListener);
                    for (int i = 0; i < provinces.size(); i++) {
                        if (provinces.get(i).getGeoID().equals(provinceID)) {
                            geoListView.setSelection(i);
                        }
                    }
                    Button btnCancle = getNegativeButton();
                    btnCancle.setText("取消");
                    btnCancle.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dismiss();
                        }
                    });
                    btnPostive = getPositiveButton();
                    btnPostive.setText("下一步");
                    btnPostive.setOnClickListener(nextClickListener);
                    break;
            }
            Button btnPostive = getPositiveButton();
            btnPostive.setEnabled(validateNextEnable(btnPostive.getText().toString()));
        }
    };


    /**
     * currentFlag is set before the refresh because getView reads it to decide which selected id
     * gets the checked radio button.
     */
    private void showSelector(List<City> geoList,
                              int listType, AdapterView.OnItemClickListener onItemClickListener) {
        // 每次用完 都要清空 所有省市 等到下次用的时候 再加上
        currentFlag = listType;
        viewGeos.clear();
        viewGeos.addAll(geoList);

        // The adapter is made on the first call, which comes from queryProvince, so the loop below
        // scrolls to the restored province; later calls only refresh it.
        if (geoAdapter == null) {
            geoAdapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return viewGeos.size();
                }

                @Override
                public Object getItem(int i) {
                    return viewGeos.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int position, View view, ViewGroup viewGroup) {
                    if (view == null) {
                        view = InflateUtil.inflate(R.layout.geo_list_item, null);
                    }
                    // The radio is set on every bind so a recycled row never keeps another item's
                    // check.
                    boolean isCheck = false;
                    City geoItem = (City) getItem(position);
                    switch (currentFlag) {
                        case PROVINCE_FLAG:
                            isCheck = geoItem.getGeoID().equals(provinceID);
                            break;
                        case CITY_FLAG:
                            isCheck = geoItem.getGeoID().equals(cityID);
                            break;
                        case DISTRICT_FLAG:
                            isCheck = geoItem.getGeoID().equals(districtID);
                            break;
                    }
                    ((RadioButton) view.findViewById(R.id.geo_radio)).setChecked(isCheck);
                    ((TextView) view.findViewById(R.id.geo_name)).setText(geoItem.getGeoName());
                    return view;
                }
            };
            geoListView.setAdapter(geoAdapter);
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getGeoID().equals(provinceID)) {
                    geoListView.setSelection(i);
                }
            }
        } else {
            geoAdapter.notifyDataSetChanged();
        }
        geoListView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Readers are created on first use and need fragmentActivity already set, which build()
     * ensures.
     */
    private CityReader getGeoReader() {
        if (geoReader == null) {
            geoReader = new CityReader(DbHelper.getDatabaseReader(fragmentActivity.getContentResolver()));
        }
        return geoReader;
    }

    private GeoSubStationReader getGeoSubstationReader() {
        if (geoSubStationReader == null) {
            geoSubStationReader = new GeoSubStationReader(DbHelper.getDatabaseReader(fragmentActivity.getContentResolver()));
        }
        return geoSubStationReader;
    }


    public interface GeoUpdataUIListener {
        public void onFinish(Long currentLastGeoId);

    }
}
