package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer.Req;
import standin.server.Store.Order;
import standin.server.Store.User;

import static standin.server.StandInServer.a;
import static standin.server.StandInServer.arr;
import static standin.server.StandInServer.dec;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.lng;
import static standin.server.StandInServer.money;
import static standin.server.StandInServer.notLoggedIn;
import static standin.server.StandInServer.o;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.str;

/** The shopping, goods, order and payment services (routed by the "method" parameter). */
final class ShopApi {
    private final Store st;

    private ShopApi(Store st) {
        this.st = st;
    }

    static void register(StandInServer s) {
        ShopApi x = new ShopApi(s.store);
        s.route("shopping:GoodsShoppingCar", x::cart);
        s.route("shopping:orderCheckInit", x::checkInit);
        s.route("shopping:getGoodsInfo", x::goodsInfo);
        s.route("goods:getGoodsInfo", x::goodsInfo);
        s.route("shopping:getVoucherAndBind", x::bindVoucher);
        s.route("shopping:queryMyVoucher", x::myVouchers);
        s.route("shopping:getVolumeGoods", x::volumeGoods);
        s.route("shopping:getFillGoodsListInfo", x::fillGoods);
        s.route("shopping:getValnoDexGroupBuyListInfosApp", x::groupBuyList);
        s.route("shopping:getValnoDexGroupBuyInfosApp", x::groupBuyInfo);
        s.route("shopping:pushBindUser", r -> push(r, true));
        s.route("shopping:pushUnbindUser", r -> push(r, false));
        s.route("order:createOrder_V2", x::createOrder);
        s.route("order:getOrderList", x::orderList);
        s.route("order:orderCancelByUser", x::cancelOrder);
        s.route("order:getOrderDetail", x::orderDetail);
        s.route("order:getOrderOpt", x::orderOpt);
        s.route("payment:checkCoupon", x::checkCoupon);
        s.route("payment:queryMyCouponsForApp", x::myCoupons);
        s.route("payment:queryMyCouponsDetailsForApp", x::couponDetails);
        s.route("payment:getBeAbleToPayList", x::payList);
        s.route("payment:generatePayForm", x::payForm);
    }

    // ------------------------------------------------------------------ cart

    /** Prices every line sent: sellable lines in goodsInfoList, unknown/foreign/out-of-stock ones in lockGoods. */
    private Object cart(Req r) {
        long station = r.l("subStationID", 1);
        JsonArray infos = new JsonArray(), locks = new JsonArray(), volumes = new JsonArray();
        BigDecimal fee = BigDecimal.ZERO;
        long total = 0;
        List<JsonObject> swaps = new ArrayList<JsonObject>();
        for (JsonElement e : arr(r.json, "goodsIDs")) {
            JsonObject in = e.getAsJsonObject();
            long id = lng(in, "goodsID"), amount = dec(in, "amount").longValue();
            String checked = lng(in, "checked") == 1 ? "1" : "0", method = str(in, "cartMethod").isEmpty() ? "0" : str(in, "cartMethod");
            // exchange goods (cart method 2) are priced below, once the lines they hang on are known
            if ("2".equals(method)) {
                swaps.add(in);
                continue;
            }
            JsonObject g = st.goods.get(id);
            if (g == null || lng(g, "station") != station || st.stockOf(g) < Math.max(amount, 1)) {
                JsonObject lock = cartLine(g, id, station, amount, "0", method);
                lock.addProperty("goodsStatus", g == null || lng(g, "station") != station ? "1" : "0");
                locks.add(lock);
                continue;
            }
            JsonObject line = cartLine(g, id, station, amount, checked, method);
            infos.add(line);
            if ("1".equals(checked)) {
                fee = fee.add(dec(line, "curPriceSales").multiply(BigDecimal.valueOf(amount)));
                total += amount;
            }
        }
        for (JsonElement e : arr(r.json, "volumeGoodsIDs")) {
            JsonObject in = e.getAsJsonObject();
            long id = lng(in, "goodsID"), amount = dec(in, "amount").longValue();
            JsonObject line = cartLine(st.goods.get(id), id, station, amount, lng(in, "checked") == 1 ? "1" : "0", str(in, "cartMethod"));
            line.addProperty("goodsID", String.valueOf(id));
            line.addProperty("curPriceSales", 0);
            line.addProperty("visibleFlag", "1");
            JsonObject g = st.goods.get(id);
            line.addProperty("goodsStatus", g != null && st.stockOf(g) >= Math.max(amount, 1) ? "3" : "0");
            volumes.add(line);
        }
        // gifts and exchange goods: offered while the checked lines of the promotion's goods reach its threshold
        JsonArray gifts = new JsonArray(), changes = new JsonArray();
        for (JsonElement e : arr(st.cat, "giftPromotions")) {
            JsonObject p = e.getAsJsonObject();
            if (lng(p, "station") != station || spent(infos, arr(p, "goods")).compareTo(dec(p, "threshold")) < 0) continue;
            JsonArray list = new JsonArray();
            for (JsonElement ge : arr(p, "gifts")) {
                JsonObject gi = ge.getAsJsonObject(), g = st.goods.get(lng(gi, "goodsID"));
                list.add(o("goodsID", lng(g, "id"), "skuId", lng(g, "sku"), "goodsUnit", str(g, "unit"), "shopPrice", money(dec(g, "price")),
                        "webUrl", st.base + "goods/" + lng(g, "id"), "amount", lng(gi, "amount"), "picPath", st.pic(g, 1),
                        "goodsTitle", str(g, "title"), "isGiftBox", "0", "goodsWeight", dec(g, "weight"), "giftboxItems", a(),
                        "goodsOStatus", "6", "goodsStatus", st.stockOf(g) >= lng(gi, "amount") ? "3" : "0"));
            }
            gifts.add(o("promotionId", lng(p, "id"), "promotionType", str(p, "type"), "promotionName", str(p, "name"),
                    "substationId", station, "mzGiftNum", lng(p, "num"), "giftGoodsList", list));
        }
        for (JsonElement e : arr(st.cat, "changePromotions")) {
            JsonObject p = e.getAsJsonObject();
            if (lng(p, "station") != station || spent(infos, arr(p, "goods")).compareTo(dec(p, "threshold")) < 0) continue;
            JsonArray detail = new JsonArray();
            long selected = 0;
            for (JsonElement de : arr(p, "changes")) {
                JsonObject d = de.getAsJsonObject(), g = st.goods.get(lng(d, "goodsID")), chosen = null;
                long id = lng(g, "id"), amount = lng(d, "amount");
                for (JsonObject in : swaps) if (lng(in, "goodsID") == id) chosen = in;
                boolean enough = st.stockOf(g) >= amount;
                if (chosen != null && enough && selected < lng(p, "num")) {
                    selected++;
                    String checked = lng(chosen, "checked") == 1 ? "1" : "0";
                    JsonObject line = cartLine(g, id, station, amount, checked, "2");
                    line.addProperty("curPriceSales", money(dec(d, "price")));
                    line.addProperty("priceName", "换购价");
                    line.addProperty("promoteID", lng(p, "id"));
                    line.addProperty("marketingName", str(p, "name"));
                    infos.add(line);
                    if ("1".equals(checked)) {
                        fee = fee.add(money(dec(d, "price")).multiply(BigDecimal.valueOf(amount)));
                        total += amount;
                    }
                } else {
                    chosen = null;
                }
                detail.add(o("id", lng(p, "id") * 100 + detail.size(), "promotionId", lng(p, "id"), "skuId", lng(g, "sku"),
                        "goodsTitle", str(g, "title"), "webUrl", st.base + "goods/" + id, "goodsId", id, "promotionPrice", money(dec(d, "price")),
                        "goodsNum", amount, "isAdd", chosen != null ? "1" : "0", "picPath", st.pic(g, 1), "priceName", "换购价",
                        "shopPrice", money(dec(g, "price")), "curPriceSales", money(dec(d, "price")), "marketingName", str(p, "name"),
                        "isGiftBox", "0", "giftboxItems", a(), "visibleFlag", "1", "goodsOStatus", "6", "goodsStatus", enough ? "3" : "0"));
            }
            changes.add(o("promotionId", lng(p, "id"), "substationId", station, "promotionName", str(p, "name"), "promotionType", str(p, "type"),
                    "orderValue", money(dec(p, "threshold")), "mzGiftNum", lng(p, "num"), "hasSelected", selected, "detail", detail));
        }
        BigDecimal discount = BigDecimal.ZERO;
        JsonArray promotes = new JsonArray();
        for (JsonElement e : arr(st.cat, "promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (lng(p, "station") != station) continue;
            promotes.add(o("promoteID", lng(p, "id"), "promoteName", str(p, "name"), "promoteType", str(p, "type"), "promoteTypeText", str(p, "text")));
            if ("1".equals(r.s("isReduction")) && fee.compareTo(dec(p, "threshold")) >= 0) discount = discount.add(dec(p, "discount"));
        }
        JsonObject sub = o("subStationID", station, "subStationName", st.stationName(station), "promoteList", promotes,
                "changeList", changes, "giftList", gifts, "goodsInfoList", infos, "lockGoods", locks, "volumeGoodsInfoList", volumes,
                "goodsCallFee", money(fee), "discountFee", money(discount), "orderCallFee", money(fee.subtract(discount)),
                "totalNum", total, "systemDate", System.currentTimeMillis());
        return ok(o("subStatinonGoods", a(sub)));
    }

    /** What the checked ordinary lines of the given goods cost. */
    private static BigDecimal spent(JsonArray lines, JsonArray goods) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            if (!"1".equals(str(l, "checked")) || "2".equals(str(l, "cartMethod"))) continue;
            for (JsonElement g : goods)
                if (g.getAsLong() == lng(l, "goodsID")) sum = sum.add(dec(l, "curPriceSales").multiply(BigDecimal.valueOf(lng(l, "count"))));
        }
        return sum;
    }

    /** The exchange price of a goods in the station's exchange promotions (null when it has none). */
    private BigDecimal swapPrice(long station, long goodsId) {
        for (JsonElement e : arr(st.cat, "changePromotions"))
            for (JsonElement d : arr(e.getAsJsonObject(), "changes"))
                if (lng(e.getAsJsonObject(), "station") == station && lng(d.getAsJsonObject(), "goodsID") == goodsId)
                    return money(dec(d.getAsJsonObject(), "price"));
        return null;
    }

    private JsonObject cartLine(JsonObject g, long id, long station, long amount, String checked, String method) {
        if (g == null)
            return o("subStationID", station, "goodsID", id, "mnMaster", "1", "promoteType", "", "cartMethod", method, "count", amount,
                    "checked", checked, "picPath", st.img("goods/missing.png"), "goodsTitle", "商品已下架", "canResrve", "0",
                    "isStair", "0", "goodsWeight", 0, "shopPrice", 0, "curPriceSales", 0, "minBuyNum", 1, "maxBuyNum", 0, "giftboxItems", a());
        JsonArray stair = new JsonArray();
        for (JsonElement e : arr(g, "stair")) {
            JsonObject s = e.getAsJsonObject();
            stair.add(o("priceId", id * 10 + stair.size(), "skuId", lng(g, "sku"), "goodsId", id, "stattNum", lng(s, "start"),
                    "endNum", lng(s, "end"), "goodsPrice", dec(s, "price")));
        }
        boolean promo = Store.promoActive(g);
        return o("subStationID", station, "goodsID", id, "mnMaster", "1", "skuID", lng(g, "sku"), "promoteType", "",
                "promoteID", null, "cartMethod", method, "goodsUnit", str(g, "unit"), "count", amount, "canResrve", str(g, "reserve"),
                "canSendDay", Store.day(1) + " 09:00", "picPath", st.pic(g, 1), "goodsTitle", str(g, "title"),
                "isInPromotion", promo ? "1" : "0", "curPriceSales", Store.unitPrice(g, Math.max(amount, 1)),
                "priceName", stair.size() > 0 ? "阶梯价" : promo ? "促销价" : "", "shopPrice", money(dec(g, "price")),
                "isGiftBox", "0", "goodsStatus", "3", "checked", checked, "goodsWeight", dec(g, "weight"), "giftboxItems", a(),
                // The cart's quantity dialog caps at maxBuyNum as it stands: a goods with no limit (0) is capped by its stock.
                "webUrl", st.base + "goods/" + id, "minBuyNum", lng(g, "min"), "maxBuyNum", lng(g, "max") > 0 ? lng(g, "max") : st.stockOf(g),
                "marketingName", promo ? str(obj(g, "promotion"), "text") : "", "isStair", stair.size() > 0 ? "1" : "0", "stairprice", stair);
    }

    // ------------------------------------------------------------------ checkout

    private Object checkInit(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        long station = r.l("substationID", 1);
        String type = r.s("orderType").isEmpty() ? "0" : r.s("orderType");
        JsonArray goods = new JsonArray(), gifts = new JsonArray(), exs = new JsonArray(), payGoods = new JsonArray();
        BigDecimal fee = BigDecimal.ZERO;
        if ("9".equals(type) || "z".equals(type)) {
            JsonObject gb = st.groupBuy(r.l("groupPromotionID", 0));
            if (gb == null) return fail("170001", "团购活动不存在");
            for (JsonElement e : arr(r.json, "groupBuyingGoodsList")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject line = checkLine(lng(in, "goodsID"), lng(in, "goodsCount"), "0", dec(gb, "price"));
                if (line != null) goods.add(line);
            }
        } else {
            for (JsonElement e : arr(r.json, "goodsList")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject g = st.goods.get(lng(in, "goodsID"));
                long n = lng(in, "goodsCount");
                BigDecimal swap = "2".equals(str(in, "cartMethod")) ? swapPrice(station, lng(in, "goodsID")) : null;
                JsonObject line = checkLine(lng(in, "goodsID"), n, str(in, "cartMethod"), g == null ? null : swap != null ? swap : Store.unitPrice(g, n));
                if (line != null) goods.add(line);
            }
        }
        for (JsonElement e : goods) {
            JsonObject l = e.getAsJsonObject();
            BigDecimal sum = dec(l, "currentPrice").multiply(BigDecimal.valueOf(lng(l, "goodsCount")));
            fee = fee.add(sum);
            payGoods.add(o("goodsId", lng(l, "goodsID"), "skuId", lng(l, "skuID"), "goodsDiscountFee", 0, "goodsCallFee", money(sum),
                    "catId", lng(l, "catID"), "saleCateIds", str(l, "catID"), "bandId", "0", "benefitScope", "0"));
        }
        for (JsonElement e : arr(r.json, "giftList"))
            for (JsonElement ge : arr(e.getAsJsonObject(), "giftGoodsID")) {
                JsonObject gl = checkLine(lng(ge.getAsJsonObject(), "goodsID"), lng(ge.getAsJsonObject(), "count"), "0", BigDecimal.ZERO);
                if (gl == null) continue;
                gl.addProperty("amount", lng(gl, "goodsCount"));
                gl.addProperty("promotionType", str(e.getAsJsonObject(), "promotionType"));
                gl.addProperty("promotionID", lng(e.getAsJsonObject(), "promotionID"));
                gifts.add(gl);
            }
        boolean exFreeShip = false;
        for (JsonElement e : arr(r.json, "exList")) {
            String sn = str(e.getAsJsonObject(), "exSn");
            JsonObject v = st.vouchers.get(sn);
            boolean usable = v != null && lng(v, "owner") == u.id && "0".equals(str(v, "status"));
            exFreeShip |= usable && "1".equals(str(group(v), "freeShip"));
            for (JsonElement ge : arr(e.getAsJsonObject(), "exGoodsID")) {
                JsonObject xl = checkLine(lng(ge.getAsJsonObject(), "goodsID"), lng(ge.getAsJsonObject(), "count"), "0", BigDecimal.ZERO);
                if (xl == null) continue;
                xl.addProperty("amount", lng(xl, "goodsCount"));
                xl.addProperty("promotionType", "ex");
                xl.addProperty("promotionID", 0);
                if (!usable) {
                    xl.addProperty("goodsStatus", "1");
                    xl.addProperty("goodsStatusMsg", "兑换券" + sn + "不可用");
                }
                exs.add(xl);
            }
        }
        if (goods.size() == 0 && exs.size() == 0) return fail("172000", "没有可结算的商品");
        BigDecimal discount = "1".equals(r.s("isNeedMJ")) ? discount(station, fee) : BigDecimal.ZERO;
        JsonObject ship = obj(st.cat, "shipping");
        BigDecimal shipFee = exFreeShip || fee.subtract(discount).compareTo(dec(ship, "freeOver")) >= 0 ? BigDecimal.ZERO : dec(ship, "fee");
        JsonObject addr = r.l("receiveAddrID", 0) > 0 ? st.addressOf(u, r.l("receiveAddrID", 0)) : null;
        if (addr == null) for (JsonObject x : u.addresses) if (addr == null || "1".equals(str(x, "isDefault"))) addr = x;
        JsonArray dates = new JsonArray();
        for (int i = 1; i <= 3; i++) dates.add(o("shipDate", Store.day(i), "isSpecifiedDate", "1", "isSupportCOD", "1"));
        JsonObject data = o("orderFee", money(fee), "shipFee", money(shipFee), "discountFee", money(discount),
                "deliveryTimeFee", money(dec(ship, "sameDayFee")), "currentDate", Store.day(0), "shippingDateList", dates,
                "goodsList", goods, "giftList", gifts, "exList", exs, "payGoodsList", payGoods, "payID", u.lastPayMethod,
                "isSetTransactionPwd", "0", "buyerMobile", u.mobile, "payMethod", payMethod(u, fee));
        if (addr != null) {
            for (String k : new String[]{"provinceName", "cityName", "districtName", "areaName", "addrLine1", "addrDetail", "receiver", "phoneNumber", "province"})
                data.add(k, addr.get(k));
            data.add("receiveAddrID", addr.get("shipAddrID"));
            data.add("receiverMobile", addr.get("mobileNumber"));
            data.add("area", addr.get("area"));
            data.add("district", addr.get("district"));
        }
        return ok(data);
    }

    private JsonObject checkLine(long id, long count, String cartMethod, BigDecimal price) {
        JsonObject g = st.goods.get(id);
        if (g == null) return null;
        boolean enough = st.stockOf(g) >= count && count > 0;
        return o("goodsID", id, "skuID", lng(g, "sku"), "catID", lng(g, "cat"), "brandID", 0, "benefitScope", "0", "goodsCount", count,
                "mnMaster", "1", "M", "", "N", "", "cartMethod", cartMethod.isEmpty() ? "0" : cartMethod, "goodsTitle", str(g, "title"),
                "picPath", st.pic(g, 1), "originalPrice", money(dec(g, "price")), "currentPrice", money(price),
                "goodsWeight", dec(g, "weight"), "warmPropertiesID", 1, "specifications", str(obj(g, "sav"), "savName"),
                "marketingUnit", str(g, "unit"), "saleCatInfos", a(o("saleCatID", lng(g, "cat"))), "isReserve", str(g, "reserve"),
                "isGiftBox", "0", "giftboxItems", a(), "goodsStatus", enough ? "0" : "1",
                "goodsStatusMsg", enough ? "" : str(g, "title") + " 库存不足");
    }

    private BigDecimal discount(long station, BigDecimal fee) {
        BigDecimal d = BigDecimal.ZERO;
        for (JsonElement e : arr(st.cat, "promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (lng(p, "station") == station && fee.compareTo(dec(p, "threshold")) >= 0) d = d.add(dec(p, "discount"));
        }
        return d;
    }

    /** The pay methods of checkout, URL-encoded JSON as OrderControl decodes it. */
    private String payMethod(User u, BigDecimal fee) {
        JsonObject pm = obj(st.cat, "payMethods");
        JsonArray coupons = new JsonArray();
        for (JsonObject c : u.coupons) {
            if (!"wsy".equals(Store.couponStatus(c)) || fee.compareTo(dec(c, "limitMoney")) < 0) continue;
            coupons.add(o("COUPON_SN", str(c, "couponSn"), "TITLE", str(c, "title"), "VALUE", dec(c, "value"),
                    "usedCouponValue", dec(c, "value").min(fee), "LIMIT_MONEY", dec(c, "limitMoney"), "START_DATE", str(c, "effectDate"),
                    "EXPIRE_DATE", str(c, "expireDate"), "CREATE_DATE", str(c, "effectDate"), "STATUS", 0, "BUYER_RANGE", "0",
                    "GOODS_RANGE_TYPE", "0", "ORDER_MONEY", "0", "isBaoyou", str(c, "isBaoyou"), "shipFee", lng(c, "shipFee")));
        }
        JsonObject json = o("defaultPayMethodId", u.lastPayMethod,
                "accountInfo", info(method(st, obj(pm, "account"), u.account)),
                "giftcardInfo", info(method(st, obj(pm, "giftcard"), u.giftCard)),
                "couponInfo", info(with(method(st, obj(pm, "coupon"), null), "coupinList", coupons)),
                "onlineInfo", payInfo(st, "online"), "offlineInfo", payInfo(st, "offline"));
        try {
            return URLEncoder.encode(json.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The online (parent 5) or offline (parent 6) pay methods with their children. */
    static JsonObject payInfo(Store st, String kind) {
        boolean online = "online".equals(kind);
        JsonArray children = new JsonArray();
        for (JsonElement e : arr(obj(st.cat, "payMethods"), kind)) {
            JsonObject c = method(st, e.getAsJsonObject(), null);
            c.addProperty("PAY_METHOD_ID", str(c, "PAY_METHOD_ID"));
            c.addProperty("PID", str(c, "PID"));
            children.add(c);
        }
        JsonObject parent = method(st, o("id", online ? 5 : 6, "pid", online ? 5 : 6, "title", online ? "在线支付" : "货到付款"), null);
        parent.addProperty("PAY_METHOD_ID", str(parent, "PAY_METHOD_ID"));
        parent.addProperty("PID", str(parent, "PID"));
        return info(with(parent, "child", children));
    }

    private static JsonObject method(Store st, JsonObject m, BigDecimal amount) {
        String img = m.has("img") ? st.img(str(m, "img")) : "";
        JsonObject o = o("PAY_METHOD_ID", lng(m, "id"), "METHOD", str(m, "method"), "TITLE", str(m, "title"), "BANK_ID", "",
                "IMG", img, "IMGURL", img, "PID", lng(m, "pid"), "IS_LAST", 0, "HEIGHT", "0", "CAN_COUPON", 1, "CAN_DISCOUNT", 1);
        if (amount != null) o.add("amount", StandInServer.j(money(amount)));
        return o;
    }

    private static JsonObject with(JsonObject o, String k, JsonElement v) {
        o.add(k, v);
        return o;
    }

    private static JsonObject info(JsonObject result) {
        return o("err_code", 0, "err_msg", "", "result", result);
    }

    // ------------------------------------------------------------------ goods

    /** getGoodsInfo on SHOPPING_URL (detail, scene popup) and GOODS_URL (description): the goodsList ids sent. */
    private Object goodsInfo(Req r) {
        long geo = r.l("shippingAddress", 3);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(r.json, "goodsList")) {
            JsonObject g = st.goods(lng(e.getAsJsonObject(), "goodsID"));
            if (g != null) out.add(st.goodsInfo(g, geo));
        }
        if (out.size() == 0) return fail("101", "获取商品详细信息失败！");
        return ok(o("goodsInfo", out, "isIncludeSpecial", "0"));
    }

    // ------------------------------------------------------------------ group buys

    private JsonObject groupBuyRow(JsonObject gb) {
        long sold = st.groupSold(gb);
        boolean open = Store.now().compareTo(str(gb, "start")) > 0 && Store.now().compareTo(str(gb, "end")) < 0;
        JsonObject g = st.goods.get(lng(gb, "goodsID"));
        boolean canBuy = open && g != null && st.stockOf(g) >= Math.max(1, lng(gb, "min"));
        return o("promotionDetailId", lng(gb, "promotionID") * 10, "promotionID", lng(gb, "promotionID"), "goodsID", lng(gb, "goodsID"),
                "skuID", g == null ? 0 : lng(g, "sku"), "promotionPrice", money(dec(gb, "price")), "marketPrice", money(dec(gb, "market")),
                "listUrl", st.img("groupbuy/" + lng(gb, "promotionID") + "_list.png"), "isBuyNum", sold, "isBuyGoodsNum", sold,
                "isCanBuy", canBuy ? 1 : 0, "goodsMaxAmount", g == null ? 0 : st.stockOf(g), "baseNum", lng(gb, "sold"));
    }

    private Object groupBuyList(Req r) {
        int page = r.page(), size = r.pageSize(6);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement e : arr(st.cat, "groupBuys")) {
            JsonObject g = st.goods.get(lng(e.getAsJsonObject(), "goodsID"));
            if (g != null && lng(g, "station") == r.l("substationID", 1)) rows.add(groupBuyRow(e.getAsJsonObject()));
        }
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) pageRows.add(rows.get(i));
        return ok(o("GroupBuyGoodsInfos", pageRows, "count", rows.size(), "pageCount", (rows.size() + size - 1) / size));
    }

    private Object groupBuyInfo(Req r) {
        JsonObject gb = st.groupBuy(r.l("promotionID", 0));
        if (gb == null || lng(gb, "goodsID") != r.l("goodsID", lng(gb, "goodsID"))) return fail("170001", "团购活动不存在");
        JsonObject g = st.goods.get(lng(gb, "goodsID")), row = groupBuyRow(gb), ext = obj(g, "extends");
        long station = lng(g, "station");
        try {
            for (Object[] kv : new Object[][]{{"startDate", str(gb, "start")}, {"endDate", str(gb, "end")},
                    {"minNumPerOrder", lng(gb, "min")}, {"maxNumPerOrder", lng(gb, "max")}, {"status", 1},
                    {"detailUrl", st.img("groupbuy/" + lng(gb, "promotionID") + "_detail.png")},
                    {"detailDsc", URLEncoder.encode(str(gb, "desc"), "UTF-8")}, {"babyDetail", URLEncoder.encode(str(gb, "detail"), "UTF-8")},
                    {"ListDsc", str(gb, "desc")}, {"imageDsc", ""}, {"receiptDate", str(gb, "receiptDate")},
                    {"shipDateShow", str(gb, "receiptDate")}, {"shipArea", str(gb, "shipArea")}, {"SPE", str(obj(g, "sav"), "savName")},
                    {"goodsMaterial", str(g, "brief")}, {"shelfLife", str(ext, "shelfLife")}, {"chandi", str(ext, "chanDI")},
                    {"storeMode", str(ext, "storeMode")}, {"referen", ""}, {"substationID", station},
                    {"regionTempletID", lng(gb, "regionTempletID")}, {"canShare", lng(gb, "canShare")},
                    {"shareTitle", str(g, "title")}, {"shareContent", str(gb, "desc")},
                    {"sharePicUrl", st.pic(g, 1)}, {"shareLink", st.base + "groupbuy/" + lng(gb, "promotionID")}})
                row.add((String) kv[0], StandInServer.j(kv[1]));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return ok(row);
    }

    // ------------------------------------------------------------------ vouchers

    private JsonObject group(JsonObject voucher) {
        for (JsonElement e : arr(st.cat, "voucherGroups"))
            if (str(e.getAsJsonObject(), "groupSn").equals(str(voucher, "groupSn"))) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** Binds a new voucher of the group sent to the logged-in buyer (once per buyer and group). */
    private Object bindVoucher(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        JsonObject grp = group(o("groupSn", r.s("groupSn")));
        if (grp.size() == 0) return fail("164000", "兑换券不存在");
        for (JsonObject v : st.vouchers.values())
            if (lng(v, "owner") == u.id && str(v, "groupSn").equals(str(grp, "groupSn"))) return fail("121306", "您已领取过该券");
        String sn = "V" + str(grp, "groupSn") + (10000 + st.nextId());
        JsonObject v = o("voucherSn", sn, "groupSn", str(grp, "groupSn"), "owner", u.id, "status", "0", "bindDate", Store.now(),
                "usedDate", "", "orderCode", "");
        st.vouchers.put(sn, v);
        return ok(o("voucherSn", sn, "groupSn", str(grp, "groupSn"), "voucherName", str(grp, "name")));
    }

    private Object myVouchers(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        String want = r.s("voucherStatus");
        JsonArray list = new JsonArray();
        for (JsonObject v : st.vouchers.values()) {
            if (lng(v, "owner") != u.id) continue;
            JsonObject grp = group(v);
            String status = "1".equals(str(v, "status")) ? "1" : str(grp, "expire").compareTo(Store.now()) < 0 ? "2" : "0";
            if (!want.isEmpty() && !want.equals(status)) continue;
            JsonArray range = new JsonArray();
            for (JsonElement ge : arr(grp, "goods")) {
                JsonObject g = st.goods.get(lng(ge.getAsJsonObject(), "goodsID"));
                range.add(o("lotId", str(grp, "groupSn"), "objType", "goods", "objPid", "0", "objId", str(ge.getAsJsonObject(), "goodsID"),
                        "isLeaf", "1", "objName", g == null ? "" : str(g, "title")));
            }
            list.add(o("id", str(v, "voucherSn"), "voucherSn", str(v, "voucherSn"), "lotSn", str(grp, "groupSn"), "status", status,
                    "type", "2", "value", str(grp, "value"), "limitMoney", str(grp, "orderMoney"), "startTime", str(grp, "start"),
                    "expireTime", str(grp, "expire"), "bindDate", str(v, "bindDate"), "bindById", String.valueOf(u.id),
                    "usedDate", str(v, "usedDate"), "orderCode", str(v, "orderCode"), "createTime", str(v, "bindDate"),
                    "voucherLot", o("id", str(grp, "groupSn"), "lotSn", str(grp, "groupSn"), "groupSn", str(grp, "groupSn"),
                            "voucherName", str(grp, "name"), "value", str(grp, "value"), "orderMoney", str(grp, "orderMoney"),
                            "isFreeShip", str(grp, "freeShip"), "startTime", str(grp, "start"), "expireTime", str(grp, "expire"),
                            "subStationId", str(grp, "station"), "limitMoney", str(grp, "orderMoney")),
                    "goodsRangeList", range));
        }
        return ok(page(list, r, "voucherList"));
    }

    /** The goods a voucher exchanges; isSelect "1" marks those that can be chosen (voucher unused, goods in stock). */
    private Object volumeGoods(Req r) {
        JsonObject v = st.vouchers.get(r.s("voucherSn"));
        if (v == null) return fail("164000", "兑换券不存在");
        JsonObject grp = group(v);
        JsonArray goods = new JsonArray();
        for (JsonElement ge : arr(grp, "goods")) {
            JsonObject item = ge.getAsJsonObject(), g = st.goods.get(lng(item, "goodsID"));
            if (g == null) continue;
            boolean selectable = !"1".equals(str(v, "status")) && st.stockOf(g) >= lng(item, "number");
            goods.add(o("goodsID", lng(g, "id"), "skuID", lng(g, "sku"), "goodsName", str(g, "title"), "picPath", st.pic(g, 1),
                    "subStationId", lng(g, "station"), "subStationName", st.stationName(lng(g, "station")), "number", lng(item, "number"),
                    "isSelect", selectable ? "1" : "0"));
        }
        long expire = java.time.LocalDateTime.parse(str(grp, "expire"), Store.TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return ok(o("voucherSn", str(v, "voucherSn"), "lotSn", str(grp, "groupSn"), "voucherName", str(grp, "name"),
                "status", str(v, "status"), "value", str(grp, "value"), "orderMoney", str(grp, "orderMoney"), "isFreeShip", str(grp, "freeShip"),
                "startTime", str(grp, "start"), "expireTime", String.valueOf(expire), "systemDate", String.valueOf(System.currentTimeMillis()),
                "volumeNum", goods.size(), "goodsInfo", goods));
    }

    private Object fillGoods(Req r) {
        int page = r.page(), size = r.pageSize(10);
        JsonArray all = new JsonArray();
        for (JsonElement e : arr(st.cat, "fillGoods")) {
            JsonObject g = st.goods.get(e.getAsLong());
            if (g == null || lng(g, "station") != r.l("subStationId", 1)) continue;
            JsonObject info = st.goodsInfo(g, 0);
            all.add(o("goodsID", lng(g, "id"), "skuID", lng(g, "sku"), "goodsName", str(g, "title"), "picPath", st.pic(g, 1),
                    "substationID", lng(g, "station"), "substationName", st.stationName(lng(g, "station")),
                    "canSaleAmount", st.stockOf(g), "stockingAmount", 0, "skuInfo", info.get("skuInfo")));
        }
        if (all.size() == 0) return fail("164600", "没有可选商品");
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        return ok(o("goodsList", rows, "pageSize", size, "pageNumber", page, "totalCount", all.size()));
    }

    /** Push binding: kept on the buyer so a later unbind clears it. */
    private static Object push(Req r, boolean bind) {
        if (bind && r.user == null) return notLoggedIn();
        if (r.user != null) r.user.pushId = bind ? r.s("registrationId") : "";
        return ok(o("registrationId", r.s("registrationId"), "isBind", bind ? "1" : "0"));
    }

    // ------------------------------------------------------------------ orders

    private static JsonObject orderFail(String msg) {
        return fail("172300", msg, o("errorMessage", msg));
    }

    private Object createOrder(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        JsonObject req = obj(r.json, "require"), grp = obj(r.json, "group"), addrIn = obj(r.json, "address");
        Order od = new Order();
        od.station = lng(req, "p1");
        od.sendDate = str(req, "p3");
        od.from = str(req, "p4");
        od.type = str(req, "p5").isEmpty() ? "0" : str(req, "p5");
        od.remark = str(req, "p8");
        od.receiptShowAmount = str(req, "p7");
        od.sameDay = "1".equals(str(req, "p9"));
        // goods lines: "gid_count_cartMethod_buyFrom" (p15), group "gid_count" (p11), gifts p20, exchange p42
        for (JsonElement e : arr(r.json, "p15")) {
            String[] p = e.getAsString().split("_");
            JsonObject g = st.goods.get(Long.parseLong(p[0]));
            long n = Long.parseLong(p[1]);
            if (g == null) return orderFail("商品" + p[0] + "已下架");
            BigDecimal swap = p.length > 2 && "2".equals(p[2]) ? swapPrice(od.station, lng(g, "id")) : null;
            od.lines.add(line(g, n, swap != null ? swap : Store.unitPrice(g, n), 0));
        }
        JsonObject gb = grp.size() > 0 ? st.groupBuy(lng(grp, "p10")) : null;
        if (grp.size() > 0 && gb == null) return orderFail("团购活动不存在");
        for (JsonElement e : arr(grp, "p11")) {
            String[] p = e.getAsString().split("_");
            long n = Long.parseLong(p[1]);
            if (lng(gb, "max") > 0 && n > lng(gb, "max") || n < lng(gb, "min")) return orderFail("团购数量须在" + lng(gb, "min") + "到" + lng(gb, "max") + "之间");
            od.lines.add(line(st.goods.get(lng(gb, "goodsID")), n, dec(gb, "price"), lng(gb, "promotionID")));
        }
        for (JsonElement e : arr(r.json, "p20"))
            for (JsonElement ge : arr(e.getAsJsonObject(), "p23")) {
                String[] p = ge.getAsString().split("_");
                JsonObject g = st.goods.get(Long.parseLong(p[0]));
                if (g != null) od.lines.add(line(g, Long.parseLong(p[1]), BigDecimal.ZERO, lng(e.getAsJsonObject(), "p22")));
            }
        boolean exFreeShip = false;
        for (JsonElement e : arr(r.json, "p42")) {
            String sn = str(e.getAsJsonObject(), "p43");
            JsonObject v = st.vouchers.get(sn);
            if (v == null || lng(v, "owner") != u.id || !"0".equals(str(v, "status"))) return orderFail("兑换券" + sn + "不可用");
            exFreeShip |= "1".equals(str(group(v), "freeShip"));
            od.vouchers.add(sn);
            for (JsonElement ge : arr(e.getAsJsonObject(), "p44")) {
                String[] p = ge.getAsString().split("_");
                JsonObject g = st.goods.get(Long.parseLong(p[0]));
                if (g != null) od.lines.add(line(g, Long.parseLong(p[1]), BigDecimal.ZERO, 0));
            }
        }
        if (od.lines.isEmpty()) return orderFail("没有要购买的商品");
        for (JsonObject l : od.lines) {
            JsonObject g = st.goods.get(lng(l, "goodsID"));
            if (lng(l, "count") <= 0 || st.stockOf(g) < lng(l, "count")) return orderFail(str(g, "title") + " 库存不足");
        }
        od.address = st.addressOf(u, lng(addrIn, "p25"));
        if (od.address == null) return orderFail("请选择收货地址");
        od.goodsFee = BigDecimal.ZERO;
        for (JsonObject l : od.lines) od.goodsFee = od.goodsFee.add(dec(l, "price").multiply(BigDecimal.valueOf(lng(l, "count"))));
        od.discountFee = "1".equals(str(req, "p6")) ? discount(od.station, od.goodsFee) : BigDecimal.ZERO;
        JsonObject ship = obj(st.cat, "shipping");
        od.shipFee = exFreeShip || od.goodsFee.subtract(od.discountFee).compareTo(dec(ship, "freeOver")) >= 0 ? BigDecimal.ZERO : dec(ship, "fee");
        BigDecimal total = od.total = money(od.goodsFee.add(od.shipFee).subtract(od.discountFee).add(od.sameDay ? dec(ship, "sameDayFee") : BigDecimal.ZERO));
        // payments "payMethodID_parentPayMethodID_payAmount_payCode": 0 balance, 1 gift card, 2 coupon, 5 online, 6 COD.
        // OrderControl sends parents 0, 1 and 2 all as 0, so the pay method id tells those apart.
        od.couponFee = od.balancePaid = od.giftPaid = BigDecimal.ZERO;
        JsonObject coupon = null, pm = obj(st.cat, "payMethods");
        for (JsonElement e : arr(r.json, "p24")) {
            String[] p = (e.getAsString() + "_").split("_", -1);
            BigDecimal amount = p[2].isEmpty() ? BigDecimal.ZERO : new BigDecimal(p[2]);
            for (String k : new String[]{"account", "giftcard", "coupon"})
                if ("0".equals(p[1]) && p[0].equals(str(obj(pm, k), "id"))) p[1] = str(obj(pm, k), "pid");
            if ("2".equals(p[1])) {
                coupon = st.findCoupon(u, p[3]);
                if (coupon == null || !"wsy".equals(Store.couponStatus(coupon)) || od.goodsFee.compareTo(dec(coupon, "limitMoney")) < 0)
                    return orderFail("优惠券" + p[3] + "不可用");
                od.couponSn = str(coupon, "couponSn");
                // a free-shipping coupon drops the fee once the order reaches its shipFee, as checkout counts it
                if ("1".equals(str(coupon, "isBaoyou")) && dec(coupon, "shipFee").compareTo(od.goodsFee.subtract(od.discountFee)) <= 0) {
                    total = od.total = total.subtract(od.shipFee);
                    od.shipFee = BigDecimal.ZERO;
                }
                od.couponFee = dec(coupon, "value").min(total);
            } else if ("0".equals(p[1])) {
                if (amount.compareTo(u.account) > 0) return orderFail("账户余额不足");
                od.balancePaid = amount;
            } else if ("1".equals(p[1])) {
                if (amount.compareTo(u.giftCard) > 0) return orderFail("礼品卡余额不足");
                od.giftPaid = amount;
            } else if ("5".equals(p[1])) {
                od.onlineMethod = p[0];
            } else if ("6".equals(p[1])) {
                od.cod = true;
            }
        }
        BigDecimal rest = total.subtract(od.couponFee);
        od.balancePaid = od.balancePaid.min(rest.max(BigDecimal.ZERO));
        od.giftPaid = od.giftPaid.min(rest.subtract(od.balancePaid).max(BigDecimal.ZERO));
        od.notPaid = money(rest.subtract(od.balancePaid).subtract(od.giftPaid).max(BigDecimal.ZERO));
        // the order stands: take the stock, the coupon, the vouchers and the balances
        for (JsonObject l : od.lines) st.stock.put(lng(l, "goodsID"), st.stockOf(st.goods.get(lng(l, "goodsID"))) - (int) lng(l, "count"));
        od.id = 90000 + st.nextId();
        od.code = "VX" + Store.day(0).replace("-", "") + od.id;
        od.buyer = u.id;
        od.createDt = Store.now();
        if (coupon != null) {
            if (!u.coupons.contains(coupon)) u.coupons.add(coupon);
            coupon.addProperty("status", "ysy");
            coupon.addProperty("usedDate", od.createDt);
        }
        for (String sn : od.vouchers) {
            st.vouchers.get(sn).addProperty("status", "1");
            st.vouchers.get(sn).addProperty("usedDate", od.createDt);
            st.vouchers.get(sn).addProperty("orderCode", od.code);
        }
        u.account = u.account.subtract(od.balancePaid);
        u.giftCard = u.giftCard.subtract(od.giftPaid);
        if (!od.onlineMethod.isEmpty()) u.lastPayMethod = Long.parseLong(od.onlineMethod);
        setStatus(od, od.notPaid.signum() > 0 && !od.cod ? "1" : "2", od.notPaid.signum() > 0 ? "货到付款，等待发货" : "已付款，等待发货");
        od.log.add(new String[]{od.createDt, "订单已提交"});
        u.orders.add(0, od);
        return ok(o("orderID", od.id, "orderCode", od.code, "sendDate", od.sendDate, "payInfo", od.notPaid.toString()));
    }

    private JsonObject line(JsonObject g, long count, BigDecimal price, long promotionId) {
        return o("goodsID", lng(g, "id"), "skuID", lng(g, "sku"), "title", str(g, "title"), "unit", str(g, "unit"), "count", count,
                "price", money(price), "shopPrice", money(dec(g, "price")), "weight", dec(g, "weight"), "promotionID", promotionId,
                "gift", promotionId != 0 && price.signum() == 0 ? "1" : "0");
    }

    private static void setStatus(Order od, String status, String msg) {
        od.status = status;
        od.statusMsg = "1".equals(status) ? "等待付款" : msg;
    }

    private Order findOrder(User u, String codeOrId) {
        for (Order od : u.orders) if (od.code.equals(codeOrId) || String.valueOf(od.id).equals(codeOrId)) return od;
        return null;
    }

    private boolean cancellable(Order od) {
        return "1".equals(od.status) || "2".equals(od.status);
    }

    private JsonObject item(Order od, JsonObject l, boolean detail) {
        BigDecimal sub = money(dec(l, "price").multiply(BigDecimal.valueOf(lng(l, "count"))));
        JsonObject g = st.goods.get(lng(l, "goodsID"));
        JsonObject o = o("itemID", od.id * 100 + od.lines.indexOf(l), "goodsID", lng(l, "goodsID"), "skuID", lng(l, "skuID"),
                "goodsName", str(l, "title"), "goodsNumber", lng(l, "count"), "goodsUnit", str(l, "unit"), "unitName", str(l, "unit"),
                "goodsWeight", dec(l, "weight"), "shopPrice", dec(l, "shopPrice"), "goodsPrice", dec(l, "price"), "goodsAmount", sub,
                "goodsPic", st.pic(g, 1), "webUrl", st.base + "goods/" + lng(l, "goodsID"), "canSale", st.stockOf(g) > 0 ? "1" : "0",
                "maxBuyNum", lng(g, "max"), "minBuyNum", lng(g, "min"), "isShowPrice", "1", "hasLink", "1", "isShowShare", "1",
                "isShowReview", "4".equals(od.status) ? "1" : "0", "isGift", str(l, "gift"), "isGiftBox", "0", "giftBoxItemList", a());
        if (detail) {
            o.add("realOutNum", StandInServer.j(lng(l, "count")));
            o.add("subtotal", StandInServer.j(sub));
        }
        return o;
    }

    private Object orderList(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        String state = r.s("orderStatus");
        JsonArray list = new JsonArray();
        for (Order od : u.orders) {
            if (!state.isEmpty() && !"0".equals(state) && !state.equals(od.status)) continue;
            JsonArray items = new JsonArray();
            for (JsonObject l : od.lines) items.add(item(od, l, false));
            list.add(o("orderID", od.id, "orderCode", od.code, "substationID", od.station, "substationName", st.stationName(od.station),
                    "buyerID", od.buyer, "createDt", od.createDt, "orderType", od.type, "orderFrom", od.from, "orderStatus", od.status,
                    "orderStatusMsg", od.statusMsg, "payType", od.cod ? "2" : "1", "payStatus", od.notPaid.signum() > 0 ? "0" : "1",
                    "payStatusMsg", od.notPaid.signum() > 0 ? "未支付" : "已支付", "receiver", str(od.address, "receiver"),
                    "orderCallFee", od.total, "onlinePayFee", od.cod ? BigDecimal.ZERO : od.notPaid, "receiveDt", od.sendDate,
                    "isCanceled", "9".equals(od.status) ? "1" : "0", "canBuyAG", "1", "isShowOrderCallFee", "1",
                    "isShowToPay", "1".equals(od.status) ? "1" : "0", "isDrd", od.sameDay ? "1" : "0", "isShowOpt", "1",
                    "isShowCancel", cancellable(od) && !od.cancelRequested ? "1" : "0", "orderItemList", items, "hasChild", "0", "childList", a()));
        }
        return ok(page(list, r, "orderList"));
    }

    /** Pre-check ("isBeforeCheck" 1): resultStatus 0 cancellable, 2 already asked, 5 too late. Confirm: 1 cancelled. */
    private Object cancelOrder(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        Order od = findOrder(u, r.s("orderCode"));
        if (od == null) return fail("171100", "订单不存在", o("resultStatus", 5));
        if ("9".equals(od.status) || od.cancelRequested) return ok(o("resultStatus", 2));
        if (!cancellable(od)) return ok(o("resultStatus", 5));
        if ("1".equals(r.s("isBeforeCheck"))) return ok(o("resultStatus", 0));
        od.cancelRequested = true;
        for (JsonObject l : od.lines) st.stock.put(lng(l, "goodsID"), st.stockOf(st.goods.get(lng(l, "goodsID"))) + (int) lng(l, "count"));
        if (!od.couponSn.isEmpty()) {
            JsonObject c = st.findCoupon(u, od.couponSn);
            c.addProperty("status", "wsy");
            c.addProperty("usedDate", "");
        }
        for (String sn : od.vouchers) st.vouchers.get(sn).addProperty("status", "0");
        u.account = u.account.add(od.balancePaid);
        u.giftCard = u.giftCard.add(od.giftPaid);
        setStatus(od, "9", "已取消");
        od.log.add(new String[]{Store.now(), "用户取消订单，原因代码" + r.s("cancelReason")});
        return ok(o("resultStatus", 1));
    }

    private Object orderDetail(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        Order od = findOrder(u, r.s("orderCode"));
        if (od == null) return fail("171000", "订单不存在");
        JsonArray items = new JsonArray();
        for (JsonObject l : od.lines) items.add(item(od, l, true));
        JsonObject a = od.address;
        int progress = "9".equals(od.status) ? 0 : "1".equals(od.status) ? 1 : 2;
        BigDecimal paid = od.total.subtract(od.couponFee).subtract(od.notPaid);
        return ok(o("progressStatus", progress, "progressCommitDt", od.createDt, "progressPayDt", od.payDt, "progressOutDt", "",
                "progressSendDt", "", "progressFinishDt", "", "orderID", od.id, "orderCode", od.code, "parentOrderCode", "",
                "substationID", od.station, "substationName", st.stationName(od.station), "buyerID", od.buyer, "createDt", od.createDt,
                "payDt", od.payDt, "isShowReceiveDt", "1", "receiveMsg", od.sendDate, "receiveDt", od.sendDate,
                "shipAddr", str(a, "addrDetail"), "tel", str(a, "phoneNumber"), "mobile", str(a, "mobileNumber"), "remark", od.remark,
                "receiptShowAmount", od.receiptShowAmount, "orderType", od.type, "orderFrom", od.from, "orderStatus", od.status,
                "orderStatusMsg", od.statusMsg, "payType", od.cod ? "2" : "1", "payStatus", od.notPaid.signum() > 0 ? "0" : "1",
                "receiver", str(a, "receiver"), "deliveryType", "1", "dcName", st.stationName(od.station), "isThirdDc", "0", "dcID", od.station,
                "dcCode", "DC" + od.station, "isShowOrderCallFee", "1", "goodsCallFee", money(od.goodsFee), "shipCallFee", money(od.shipFee),
                "discountFee", money(od.discountFee), "couponFee", money(od.couponFee), "hasPayFee", money(paid),
                "notPayFee", od.notPaid, "onlinePayFee", od.cod ? BigDecimal.ZERO : od.notPaid, "canBuyAG", "1",
                "isShowToPay", "1".equals(od.status) ? "1" : "0", "isDrd", od.sameDay ? "1" : "0",
                "isShowCancel", cancellable(od) && !od.cancelRequested ? "1" : "0", "orderItemList", items));
    }

    private Object orderOpt(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        Order od = findOrder(u, r.s("orderId").isEmpty() ? r.s("orderCode") : r.s("orderId"));
        if (od == null) return fail("171100", "订单不存在");
        JsonArray list = new JsonArray();
        for (String[] l : od.log) list.add(o("optDt", l[0], "optRemark", l[1]));
        return ok(o("orderOptList", list));
    }

    // ------------------------------------------------------------------ payment

    /** Checks a typed coupon code against the buyer's coupons, the catalogue and the order amount. */
    private Object checkCoupon(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        String sn = r.s("couponSN");
        JsonObject c = st.findCoupon(u, sn);
        if (c == null) return fail("121301", "优惠券不存在");
        String status = Store.couponStatus(c);
        if ("ysy".equals(status)) return fail("121302", "优惠券已使用");
        if ("yjs".equals(status)) return fail("121303", "优惠券已过期");
        BigDecimal amount = r.json.has("orderAmt") ? dec(r.json, "orderAmt") : BigDecimal.ZERO;
        if (amount.compareTo(dec(c, "limitMoney")) < 0) return fail("121305", "订单金额未满" + money(dec(c, "limitMoney")) + "元，不能使用该券");
        if (!u.coupons.contains(c)) u.coupons.add(c);
        return ok(o("couponSn", str(c, "couponSn"), "lotSn", str(c, "couponSn"), "type", "yhq", "status", "0",
                "limitMoney", dec(c, "limitMoney"), "startDate", str(c, "effectDate"), "expireDate", str(c, "expireDate"),
                "value", dec(c, "value"), "usedValue", dec(c, "value").min(amount), "isBaoyou", str(c, "isBaoyou"),
                "shipFee", lng(c, "shipFee"), "bindById", u.id, "buyerRange", "0", "goodsRangeType", "0"));
    }

    private Object myCoupons(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        String want = r.s("couponStatus");
        JsonArray list = new JsonArray();
        for (JsonObject c : u.coupons) {
            String status = Store.couponStatus(c);
            if (!want.isEmpty() && !want.equalsIgnoreCase(status)) continue;
            list.add(o("couponSn", str(c, "couponSn"), "value", str(c, "value"), "type", "yhq", "status", status,
                    "effectDate", str(c, "effectDate"), "expireDate", str(c, "expireDate"), "usedDate", str(c, "usedDate"),
                    "content", str(c, "title"), "isBaoyou", str(c, "isBaoyou"), "shipFee", lng(c, "shipFee")));
        }
        return ok(page(list, r, "couponList"));
    }

    private Object couponDetails(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        JsonObject c = st.findCoupon(u, r.s("couponSn"));
        if (c == null) return fail("122200", "优惠券不存在");
        return ok(o("couponList", a(
                o("rowTitle", "优惠券信息", "rowData", a(o("type", "0", "title", "券号", "value", str(c, "couponSn")),
                        o("type", "0", "title", "名称", "value", str(c, "title")),
                        o("type", "0", "title", "面值", "value", money(dec(c, "value")) + "元"))),
                o("rowTitle", "使用规则", "rowData", a(o("type", "0", "title", "使用限额", "value", "满" + money(dec(c, "limitMoney")) + "元可用"),
                        o("type", "0", "title", "包邮", "value", "1".equals(str(c, "isBaoyou")) ? "是" : "否"),
                        o("type", "5005", "title", "适用商品", "value", "全部商品"))))));
    }

    private Object payList(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        JsonObject pm = obj(st.cat, "payMethods");
        JsonArray online = new JsonArray(), offline = new JsonArray(), coupons = new JsonArray();
        for (JsonElement e : arr(pm, "online")) online.add(payRow(e.getAsJsonObject()));
        for (JsonElement e : arr(pm, "offline")) offline.add(payRow(e.getAsJsonObject()));
        for (JsonObject c : u.coupons)
            if ("wsy".equals(Store.couponStatus(c)))
                coupons.add(o("payMethodId", lng(obj(pm, "coupon"), "id"), "pId", 2, "couponSN", str(c, "couponSn"), "value", dec(c, "value"),
                        "limitMoney", dec(c, "limitMoney"), "beAbleToPayMoney", dec(c, "value"), "startDate", str(c, "effectDate"),
                        "expireDate", str(c, "expireDate"), "isBaoyou", str(c, "isBaoyou"), "shipFee", lng(c, "shipFee")));
        JsonObject va = payRow(obj(pm, "account")), gc = payRow(obj(pm, "giftcard"));
        va.add("vaAmt", StandInServer.j(money(u.account)));
        gc.add("gcAmt", StandInServer.j(money(u.giftCard)));
        return ok(o("defaultPayMethodId", u.lastPayMethod, "virtualAcount", va, "giftCardAcount", gc,
                "couponBeAbleToPayList", coupons, "offlineBeAbleToPayList", offline, "onlineBeAbleToPayList", online));
    }

    private JsonObject payRow(JsonObject m) {
        return o("payMethodId", lng(m, "id"), "pId", lng(m, "pid"), "method", str(m, "method"), "title", str(m, "title"),
                "titleEn", str(m, "method"), "bankId", "", "imgUrl", m.has("img") ? st.img(str(m, "img")) : "", "height", 0);
    }

    /**
     * The pay form of an unpaid order. There is no payment gateway here, so handing out the form
     * settles the order the way the gateway's confirmation would.
     */
    private Object payForm(Req r) {
        User u = r.user;
        if (u == null) return notLoggedIn();
        Order od = findOrder(u, r.s("orderId"));
        if (od == null || !"1".equals(od.status)) return fail("120800", od == null ? "订单不存在" : "订单无需支付");
        String form = o("orderId", od.id, "orderCode", od.code, "payMethodId", r.s("payMethodId"), "amount", od.notPaid).toString();
        od.notPaid = BigDecimal.ZERO.setScale(2);
        od.payDt = Store.now();
        if (!r.s("payMethodId").isEmpty()) u.lastPayMethod = r.l("payMethodId", u.lastPayMethod);
        setStatus(od, "2", "已付款，等待发货");
        od.log.add(new String[]{od.payDt, "订单已支付"});
        return ok(o("reqForm", form, "formSign", Integer.toHexString(form.hashCode())));
    }

    /** One page of a list as {count,totalPage,pageNo,<key>:[...]}. */
    static JsonObject page(JsonArray all, Req r, String key) {
        int page = r.page(), size = r.pageSize(10);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        return o("count", all.size(), "totalPage", (all.size() + size - 1) / size, "pageNo", page, key, rows);
    }
}
