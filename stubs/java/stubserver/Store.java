// Stands in for the app's backend (the "qiyuan" REST service behind UserApi, CommonApi, OrderApi and
// CompanyApi): this class is its data and its rules. Everything lives in memory, seeded from
// stubserver/seed.json on the class path; StubServer routes each request to one method here and
// wraps the returned payload in the response envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** A refused request: code goes into the envelope, the message is what the app toasts. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- records (field names follow seed.json) ----

    static final class User {
        int id;
        String phone, password, type, nickName, avatar, createTime;
        String salt, passwordHash;
        Integer comId;

        boolean buyer() { return "U".equals(type); }
    }

    static final class Company {
        int id, userId;
        String appStatus, auditStatus, auditMessage, auditTime, applyTime, createTime;
        String comName, comProvince, comCity, comArea, comAddress, creditCode, busLicenseRegTime;
        String legalName, legalIdNo, chargePhone, description;
        String busLicense, shopHead, comEnvironment, comInner, legalIdNoFront, legalIdNoBack;
        Double latitude, longitude;
        BigDecimal depositAmount;
    }

    static final class GoodsType {
        int id, parentId;
        String text, icon, typeImage;
        List<GoodsType> childTypes;
    }

    static final class Goods {
        int id, companyId, productTypeId, sales;
        String productName, description;
        BigDecimal price;
        String picture1, picture2, picture3, picture4, picture5;
        List<String> detailsImg;
        String auditStatus, auditMessage, applyTime, auditTime, createTime, updateTime;
        Double latitude, longitude;
    }

    static final class Region {
        int id;
        String name, letter;
        boolean hot;
        List<Region> cities, districts;
    }

    static final class Address {
        int id, userId;
        String name, phone, province, city, region, detailAddress, createTime, updateTime;
        boolean receiveStatus;
    }

    static final class Favorite {
        int userId, productId;
        String time;
    }

    static final class Order {
        int id, userId, productId, count, addressId, companyId;
        BigDecimal payAmount, totalAmount;
        String orderSn, orderStatus, createTime, updateTime, paymentTime, payType, note;
        // copied when the order is made, so later edits of goods, shop or address leave it as it was
        String productName, productTypeId, productType, picture1, picture2, picture3, picture4, picture5;
        String companyName, comProvince, comCity, comArea, comAddress;
        String receiverName, receiverPhone, receiverProvince, receiverCity, receiverRegion, receiverDetailAddress;
    }

    static final class Withdrawal {
        int id, companyId;
        BigDecimal amount;
        String backName, bankCardNumber, bankDeposit, name, bankNumber, idNo, cashStatus, createTime;
    }

    static final class DepositOption {
        int id;
        BigDecimal amount;
        String title;
    }

    static final class Code {
        String dataCode, dataValue;
    }

    static final class Page {
        String title;
        List<String> paragraphs;
    }

    /** A payment the app was handed an order string for; only the payment platform's notice marks it paid. */
    static final class Payment {
        String outTradeNo, kind, subject, createTime, paidTime;
        int refId, userId;
        BigDecimal amount;
        boolean paid;
    }

    record StoredFile(byte[] bytes, String contentType) { }

    private record Sms(String code, long expiresAt) { }

    private static final class Seed {
        List<User> users;
        List<Company> companies;
        List<GoodsType> goodsTypes;
        List<Goods> goods;
        List<Region> regions;
        List<Address> addresses;
        List<Favorite> favorites;
        List<Order> orders;
        List<Withdrawal> withdrawals;
        List<DepositOption> depositOptions;
        List<Code> orderStatuses, goodsStatuses;
        Map<String, String> orderStatusDesc, cashStatuses;
        Map<String, List<String>> orderStatusGroups;
        Map<String, Page> pages;
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final long CODE_TTL_MS = 5 * 60 * 1000;
    private static final int MAX_UPLOAD = 10 * 1024 * 1024;
    private static final List<String> COMPANY_PICTURES = List.of(
            "business_license", "shop_head", "com_environment", "com_inner", "legal_id_no_front", "legal_id_no_back");
    private static final List<String> PAID_OPEN = List.of("going", "refunding", "afterSale");

    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Company> companies = new LinkedHashMap<>();
    private final Map<Integer, GoodsType> types = new LinkedHashMap<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    private final List<Favorite> favorites = new ArrayList<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Withdrawal> withdrawals = new LinkedHashMap<>();
    private final Map<Integer, DepositOption> deposits = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private int nextUser, nextCompany, nextGoods, nextAddress, nextOrder, nextWithdrawal, nextPayment = 1;

    private Store(Seed seed) {
        this.seed = seed;
        for (User u : seed.users) {
            setPassword(u, u.password);
            u.password = null;
            users.put(u.id, u);
        }
        for (Company c : seed.companies) {
            if (c.depositAmount == null) c.depositAmount = BigDecimal.ZERO;
            companies.put(c.id, c);
        }
        for (GoodsType t : seed.goodsTypes) {
            types.put(t.id, t);
            if (t.childTypes == null) t.childTypes = new ArrayList<>();
            for (GoodsType child : t.childTypes) {
                child.parentId = t.id;
                child.childTypes = new ArrayList<>();
                types.put(child.id, child);
            }
        }
        seed.goods.forEach(g -> goods.put(g.id, g));
        seed.addresses.forEach(a -> addresses.put(a.id, a));
        favorites.addAll(seed.favorites);
        for (Order o : seed.orders) {
            fillOrder(o, goods.get(o.productId), addresses.get(o.addressId));
            o.orderSn = orderSn(o.id, o.createTime);
            o.updateTime = o.paymentTime != null ? o.paymentTime : o.createTime;
            orders.put(o.id, o);
        }
        seed.withdrawals.forEach(w -> withdrawals.put(w.id, w));
        seed.depositOptions.forEach(d -> deposits.put(d.id, d));
        nextUser = users.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        nextCompany = companies.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        nextGoods = goods.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        nextAddress = addresses.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        nextOrder = orders.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        nextWithdrawal = withdrawals.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
            return new Store(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stubserver/seed.json", e);
        }
    }

    // ---------------------------------------------------------------- auth, SMS codes, accounts

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private String issueToken(User u, StubServer.Req r) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, u.id);
        r.issuedToken = token;
        return token;
    }

    /** GET auth/sms/{phone}/verificationCode/{purpose}: a stand-in has no SMS gateway, so the code is the payload. */
    Object sendCode(String phone, String purpose, StubServer.Req r) {
        checkPhone(phone);
        switch (purpose) {
            case "register" -> {
                if (seller(phone) != null) throw new Fail(500, "该手机号已注册");
            }
            case "forgetPassword" -> {
                if (seller(phone) == null) throw new Fail(500, "该手机号未注册");
            }
            case "login" -> { }
            default -> throw new Fail(404, "不支持的验证码类型");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, new Sms(code, System.currentTimeMillis() + CODE_TTL_MS));
        r.message = "验证码已发送";
        return code;
    }

    private void useCode(String purpose, String phone, String code) {
        Sms sms = codes.get(purpose + ":" + phone);
        if (code == null || sms == null || sms.expiresAt < System.currentTimeMillis() || !sms.code.equals(code)) {
            throw new Fail(500, "验证码错误或已过期");
        }
        codes.remove(purpose + ":" + phone);
    }

    /** POST user/register: a seller account with its company still being filled in. */
    Object register(JsonObject b, StubServer.Req r) {
        String phone = need(b, "phone", "请输入手机号");
        checkPhone(phone);
        String password = need(b, "password", "请输入密码");
        checkPasswordRule(password);
        if (seller(phone) != null) throw new Fail(500, "该手机号已注册");
        useCode("register", phone, need(b, "verifierCode", "请输入验证码"));
        User u = newUser(phone, "C");
        setPassword(u, password);
        Company c = new Company();
        c.id = nextCompany++;
        c.userId = u.id;
        c.appStatus = "1";
        c.auditStatus = "collecting";
        c.createTime = now();
        c.depositAmount = BigDecimal.ZERO;
        companies.put(c.id, c);
        u.comId = c.id;
        r.message = "注册成功";
        return userJson(u, issueToken(u, r));
    }

    Object forgetPassword(JsonObject b) {
        String phone = need(b, "phone", "请输入手机号");
        checkPhone(phone);
        String password = need(b, "password", "请输入密码");
        checkPasswordRule(password);
        User u = seller(phone);
        if (u == null) throw new Fail(500, "该手机号未注册");
        useCode("forgetPassword", phone, need(b, "verifierCode", "请输入验证码"));
        setPassword(u, password);
        return true;
    }

    /** POST auth/login/sms: buyers log in by SMS code; the first login makes the account. */
    Object loginSms(JsonObject b, StubServer.Req r) {
        String phone = need(b, "phone", "请输入手机号");
        checkPhone(phone);
        useCode("login", phone, need(b, "verifierCode", "请输入验证码"));
        User u = users.values().stream().filter(x -> x.buyer() && phone.equals(x.phone)).findFirst().orElse(null);
        if (u == null) u = newUser(phone, "U");
        r.message = "登录成功";
        return userJson(u, issueToken(u, r));
    }

    /** POST auth/login/normal: sellers log in by phone and password. */
    Object loginPassword(JsonObject b, StubServer.Req r) {
        String phone = need(b, "phone", "请输入手机号");
        String password = need(b, "password", "请输入密码");
        User u = seller(phone);
        if (u == null || !hash(u.salt, password).equals(u.passwordHash)) throw new Fail(500, "手机号或密码错误");
        r.message = "登录成功";
        return userJson(u, issueToken(u, r));
    }

    /** POST auth/cancelAccount: removes the account, its sessions, addresses and favourites (and a seller's shop). */
    Object cancelAccount(User me) {
        Company c = me.comId == null ? null : companies.get(me.comId);
        boolean open = orders.values().stream().anyMatch(o ->
                (o.userId == me.id || (c != null && o.companyId == c.id))
                        && List.of("waitPay", "going", "refunding", "afterSale").contains(o.orderStatus));
        if (open) throw new Fail(500, "存在未完成的订单，暂不能注销");
        users.remove(me.id);
        tokens.values().removeIf(id -> id == me.id);
        addresses.values().removeIf(a -> a.userId == me.id);
        favorites.removeIf(f -> f.userId == me.id);
        if (c != null) {
            companies.remove(c.id);
            goods.values().removeIf(g -> g.companyId == c.id);
            favorites.removeIf(f -> !goods.containsKey(f.productId));
        }
        return true;
    }

    Object alterPassword(User me, String userId, JsonObject b, String token) {
        self(me, userId);
        if (me.passwordHash == null) throw new Fail(500, "该账号未设置密码");
        String old = need(b, "password", "请输入原密码");
        String fresh = need(b, "passwordNew", "请输入新密码");
        if (!hash(me.salt, old).equals(me.passwordHash)) throw new Fail(500, "原密码错误");
        checkPasswordRule(fresh);
        setPassword(me, fresh);
        return userJson(me, token);
    }

    Object updateUser(User me, String userId, JsonObject b, String token) {
        self(me, userId);
        String nickName = str(b, "nickName");
        String avatar = str(b, "avatar");
        if (nickName != null) {
            nickName = nickName.trim();
            if (nickName.isEmpty() || nickName.length() > 20) throw new Fail(500, "昵称长度需为1-20个字符");
            me.nickName = nickName;
        }
        if (avatar != null && !avatar.isBlank()) me.avatar = ownUrl(avatar);
        return userJson(me, token);
    }

    Object uploadAvatar(User me, String userId, StubServer.Part part) {
        self(me, userId);
        me.avatar = saveFile(part);
        return me.avatar;
    }

    // ---------------------------------------------------------------- regions, types, status lists

    Object regionTree() {
        List<Object> out = new ArrayList<>();
        for (Region p : seed.regions) out.add(regionJson(p, 0, 0));
        return out;
    }

    private Map<String, Object> regionJson(Region r, int parentId, int depth) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("parentId", parentId);
        m.put("id", r.id);
        m.put("name", r.name);
        List<Object> cities = new ArrayList<>();
        List<Object> districts = new ArrayList<>();
        if (depth == 0 && r.cities != null) for (Region c : r.cities) cities.add(regionJson(c, r.id, 1));
        if (depth == 1 && r.districts != null) for (Region d : r.districts) districts.add(regionJson(d, r.id, 2));
        m.put("cities", cities);
        m.put("districts", districts);
        return m;
    }

    /** GET region/location: hot cities and every city under the first letter of its pinyin. */
    Object cityList() {
        List<String> hot = new ArrayList<>();
        Map<String, List<String>> byLetter = new TreeMap<>();
        for (Region p : seed.regions) {
            for (Region c : p.cities) {
                if (c.hot) hot.add(c.name);
                byLetter.computeIfAbsent(c.letter == null ? "#" : c.letter, k -> new ArrayList<>()).add(c.name);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hotCity", hot);
        m.put("searchCity", byLetter);
        return m;
    }

    Object goodsTypes() {
        List<Object> out = new ArrayList<>();
        for (GoodsType t : seed.goodsTypes) {
            Map<String, Object> m = typeJson(t, 1);
            List<Object> children = new ArrayList<>();
            for (GoodsType c : t.childTypes) children.add(typeJson(c, 2));
            m.put("childTypes", children);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> typeJson(GoodsType t, int level) {
        return obj("id", t.id, "parentId", t.parentId, "text", t.text, "level", level,
                "icon", t.icon == null ? "" : t.icon, "typeImage", t.typeImage == null ? "" : t.typeImage, "childTypes", new ArrayList<>());
    }

    Object orderStatuses() { return seed.orderStatuses; }

    Object goodsStatuses() { return seed.goodsStatuses; }

    Page page(String name) { return seed.pages.get(name); }

    // ---------------------------------------------------------------- companies

    Object company(User me, String id) {
        Company c = companies.get(intId(id));
        boolean owner = c != null && me != null && Objects.equals(me.comId, c.id);
        if (c == null || (!owner && !"pass".equals(c.auditStatus))) throw new Fail(404, "企业不存在");
        return companyJson(c, owner);
    }

    /**
     * PUT company/{id}/page1: the basic facts; the application moves on to the pictures page (appStatus "2").
     * An approved company's edit is stored and the company stays approved.
     */
    Object companyPage1(User me, String id, JsonObject b) {
        Company c = ownCompany(me, id);
        if ("auditing".equals(c.auditStatus)) throw new Fail(500, "资料审核中，暂不能修改");
        c.comProvince = need(b, "comProvince", "请选择省市区");
        c.comCity = need(b, "comCity", "请选择省市区");
        c.comArea = need(b, "comArea", "请选择省市区");
        c.comName = need(b, "comName", "请输入企业名称");
        c.creditCode = need(b, "creditCode", "请输入统一社会信用代码");
        c.busLicenseRegTime = need(b, "busLicenseRegTime", "请选择营业执照有效期");
        c.comAddress = need(b, "comAddress", "请输入经营地址");
        c.legalName = need(b, "legalName", "请输入法人姓名");
        c.legalIdNo = need(b, "legalIdNo", "请输入法人身份证号");
        c.chargePhone = need(b, "chargePhone", "请输入负责人联系方式");
        Double lat = dbl(b, "latitude"), lng = dbl(b, "longitude");
        boolean known = lat != null && lng != null && Math.abs(lat) <= 90 && Math.abs(lng) <= 180
                && !(lat == 0 && lng == 0) && !(lat == -1 && lng == -1);
        c.latitude = known ? lat : null;
        c.longitude = known ? lng : null;
        if (!"pass".equals(c.auditStatus)) {
            c.appStatus = "2";
            c.auditStatus = "collecting";
        }
        return companyJson(c, true);
    }

    /** PUT company/{id}/page2: the pictures; the application goes to audit, an approved company's edit stays approved. */
    Object companyPage2(User me, String id, JsonObject b) {
        Company c = ownCompany(me, id);
        boolean approved = "pass".equals(c.auditStatus);
        if (!approved && !"collecting".equals(c.auditStatus) && !"refuse".equals(c.auditStatus)) throw new Fail(500, "当前状态不能提交资料");
        if (!"2".equals(c.appStatus)) throw new Fail(500, "请先填写企业基础信息");
        c.description = need(b, "description", "请输入企业简介");
        c.busLicense = ownUrl(need(b, "busLicense", "请上传营业执照照片"));
        c.shopHead = ownUrl(need(b, "shopHead", "请上传门头照片"));
        c.comEnvironment = ownUrl(need(b, "comEnvironment", "请上传经营环境照片"));
        c.comInner = ownUrl(need(b, "comInner", "请上传室内经营照片"));
        c.legalIdNoFront = ownUrl(need(b, "legalIdNoFront", "请上传法人身份证照片"));
        c.legalIdNoBack = ownUrl(need(b, "legalIdNoBack", "请上传法人身份证照片"));
        if (!approved) {
            c.auditStatus = "auditing";
            c.auditMessage = null;
            c.applyTime = now();
        }
        return companyJson(c, true);
    }

    Object uploadCompanyPicture(User me, String id, String type, StubServer.Part part) {
        ownCompany(me, id);
        if (!COMPANY_PICTURES.contains(type)) throw new Fail(400, "不支持的图片类型");
        return saveFile(part);
    }

    /** Test hook standing in for the operator's audit of a company application. */
    Object auditCompany(String id, JsonObject b) {
        Company c = companies.get(intId(id));
        if (c == null) throw new Fail(404, "企业不存在");
        if (!"auditing".equals(c.auditStatus)) throw new Fail(500, "企业不在审核中");
        c.auditStatus = auditResult(b);
        c.auditMessage = str(b, "auditMessage");
        c.auditTime = now();
        return companyJson(c, true);
    }

    // ---------------------------------------------------------------- goods

    /** POST product/page/app: the public list (passed goods of passed shops), a shop's goods (comId) or, for a seller, their own goods. */
    Object goodsPage(User me, JsonObject b) {
        int pageNum = Math.max(1, intOr(b, "pageNum", 1));
        int pageSize = Math.min(100, Math.max(1, intOr(b, "pageSize", 10)));
        String city = str(b, "city"), name = str(b, "goodsName"), audit = str(b, "auditStatus"), orderBy = str(b, "orderBy");
        Integer typeId = integer(b, "productTypeId"), comId = integer(b, "comId");
        Double lat = dbl(b, "latitude"), lng = dbl(b, "longitude");
        Company own = sellerCompany(me);
        Integer companyId = comId != null ? comId : own != null ? own.id : null;
        boolean mine = own != null && Objects.equals(companyId, own.id);

        Predicate<Goods> keep = g -> true;
        if (companyId != null) keep = keep.and(g -> g.companyId == companyId);
        if (mine) {
            if (notEmpty(audit)) keep = keep.and(g -> audit.equals(g.auditStatus));
        } else {
            keep = keep.and(g -> "pass".equals(g.auditStatus) && companyPassed(g.companyId));
            if (comId == null && notEmpty(city)) keep = keep.and(g -> sameCity(city, companyOf(g).comCity));
        }
        if (notEmpty(name)) {
            String key = name.trim().toLowerCase(Locale.ROOT);
            keep = keep.and(g -> contains(g.productName, key) || contains(companyOf(g).comName, key));
        }
        if (typeId != null && typeId > 0) {
            keep = keep.and(g -> g.productTypeId == typeId || parentType(g.productTypeId) == typeId);
        }
        Comparator<Goods> newest = Comparator.comparing((Goods g) -> g.createTime == null ? "" : g.createTime)
                .thenComparingInt(g -> g.id).reversed();
        Comparator<Goods> order = switch (orderBy == null ? "" : orderBy) {
            case "distance" -> Comparator.comparing((Goods g) -> {
                Double d = distanceKm(g, lat, lng);
                return d == null ? Double.MAX_VALUE : d;
            }).thenComparing(newest);
            case "sales" -> Comparator.comparingInt((Goods g) -> g.sales).reversed().thenComparing(newest);
            case "favorite" -> Comparator.comparingLong((Goods g) -> favoriteCount(g.id)).reversed().thenComparing(newest);
            default -> newest;
        };
        List<Goods> rows = goods.values().stream().filter(keep).sorted(order).toList();
        return pageOf(rows, pageNum, pageSize, g -> goodsJson(g, me, lat, lng));
    }

    /** GET product/app/{id}: the detail a buyer sees, with whether they keep it as a favourite. */
    Object goodsDetail(User me, String id) {
        Goods g = goods.get(intId(id));
        Company own = sellerCompany(me);
        boolean mine = g != null && own != null && g.companyId == own.id;
        if (g == null || (!mine && !("pass".equals(g.auditStatus) && companyPassed(g.companyId)))) {
            throw new Fail(404, "商品不存在或已下架");
        }
        return goodsJson(g, me, null, null);
    }

    /** GET product/{id}: a seller's own goods with its audit state. */
    Object goodsInfo(User me, String id) {
        return goodsJson(ownGoods(me, intId(id)), me, null, null);
    }

    /** POST product/publish: new goods (id null) or an edit; either way it waits for audit. */
    Object publishGoods(User me, JsonObject b) {
        Company c = requireSeller(me);
        if (!"pass".equals(c.auditStatus)) throw new Fail(500, "企业审核通过后才能发布商品");
        Integer id = integer(b, "id");
        Integer typeId = integer(b, "productTypeId");
        if (typeId == null || !types.containsKey(typeId)) throw new Fail(500, "请选择商品类型");
        String name = need(b, "productName", "请输入商品名称");
        String description = need(b, "description", "请输入商品描述");
        BigDecimal price = decimal(b, "price");
        if (price == null || price.signum() <= 0) throw new Fail(500, "请输入正确的商品价格");
        List<String> details = strings(b, "detailsImg");
        String p1 = str(b, "picture1");
        if (!notEmpty(p1)) throw new Fail(500, "请选择商品轮播图");
        if (details.isEmpty()) throw new Fail(500, "请选择商品详情图");
        Goods g;
        if (id != null && id > 0) {
            g = ownGoods(me, id);
        } else {
            g = new Goods();
            g.id = nextGoods++;
            g.companyId = c.id;
            g.createTime = now();
            goods.put(g.id, g);
        }
        g.productTypeId = typeId;
        g.productName = name;
        g.description = description;
        g.price = price.setScale(2, RoundingMode.HALF_UP);
        g.picture1 = ownUrl(p1);
        g.picture2 = ownUrl(blankToNull(str(b, "picture2")));
        g.picture3 = ownUrl(blankToNull(str(b, "picture3")));
        g.picture4 = ownUrl(blankToNull(str(b, "picture4")));
        g.picture5 = ownUrl(blankToNull(str(b, "picture5")));
        g.detailsImg = details;
        g.latitude = c.latitude;
        g.longitude = c.longitude;
        g.auditStatus = "auditing";
        g.auditMessage = null;
        g.auditTime = null;
        g.applyTime = now();
        g.updateTime = g.applyTime;
        return goodsJson(g, me, null, null);
    }

    Object uploadGoodsPicture(User me, String productName, String type, StubServer.Part part) {
        requireSeller(me);
        if (productName == null || productName.isBlank()) throw new Fail(400, "请先输入商品名称");
        if (!type.matches("(picture|detail)\\d+")) throw new Fail(400, "不支持的图片类型");
        return saveFile(part);
    }

    /** Test hook standing in for the operator's audit of published goods. */
    Object auditGoods(String id, JsonObject b) {
        Goods g = goods.get(intId(id));
        if (g == null) throw new Fail(404, "商品不存在");
        if (!"auditing".equals(g.auditStatus)) throw new Fail(500, "商品不在审核中");
        g.auditStatus = auditResult(b);
        g.auditMessage = str(b, "auditMessage");
        g.auditTime = now();
        g.updateTime = g.auditTime;
        return goodsJson(g, null, null, null);
    }

    // ---------------------------------------------------------------- favourites

    Object addFavorite(User me, JsonObject b) {
        checkUserId(me, b);
        Integer productId = integer(b, "productId");
        Goods g = productId == null ? null : goods.get(productId);
        if (g == null || !"pass".equals(g.auditStatus)) throw new Fail(404, "商品不存在或已下架");
        if (favoriteOf(me.id, g.id) == null) {
            Favorite f = new Favorite();
            f.userId = me.id;
            f.productId = g.id;
            f.time = now();
            favorites.add(f);
        }
        return true;
    }

    Object removeFavorite(User me, String productId) {
        int id = intId(productId);
        favorites.removeIf(f -> f.userId == me.id && f.productId == id);
        return true;
    }

    Object removeFavorites(User me, JsonObject b) {
        JsonElement ids = b.get("ids");
        if (ids == null || !ids.isJsonArray()) throw new Fail(400, "请选择要取消收藏的商品");
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) list.add(asInt(e, "ids"));
        favorites.removeIf(f -> f.userId == me.id && list.contains(f.productId));
        return true;
    }

    /** POST user-favorites/products: the caller's favourites, newest first, with distance from the given point. */
    Object favoriteGoods(User me, JsonObject b) {
        String search = str(b, "searchStr");
        Double lat = dbl(b, "userLatitude"), lng = dbl(b, "userLongitude");
        List<Object> out = new ArrayList<>();
        favorites.stream().filter(f -> f.userId == me.id && goods.containsKey(f.productId))
                .sorted(Comparator.comparing((Favorite f) -> f.time).reversed())
                .forEach(f -> {
                    Goods g = goods.get(f.productId);
                    Company c = companyOf(g);
                    if (notEmpty(search)) {
                        String key = search.trim().toLowerCase(Locale.ROOT);
                        if (!contains(g.productName, key) && !contains(c.comName, key)) return;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("productId", g.id);
                    m.put("productName", g.productName);
                    m.put("productPicture", g.picture1);
                    m.put("price", g.price);
                    m.put("companyName", c.comName);
                    m.put("distance", formatKm(distanceKm(g, lat, lng)));
                    out.add(m);
                });
        return out;
    }

    /** POST user-favorites/users: who keeps the seller's goods as favourites. */
    Object favoriteUsers(User me) {
        Company c = requireSeller(me);
        List<Object> out = new ArrayList<>();
        favorites.stream().filter(f -> goods.containsKey(f.productId) && goods.get(f.productId).companyId == c.id)
                .sorted(Comparator.comparing((Favorite f) -> f.time).reversed())
                .forEach(f -> {
                    User u = users.get(f.userId);
                    if (u == null) return;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userId", u.id);
                    m.put("nickName", u.nickName);
                    m.put("avatar", u.avatar);
                    m.put("emUsername", emUsername(u));
                    m.put("emUuid", UUID.nameUUIDFromBytes(emUsername(u).getBytes(StandardCharsets.UTF_8)).toString());
                    m.put("favoriteTime", f.time);
                    m.put("productName", goods.get(f.productId).productName);
                    out.add(m);
                });
        return out;
    }

    // ---------------------------------------------------------------- receiving addresses

    /** POST / PUT user-address; takes the bean's names (name, phone, region, receiveStatus) or the order-style ones (receiverName, receiverPhone, area, isDefault). */
    Object saveAddress(User me, JsonObject b, boolean update) {
        checkUserId(me, b);
        Address a;
        if (update) {
            Integer id = integer(b, "id");
            a = id == null ? null : addresses.get(id);
            if (a == null || a.userId != me.id) throw new Fail(404, "收货地址不存在");
        } else {
            a = new Address();
            a.userId = me.id;
            a.createTime = now();
        }
        a.name = need(b, first(b, "name", "receiverName"), "请输入收货人");
        a.phone = need(b, first(b, "phone", "receiverPhone"), "请输入手机号码");
        a.province = need(b, "province", "请选择所在地区");
        a.city = need(b, "city", "请选择所在地区");
        a.region = need(b, first(b, "region", "area"), "请选择所在地区");
        a.detailAddress = need(b, "detailAddress", "请输入详细地址");
        Boolean isDefault = bool(b, first(b, "receiveStatus", "isDefault"));
        a.updateTime = now();
        if (!update) {
            a.id = nextAddress++;
            addresses.put(a.id, a);
        }
        if (Boolean.TRUE.equals(isDefault)) {
            addresses.values().forEach(x -> { if (x.userId == me.id) x.receiveStatus = false; });
            a.receiveStatus = true;
        } else if (isDefault != null) {
            a.receiveStatus = false;
        }
        // one default per user: when none is left, the oldest address takes the place
        if (addresses.values().stream().noneMatch(x -> x.userId == me.id && x.receiveStatus)) {
            addresses.values().stream().filter(x -> x.userId == me.id).findFirst().ifPresent(x -> x.receiveStatus = true);
        }
        return addressJson(a);
    }

    Object addressList(User me, String userId) {
        self(me, userId);
        return addresses.values().stream().filter(a -> a.userId == me.id)
                .sorted(Comparator.comparing((Address a) -> !a.receiveStatus).thenComparing(a -> -a.id))
                .map(this::addressJson).toList();
    }

    private Map<String, Object> addressJson(Address a) {
        return obj("id", String.valueOf(a.id), "userId", a.userId, "name", a.name, "phone", a.phone,
                "province", a.province, "city", a.city, "region", a.region, "detailAddress", a.detailAddress,
                "addressName", a.province + a.city + a.region + a.detailAddress, "receiveStatus", a.receiveStatus,
                "createTime", a.createTime, "updateTime", a.updateTime == null ? a.createTime : a.updateTime);
    }

    // ---------------------------------------------------------------- orders

    /** POST order: count pieces of a product sent to one of the buyer's addresses; waits for payment. */
    Object createOrder(User me, JsonObject b) {
        checkUserId(me, b);
        Integer productId = integer(b, "productId"), addressId = integer(b, "addressId"), count = integer(b, "count");
        Goods g = productId == null ? null : goods.get(productId);
        if (g == null || !"pass".equals(g.auditStatus) || !companyPassed(g.companyId)) throw new Fail(404, "商品不存在或已下架");
        if (Objects.equals(me.comId, g.companyId)) throw new Fail(500, "不能购买自己店铺的商品");
        Address a = addressId == null ? null : addresses.get(addressId);
        if (a == null || a.userId != me.id) throw new Fail(500, "请选择收货地址");
        if (count == null || count < 1 || count > 99) throw new Fail(500, "商品数量需为1-99");
        Order o = new Order();
        o.id = nextOrder++;
        o.userId = me.id;
        o.productId = g.id;
        o.count = count;
        o.createTime = now();
        o.updateTime = o.createTime;
        o.orderSn = orderSn(o.id, o.createTime);
        o.orderStatus = "waitPay";
        o.payAmount = g.price.multiply(BigDecimal.valueOf(count)).setScale(2, RoundingMode.HALF_UP);
        fillOrder(o, g, a);
        orders.put(o.id, o);
        return orderJson(o);
    }

    /** POST order/app/page: a buyer's own orders or a seller's shop orders, by status tab and search text. */
    Object orderPage(User me, JsonObject b) {
        Integer pageNo = integer(b, "pageNo");
        if (pageNo == null) pageNo = integer(b, "pageNum");
        int page = Math.max(1, pageNo == null ? 1 : pageNo);
        int pageSize = Math.min(100, Math.max(1, intOr(b, "pageSize", 20)));
        String status = str(b, "status"), search = str(b, "searchText");
        Company own = sellerCompany(me);
        Predicate<Order> keep = own != null ? o -> o.companyId == own.id : o -> o.userId == me.id;
        if (notEmpty(status)) {
            List<String> group = seed.orderStatusGroups.getOrDefault(status, List.of(status));
            keep = keep.and(o -> group.contains(o.orderStatus));
        }
        if (notEmpty(search)) {
            String key = search.trim().toLowerCase(Locale.ROOT);
            keep = keep.and(o -> contains(o.productName, key) || contains(o.orderSn, key) || contains(o.receiverName, key)
                    || contains(o.receiverPhone, key) || contains(o.companyName, key));
        }
        List<Order> rows = orders.values().stream().filter(keep)
                .sorted(Comparator.comparing((Order o) -> o.createTime).thenComparingInt(o -> o.id).reversed()).toList();
        return pageOf(rows, page, pageSize, this::orderJson);
    }

    Object orderDetail(User me, String id) {
        return orderJson(visibleOrder(me, id));
    }

    /**
     * PUT order/{id}: while the order waits for payment, the seller changes what the buyer pays, or
     * the buyer (with addressId) picks another of their addresses as the receiver.
     */
    Object updateAmount(User me, String id, JsonObject b) {
        Order o = visibleOrder(me, id);
        if (b.has("addressId")) {
            Address a = addresses.get(integer(b, "addressId"));
            if (o.userId != me.id || a == null || a.userId != me.id) throw new Fail(500, "请选择收货地址");
            if (!"waitPay".equals(o.orderStatus)) throw new Fail(500, "只有待付款订单可以修改地址");
            receiver(o, a);
            o.updateTime = now();
            return orderJson(o);
        }
        if (!Objects.equals(me.comId, o.companyId) || me.buyer()) throw new Fail(403, "只有商家可以修改订单金额");
        if (!"waitPay".equals(o.orderStatus)) throw new Fail(500, "只有待付款订单可以修改金额");
        BigDecimal amount = decimal(b, "payAmount");
        if (amount == null || amount.signum() <= 0 || amount.compareTo(new BigDecimal("10000000")) >= 0) {
            throw new Fail(500, "请输入正确的金额");
        }
        o.payAmount = amount.setScale(2, RoundingMode.HALF_UP);
        o.updateTime = now();
        return orderJson(o);
    }

    /** PUT order/{id}/action: the buttons of the order screens. */
    Object orderAction(User me, String id, JsonObject b) {
        checkUserId(me, b);
        Order o = visibleOrder(me, id);
        boolean buyer = o.userId == me.id;
        String action = need(b, "action", "缺少操作类型");
        String from = o.orderStatus;
        String to = switch (action) {
            case "cancel" -> "waitPay".equals(from) ? "canceled" : null;
            case "finish" -> buyer && "going".equals(from) ? "finished" : null;
            case "applyRefund" -> buyer && "going".equals(from) ? "refunding" : null;
            case "cancelRefund" -> buyer && ("refunding".equals(from) || "afterSale".equals(from)) ? "going" : null;
            case "agreeRefund" -> !buyer && "refunding".equals(from) ? "over" : null;
            case "refuseRefund" -> !buyer && "refunding".equals(from) ? "afterSale" : null;
            case "pay" -> throw new Fail(500, "请通过支付接口付款");
            default -> throw new Fail(400, "不支持的订单操作");
        };
        if (to == null) throw new Fail(500, "当前订单状态不能执行该操作");
        if ("over".equals(to)) {
            Goods g = goods.get(o.productId);
            if (g != null) g.sales = Math.max(0, g.sales - o.count);
        }
        o.orderStatus = to;
        o.updateTime = now();
        return orderJson(o);
    }

    /** POST order/{orderId}/pay: an order string for the payment SDK; the order stays unpaid until the platform's notice. */
    Object payOrder(User me, String id, JsonObject b) {
        checkUserId(me, b);
        Order o = visibleOrder(me, id);
        if (o.userId != me.id) throw new Fail(403, "只能支付自己的订单");
        if (!"waitPay".equals(o.orderStatus)) throw new Fail(500, "订单不是待付款状态");
        return payString(newPayment("order", o.id, me.id, o.payAmount, o.productName));
    }

    /** Test hook standing in for the payment platform's notice that a payment went through. */
    Object paymentNotice(String outTradeNo) {
        // Alipay's asynchronous notice carries a signature, the trade status and the paid amount
        // for the server to check; this hook takes only outTradeNo and checks none of these, so
        // one call marks the payment paid for the full amount stored when the order string was
        // made.
        Payment p = payments.get(outTradeNo);
        if (p == null) throw new Fail(404, "支付单不存在");
        if (p.paid) throw new Fail(500, "该笔支付已处理");
        if ("order".equals(p.kind)) {
            Order o = orders.get(p.refId);
            if (o == null || !"waitPay".equals(o.orderStatus)) throw new Fail(500, "订单状态已变更");
            o.orderStatus = "going";
            o.paymentTime = now();
            o.updateTime = o.paymentTime;
            // A real notice tells which channel paid; here every order payment is recorded as
            // alipay, the only kind of order string that payString makes.
            o.payType = "alipay";
            Goods g = goods.get(o.productId);
            if (g != null) g.sales += o.count;
        } else {
            Company c = companies.get(p.refId);
            if (c == null) throw new Fail(404, "企业不存在");
            c.depositAmount = c.depositAmount.add(p.amount);
        }
        p.paid = true;
        p.paidTime = now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("outTradeNo", p.outTradeNo);
        m.put("kind", p.kind);
        m.put("amount", money(p.amount));
        m.put("paid", true);
        return m;
    }

    // ---------------------------------------------------------------- seller figures, wallet, deposit

    /** POST company/datas: order counts of the shop and how often its goods are kept as favourites. */
    Object orderCounts(User me) {
        Company c = requireSeller(me);
        List<Order> mine = orders.values().stream().filter(o -> o.companyId == c.id).toList();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("all", mine.size());
        m.put("going", mine.stream().filter(o -> "going".equals(o.orderStatus)).count());
        m.put("waitPay", mine.stream().filter(o -> "waitPay".equals(o.orderStatus)).count());
        m.put("finished", mine.stream().filter(o -> "finished".equals(o.orderStatus)).count());
        List<String> after = seed.orderStatusGroups.getOrDefault("afterSale", List.of("afterSale"));
        m.put("afterSale", mine.stream().filter(o -> after.contains(o.orderStatus)).count());
        m.put("favCount", favorites.stream().filter(f -> goods.containsKey(f.productId) && goods.get(f.productId).companyId == c.id).count());
        return m;
    }

    /**
     * GET company/amount: sumAmount is what finished orders brought in, frozenAmount what paid orders
     * still open hold, cashOutAmount what was withdrawn (refused withdrawals excluded), and
     * availableAmount the rest that can be withdrawn.
     */
    Object cashInfo(User me) {
        Company c = requireSeller(me);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("availableAmount", money(available(c)));
        m.put("frozenAmount", money(sum(orders.values().stream().filter(o -> o.companyId == c.id && PAID_OPEN.contains(o.orderStatus))
                .map(o -> o.payAmount).toList())));
        m.put("sumAmount", money(income(c)));
        m.put("cashOutAmount", money(cashedOut(c)));
        return m;
    }

    Object withdraw(User me, JsonObject b) {
        Company c = requireSeller(me);
        Integer companyId = integer(b, "companyId");
        if (companyId != null && companyId != c.id) throw new Fail(403, "无权操作该企业");
        BigDecimal amount = decimal(b, "amount");
        if (amount == null || amount.signum() <= 0) throw new Fail(500, "请输入正确的提现金额");
        if (amount.compareTo(available(c)) > 0) throw new Fail(500, "可提现金额不足");
        Withdrawal w = new Withdrawal();
        w.backName = need(b, "backName", "请输入开户银行");
        w.bankCardNumber = need(b, "bankCardNumber", "请输入银行卡号");
        w.idNo = need(b, "idNo", "请输入身份证号码");
        w.name = need(b, "name", "请输入姓名");
        w.bankDeposit = str(b, "bankDeposit");
        w.bankNumber = str(b, "bankNumber");
        w.id = nextWithdrawal++;
        w.companyId = c.id;
        w.amount = amount.setScale(2, RoundingMode.HALF_UP);
        w.cashStatus = "auditing";
        w.createTime = now();
        withdrawals.put(w.id, w);
        return withdrawalJson(w);
    }

    Object withdrawPage(User me, JsonObject b) {
        Company c = requireSeller(me);
        int page = Math.max(1, intOr(b, "pageNum", 1));
        int pageSize = Math.min(100, Math.max(1, intOr(b, "pageSize", 10)));
        List<Withdrawal> rows = withdrawals.values().stream().filter(w -> w.companyId == c.id)
                .sorted(Comparator.comparing((Withdrawal w) -> w.createTime).thenComparingInt(w -> w.id).reversed()).toList();
        return pageOf(rows, page, pageSize, this::withdrawalJson);
    }

    /** Test hook standing in for the operator settling (pass) or refusing a withdrawal; a refused one frees its amount. */
    Object auditWithdrawal(String id, JsonObject b) {
        Withdrawal w = withdrawals.get(intId(id));
        if (w == null) throw new Fail(404, "提现记录不存在");
        if (!"auditing".equals(w.cashStatus)) throw new Fail(500, "该提现已处理");
        w.cashStatus = auditResult(b);
        return withdrawalJson(w);
    }

    private Map<String, Object> withdrawalJson(Withdrawal w) {
        return obj("id", w.id, "amount", money(w.amount), "cashStatus", w.cashStatus,
                "cashStatusDesc", seed.cashStatuses.getOrDefault(w.cashStatus, w.cashStatus), "createTime", w.createTime,
                "backName", w.backName, "bankCardNumber", maskCard(w.bankCardNumber));
    }

    Object depositOptions(User me) {
        requireSeller(me);
        List<Object> out = new ArrayList<>();
        for (DepositOption d : deposits.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", d.id);
            m.put("amount", money(d.amount));
            m.put("title", d.title);
            out.add(m);
        }
        return out;
    }

    Object payDeposit(User me, String id) {
        Company c = requireSeller(me);
        DepositOption d = deposits.get(intId(id));
        if (d == null) throw new Fail(404, "保证金选项不存在");
        return payString(newPayment("deposit", c.id, me.id, d.amount, d.title));
    }

    // ---------------------------------------------------------------- files

    StoredFile file(String name) { return files.get(name); }

    private String saveFile(StubServer.Part part) {
        if (part == null || part.bytes().length == 0) throw new Fail(400, "请选择要上传的图片");
        if (part.bytes().length > MAX_UPLOAD) throw new Fail(400, "图片不能超过10MB");
        String type = StubServer.sniff(part.bytes());
        String ext = switch (type) {
            case "image/png" -> ".png";
            case "image/gif" -> ".gif";
            case "image/webp" -> ".webp";
            case "image/jpeg" -> ".jpg";
            default -> throw new Fail(400, "只能上传图片文件");
        };
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, new StoredFile(part.bytes(), type));
        return "/files/" + name;
    }

    // ---------------------------------------------------------------- JSON shapes

    private Map<String, Object> userJson(User u, String token) {
        Map<String, Object> m = obj("id", String.valueOf(u.id), "token", token, "phone", u.phone, "nickName", u.nickName,
                "avatar", u.avatar, "type", u.type, "locked", "0", "emUsername", emUsername(u));
        Company c = u.comId == null ? null : companies.get(u.comId);
        if (c != null) m.putAll(obj("comId", String.valueOf(c.id), "appStatus", c.appStatus, "auditStatus", c.auditStatus));
        return m;
    }

    /** Another user sees the shop's public side only. */
    private Map<String, Object> companyJson(Company c, boolean owner) {
        Map<String, Object> m = obj("id", c.id, "comName", c.comName, "comProvince", c.comProvince, "comCity", c.comCity,
                "comArea", c.comArea, "comAddress", c.comAddress, "chargePhone", c.chargePhone, "description", c.description,
                "shopHead", c.shopHead, "comEnvironment", c.comEnvironment, "comInner", c.comInner,
                "latitude", c.latitude, "longitude", c.longitude, "auditStatus", c.auditStatus);
        if (owner) {
            m.putAll(obj("appStatus", c.appStatus, "auditMessage", c.auditMessage, "auditTime", c.auditTime,
                    "createTime", c.createTime, "creditCode", c.creditCode, "busLicenseRegTime", c.busLicenseRegTime,
                    "legalName", c.legalName, "legalIdNo", c.legalIdNo, "busLicense", c.busLicense,
                    "legalIdNoFront", c.legalIdNoFront, "legalIdNoBack", c.legalIdNoBack));
        }
        return m;
    }

    private Map<String, Object> goodsJson(Goods g, User me, Double lat, Double lng) {
        Company c = companyOf(g);
        GoodsType t = types.get(g.productTypeId);
        User owner = users.get(c.userId);
        return obj("id", g.id, "companyId", g.companyId, "productTypeId", g.productTypeId,
                "productTypeText", t == null ? null : t.text, "productName", g.productName,
                "price", g.price.setScale(2, RoundingMode.HALF_UP).toPlainString(), "sales", String.valueOf(g.sales),
                "description", g.description, "picture1", g.picture1, "picture2", g.picture2, "picture3", g.picture3,
                "picture4", g.picture4, "picture5", g.picture5, "detailsImg", g.detailsImg == null ? List.of() : g.detailsImg,
                "auditStatus", g.auditStatus, "auditMessage", g.auditMessage, "applyTime", g.applyTime,
                "auditTime", g.auditTime, "createTime", g.createTime, "updateTime", g.updateTime,
                "latitude", g.latitude, "longitude", g.longitude, "distance", formatKm(distanceKm(g, lat, lng)),
                "companyName", c.comName, "shopHead", c.shopHead, "emUsername", owner == null ? "" : emUsername(owner),
                "favorite", me != null && favoriteOf(me.id, g.id) != null);
    }

    /** Every OrderItemBean field is written (empty when unknown): the bean's non-null fields get no defaults under Gson. */
    private Map<String, Object> orderJson(Order o) {
        User buyer = users.get(o.userId);
        return obj("id", String.valueOf(o.id), "orderSn", o.orderSn, "orderStatus", o.orderStatus,
                "orderStatusDesc", seed.orderStatusDesc.getOrDefault(o.orderStatus, o.orderStatus),
                "createTime", s(o.createTime), "updateTime", s(o.updateTime), "paymentTime", s(o.paymentTime),
                "payType", s(o.payType), "payAmount", o.payAmount, "totalAmount", o.totalAmount.toPlainString(),
                "note", s(o.note), "deleteStatus", "0", "userId", String.valueOf(o.userId),
                "nickName", buyer == null ? "" : s(buyer.nickName), "phone", buyer == null ? "" : s(buyer.phone),
                "productId", String.valueOf(o.productId), "productName", s(o.productName),
                "productTypeId", s(o.productTypeId), "productType", s(o.productType),
                "picture1", s(o.picture1), "picture2", s(o.picture2), "picture3", s(o.picture3),
                "picture4", s(o.picture4), "picture5", s(o.picture5),
                "companyId", String.valueOf(o.companyId), "companyName", s(o.companyName),
                "comProvince", s(o.comProvince), "comCity", s(o.comCity), "comArea", s(o.comArea), "comAddress", s(o.comAddress),
                "receiverName", s(o.receiverName), "receiverPhone", s(o.receiverPhone),
                "receiverProvince", s(o.receiverProvince), "receiverCity", s(o.receiverCity),
                "receiverRegion", s(o.receiverRegion), "receiverDetailAddress", s(o.receiverDetailAddress),
                "receiverPostCode", "");
    }

    private <T> Map<String, Object> pageOf(List<T> rows, int pageNum, int pageSize, Function<T, Object> shape) {
        int total = rows.size();
        int from = Math.min(total, (pageNum - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        return obj("pageNum", pageNum, "pageSize", pageSize, "total", total, "totalPage", (total + pageSize - 1) / pageSize,
                "list", rows.subList(from, to).stream().map(shape).toList());
    }

    /** A JSON object from key, value pairs; null values are left out when written. */
    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    // ---------------------------------------------------------------- helpers

    private User newUser(String phone, String type) {
        User u = new User();
        u.id = nextUser++;
        u.phone = phone;
        u.type = type;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.createTime = now();
        users.put(u.id, u);
        return u;
    }

    private User seller(String phone) {
        return users.values().stream().filter(u -> !u.buyer() && u.phone.equals(phone)).findFirst().orElse(null);
    }

    private void setPassword(User u, String password) {
        if (password == null) return;
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = HexFormat.of().formatHex(salt);
        u.passwordHash = hash(u.salt, password);
    }

    private static String hash(String salt, String password) {
        if (salt == null) return "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkPhone(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) throw new Fail(500, "请输入正确的手机号");
    }

    private static void checkPasswordRule(String password) {
        if (password.length() < 6 || password.length() > 20) throw new Fail(500, "密码长度需为6-20位");
    }

    private static void self(User me, String userId) {
        if (!String.valueOf(me.id).equals(userId)) throw new Fail(403, "无权操作其他用户");
    }

    private static void checkUserId(User me, JsonObject b) {
        Integer userId = integer(b, "userId");
        if (userId != null && userId != me.id) throw new Fail(403, "无权操作其他用户");
    }

    private Company sellerCompany(User me) {
        if (me == null || me.buyer() || me.comId == null) return null;
        return companies.get(me.comId);
    }

    private Company requireSeller(User me) {
        Company c = sellerCompany(me);
        if (c == null) throw new Fail(403, "仅商家账号可用");
        return c;
    }

    private Company ownCompany(User me, String id) {
        Company c = requireSeller(me);
        if (c.id != intId(id)) throw new Fail(403, "无权操作该企业");
        return c;
    }

    private Goods ownGoods(User me, int id) {
        Company c = requireSeller(me);
        Goods g = goods.get(id);
        if (g == null || g.companyId != c.id) throw new Fail(404, "商品不存在");
        return g;
    }

    private Order visibleOrder(User me, String id) {
        Order o = orders.get(intId(id));
        if (o == null || !(o.userId == me.id || (!me.buyer() && Objects.equals(me.comId, o.companyId)))) {
            throw new Fail(404, "订单不存在");
        }
        return o;
    }

    private Company companyOf(Goods g) {
        Company c = companies.get(g.companyId);
        if (c == null) {
            c = new Company();
            c.id = g.companyId;
        }
        return c;
    }

    private boolean companyPassed(int companyId) {
        Company c = companies.get(companyId);
        return c != null && "pass".equals(c.auditStatus);
    }

    private int parentType(int typeId) {
        GoodsType t = types.get(typeId);
        return t == null ? 0 : t.parentId;
    }

    private Favorite favoriteOf(int userId, int productId) {
        return favorites.stream().filter(f -> f.userId == userId && f.productId == productId).findFirst().orElse(null);
    }

    private long favoriteCount(int productId) {
        return favorites.stream().filter(f -> f.productId == productId).count();
    }

    private void fillOrder(Order o, Goods g, Address a) {
        Company c = companyOf(g);
        GoodsType t = types.get(g.productTypeId);
        o.companyId = g.companyId;
        o.totalAmount = g.price.multiply(BigDecimal.valueOf(o.count)).setScale(2, RoundingMode.HALF_UP);
        o.payAmount = o.payAmount.setScale(2, RoundingMode.HALF_UP);
        o.productName = g.productName;
        o.productTypeId = String.valueOf(g.productTypeId);
        o.productType = t == null ? "" : t.text;
        o.picture1 = g.picture1;
        o.picture2 = g.picture2;
        o.picture3 = g.picture3;
        o.picture4 = g.picture4;
        o.picture5 = g.picture5;
        o.companyName = c.comName;
        o.comProvince = c.comProvince;
        o.comCity = c.comCity;
        o.comArea = c.comArea;
        o.comAddress = c.comAddress;
        receiver(o, a);
    }

    private static void receiver(Order o, Address a) {
        o.addressId = a.id;
        o.receiverName = a.name;
        o.receiverPhone = a.phone;
        o.receiverProvince = a.province;
        o.receiverCity = a.city;
        o.receiverRegion = a.region;
        o.receiverDetailAddress = a.detailAddress;
    }

    private static String orderSn(int id, String createTime) {
        return "QY" + LocalDateTime.parse(createTime, TIME).format(STAMP) + String.format("%06d", id);
    }

    private BigDecimal income(Company c) {
        return sum(orders.values().stream().filter(o -> o.companyId == c.id && "finished".equals(o.orderStatus)).map(o -> o.payAmount).toList());
    }

    private BigDecimal cashedOut(Company c) {
        return sum(withdrawals.values().stream().filter(w -> w.companyId == c.id && !"refuse".equals(w.cashStatus)).map(w -> w.amount).toList());
    }

    private BigDecimal available(Company c) {
        return income(c).subtract(cashedOut(c));
    }

    private static BigDecimal sum(List<BigDecimal> values) {
        return values.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Money goes out with two decimals, zero as a plain 0 (the wallet tests the text "0"). */
    static BigDecimal money(BigDecimal v) {
        return v == null || v.signum() == 0 ? BigDecimal.ZERO : v.setScale(2, RoundingMode.HALF_UP);
    }

    private Payment newPayment(String kind, int refId, int userId, BigDecimal amount, String subject) {
        Payment p = new Payment();
        p.outTradeNo = "P" + LocalDateTime.now().format(STAMP) + String.format("%06d", nextPayment++);
        p.kind = kind;
        p.refId = refId;
        p.userId = userId;
        p.amount = amount.setScale(2, RoundingMode.HALF_UP);
        p.subject = subject;
        p.createTime = now();
        payments.put(p.outTradeNo, p);
        return p;
    }

    /** An order string in the payment SDK's key=value form; signed with a digest, as there is no merchant key here. */
    private static String payString(Payment p) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", p.outTradeNo);
        biz.addProperty("total_amount", p.amount.toPlainString());
        biz.addProperty("subject", p.subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // A real Alipay order string needs a registered app_id and a sign made with the merchant's
        // RSA private key over these sorted parameters, as sign_type=RSA2 declares; Alipay's
        // gateway would refuse the fixed app_id and the Base64 SHA-256 digest added below.
        String content = "app_id=stub&biz_content=" + enc(biz.toString()) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(p.createTime) + "&version=1.0";
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
            return content + "&sign=" + enc(Base64.getEncoder().encodeToString(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String auditResult(JsonObject b) {
        String result = str(b, "auditStatus");
        if (!"pass".equals(result) && !"refuse".equals(result)) throw new Fail(400, "审核结果只能是pass或refuse");
        return result;
    }

    private static Double distanceKm(Goods g, Double lat, Double lng) {
        if (g.latitude == null || g.longitude == null || lat == null || lng == null || (lat == 0 && lng == 0)) return null;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(g.latitude);
        double dp = p2 - p1, dl = Math.toRadians(g.longitude - lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static String formatKm(Double km) {
        return km == null ? "" : String.format(Locale.ROOT, "%.2f", km);
    }

    private static boolean sameCity(String a, String b) {
        if (a == null || b == null) return false;
        return a.trim().replaceAll("市$", "").equals(b.trim().replaceAll("市$", ""));
    }

    private static boolean contains(String text, String lowerKey) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    private static String emUsername(User u) {
        return "qy" + u.id;
    }

    private static String maskCard(String card) {
        return card == null || card.length() < 8 ? card : card.substring(0, 4) + " **** " + card.substring(card.length() - 4);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String s(String v) {
        return v == null ? "" : v;
    }

    private static boolean notEmpty(String v) {
        return v != null && !v.isBlank();
    }

    private static final Pattern OWN_FILE = Pattern.compile("https?://[^/]+(/files/[^/?#]+)");

    /** A picture URL of this server is kept as its "/files/..." path, so it follows the address a client uses. */
    private static String ownUrl(String url) {
        if (url == null) return null;
        Matcher m = OWN_FILE.matcher(url.trim());
        return m.matches() ? m.group(1) : url.trim();
    }

    private static String blankToNull(String v) {
        return notEmpty(v) ? v : null;
    }

    private static int intId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new Fail(404, "记录不存在");
        }
    }

    // ---- reading request bodies; a value of the wrong kind is refused with code 400 ----

    private static String first(JsonObject b, String key, String alternative) {
        return b.has(key) && !b.get(key).isJsonNull() ? key : alternative;
    }

    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new Fail(400, "参数" + key + "格式错误");
        return e.getAsString();
    }

    private static String need(JsonObject b, String key, String message) {
        String v = str(b, key);
        if (v == null || v.isBlank()) throw new Fail(500, message);
        return v.trim();
    }

    static Integer integer(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty())) return null;
        return asInt(e, key);
    }

    private static int asInt(JsonElement e, String key) {
        try {
            if (!e.isJsonPrimitive()) throw new NumberFormatException();
            return new BigDecimal(e.getAsString().trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException ex) {
            throw new Fail(400, "参数" + key + "格式错误");
        }
    }

    private static int intOr(JsonObject b, String key, int fallback) {
        Integer v = integer(b, key);
        return v == null ? fallback : v;
    }

    private static Double dbl(JsonObject b, String key) {
        BigDecimal v = decimal(b, key);
        return v == null ? null : v.doubleValue();
    }

    private static BigDecimal decimal(JsonObject b, String key) {
        String v = str(b, key);
        if (v == null || v.isBlank()) return null;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数" + key + "格式错误");
        }
    }

    private static Boolean bool(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new Fail(400, "参数" + key + "格式错误");
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        String v = p.getAsString().trim();
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    private static List<String> strings(JsonObject b, String key) {
        JsonElement e = b.get(key);
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (!e.isJsonArray()) throw new Fail(400, "参数" + key + "格式错误");
        JsonArray a = e.getAsJsonArray();
        for (JsonElement x : a) {
            if (x.isJsonPrimitive() && !x.getAsString().isBlank()) out.add(ownUrl(x.getAsString()));
        }
        return out;
    }
}
