// Stand-in for the app's backend (the real one can't be had): an HTTP server on this machine that
// answers every path of app.net.ApiService, plus pay/notify for the payment stand-ins, from an
// in-memory store seeded from /seed.json. Start it in-process with start(port) or by hand with
// main(port); point the app at it with -Dtopidol.baseUrl=<the URL start returns>.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class BackendServer {
    /** Result codes: the app's ResultUtils reads OK as success and LOGIN as "log in again". */
    static final int OK = 10000, LOGIN = 10001, FAIL = 10002, VERIFY = 10013;
    /** Order kinds: a purchase, a received gift, a synthesised item, a transfer (give) order. */
    static final int BOUGHT = 1, RECEIVED = 3, SYNTHESISED = 4, GIVE = 5;

    /** Sent as allowLoadLocalDB by user/appInfo; start() takes it from the seed, tests may set it. */
    public static volatile boolean allowLoadLocalDB;

    private static final Gson gson = new Gson();
    private static final SecureRandom random = new SecureRandom();
    private static HttpServer server;
    private static Seed store;
    private static int nextId;
    private static final Map<String, Integer> tokens = new HashMap<>();
    /** Per phone the last code issued: {type, code}. */
    private static final Map<String, String[]> smsCodes = new HashMap<>();
    /** The parameters of the last request on each path. */
    private static final Map<String, JsonObject> lastParams = new HashMap<>();
    /** Guards the store; the server's handler thread and the tests' calls both take it. */
    private static final Object lock = new Object();

    static class User {
        int id, isVerify;
        String mobile, nickname, realname, cardNo, avatar, addr, mnemonic, accessToken;
    }

    static class Subject {
        int id, publisher, buyType, sort, subjectStatus, startInMinutes, endInMinutes;
        String title, name, brandName, brandLogo, logo, publisherName, publisherLogo, humanId, pictures, videoUrl;
        String startTime, endTime;
        int sellState, alreadyTake, productCount;
        transient long startAt, endAt;
    }

    static class Product {
        int id, subjectId, brandId, mediaType, total, count, assetStatus, sort, status;
        long assetId;
        String subjectName, title, subTitle, iconUrl, picUrl, videoUrl, modelUrl, audioUrl, brandName;
        String slogan, sloganImg, publishTime, startTime, endTime, ext;
        BigDecimal price, salePrice;
        transient int minted;
    }

    static class Material {
        int productId, needCount;
    }

    static class Synthesis {
        int synthesisId, productId, publisher, mediaType, startInMinutes, endInMinutes;
        String title, picUrl, publisherLogo, publisherName, brandName, pictures, modelUrl, audioUrl, videoUrl, ext;
        int sellState, alreadyTake;
        List<Material> materials;
        transient long startAt, endAt;
    }

    /** A purchase, a held item (a paid purchase, a received or synthesised item) or a give order. */
    static class Order {
        int id, kind, userId, productId, subjectId, synthesisId, buyType, payType, payStatus;
        int shard, lockStatus, giveState, fromId, itemId, receiverId;
        BigDecimal payPrice;
        String payPrepay, payMsg, payTime, txId;
        long paidAt;
    }

    static class Seed {
        boolean allowLoadLocalDB;
        BigDecimal giveFee;
        List<User> users;
        List<Subject> subjects;
        List<Product> products;
        List<Synthesis> syntheses;
        List<Map<String, String>> banners;
        List<Order> holdings;
        List<String> mnemonicWords;
        transient List<Order> orders = new ArrayList<>();
    }

    static class Reply {
        int code;
        String msg;
        Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with a fresh store; returns the base URL. */
    public static synchronized String start(int port) {
        stop();
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            synchronized (lock) {
                seed(gson.fromJson(reader, Seed.class));
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", BackendServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last SMS code issued to this phone (what the user would read on it), or null. */
    public static String lastSmsCode(String phone) {
        synchronized (lock) {
            String[] sms = smsCodes.get(phone);
            return sms == null ? null : sms[1];
        }
    }

    /** The parameters that the app last sent on this path (what the server was asked), or null. */
    public static JsonObject lastParams(String path) {
        synchronized (lock) {
            return lastParams.get(path);
        }
    }

    public static void main(String[] args) {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void seed(Seed seed) {
        store = seed;
        allowLoadLocalDB = seed.allowLoadLocalDB;
        tokens.clear();
        smsCodes.clear();
        nextId = 1000;
        long now = System.currentTimeMillis();
        for (Subject s : seed.subjects) {
            s.startAt = now + s.startInMinutes * 60000L;
            s.endAt = now + s.endInMinutes * 60000L;
            s.startTime = time(s.startAt);
            s.endTime = time(s.endAt);
        }
        for (Product p : seed.products) {
            Subject s = subject(p.subjectId);
            p.subjectName = s.title;
            p.brandName = s.brandName;
            p.startTime = s.startTime;
            p.endTime = s.endTime;
            p.publishTime = s.startTime;
        }
        for (Synthesis s : seed.syntheses) {
            s.startAt = now + s.startInMinutes * 60000L;
            s.endAt = now + s.endInMinutes * 60000L;
        }
        for (Order o : seed.holdings) {
            o.id = nextId++;
            o.kind = BOUGHT;
            o.subjectId = product(o.productId).subjectId;
            o.buyType = subject(o.subjectId).buyType;
            o.payPrice = product(o.productId).salePrice;
            settle(o);
            seed.orders.add(o);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject params = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            synchronized (lock) {
                lastParams.put(path, params);
                reply = answer(path, params, exchange.getRequestHeaders().getFirst("token"));
            }
        } catch (RuntimeException e) {
            reply = new Reply(FAIL, "参数错误: " + e.getMessage(), null);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Reply answer(String path, JsonObject p, String token) {
        switch (path) {
            case "user/sendSms": return sendSms(p);
            case "user/loginByMobile": return login(p);
            case "user/appInfo": return ok(map("serverTime", System.currentTimeMillis() / 1000, "allowLoadLocalDB", allowLoadLocalDB));
            case "subject/list": return ok(store.subjects.stream().sorted(Comparator.comparingInt(s -> s.sort)).map(BackendServer::refresh).collect(Collectors.toList()));
            case "subject/info": return subject(num(p, "id")) == null ? fail("专题不存在") : ok(refresh(subject(num(p, "id"))));
            case "product/list": return productList(p);
            case "synthesis/getList": return ok(map("synthesisList", store.syntheses.stream().map(BackendServer::refresh).collect(Collectors.toList())));
            case "synthesis/getInfo": return synthesisInfo(p, user(token));
            case "banner/list": return ok(store.banners);
            case "order/latestTake": return latestTake(p);
            case "pay/notify": return payNotify(p);
        }
        User user = user(token);
        if (user == null) {
            return new Reply(LOGIN, "登录已失效，请重新登录", null);
        }
        switch (path) {
            case "user/info": return ok(user);
            case "user/realNameVerify": return verify(p, user);
            case "user/logout":
                tokens.remove(token);
                return ok(null);
            case "user/cancel":
                store.users.remove(user);
                tokens.values().removeIf(id -> id == user.id);
                return ok(null);
            case "order/beforeBuy": return beforeBuy(num(p, "subjectId"), user);
            case "order/buy": return buy(p, user);
            case "order/list": return orderList(num(p, "status"), user);
            case "order/info":
            case "order/checkOrder": return orderInfo(num(p, "id"), user);
            case "order/productList": return items(num(p, "type"), user);
            case "order/give": return give(p, user);
            case "asset/flowLog": return flowLog(num(p, "id"), user);
            case "synthesis/save": return saveSynthesis(p, user);
            default: return fail("接口不存在: " + path);
        }
    }

    private static Reply sendSms(JsonObject p) {
        String mobile = str(p, "mobile");
        if (!mobile.matches("\\d{11}")) {
            return fail("手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new String[]{str(p, "type"), code});
        return ok(null);
    }

    /** Checks and uses up the last code sent to the phone for this purpose (1 log-in, 2 synthesis). */
    private static boolean checkSms(String mobile, String type, String code) {
        String[] sms = smsCodes.get(mobile);
        if (sms == null || !sms[0].equals(type) || !sms[1].equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    private static Reply login(JsonObject p) {
        String mobile = str(p, "mobile");
        if (!checkSms(mobile, "1", str(p, "smsCode"))) {
            return fail("验证码错误");
        }
        User user = store.users.stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.id = store.users.stream().mapToInt(u -> u.id).max().orElse(10000) + 1;
            user.mobile = mobile;
            user.nickname = "用户" + mobile.substring(7);
            user.addr = "0x" + hex(20);
            user.mnemonic = random.ints(12, 0, store.mnemonicWords.size()).mapToObj(store.mnemonicWords::get).collect(Collectors.joining(" "));
            store.users.add(user);
        }
        user.accessToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.accessToken, user.id);
        return ok(user);
    }

    private static Reply verify(JsonObject p, User user) {
        String name = str(p, "realName").trim(), cardNo = str(p, "cardNo").trim().toUpperCase();
        if (name.isEmpty() || !cardNo.matches("\\d{17}[\\dX]")) {
            return fail("姓名或身份证号有误");
        }
        user.realname = name;
        user.cardNo = cardNo;
        user.isVerify = 1;
        return ok(null);
    }

    private static Reply productList(JsonObject p) {
        int index = Math.max(num(p, "pageIndex"), 1), size = num(p, "pageSize") > 0 ? num(p, "pageSize") : 20;
        List<Product> list = store.products.stream().filter(x -> x.subjectId == num(p, "subjectId"))
                .sorted(Comparator.comparingInt(x -> x.sort)).collect(Collectors.toList());
        return ok(map("productList", page(list, index, size)));
    }

    private static Reply beforeBuy(int subjectId, User user) {
        Subject s = subject(subjectId);
        if (s == null) {
            return fail("专题不存在");
        }
        if (user.isVerify == 0) {
            return new Reply(VERIFY, "购买前请先完成实名认证", null);
        }
        return refresh(s).sellState == 2 ? ok(null) : fail(s.sellState == 1 ? "尚未开售" : "已售罄或已结束");
    }

    private static Reply buy(JsonObject p, User user) {
        Reply check = beforeBuy(num(p, "subjectId"), user);
        Product chosen = product(num(p, "productId"));
        if (check.code != OK) {
            return check;
        }
        Subject s = subject(num(p, "subjectId"));
        if (chosen == null || chosen.subjectId != s.id) {
            return fail("藏品不存在");
        }
        Product item = chosen;
        if (s.buyType == 2) {
            // A mystery box: the item is drawn from the subject's stock, each piece equally likely.
            List<Product> stock = store.products.stream().filter(x -> x.subjectId == s.id && x.total > 0).collect(Collectors.toList());
            int draw = random.nextInt(Math.max(stock.stream().mapToInt(x -> x.total).sum(), 1));
            for (Product x : stock) {
                item = x;
                if ((draw -= x.total) < 0) break;
            }
        }
        if (item.total <= 0) {
            return fail("库存不足");
        }
        boolean free = chosen.salePrice.signum() == 0;
        if (!free && "0".equals(str(p, "payType"))) {
            return fail("请选择支付方式");
        }
        item.total--;
        Order o = new Order();
        o.id = nextId++;
        o.kind = BOUGHT;
        o.userId = user.id;
        o.productId = item.id;
        o.subjectId = s.id;
        o.buyType = s.buyType;
        o.payPrice = chosen.salePrice;
        o.payType = free ? 0 : num(p, "payType");
        store.orders.add(o);
        if (free) {
            settle(o);
        } else {
            o.payPrepay = "TN" + o.id + hex(8);
        }
        return ok(map("id", o.id, "payType", o.payType, "payPrice", o.payPrice, "payPrepay", o.payPrepay));
    }

    /** What a payment provider's notice does: the order is paid and its item handed over. */
    private static Reply payNotify(JsonObject p) {
        Order o = order(num(p, "orderId"));
        if (o == null || o.payStatus != 0) {
            return fail(o == null ? "订单不存在" : "订单已处理");
        }
        if (o.kind == GIVE) {
            Order item = order(o.itemId);
            if (item.giveState == 2) {
                o.payStatus = 2;
                o.payMsg = "藏品已转出";
                return fail(o.payMsg);
            }
            Order received = new Order();
            received.id = nextId++;
            received.kind = RECEIVED;
            received.userId = o.receiverId;
            received.productId = item.productId;
            received.subjectId = item.subjectId;
            received.shard = item.shard;
            received.fromId = item.id;
            received.payPrice = BigDecimal.ZERO;
            store.orders.add(received);
            settle(received);
            item.giveState = 2;
            item.receiverId = o.receiverId;
        }
        settle(o);
        return ok(null);
    }

    /** Marks an order paid; a purchase or received item gets its chain record (a shard of the asset). */
    private static void settle(Order o) {
        o.payStatus = 1;
        o.paidAt = System.currentTimeMillis();
        o.payTime = time(o.paidAt);
        o.payPrepay = null;
        if (o.kind != GIVE) {
            o.shard = o.shard > 0 ? o.shard : ++product(o.productId).minted;
            o.txId = "0x" + hex(32);
        }
    }

    private static Reply orderList(int status, User user) {
        return ok(store.orders.stream()
                .filter(o -> o.userId == user.id && o.kind == BOUGHT && (status == 0 || o.payStatus == status - 1))
                .sorted(Comparator.comparingInt((Order o) -> o.id).reversed())
                .map(o -> map("id", o.id, "buyType", o.buyType, "payPrepay", o.payPrepay, "iconUrl", product(o.productId).iconUrl,
                        "productName", product(o.productId).title, "payPrice", o.payPrice, "payStatus", o.payStatus))
                .collect(Collectors.toList()));
    }

    private static Reply orderInfo(int id, User user) {
        Order o = order(id);
        if (o == null || o.userId != user.id) {
            return fail("订单不存在");
        }
        Product product = product(o.productId);
        Map<String, Object> data = map("id", o.id, "assetId", product.assetId, "assetIdStr", String.valueOf(product.assetId),
                "buyType", o.buyType, "lockStatus", o.lockStatus, "orderRank", o.shard > 0 ? "#" + o.shard + "/" + product.count : null,
                "payMsg", o.payMsg, "payPrice", o.payPrice, "payStatus", o.payStatus, "payTime", o.payTime, "payType", o.payType,
                "productDetail", product, "subjectDetail", refresh(subject(o.subjectId)), "totalCount", 1, "totalPrice", o.payPrice,
                "userId", o.userId, "userName", name(user));
        if (o.kind != GIVE && o.payStatus == 1) {
            data.putAll(map("shardId", o.shard, "shardIdStr", String.valueOf(o.shard), "txId", o.txId, "txStatus", 1));
        }
        return ok(data);
    }

    /** Owned items by type: 0 all held, 1 bought, 4 synthesised, 3 received, 2 given away. */
    private static Reply items(int type, User user) {
        return ok(store.orders.stream()
                .filter(o -> o.userId == user.id && o.kind != GIVE && o.payStatus == 1
                        && (type == 2 ? o.giveState != 0 : o.giveState != 2 && (type == 0 || o.kind == type)))
                .sorted(Comparator.comparingLong((Order o) -> o.paidAt).reversed())
                .map(o -> map("id", o.id, "productName", product(o.productId).title, "iconUrl", product(o.productId).iconUrl,
                        "payTime", o.payTime, "txStatus", 1, "lockStatus", o.lockStatus,
                        "holdType", o.giveState != 0 ? o.giveState : o.kind == SYNTHESISED ? 4 : 1, "flowType", o.kind,
                        "receiverUserName", o.giveState != 0 ? name(userById(o.receiverId)) : null))
                .collect(Collectors.toList()));
    }

    private static Reply give(JsonObject p, User user) {
        Order item = order(num(p, "orderId"));
        String keyWord = str(p, "keyWord").trim();
        User to = store.users.stream().filter(u -> keyWord.equals(String.valueOf(u.id)) || keyWord.equalsIgnoreCase(u.addr)).findFirst().orElse(null);
        if (item == null || item.userId != user.id || item.kind == GIVE || item.payStatus != 1 || item.giveState != 0 || item.lockStatus != 0) {
            return fail("该藏品不可转赠");
        }
        if (to == null || to == user) {
            return fail("接收用户不存在");
        }
        Order o = new Order();
        o.id = nextId++;
        o.kind = GIVE;
        o.userId = user.id;
        o.itemId = item.id;
        o.receiverId = to.id;
        o.productId = item.productId;
        o.subjectId = item.subjectId;
        o.payType = num(p, "payType");
        o.payPrice = store.giveFee;
        o.payPrepay = "TN" + o.id + hex(8);
        store.orders.add(o);
        item.giveState = 3;
        item.receiverId = to.id;
        return ok(map("id", o.id, "payPrepay", o.payPrepay));
    }

    /** The holders of an item, latest first, following it back through each gift. */
    private static Reply flowLog(int id, User user) {
        Order o = order(id);
        if (o == null || o.userId != user.id || o.kind == GIVE) {
            return fail("藏品不存在");
        }
        List<Object> log = new ArrayList<>();
        for (; o != null; o = o.fromId == 0 ? null : order(o.fromId)) {
            log.add(map("userName", name(userById(o.userId)), "txTime", o.payTime, "txId", o.txId));
        }
        return ok(log);
    }

    private static Reply latestTake(JsonObject p) {
        int id = num(p, "subjectId"), index = Math.max(num(p, "pageIndex"), 1), size = num(p, "pageSize") > 0 ? num(p, "pageSize") : 20;
        List<Object> takers = store.orders.stream()
                .filter(o -> o.payStatus == 1 && (o.kind == BOUGHT && o.subjectId == id || o.kind == SYNTHESISED && o.synthesisId == id))
                .sorted(Comparator.comparingLong((Order o) -> o.paidAt).reversed())
                .map(o -> map("userName", name(userById(o.userId)), "userAvatar", userById(o.userId) == null ? null : userById(o.userId).avatar, "payTime", o.payTime))
                .collect(Collectors.toList());
        return ok(page(takers, index, size));
    }

    private static Reply synthesisInfo(JsonObject p, User user) {
        Synthesis s = synthesis(num(p, "synthesisId"));
        if (s == null) {
            return fail("合成活动不存在");
        }
        List<Object> materials = new ArrayList<>();
        for (Material m : s.materials) {
            List<Object> have = usable(user, m.productId).stream().map(o -> map("orderId", o.id, "orderRank", "#" + o.shard)).collect(Collectors.toList());
            materials.add(map("productName", product(m.productId).title, "iconUrl", product(m.productId).iconUrl,
                    "needCount", m.needCount, "haveCount", have.size(), "haveList", have));
        }
        return ok(map("synthesis", refresh(s), "synthesisMaterialList", materials));
    }

    private static Reply saveSynthesis(JsonObject p, User user) {
        Synthesis s = synthesis(num(p, "synthesisId"));
        if (s == null || refresh(s).sellState != 2) {
            return fail("合成活动未开放");
        }
        List<Order> picked = new ArrayList<>();
        for (String id : str(p, "orderIds").split(",")) {
            Order o = id.trim().isEmpty() ? null : order(Integer.parseInt(id.trim()));
            if (o == null || !usable(user, o.productId).contains(o) || picked.contains(o)) {
                return fail("合成材料不可用");
            }
            picked.add(o);
        }
        for (Material m : s.materials) {
            if (picked.stream().filter(o -> o.productId == m.productId).count() != m.needCount) {
                return fail("合成材料数量不符");
            }
        }
        if (picked.size() != s.materials.stream().mapToInt(m -> m.needCount).sum()) {
            return fail("合成材料数量不符");
        }
        if (!checkSms(user.mobile, "2", str(p, "smsCode"))) {
            return fail("验证码错误");
        }
        picked.forEach(o -> o.lockStatus = 1);
        Order o = new Order();
        o.id = nextId++;
        o.kind = SYNTHESISED;
        o.userId = user.id;
        o.productId = s.productId;
        o.subjectId = product(s.productId).subjectId;
        o.synthesisId = s.synthesisId;
        o.payPrice = BigDecimal.ZERO;
        store.orders.add(o);
        settle(o);
        return new Reply(OK, "合成成功", null);
    }

    /** The user's held, unlocked items of a product that are not being given away. */
    private static List<Order> usable(User user, int productId) {
        return store.orders.stream().filter(o -> user != null && o.userId == user.id && o.kind != GIVE && o.payStatus == 1
                && o.productId == productId && o.giveState == 0 && o.lockStatus == 0).collect(Collectors.toList());
    }

    private static Subject refresh(Subject s) {
        if (s == null) return null;
        long now = System.currentTimeMillis();
        boolean inStock = store.products.stream().anyMatch(x -> x.subjectId == s.id && x.total > 0);
        s.sellState = now < s.startAt ? 1 : now > s.endAt || !inStock ? 3 : 2;
        s.alreadyTake = (int) store.orders.stream().filter(o -> o.kind == BOUGHT && o.payStatus == 1 && o.subjectId == s.id).count();
        s.productCount = (int) store.products.stream().filter(x -> x.subjectId == s.id).count();
        return s;
    }

    private static Synthesis refresh(Synthesis s) {
        long now = System.currentTimeMillis();
        s.sellState = now < s.startAt ? 1 : now > s.endAt ? 3 : 2;
        s.alreadyTake = (int) store.orders.stream().filter(o -> o.kind == SYNTHESISED && o.synthesisId == s.synthesisId).count();
        return s;
    }

    private static User user(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    private static User userById(int id) {
        return store.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    private static String name(User u) {
        return u == null ? "已注销用户" : u.realname != null && !u.realname.isEmpty() ? u.realname : u.nickname;
    }

    private static Subject subject(int id) {
        return store.subjects.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    private static Product product(int id) {
        return store.products.stream().filter(x -> x.id == id).findFirst().orElse(null);
    }

    private static Synthesis synthesis(int id) {
        return store.syntheses.stream().filter(s -> s.synthesisId == id).findFirst().orElse(null);
    }

    private static Order order(int id) {
        return store.orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    private static <T> List<T> page(List<T> list, int index, int size) {
        int from = Math.min((index - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private static Reply ok(Object data) {
        return new Reply(OK, "成功", data);
    }

    private static Reply fail(String msg) {
        return new Reply(FAIL, msg, null);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : "";
    }

    private static int num(JsonObject p, String key) {
        String s = str(p, key).trim();
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
