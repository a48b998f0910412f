/*
 * Turns a raw response into a sorted list of City entries. setContent extracts the data element
 * and has Gson fill an AddressGetAllGeoOutputData from it. It then marks that object with the
 * success code, gives each City the first pinyin letter of its name and sorts with GeoComparator.
 * Both getters expose the same sorted list.
 */
package cn.valnodex.bean.address.getallgeo.output;

import cn.valnodex.bean.domain.City;
import cn.valnodex.comparator.GeoComparator;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.PinYinUtil;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public class AllGeoOutput extends Entity {

    private AddressGetAllGeoOutputData addressGetAllGeoOutputData;
    private List<City> cities;
    Gson gson = new Gson();


    @Override
    public void setContent(String result) {
        // Gson fills the fields by reflection, so the checks in fromJsonObject are not applied
        // here.
        AddressGetAllGeoOutputData addressGetAllGeoOutputData = gson.fromJson(JsonParserUtil.getDataElement(result), AddressGetAllGeoOutputData.class);
        addressGetAllGeoOutputData.setCode(JsonParserUtil.SUCCESS_FLAG);
        List<City> cities = addressGetAllGeoOutputData.getGeoList();
        for (int i = 0;i<cities.size();i++){
            String firstPinYin = PinYinUtil.getFirstLetter(cities.get(i).getGeoName());
            cities.get(i).setFirstPin(firstPinYin);
        }
        GeoComparator geoComparator = new GeoComparator();
        // The sort is in place, so the list held by the stored wrapper is reordered too.
        Collections.sort(cities,geoComparator);
        setAddressGetAllGeoOutputData(addressGetAllGeoOutputData);
        setCities(cities);
    }

    public AddressGetAllGeoOutputData getAddressGetAllGeoOutputData() {
        return addressGetAllGeoOutputData;
    }

    public void setAddressGetAllGeoOutputData(AddressGetAllGeoOutputData addressGetAllGeoOutputData) {
        this.addressGetAllGeoOutputData = addressGetAllGeoOutputData;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
