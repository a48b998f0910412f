package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import standin.server.StandInServer.Req;
import standin.server.Store.User;

import static standin.server.StandInServer.arr;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.lng;
import static standin.server.StandInServer.money;
import static standin.server.StandInServer.notLoggedIn;
import static standin.server.StandInServer.o;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.str;

/** The auth, address and shipping services, favourites and the buyer archives. */
final class UserApi {
    private final Store st;

    private UserApi(Store st) {
        this.st = st;
    }

    static void register(StandInServer s) {
        UserApi x = new UserApi(s.store);
        s.route("auth:verifySession", x::verify);
        s.route("auth:login", x::login);
        s.route("auth:regist", x::regist);
        s.route("auth:loginByTh3", x::loginByTh3);
        s.route("auth:getUserValnodexInfo", x::userInfo);
        s.route("auth:isBuyerbindMobile", x::bindMobile);
        s.route("auth:sendSmsCheckCode", x::sendSmsCode);
        s.route("auth:bindMobilePhone", x::bindMobilePhone);
        s.route("auth:uploadHeadPhoto", x::uploadHeadPhoto);
        s.route("address:getAllAddress", r -> x.addresses(r, 0));
        s.route("shopping:getAllAddress", r -> x.addresses(r, r.l("substationID", 1)));
        s.route("address:addAddress", r -> x.saveAddress(r, false));
        s.route("address:updateAddress", r -> x.saveAddress(r, true));
        s.route("address:deleteAddress", x::deleteAddress);
        s.route("address:getAllGeo", r -> ok(o("geoList", x.geoList(null))));
        s.route("address:getHotCity", r -> ok(o("cityList", x.geoList(arr(x.st.cat, "hotCities")))));
        s.route("shipping:getBelongSubstation", x::belongSubstation);
        s.route("shipping:getAllSubstation", x::allSubstation);
        s.route("/auth/favorite/check", x::favCheck);
        s.route("/auth/favorite/add", x::favAdd);
        s.route("/auth/favorite/cancel", x::favCancel);
        s.route("/auth/archives/query", x::archives);
        s.route("/auth/archives/save", x::saveArchives);
        s.route("/auth/archives/regsource", x::regSource);
    }

    // ------------------------------------------------------------------ auth

    private JsonObject loginData(User u, String token) {
        JsonObject home = null;
        for (JsonObject ad : u.addresses) if (home == null || "1".equals(str(ad, "isDefault"))) home = ad;
        List<Long> geos = home == null ? st.chain(3) : st.chain(lng(home, "lastGeoID"));
        StringBuilder g = new StringBuilder();
        for (Long id : geos) g.append(g.length() == 0 ? "" : ",").append(id);
        return o("sessionID", token, "tokenDate", Store.now(), "tokenID", token, "sTokenID", token, "buyerID", u.id,
                "buyerName", u.login, "buyerNickName", u.nick, "buyerLevel", u.level, "buyerType", "1", "buyerTypeName", "普通会员",
                "haveOrders", u.orders.isEmpty() ? "0" : "1", "registerTime", u.regTime, "authCompanyID", 0,
                "payMethodID", u.lastPayMethod, "oldCookieUM", "", "oldCookieUT", "", "cookieSstk", token, "cookieU", token,
                "cookieGeos", g.toString(), "cookiePS", String.valueOf(st.stationOf(geos.get(geos.size() - 1))),
                "isNewBuyer", u.orders.isEmpty() ? "1" : "0");
    }

    private Object verify(Req r) {
        if (r.user == null) return notLoggedIn();
        return ok(o("buyerID", r.user.id, "buyerName", r.user.login, "buyerNickName", r.user.nick));
    }

    /** login: req_str {loginName, passWord} (mobile/password accepted as well). */
    private Object login(Req r) {
        String name = r.s("loginName").isEmpty() ? r.s("mobile") : r.s("loginName");
        String pass = r.s("passWord").isEmpty() ? r.s("password") : r.s("passWord");
        if (name.isEmpty() || pass.isEmpty()) return fail("100100", "请输入账号和密码");
        User u = st.byLogin(name);
        if (u == null) return fail("100101", "账号不存在");
        if (!pass.equals(u.password)) return fail("100102", "账号或密码错误");
        return ok(loginData(u, st.openSession(u, r)));
    }

    /** regist: req_str as PhoneRegistInput {mobile, smsCheckCode, passWord, nickName, ...}; logs the new buyer in. */
    private Object regist(Req r) {
        String mobile = r.s("mobile").isEmpty() ? r.s("loginName") : r.s("mobile"), pass = r.s("passWord");
        if (!mobile.matches("1\\d{10}")) return fail("100203", "手机号码格式不正确");
        if (!r.s("smsCheckCode").equals(st.smsCodes.get("1:" + mobile))) return fail("100205", "验证码错误");
        if (pass.length() < 6) return fail("100204", "密码至少6位");
        if (st.byLogin(mobile) != null) return fail("100201", "该手机号已注册");
        st.smsCodes.remove("1:" + mobile);
        User u = st.register(mobile, mobile, pass, r.s("nickName"));
        return ok(loginData(u, st.openSession(u, r)));
    }

    /** loginByTh3: req_str as LoginByTh3InputData; the third-party id names the buyer, created on first use. */
    private Object loginByTh3(Req r) {
        String id = r.s("unionid").isEmpty() ? r.s("usernameTh3") : r.s("unionid");
        if (id.isEmpty()) return fail("100101", "第三方账号无效");
        User u = null;
        for (User x : st.users.values()) if (id.equals(x.unionid)) u = x;
        if (u == null) {
            u = st.register("th3_" + id, "", Long.toHexString(id.hashCode()), r.s("nikenameTh3"));
            u.unionid = id;
        }
        return ok(loginData(u, st.openSession(u, r)));
    }

    /**
     * sendSmsCheckCode: req_str {mobile, verificationType} (1 register, 2 bind a phone). No SMS goes out: the
     * code is made from the number and the time and comes back as smsCheckCode.
     */
    private Object sendSmsCode(Req r) {
        String mobile = r.s("mobile"), type = r.s("verificationType");
        if (!mobile.matches("1\\d{10}")) return fail("100203", "手机号码格式不正确");
        if (st.byLogin(mobile) != null) return fail("100201", "该手机号已注册");
        String code = String.format("%06d", Math.abs((mobile + System.nanoTime()).hashCode()) % 1000000);
        st.smsCodes.put(type + ":" + mobile, code);
        return ok(o("mobile", mobile, "smsCheckCode", code));
    }

    /** bindMobilePhone: req_str as BindMobilePhoneInput {phone, phoneVaCode}; success is resultID 105001. */
    private Object bindMobilePhone(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) return fail("100203", "手机号码格式不正确");
        if (!r.s("phoneVaCode").equals(st.smsCodes.get("2:" + phone))) return fail("100205", "验证码错误");
        if (st.byLogin(phone) != null) return fail("100201", "该手机号已注册");
        st.smsCodes.remove("2:" + phone);
        u.mobile = phone;
        return fail("105001", "绑定成功", o("bindMobile", phone));
    }

    /** uploadHeadPhoto: a multipart upload, known by the size and checksum of the body; the image host shows a placeholder. */
    private Object uploadHeadPhoto(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        if (r.body.length == 0) return fail("100301", "请选择图片");
        CRC32 crc = new CRC32();
        crc.update(r.body);
        u.avatar = st.img("avatar/" + u.id + "-" + r.body.length + "-" + Long.toHexString(crc.getValue()) + ".png");
        return ok(o("avatarUrl", u.avatar));
    }

    private Object userInfo(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        int coupons = 0, vouchers = 0;
        for (JsonObject c : u.coupons) if ("wsy".equals(Store.couponStatus(c))) coupons++;
        for (JsonObject v : st.vouchers.values()) if (lng(v, "owner") == u.id && "0".equals(str(v, "status"))) vouchers++;
        return ok(o("account", o("accountValue", money(u.account).toString()), "giftCard", o("giftCardValue", money(u.giftCard).toString()),
                "score", o("scoreValue", String.valueOf(u.score)),
                "other", o("myEvaluation", "0", "myOrder", String.valueOf(u.orders.size()), "myCollection", String.valueOf(u.favs.size()),
                        "coupons", String.valueOf(coupons), "voucher", String.valueOf(vouchers), "addrCount", String.valueOf(u.addresses.size())),
                "userInfo", o("buyeremail", u.email, "nickName", u.nick, "userLevel", String.valueOf(u.level), "mobile", u.mobile,
                        "avatarUrl", u.avatar)));
    }

    private Object bindMobile(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        boolean bound = u.mobile != null && !u.mobile.isEmpty();
        return ok(o("isBindResult", o("isBind", bound ? "1" : "0", "bindMobile", bound ? u.mobile : "")));
    }

    // ------------------------------------------------------------------ addresses

    /** The buyer's addresses, paged; with a station (checkout list) only those it delivers to. */
    private Object addresses(Req r, long station) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        JsonArray all = new JsonArray();
        for (JsonObject ad : u.addresses)
            if (station == 0 || st.stationOf(lng(ad, "lastGeoID")) == station) all.add(ad);
        int page = r.page(), size = r.pageSize(10);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        return ok(o("totalCount", all.size(), "pageNumber", page, "pageSize", size, "addressList", rows));
    }

    private Object saveAddress(Req r, boolean update) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        JsonObject old = update ? st.addressOf(u, r.l("shipAddrID", 0)) : null;
        if (update && old == null) return fail("140005", "收货地址不存在");
        List<Long> ids = new ArrayList<Long>();
        for (String k : new String[]{"province", "city", "district", "area"}) {
            long id = r.l(k, 0);
            if (id != 0) ids.add(id);
        }
        if (r.s("receiver").trim().isEmpty()) return fail("140001", "请填写收货人姓名");
        if (!r.s("mobileNumber").matches("1\\d{10}")) return fail("140002", "手机号码格式不正确");
        if (r.s("addrLine1").trim().isEmpty()) return fail("140003", "请填写详细地址");
        if (ids.size() < 2 || !st.chain(ids.get(ids.size() - 1)).equals(ids)) return fail("140004", "请选择正确的所在地区");
        boolean isDefault = "1".equals(r.s("isDefault")) || u.addresses.isEmpty() || old != null && u.addresses.size() == 1;
        Long payId = r.l("payID", 0) == 0 ? null : r.l("payID", 0);
        JsonObject ad = st.address(old == null ? st.nextId() : lng(old, "shipAddrID"), ids, r.s("receiver"), r.s("mobileNumber"),
                r.s("phoneNumber"), r.s("addrLine1"), old == null ? "" : str(old, "postalCode"), isDefault ? "1" : "0", payId);
        if (isDefault) for (JsonObject x : u.addresses) x.addProperty("isDefault", "0");
        if (old != null) u.addresses.set(u.addresses.indexOf(old), ad);
        else u.addresses.add(ad);
        return ok("0".equals(r.s("needReturn")) ? o("shipAddrID", lng(ad, "shipAddrID")) : ad);
    }

    private Object deleteAddress(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        JsonObject ad = st.addressOf(u, r.l("shipAddrID", 0));
        if (ad == null) return fail("140005", "收货地址不存在");
        u.addresses.remove(ad);
        if ("1".equals(str(ad, "isDefault")) && !u.addresses.isEmpty()) u.addresses.get(0).addProperty("isDefault", "1");
        return ok(new JsonObject());
    }

    /** Geo rows {geoID, geoName, pID, geoLevel}: all of them, or the ids listed. */
    private JsonArray geoList(JsonArray only) {
        JsonArray out = new JsonArray();
        for (JsonObject g : st.geo.values()) {
            boolean listed = only == null;
            if (only != null) for (JsonElement e : only) listed |= e.getAsLong() == lng(g, "id");
            if (listed) out.add(o("geoID", lng(g, "id"), "geoName", str(g, "name"), "pID", lng(g, "pid"), "geoLevel", lng(g, "level")));
        }
        return out;
    }

    private Object belongSubstation(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : st.geo.values())
            out.add(o("geoID", lng(g, "id"), "substationID", lng(g, "station"), "substationName", st.stationName(lng(g, "station"))));
        return ok(o("geoList", out));
    }

    private Object allSubstation(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.cat, "stations")) {
            JsonObject s = e.getAsJsonObject();
            out.add(o("substationID", lng(s, "id"), "substationName", str(s, "name"), "substationStatus", lng(s, "status")));
        }
        return ok(o("substaionList", out));
    }

    // ------------------------------------------------------------------ favourites and archives

    private static JsonObject needLogin() {
        return fail("1401", "请先登录");
    }

    private Object favCheck(Req r) {
        if (r.user == null) return needLogin();
        return ok(o("isMyFavourite", r.user.favs.containsKey(r.p("favType") + ":" + r.p("favId")) ? "Y" : "N"));
    }

    private Object favAdd(Req r) {
        if (r.user == null) return needLogin();
        if (r.p("favId").isEmpty()) return fail("1402", "收藏对象为空");
        JsonObject f = o("favType", r.p("favType"), "favId", r.p("favId"), "favName", r.p("favName"), "favPic", r.p("favPic"),
                "favPrice", r.p("favPrice"), "favDate", Store.now());
        r.user.favs.put(r.p("favType") + ":" + r.p("favId"), f);
        return ok(f);
    }

    private Object favCancel(Req r) {
        if (r.user == null) return needLogin();
        JsonObject f = r.user.favs.remove(r.p("favType") + ":" + r.p("favId"));
        return f == null ? fail("1403", "未收藏") : ok(f);
    }

    private Object archives(Req r) {
        if (r.user == null) return notLoggedIn();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> e : r.user.archives.entrySet()) out.addProperty(e.getKey(), e.getValue());
        return ok(out);
    }

    /** Stores the archive fields sent (the six of the query). */
    private Object saveArchives(Req r) {
        if (r.user == null) return notLoggedIn();
        for (String k : new ArrayList<String>(r.user.archives.keySet()))
            if (r.params.containsKey(k)) r.user.archives.put(k, r.p(k));
        return archives(r);
    }

    private Object regSource(Req r) {
        if (r.user == null) return notLoggedIn();
        r.user.regSource = r.p("regSource");
        return ok(o("buyerId", r.user.id, "regSource", r.user.regSource));
    }
}
