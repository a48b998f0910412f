/*
 * Names the SQLite tables and columns used by the persistence readers and writers, plus prebuilt
 * where-clause fragments in RawWhere. Most names are protected, so they are visible within this
 * package; TBL_CITIES, BridgeType and RawWhere values are public. The nested classes group columns
 * by table. Most RawWhere fragments end in an operator so callers append a value, while the
 * geoLevel and cookie-key entries are complete conditions.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

/**
 * 
 * @description 表结构定义
 */
public final class DatabaseConstants {

    protected static final String TBL_IDENTITY = "identityTable";

    protected static final String TBL_TAG = "tagTable";

    protected static final String TBL_SHOPPINGCAR = "shoppingCar";
    protected static final String TBL_EX_CAR = "exGoodsCar";

    protected static final String TBL_HOTCITY = "hotCity";
    public static final String TBL_CITIES = "city";
    protected static final String TBL_SUBSTATION = "substation";
    protected static final String TBL_GEO_SUBSTATION = "geoSubstation";
    protected static final String TBL_HISTORY = "history";
    protected static final String TBL_GOODS = "goods";

    /**
     * Holds, for each BridgeType value, which concrete table is in use and its version;
     * BridgeReader and BridgeWriter are its only users shown.
     */
    protected static final String TBL_BRIDGE = "bridge";
    protected static final String TBL_COOKIE = "cookie";

    /**
     * The private constructor prevents instances, since the class only holds constants.
     */
    private DatabaseConstants() {
        // empty
    }

    /*
     * Tag Table Constants
     */
    public static class Tag {

        /**
         * Uses the same column name, identityID, as Identity.id, so one identity value filters
         * both tables.
         */
        protected static final String identityId = "identityID";
        protected static final String tagId = "tagID";
        protected static final String tagOrder = "tagOrder";
        protected static final String identityOrder = "identityOrder";
        protected static final String tagName = "tagName";
        protected static final String tagPic = "tagPic";

    }

    /*
     * Identity Table Constants
     */
    public static class Identity {

        protected static final String id = "identityID";
        protected static final String name = "name";
    }

    /**
     * These values are stored in the bridge type column and each one equals a table-name constant
     * above; CityReader passes cityType to BridgeReader.
     */
    public static class BridgeType {
        public static final String cityType = "city";
        public static final String substationType = "substation";
        public static final String geoSubstationType = "geoSubstation";
        public static final String hotCityType = "hotCity";
    }

    /*
     * Bridge Table Constants
     */
    public static class Bridge {

        /**
         * Holds the name of a concrete table; BridgeReader returns it, and CityReader queries the
         * table it names.
         */
        protected static final String dicName = "dicName";

        protected static final String type = "type";
        /**
         * 版本
         */
        protected static final String versionCode = "versionCode";
        // 是否生效
        protected static final String isUse = "isUse";
    }

    /*
     * Cookie Table Constants
     */
    public static class Cookie {

        /**
         * COOKIE_VERIFY_KEY and COOKIE_KEY in RawWhere filter on cookieKey.
         */
        protected static final String cookieValue = "cookieValue";
        protected static final String cookieKey = "cookieKey";
    }

    /*
     * Ex_GoodsCar Table Constants
     */
    public static class ExGoodsCarItem {

        /**
         * ExGoodsCarReader reads every column in this group, and its filters compare isCheck and
         * isInCart with 1.
         */
        protected static final String goodsID = "goodsID";
        protected static final String exchangeSN = "exchangeSN";
        /**
         * 商品选择
         */
        protected static final String isCheck = "isCheck";
        /**
         * 是否加入了购物车
         */
        protected static final String isInCart = "isInCart";
        protected static final String skuID = "skuID";
        protected static final String amount = "amount";
        protected static final String cartMethod = "cartMethod";
        protected static final String stationID = "stationID";
        /**
         * Read as a long and limitMoney as a double, so these columns must hold numbers.
         */
        protected static final String expireTime = "expireTime";
        protected static final String limitMoney = "limitMoney";
        protected static final String isFreeShip = "isFreeShip";
    }

    /*
     * ShoppingCar Table Constants
     */
    public static class ShoppingCarItem {

        /**
         * This table keys stations by substationID, while the exchange cart uses stationID.
         */
        protected static final String goodsID = "goodsID";
        protected static final String skuID = "skuID";
        protected static final String amount = "amount";
        protected static final String cartMethod = "cartMethod";
        protected static final String substationID = "substationID";
    }

    /*
     * Cities Table Constants
     */
    public static class Cities {

        /**
         * CityWriter writes all five columns and CityReader reads all five, so a schema change
         * must update both.
         */
        protected static final String geoID = "geoID";
        protected static final String geoName = "geoName";
        protected static final String geoLevel = "geoLevel";
        protected static final String pinYin = "pinYin";
        protected static final String pID = "pID";
    }

    /*
     * HotCity Table Constants
     */
    public static class HotCity {

        /**
         * HotCity has the same columns as Cities except pinYin.
         */
        protected static final String geoID = "geoID";
        protected static final String geoName = "geoName";
        protected static final String geoLevel = "geoLevel";
        protected static final String pID = "pID";
    }

    /*
     * SubStation Table Constants
     */
    public static class SubStation {

        protected static final String substationID = "substationID";
        protected static final String substationName = "substationName";
        protected static final String substationStatus = "substationStatus";
    }

    /*
     * GeoSubStation Table Constants
     */
    public static class GeoSubStation {

        protected static final String geoID = "geoID";
        protected static final String substationID = "substationID";
        protected static final String substationName = "substationName";
    }
    /*
     * Goods Table Constants
     */
    public static class Goods {

        protected static final String goodsID = "goodsID";
        protected static final String goodsTitle = "goodsTitle";
        protected static final String price = "price";
        protected static final String picPath = "picPath";
        protected static final String firstLookTime = "firstLookTime";
    }

    /*
     * History Table Constants
     */
    public static class History {

        protected static final String searchMsg = "searchMsg";
        protected static final String createTime = "createTime";
    }

    public static class RawWhere {
        /**
         * A complete condition matching the cookie row whose key is the literal 'u'.
         */
        public static final String COOKIE_VERIFY_KEY = Cookie.cookieKey + "='u'";
        /**
         * Fragments ending in = take a value appended as written, so the caller must add quotes
         * for text values.
         */
        public static final String SUBSTATION_ID = SubStation.substationID + "=";
        public static final String GEO_STATION = GeoSubStation.geoID + "=";
        public static final String GOODSID = Goods.goodsID + "=";

        public static final String IDENTITY_ID = Identity.id
                + "=";
        public static final String TAG_IDENTITY_ID = Tag.identityId
                + "=";

        public static final String SHOPPING_GOODSID = ShoppingCarItem.goodsID
                + "=";
        public static final String SHOPPING_SUBSTATIONID = ShoppingCarItem.substationID
                + "=";
        /**
         * Expects a parenthesised list after it, for example goodsID not in (1,2).
         */
        public static final String SHOPPING_SYN = ShoppingCarItem.goodsID
                + " not in ";

        public static final String COOKIE_KEY = Cookie.cookieKey + "=";
        public static final String SEARCHMSG = History.searchMsg
                + "=";

        /**
         * Needs a quoted pattern after it; CityReader appends '%name%'.
         */
        public static final String CITY_NAME = Cities.geoName
                + " like ";
        /**
         * CITY_GEOLEVEL to CITY_GEOLEVEL4 are complete conditions for levels 1 to 4; the level-1
         * name has no digit suffix.
         */
        public static final String CITY_GEOLEVEL = Cities.geoLevel
                + "=1";
        public static final String CITY_GEOLEVEL2 = Cities.geoLevel
                + "=2";
        public static final String CITY_GEOLEVEL3 = Cities.geoLevel
                + "=3";
        public static final String CITY_GEOLEVEL4 = Cities.geoLevel
                + "=4";
        public static final String CITY_ID = Cities.geoID + "=";
        public static final String CITY_PID = Cities.pID + "=";
    }
}
