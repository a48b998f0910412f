/*
 * SiteApi binds its handlers to route keys on the given server, each handler working on the one
 * Store of that server. The handlers read the catalogue in st.cat and the per-user counters kept
 * in Store, then build their answers in one of three shapes: the PHP envelope, the Java-service
 * envelope, or a plain status/result object. The activity page is the only answer returned as a
 * String, which the server sends as HTML. Scene view counts live only in this object's sceneViews
 * map, so they start again whenever a new SiteApi is registered.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.Req;
import standin.server.Store.User;

import static standin.server.StandInServer.arr;
import static standin.server.StandInServer.dec;
import static standin.server.StandInServer.lng;
import static standin.server.StandInServer.money;
import static standin.server.StandInServer.o;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.php;
import static standin.server.StandInServer.str;

/** The PHP API (r=...), search, scenes, CMS, category and H5 files, and the dictionary versions. */
final class SiteApi {
    private final Store st;
    private final Map<Long, Integer> sceneViews = new HashMap<Long, Integer>();

    private SiteApi(Store st) {
        this.st = st;
    }

    static void register(StandInServer s) {
        SiteApi x = new SiteApi(s.store);
        s.route("php:api/TReview/GetReviewNum", x::reviewNum);
        s.route("php:api/tReview/list", x::reviews);
        s.route("php:api/tRock/getLeft", r -> x.left(r, true));
        s.route("php:api/tRock/GetLeftGoods", r -> x.left(r, false));
        s.route("php:api/tRock/rock", x::rock);
        s.route("php:api/TRock/Goods", x::shake);
        s.route("php:api/tHome/cert", x::certs);
        s.route("php:api/tMessage/get", x::messages);
        s.route("php:api/tHome/helplist", r -> php(0, "", o("helpList", arr(x.st.cat, "helps"))));
        s.route("php:api/tHome/help", x::help);
        s.route("php:api/tHome/phoneADsData", x::ads);
        s.route("php:api/tPay/payMethodList", r -> php(0, "", o("onlineInfo", ShopApi.payInfo(x.st, "online"),
                "offlineInfo", ShopApi.payInfo(x.st, "offline"))));
        s.route("/search/goods", x::searchGoods);
        s.route("/search/scene", x::searchScenes);
        s.route("/scene/detail", x::sceneDetail);
        s.route("/scene/phases", x::phases);
        s.route("/scene/phaseClasses", x::phaseClasses);
        s.route("/scene/classes", x::classes);
        s.route("/cms/home", x::cmsHome);
        s.route("/cms/version.json", r -> nameValues(obj(x.st.cat, "versions")));
        s.route("/cms/lastversion.json", r -> nameValues(o("lastVersion", str(x.st.cat, "lastVersion"))));
        s.route("/cms/content.json", x::channelActs);
        s.route("/cms/category.json", x::categories);
        s.route("/h5/activity.html", x::activityPage);
        s.route("/h5/update.json", r -> o("updateContent", arr(x.st.cat, "updateContent")));
    }

    // ------------------------------------------------------------------ reviews

    private Object reviewNum(Req r) {
        JsonObject data = new JsonObject();
        for (String id : r.p("ids").split(","))
            if (!id.trim().isEmpty()) data.add(id.trim(), o("total", arr(obj(st.cat, "comments"), id.trim()).size()));
        return ok(data);
    }

    private Object reviews(Req r) {
        // type 0 all, 1 good (score 4-5), 2 middle (3), 3 bad (1-2); score carries the count of each kind
        JsonArray all = arr(obj(st.cat, "comments"), r.p("goods_id")), shown = new JsonArray(), rows = new JsonArray();
        String type = r.p("type").isEmpty() ? "0" : r.p("type");
        long sum = 0;
        int[] kinds = new int[4];
        for (JsonElement e : all) {
            long score = lng(e.getAsJsonObject(), "score");
            int kind = score >= 4 ? 1 : score == 3 ? 2 : 3;
            sum += score;
            kinds[kind]++;
            if ("0".equals(type) || String.valueOf(kind).equals(type)) shown.add(e);
        }
        int page = r.page(), size = r.pageSize(10);
        for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
            JsonObject c = shown.get(i).getAsJsonObject();
            rows.add(o("comments_time", str(c, "time"), "user_name", str(c, "user"), "comment", str(c, "text"), "score", lng(c, "score")));
        }
        JsonObject score = o("aveScore", all.size() == 0 ? 0 : Math.round((double) sum / all.size()), "allNum", all.size());
        String[] names = {"", "good", "middle", "bad"};
        for (int k = 1; k < 4; k++)
            score.add(names[k], o("num", String.valueOf(kinds[k]), "per", all.size() == 0 ? "0" : String.valueOf(Math.round(100.0 * kinds[k] / all.size()))));
        return php(0, "", o("score", score, "comments", rows));
    }

    // ------------------------------------------------------------------ scratch card and shake

    private int daily() {
        return (int) lng(st.cat, "dailyChances");
    }

    private Object left(Req r, boolean scratch) {
        User u = r.user;
        if (u == null) return o("code", 1401, "err_msg", "请先登录", "left", "0");
        st.chances(u);
        return o("code", 0, "left", String.valueOf(daily() - (scratch ? u.rocks : u.shakes)));
    }

    /** Scratch: odd tries win a coupon (added to the buyer's coupons), even ones do not; 102 when no try is left. */
    private Object rock(Req r) {
        User u = r.user;
        if (u == null) return o("code", 1401, "err_msg", "请先登录", "chance_left", 0, "info", o());
        st.chances(u);
        if (u.rocks >= daily()) return o("code", 102, "err_msg", "今日次数已用完", "chance_left", 0, "info", o());
        int left = daily() - ++u.rocks;
        if (u.rocks % 2 == 0) return o("code", 101, "err_msg", "谢谢参与", "chance_left", left, "info", o());
        JsonObject prize = obj(st.cat, "scratchPrize");
        String sn = "GGL" + u.id + "N" + (++u.prizes);
        JsonObject c = st.coupon(o("title", str(prize, "title"), "value", dec(prize, "value"), "limit", dec(prize, "limit"),
                "start", Store.day(0), "expire", Store.day((int) lng(prize, "days")), "baoyou", "0", "shipFee", 0), sn);
        u.coupons.add(c);
        JsonObject coupon = o("COUPON_SN", sn, "TITLE", str(c, "title"), "VALUE", money(dec(c, "value")).toString(),
                "LIMIT_MONEY", money(dec(c, "limitMoney")).toString(), "START_DATE", str(c, "effectDate"), "EXPIRE_DATE", str(c, "expireDate"));
        return o("code", 0, "chance_left", left, "info", o("coupon", coupon));
    }

    /** Shake: each try shows the next in-stock goods of the station serving "ps"; 102 when no try is left. */
    private Object shake(Req r) {
        User u = r.user;
        if (u == null) return o("code", 1401, "err_msg", "请先登录", "info", o("chance_left", "0", "goods", o()));
        st.chances(u);
        if (u.shakes >= daily()) return o("code", 102, "err_msg", "今日次数已用完", "info", o("chance_left", "0", "goods", o()));
        u.shakes++;
        long geo = Store.lastGeo(r.p("ps"));
        long station = st.stationOf(geo == 0 ? 3 : geo);
        List<JsonObject> pool = new ArrayList<JsonObject>();
        for (JsonObject g : st.goods.values()) if (lng(g, "station") == station && st.stockOf(g) > 0) pool.add(g);
        JsonObject info = o("chance_left", String.valueOf(daily() - u.shakes), "goods", o());
        if (pool.isEmpty()) return o("code", 103, "err_msg", "没有摇到商品", "info", info);
        info.add("goods", st.goodsInfo(pool.get((u.shakes - 1) % pool.size()), geo == 0 ? 3 : geo));
        return o("code", 0, "info", info);
    }

    // ------------------------------------------------------------------ home content

    private Object certs(Req r) {
        JsonObject list = new JsonObject();
        for (Map.Entry<String, JsonElement> e : obj(st.cat, "certificates").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            list.add(e.getKey(), o("name", str(c, "name"), "url", st.img(str(c, "url"))));
        }
        return php(0, "", o("certList", list));
    }

    /**
     * An H5 activity page (page type 5001/5002): the hidden share inputs the app reads, a link back
     * into the app through valnodexHtml/index.html?H5_NATIVE_URL= and a button calling the page bridge.
     */
    private Object activityPage(Req r) {
        long id = r.l("id", 501);
        JsonObject gb = st.groupBuy(id);
        String title = gb == null ? "活动" : str(gb, "desc");
        String nativeUrl = st.base + "valnodexHtml/index.html?H5_NATIVE_URL="
                + (gb == null ? "{\"PAGE_TYPE\":\"9000\",\"PAGE_KEY\":\"-1\"}"
                : "{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":" + id + ",\"goodsId\":" + lng(gb, "goodsID") + "}}");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1>"
                + "<input type=\"hidden\" id=\"share_title\" value=\"" + title + "\">"
                + "<input type=\"hidden\" id=\"share_content\" value=\"" + title + "，快来参加\">"
                + "<input type=\"hidden\" id=\"share_link\" value=\"" + st.base + "h5/activity.html?id=" + id + "\">"
                + "<input type=\"hidden\" id=\"share_img\" value=\"" + st.img("h5/" + id + ".png") + "\">"
                + "<input type=\"hidden\" id=\"isShowShoppingCar\" value=\"1\">"
                + "<a id=\"go\" href='" + nativeUrl + "'>去看看</a>"
                + "<button onclick='window.android.sendToPhone(JSON.stringify({type:\"2\",data:{p:\"" + id + "\"}}))'>分享计数</button>"
                + "</body></html>";
    }

    /** One help topic's HTML text, by the "type" the help list gives. */
    private Object help(Req r) {
        for (JsonElement e : arr(st.cat, "helps"))
            if (str(e.getAsJsonObject(), "type").equals(r.p("type"))) return php(0, "", o("content", str(e.getAsJsonObject(), "content")));
        return php(1, "没有该帮助", o());
    }

    private Object messages(Req r) {
        JsonArray all = arr(st.cat, "messages"), rows = new JsonArray();
        int page = r.page(), size = r.pageSize(10);
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        return php(0, "", o("message", rows, "count", all.size()));
    }

    private Object ads(Req r) {
        JsonObject info = new JsonObject();
        for (Map.Entry<String, JsonElement> e : obj(st.cat, "ads").entrySet()) {
            JsonObject ad = e.getValue().getAsJsonObject();
            info.add(e.getKey(), o("startdate", String.valueOf(epoch(str(ad, "start"))), "enddate", String.valueOf(epoch(str(ad, "end"))),
                    "PAGE_TYPE", str(ad, "PAGE_TYPE"), "PAGE_KEY", str(ad, "PAGE_KEY"), "PIC", o("169", st.img(str(ad, "pic")))));
        }
        return php(0, "", info);
    }

    private static long epoch(String time) {
        return LocalDateTime.parse(time, Store.TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    // ------------------------------------------------------------------ search

    /** Goods matching key (title/brief/brand) and catId, of the station serving geoId. */
    private Object searchGoods(Req r) {
        String key = r.p("key").trim().toLowerCase(), cat = r.p("catId");
        long geo = Store.lastGeo(r.p("geoId"));
        long station = st.stationOf(geo == 0 ? 3 : geo);
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonObject g : st.goods.values()) {
            String text = (str(g, "title") + " " + str(g, "brief") + " " + str(g, "brand")).toLowerCase();
            if (lng(g, "station") == station && (key.isEmpty() || text.contains(key)) && (cat.isEmpty() || cat.equals(str(g, "cat")))) hits.add(g);
        }
        int page = r.page(), size = r.pageSize(10);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject g = hits.get(i);
            boolean promo = Store.promoActive(g);
            rows.add(o("goodsId", lng(g, "id"), "goodsName", str(g, "title"), "picPath", "goods/" + lng(g, "id") + "_1.png",
                    "shopPrice", money(dec(g, "price")), "commentCount", arr(obj(st.cat, "comments"), str(g, "id")).size(),
                    "dealIsPromotion", promo ? "1" : "0", "goodsPrice", Store.unitPrice(g, 1),
                    "promotionTypeShow", promo ? str(obj(g, "promotion"), "text") : "", "canReserve", str(g, "reserve"),
                    "goodsStatus", "1", "storgeStatus", st.stockOf(g) > 0 ? "1" : "0", "deliveryStatus", "1",
                    // the list's add to cart takes maxBuyNum as a ceiling: a goods with no limit (0) is capped by its stock
                    "maxBuyNum", lng(g, "max") > 0 ? lng(g, "max") : st.stockOf(g), "minBuyNum", lng(g, "min")));
        }
        return o("status", 1, "result", o("total", hits.size(), "rows", rows));
    }

    /** Scenes matching tagId, identityId (a scene without identities suits all) and key. */
    private Object searchScenes(Req r) {
        String tag = r.p("tagId"), identity = r.p("identityId"), key = r.p("key").trim();
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonElement e : arr(st.cat, "scenes")) {
            JsonObject s = e.getAsJsonObject();
            if (!tag.isEmpty() && !arr(s, "tags").contains(StandInServer.j(tag))) continue;
            if (!identity.isEmpty() && arr(s, "identities").size() > 0 && !arr(s, "identities").contains(StandInServer.j(identity))) continue;
            if (!key.isEmpty() && !(str(s, "name") + str(s, "des")).contains(key)) continue;
            hits.add(s);
        }
        if (r.p("sort").startsWith("1")) hits.sort((x, y) -> Long.compare(lng(y, "men"), lng(x, "men")));
        int page = r.page(), size = r.pageSize(10);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject s = hits.get(i);
            rows.add(o("themeId", lng(s, "themeId"), "themeName", str(s, "name"), "picUrl", str(s, "pic"),
                    "menCount", String.valueOf(lng(s, "men") + sceneViews.getOrDefault(lng(s, "themeId"), 0))));
        }
        return o("status", 1, "result", o("total", hits.size(), "rows", rows));
    }

    private Object sceneDetail(Req r) {
        long id = r.l("themeId", 0);
        JsonObject s = null;
        for (JsonElement e : arr(st.cat, "scenes")) if (lng(e.getAsJsonObject(), "themeId") == id) s = e.getAsJsonObject();
        if (s == null) {
            JsonObject f = StandInServer.fail("1404", "该攻略已过期");
            f.addProperty("status", 0);
            f.addProperty("code", 1404);
            f.addProperty("err_msg", "该攻略已过期");
            return f;
        }
        // the detail shows popularity + basePopularity, the list men + views: this visit counts from the next answer on
        int views = sceneViews.merge(id, 1, Integer::sum) - 1;
        JsonArray hot = new JsonArray(), goods = new JsonArray();
        for (JsonElement e : arr(s, "hot")) {
            JsonObject h = e.getAsJsonObject();
            hot.add(o("hotName", str(h, "name"), "goodsId", str(h, "goodsId"), "positionType", str(h, "positionType"), "position", str(h, "position")));
        }
        for (JsonElement e : arr(s, "goods")) {
            JsonObject g = st.goods.get(e.getAsLong());
            if (g == null) continue;
            boolean promo = Store.promoActive(g);
            goods.add(o("goodsId", str(g, "id"), "goodsName", str(g, "title"), "goodsPrice", money(dec(g, "price")).toString(),
                    "goodsPic", "goods/" + lng(g, "id") + "_1.png", "goodsDes", str(g, "brief"), "skuId", str(g, "sku"),
                    "substationId", str(g, "station"), "goodsStock", st.stockOf(g), "minBuyNum", lng(g, "min"), "maxBuyNum", lng(g, "max"),
                    "status", "6", "isPromotion", promo ? "1" : "0", "promotionType", promo ? "1" : "0",
                    "promotionPrice", promo ? money(dec(obj(g, "promotion"), "price")).toString() : "",
                    "likeNum", String.valueOf(arr(obj(st.cat, "comments"), str(g, "id")).size())));
        }
        return o("status", 1, "result", o("themeInfo", o("themePicWidth", 750, "themePicLength", 500, "desPicWidth", 750, "desPicLength", 300,
                "themeName", str(s, "name"), "picUrl", str(s, "pic"), "desPic", str(s, "desPic"), "themeid", String.valueOf(id),
                "themeDes", str(s, "des"), "popularity", views, "basePopularity", lng(s, "men"),
                "themeHotList", hot, "goodsInfoList", goods)));
    }

    // ------------------------------------------------------------------ dictionaries

    private Object phases(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(st.cat, "identities")) {
            JsonObject i = e.getAsJsonObject();
            list.add(o("status", str(i, "status"), "phaseId", str(i, "id"), "phaseName", str(i, "name")));
        }
        return o("status", 1, "result", o("mbPhaseInfo", o("mbPhaseInfoList", list)));
    }

    private Object phaseClasses(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(st.cat, "tags")) {
            JsonObject t = e.getAsJsonObject();
            int order = 1;
            for (JsonElement p : arr(t, "phases")) list.add(o("phaseId", p.getAsString(), "classId", str(t, "id"), "showOrder", order++));
        }
        return o("status", 1, "result", o("mbPhaseClassInfo", o("mbPhaseClassInfoList", list)));
    }

    private Object classes(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(st.cat, "tags")) {
            JsonObject t = e.getAsJsonObject();
            list.add(o("status", str(t, "status"), "classId", str(t, "id"), "className", str(t, "name"), "showOrder", lng(t, "order"),
                    "picUrl", str(t, "pic")));
        }
        return o("status", 1, "result", o("mbClassInfo", o("mbClassInfoList", list)));
    }

    private static JsonObject nameValues(JsonObject map) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : map.entrySet()) list.add(o("name", e.getKey(), "value", e.getValue().getAsString()));
        return o("status", 1, "result", list);
    }

    /** One entry "ex<channel>" per channel campaign; the value is the campaign JSON as a string. */
    private Object channelActs(Req r) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : obj(st.cat, "channelActs").entrySet())
            list.add(o("name", "ex" + e.getKey(), "value", e.getValue().toString()));
        return o("status", 1, "result", list);
    }

    // ------------------------------------------------------------------ CMS

    /** /cms/home/<identity>.html: the floors of that identity (identity "1" when it has none). */
    private Object cmsHome(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".html", "");
        JsonObject cms = obj(st.cat, "cms");
        JsonArray floors = cms.has(id) ? arr(cms, id) : arr(cms, "1"), content = new JsonArray();
        for (JsonElement e : floors) {
            JsonObject f = e.getAsJsonObject();
            JsonArray imgs = new JsonArray();
            for (JsonElement ie : arr(f, "img")) {
                JsonObject i = ie.getAsJsonObject();
                imgs.add(o("initsrc", st.img(str(i, "pic")), "PAGE_TYPE", str(i, "PAGE_TYPE"), "PAGE_KEY", i.get("PAGE_KEY")));
            }
            content.add(o("type", lng(f, "type"), "img", imgs));
        }
        return o("status", "1", "result", o("time", System.currentTimeMillis(), "identity", id, "content", content));
    }

    /** The category page: one block per parent, items opening the goods list of their category (5005). */
    private Object categories(Req r) {
        JsonArray content = new JsonArray();
        for (JsonElement e : arr(st.cat, "categories")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray imgs = new JsonArray();
            for (JsonElement ie : arr(p, "items")) {
                JsonObject i = ie.getAsJsonObject();
                imgs.add(o("initsrc", st.img("cats/" + str(i, "id") + ".png"), "name", str(i, "name"),
                        "PAGE_KEY", o("catId", str(i, "id")).toString(), "PAGE_TYPE", "5005"));
            }
            content.add(o("setting", o("name", str(p, "name")), "img", imgs));
        }
        return o("status", 1, "result", o("content", content));
    }
}
