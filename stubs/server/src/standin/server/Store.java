package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.a;
import static standin.server.StandInServer.arr;
import static standin.server.StandInServer.dec;
import static standin.server.StandInServer.lng;
import static standin.server.StandInServer.money;
import static standin.server.StandInServer.o;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

/** The catalogue the stand-in ships and the state it keeps while it runs (users, orders, ...). */
final class Store {
    static final String NOT_LOGGED_IN = "170000";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject cat;
    final String base;
    final Map<Long, JsonObject> goods = new LinkedHashMap<Long, JsonObject>();
    final Map<Long, Integer> stock = new HashMap<Long, Integer>();
    final Map<Long, JsonObject> geo = new LinkedHashMap<Long, JsonObject>();
    final Map<Long, User> users = new LinkedHashMap<Long, User>();
    final Map<String, User> sessions = new HashMap<String, User>();
    final Map<String, JsonObject> vouchers = new LinkedHashMap<String, JsonObject>();
    /** SMS check codes sent, by "verificationType:mobile" (no SMS goes out: the code is in the reply). */
    final Map<String, String> smsCodes = new HashMap<String, String>();
    private long seq = 1;

    /** A registered buyer and everything the server keeps for it. */
    static final class User {
        long id;
        String login, mobile, password, nick, email = "", regTime, regSource = "", unionid, avatar = "";
        int level = 1;
        BigDecimal account = BigDecimal.ZERO, giftCard = BigDecimal.ZERO;
        long score;
        final List<JsonObject> addresses = new ArrayList<JsonObject>();
        final List<JsonObject> coupons = new ArrayList<JsonObject>();
        final List<Order> orders = new ArrayList<Order>();
        final Map<String, JsonObject> favs = new LinkedHashMap<String, JsonObject>();
        final Map<String, String> archives = new LinkedHashMap<String, String>();
        String chanceDay = "", pushId = "";
        int rocks, shakes, prizes;
        long lastPayMethod = 51;
    }

    /** An order as created by createOrder_V2. */
    static final class Order {
        long id, station, buyer;
        String code, type, from, status, statusMsg, createDt, sendDate, remark, receiptShowAmount, payDt = "";
        String couponSn = "", onlineMethod = "";
        boolean cod, sameDay, cancelRequested;
        JsonObject address;
        final List<JsonObject> lines = new ArrayList<JsonObject>();
        final List<String> vouchers = new ArrayList<String>();
        final List<String[]> log = new ArrayList<String[]>();
        BigDecimal goodsFee, shipFee, discountFee, couponFee, balancePaid, giftPaid, notPaid, total;
    }

    static JsonObject loadCatalogue() {
        try {
            InputStream in = Store.class.getResourceAsStream("/standin-catalogue.json");
            if (in == null) {
                String f = System.getProperty("standin.catalogue", "stubs/server/data/standin-catalogue.json");
                in = Files.newInputStream(new File(f).toPath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("standin-catalogue.json not found", e);
        }
    }

    Store(JsonObject cat, String base) {
        this.cat = cat;
        this.base = base;
        for (JsonElement e : arr(cat, "goods")) {
            JsonObject g = e.getAsJsonObject();
            goods.put(lng(g, "id"), g);
            stock.put(lng(g, "id"), (int) lng(g, "stock"));
        }
        for (JsonElement e : arr(cat, "geo")) geo.put(lng(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : arr(cat, "users")) {
            JsonObject s = e.getAsJsonObject();
            User u = register(str(s, "loginName"), str(s, "mobile"), str(s, "passWord"), str(s, "nickName"));
            users.remove(u.id);
            u.id = lng(s, "buyerID");
            u.email = str(s, "email");
            u.level = (int) lng(s, "level");
            u.account = dec(s, "account");
            u.giftCard = dec(s, "giftCard");
            u.score = lng(s, "score");
            for (JsonElement ae : arr(s, "addresses")) {
                JsonObject ad = ae.getAsJsonObject();
                List<Long> ids = chain(lng(ad, "geo"));
                u.addresses.add(address(nextId(), ids, str(ad, "receiver"), str(ad, "mobileNumber"), str(ad, "phoneNumber"),
                        str(ad, "addrLine1"), str(ad, "postalCode"), str(ad, "isDefault"), null));
            }
            users.put(u.id, u);
        }
    }

    synchronized long nextId() {
        return seq++;
    }

    String img(String rel) {
        return base + "img/" + rel;
    }

    static String day(int plus) {
        return LocalDate.now().plusDays(plus).format(DAY);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ------------------------------------------------------------------ users and sessions

    User register(String login, String mobile, String password, String nick) {
        User u = new User();
        u.id = 10000 + users.size() + 1;
        while (users.containsKey(u.id)) u.id++;
        u.login = login;
        u.mobile = mobile;
        u.password = password;
        u.nick = nick == null || nick.isEmpty() ? login : nick;
        u.regTime = now();
        for (JsonElement e : arr(cat, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("welcome") && c.get("welcome").getAsBoolean()) u.coupons.add(coupon(c, str(c, "sn")));
        }
        for (String k : new String[]{"babyBirthday", "babyGender", "babyStatus", "birthday", "dueDate", "gender"})
            u.archives.put(k, "");
        users.put(u.id, u);
        return u;
    }

    User byLogin(String login) {
        for (User u : users.values())
            if (login.equals(u.login) || login.equals(u.mobile)) return u;
        return null;
    }

    User session(String token) {
        return sessions.get(token);
    }

    /** Opens a session for u; the token travels back as cookie "u". */
    String openSession(User u, StandInServer.Req r) {
        String token = "tk" + u.id + "x" + Long.toHexString(System.nanoTime());
        sessions.put(token, u);
        r.setCookies.add("u=" + token + "; Path=/");
        return token;
    }

    /** Resets the daily scratch/shake counters when the day changed. */
    void chances(User u) {
        if (!day(0).equals(u.chanceDay)) {
            u.chanceDay = day(0);
            u.rocks = 0;
            u.shakes = 0;
        }
    }

    // ------------------------------------------------------------------ coupons

    JsonObject coupon(JsonObject tpl, String sn) {
        return o("couponSn", sn, "title", str(tpl, "title"), "value", dec(tpl, "value"), "limitMoney", dec(tpl, "limit"),
                "effectDate", str(tpl, "start"), "expireDate", str(tpl, "expire"), "isBaoyou", str(tpl, "baoyou"),
                "shipFee", lng(tpl, "shipFee"), "status", "wsy", "usedDate", "", "type", "yhq");
    }

    /** The user's coupon of that code, or a catalogue code it has not used yet; null when unknown. */
    JsonObject findCoupon(User u, String sn) {
        for (JsonObject c : u.coupons) if (str(c, "couponSn").equalsIgnoreCase(sn)) return c;
        for (JsonElement e : arr(cat, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "sn").equalsIgnoreCase(sn)) return coupon(c, str(c, "sn"));
        }
        return null;
    }

    static boolean expired(JsonObject c) {
        return str(c, "expireDate").compareTo(day(0)) < 0;
    }

    /** The coupon's status code: wsy unused, ysy used, yjs expired. */
    static String couponStatus(JsonObject c) {
        return "ysy".equals(str(c, "status")) ? "ysy" : expired(c) ? "yjs" : "wsy";
    }

    // ------------------------------------------------------------------ geography

    /** The geo ids from the province down to id. */
    List<Long> chain(long id) {
        List<Long> ids = new ArrayList<Long>();
        for (JsonObject g = geo.get(id); g != null; g = geo.get(lng(g, "pid"))) ids.add(0, lng(g, "id"));
        return ids;
    }

    String geoName(Long id) {
        return id == null || geo.get(id) == null ? "" : str(geo.get(id), "name");
    }

    /** The substation serving a geo id (0 when unknown). */
    long stationOf(long geoId) {
        JsonObject g = geo.get(geoId);
        return g == null ? 0 : lng(g, "station");
    }

    /** The deepest non-zero id of an address chain "p,c,d[,a][,0]". */
    static long lastGeo(String chain) {
        long last = 0;
        for (String s : chain.split(",")) {
            try {
                long v = Long.parseLong(s.trim());
                if (v != 0) last = v;
            } catch (NumberFormatException ignored) {
                // not a number: skipped
            }
        }
        return last;
    }

    String stationName(long id) {
        for (JsonElement e : arr(cat, "stations"))
            if (lng(e.getAsJsonObject(), "id") == id) return str(e.getAsJsonObject(), "name");
        return "";
    }

    /** An address in the shape of the address-list items (AddressGetAllAddressAddressListElementO). */
    JsonObject address(long id, List<Long> ids, String receiver, String mobile, String phone, String line1, String postal,
                       String isDefault, Long payId) {
        Long p = ids.size() > 0 ? ids.get(0) : null, c = ids.size() > 1 ? ids.get(1) : null,
                d = ids.size() > 2 ? ids.get(2) : null, ar = ids.size() > 3 ? ids.get(3) : null;
        String detail = geoName(p) + geoName(c) + geoName(d) + geoName(ar) + line1;
        return o("shipAddrID", id, "receiver", receiver, "mobileNumber", mobile, "phoneNumber", phone, "addrLine1", line1,
                "addrDetail", detail, "postalCode", postal, "isDefault", "1".equals(isDefault) ? "1" : "0", "payID", payId,
                "lastGeoID", ids.isEmpty() ? null : ids.get(ids.size() - 1), "province", p, "provinceName", geoName(p),
                "city", c, "cityName", geoName(c), "district", d, "districtName", geoName(d), "area", ar, "areaName", geoName(ar),
                "addrType", "0");
    }

    JsonObject addressOf(User u, long id) {
        for (JsonObject a : u.addresses) if (lng(a, "shipAddrID") == id) return a;
        return null;
    }

    // ------------------------------------------------------------------ goods and prices

    /** Goods by goods id or sku id. */
    JsonObject goods(long id) {
        JsonObject g = goods.get(id);
        if (g != null) return g;
        for (JsonObject x : goods.values()) if (lng(x, "sku") == id) return x;
        return null;
    }

    int stockOf(JsonObject g) {
        Integer s = stock.get(lng(g, "id"));
        return s == null ? 0 : s;
    }

    static boolean promoActive(JsonObject g) {
        JsonObject p = obj(g, "promotion");
        String now = now();
        return p.size() > 0 && str(p, "start").compareTo(now) < 0 && str(p, "end").compareTo(now) > 0;
    }

    /** The unit price for a quantity: the stair price that covers it, else the promotion, else the list price. */
    static BigDecimal unitPrice(JsonObject g, long count) {
        for (JsonElement e : arr(g, "stair")) {
            JsonObject s = e.getAsJsonObject();
            if (count >= lng(s, "start") && (lng(s, "end") == 0 || count <= lng(s, "end"))) return money(dec(s, "price"));
        }
        return money(promoActive(g) ? dec(obj(g, "promotion"), "price") : dec(g, "price"));
    }

    String pic(JsonObject g, int n) {
        return img("goods/" + lng(g, "id") + "_" + n + ".png");
    }

    /**
     * One goodsInfo element as the goods detail (GoodsServiceApisGoodsDetailInfoOutputData), the
     * description page, the scene popup and the shake result read it; canShipping follows the
     * station serving the geo id sent.
     */
    JsonObject goodsInfo(JsonObject g, long geoId) {
        long id = lng(g, "id");
        boolean promo = promoActive(g);
        JsonObject p = obj(g, "promotion");
        JsonArray stair = new JsonArray();
        for (JsonElement e : arr(g, "stair")) {
            JsonObject s = e.getAsJsonObject();
            stair.add(o("priceID", id * 10 + stair.size(), "startNum", lng(s, "start"), "endNum", lng(s, "end"), "goodsPrice", dec(s, "price")));
        }
        JsonObject sav = new JsonObject();
        JsonObject mine = obj(g, "sav");
        if (mine.size() > 0) {
            JsonArray values = new JsonArray(), same = new JsonArray();
            for (JsonObject x : goods.values()) {
                JsonObject v = obj(x, "sav");
                if (!str(v, "group").equals(str(mine, "group"))) continue;
                values.add(o("savID", lng(v, "savID"), "savName", str(v, "savName"), "imgUrl", null));
                same.add(o("goodsID", lng(x, "id"), "canClick", stockOf(x) > 0 ? 1 : 0, "gooodsSavInfos",
                        a(o("saID", lng(v, "saID"), "saName", str(v, "saName"), "savID", lng(v, "savID"), "savName", str(v, "savName"), "type", 1))));
            }
            sav = o("SavInfos", a(o("saID", lng(mine, "saID"), "saName", str(mine, "saName"), "type", 1, "SavValueInfo", values)), "sameSavGoods", same);
        }
        JsonObject ext = obj(g, "extends"), sp = obj(g, "special");
        long station = lng(g, "station");
        return o("goodsID", id, "skuID", lng(g, "sku"), "substationID", station, "substationName", stationName(station),
                "goodsTitle", str(g, "title"), "goodsName", str(g, "title"), "goodsBrief", str(g, "brief"), "goodsStatus", "6",
                "canReserve", "1".equals(str(g, "reserve")) ? 1 : 0, "canShipping", stationOf(geoId) == station ? "1" : "0",
                "visibleFlag", "1", "maxNum", stockOf(g), "brandName", str(g, "brand"), "catID", lng(g, "cat"),
                "storageTemperature", g.has("temperature") ? str(g, "temperature") : null,
                "goodsDesc", o("goodsDesc", str(g, "desc")),
                "extendsInfo", o("sendDays", a(o("sendDay", day(1))), "shelfLife", str(ext, "shelfLife"), "areaType", str(ext, "areaType"),
                        "chanDI", str(ext, "chanDI"), "storeMode", str(ext, "storeMode")),
                "saleCatInfo", o("saleCats", a(o("saleCatID", lng(g, "cat"), "saleCatName", catName(str(g, "cat"))))),
                "savInfo", sav,
                "picInfo", o("picPaths", a(o("picType", "1", "picPath", pic(g, 1), "picDisOrder", 1),
                        o("picType", "2", "picPath", pic(g, 2), "picDisOrder", 2))),
                "specialInfo", o("isNew", str(sp, "isNew"), "youJi", str(sp, "youJi"), "organicEcoert", str(sp, "organicEcoert"), "jinKou", str(sp, "jinKou")),
                "skuInfo", o("theOriginalPrice", money(dec(g, "price")), "marketPrice", money(dec(g, "market")), "isPromotion", promo ? 1 : 0,
                        "promotionType", promo ? "1" : "0", "promotionStatus", promo ? "1" : "0", "promotionStart", str(p, "start"),
                        "promotionEnd", str(p, "end"), "promotionPrice", promo ? money(dec(p, "price")) : null,
                        "promotionID", promo ? lng(p, "id") : null, "marketingUnit", str(g, "unit"), "goodsUnit", str(g, "unit"),
                        "unitWeight", dec(g, "weight"), "productDt", null, "minBuyNum", lng(g, "min"), "maxBuyNum", lng(g, "max")),
                "priceInfo", o("ladderPriceFlag", stair.size() > 0 ? "1" : "0", "stairPrice", stair,
                        "vipPrice", a(o("buyerLevelId", 1, "goodsPrice", unitPrice(g, 1)))));
    }

    String catName(String catId) {
        for (JsonElement e : arr(cat, "categories"))
            for (JsonElement i : arr(e.getAsJsonObject(), "items"))
                if (str(i.getAsJsonObject(), "id").equals(catId)) return str(i.getAsJsonObject(), "name");
        return "";
    }

    JsonObject groupBuy(long promotionId) {
        for (JsonElement e : arr(cat, "groupBuys"))
            if (lng(e.getAsJsonObject(), "promotionID") == promotionId) return e.getAsJsonObject();
        return null;
    }

    /** Units of a group buy sold so far: the catalogue count plus the orders made here. */
    long groupSold(JsonObject gb) {
        long n = lng(gb, "sold");
        for (User u : users.values())
            for (Order o : u.orders)
                if (!"9".equals(o.status))
                    for (JsonObject l : o.lines) if (lng(l, "promotionID") == lng(gb, "promotionID")) n += lng(l, "count");
        return n;
    }
}
