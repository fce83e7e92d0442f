package shopserver;

import app.api.ApiConfig;

import server.ExtraInfoService;
import server.SignInService;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stands in for the shop server the SDK talks to (product, order, user, captcha, promotion and
 * analytics services), on a loopback port. Products, categories, pages, navigation, notices, pay
 * methods, phone areas and promotions come from shop-data.json beside this file (the images its data
 * names are all placeholder.png, beside it too); users, tokens, SMS codes, captchas, orders and
 * saved accounts are kept while it runs. Encrypted fields and
 * signs use the client's schemes with the keys in ApiConfig. Payment is a billing service: here it
 * never pays, so orders stay unpaid. Start: {@code ShopServer.main([port])} or {@link #start(int)}.
 */
public class ShopServer {
    private static final String UNPAID = "TO_BE_PAY";

    private final HttpServer http;
    private final JsonObject data;
    private final byte[] placeholder;                                      // the image of every img/ path
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new HashMap<>();        // userId -> user
    private final Map<String, String> tokens = new HashMap<>();           // authToken -> userId
    private final Map<String, String> reTokens = new HashMap<>();         // reAuthToken -> userId
    private final Map<String, String> smsCodes = new HashMap<>();         // phone/account -> code
    private final Map<String, Long> smsSentAt = new HashMap<>();
    private final Map<String, JsonObject> captchas = new HashMap<>();     // token -> captcha
    private final Set<String> passedCaptchas = new HashSet<>();
    private String lastCaptchaPoints;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>(); // orderNo -> order
    private final Map<String, List<JsonObject>> accounts = new HashMap<>(); // userId -> saved accounts
    private final List<JsonElement> events = new ArrayList<>();
    private int nextId = 100001;

    private ShopServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        placeholder = Files.readAllBytes(new File(dataFile.getParentFile(), "placeholder.png").toPath());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 picks a free one) with the data file of the shop.data property. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port, new File(System.getProperty("shop.data", "stubs/shopserver/shop-data.json")));
        server.http.start();
        return server;
    }

    /** The start command: the shop and, on the same port, the account service's /user/ paths
     *  and the filing service's /extraInfo/list. */
    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        SignInService.INSTANCE.register(server.http);
        ExtraInfoService.INSTANCE.register(server.http);
        System.out.println("shop stand-in at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The HTTP server, so other stand-in services (e.g. server.SignInService) add their endpoints to it. */
    public HttpServer http() {
        return http;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a phone or account (what the user would read on the phone). */
    /** Test code's view of the word positions (in picture pixels, in order) of the last captcha issued. */
    public synchronized String lastCaptchaPoints() {
        return lastCaptchaPoints;
    }

    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    /** A request refused with an HTTP status and the error body the client shows. */
    private static class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String title) {
            super(title);
            this.status = status;
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            URI uri = ex.getRequestURI();
            // a path starting "//" (the phone-area call) is read by the URI parser as a host
            String path = ((uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "") + uri.getPath())
                    .replaceAll("/+", "/").toLowerCase();
            if (path.startsWith("/img/") && data.toString().contains("\"" + path.substring(1) + "\"")) {
                send(ex, 200, "image/png", placeholder);
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            reply = route(ex.getRequestMethod() + " " + path, q, body);
        } catch (Fail f) {
            status = f.status;
            reply = error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = error("4000", "请求无效: " + e.getMessage());
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(String call, Map<String, String> q, JsonObject b) {
        switch (call) {
            case "POST /fzs-product-api/v1/common/pre/check": return preCheck(b);
            case "POST /fzs-product-api/project/category/products": return categoryProducts(b);
            case "POST /fzs-product-api/project/categories": return categories(b);
            case "POST /fzs-product-api/project/productdetail-all": return ok(product(str(b, "productCode")));
            case "GET /fzsactiveapi/cms/aura-app/product/detail": return ok(product(q.get("productid")));
            case "POST /fzsactiveapi/cms/aura-app/product/list": return productList(b);
            case "POST /fzsactiveapi/cms/aura-app/page-config": return ok(find("pages", "pageInstId", str(b, "pageInstId"), "页面不存在"));
            case "GET /fzsactiveapi/nav/navtree/v2": return navTree(q.get("navid"));
            case "GET /fbsapi/api/msg/mhfindsampmsg": return notices(q);
            case "POST /fmapi/api/action/query-pro-sku-list": return promotions(b);
            case "GET /fzs-product-admin/phonearea/phoneinfo": return phoneInfo(q.get("phone"));
            case "GET /dt/collect-user-event": return collectEvent(q.get("data"));
            case "POST /fzsuserapi/api/user/unify-login": return unifyLogin(b);
            case "POST /fzsuserapi/api/user/autologin-encrypt": return autoLogin(decryptBody(b));
            case "POST /fzsuserapi/api/user/aplogin-encrypt": return apLogin(decryptBody(b));
            case "GET /fzsuserapi/api/int/query-userinfo": return userInfo(q.get("authtoken"));
            case "POST /fzsuserapi/user/sendsmscodevalid": return sendLoginSms(b);
            case "POST /fzs-captcha-new/captcha/get": return captchaGet(b);
            case "POST /fzs-captcha-new/captcha/check": return captchaCheck(b);
            case "POST /fzs-open-api/v1/api/bh/sendsms": return sendOrderSms(b);
            case "POST /fzs-order-api/v1/api/bh/placeorder": return placeOrder(b);
            case "POST /fzs-order-api/project/new-placeorder": return submitOrder(user(q.get("authtoken")), b);
            case "POST /fzs-order-api/project/new-orderlist": return orderList(user(q.get("authtoken")), b);
            case "POST /fzs-order-api/project/orderdetail": return ok(order(user(q.get("authtoken")), str(b, "orderNo")));
            case "POST /fzs-order-api/project/order/get-pay-methods": return payMethods(str(b, "orderNo"));
            case "POST /fzs-order-api/project/apply-second-pay": return secondPay(user(q.get("authtoken")), b);
            case "POST /fzs-order-api/accountpool/query": return accountQuery(user(q.get("authtoken")), b);
            case "POST /fzs-order-api/accountpool/delete": return accountDelete(user(q.get("authtoken")), b);
            default: throw new Fail(404, "4004", "没有这个接口: " + call);
        }
    }

    // ---- products and pages

    private JsonObject product(String productId) {
        JsonObject p = find("products", "productId", productId, "商品不存在").deepCopy();
        p.add("payMethodList", data.getAsJsonArray("payMethods"));
        return p;
    }

    private JsonObject sku(String skuId) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            for (JsonElement s : p.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                    JsonObject sku = s.getAsJsonObject().deepCopy();
                    sku.add("product", p);
                    return sku;
                }
            }
        }
        throw new Fail(404, "3004", "商品不存在");
    }

    private JsonObject preCheck(JsonObject b) {
        verifyRsa("skuId=" + str(b, "skuId") + "&timestamp=" + str(b, "timestamp"), str(b, "sign"));
        if (sku(str(b, "skuId")).get("stockNumber").getAsInt() <= 0) throw new Fail(200, "3001", "商品已售罄");
        return ok(null);
    }

    private JsonObject categoryProducts(JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("categoryId").getAsString().equals(str(b, "categoryCode"))) list.add(p);
        }
        JsonObject r = ok(list);
        r.addProperty("recordCount", list.size());
        return r;
    }

    private JsonObject categories(JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("parent").getAsString().equals(str(b, "categoryCode"))) list.add(c);
        }
        return ok(list);
    }

    private JsonObject productList(JsonObject b) {
        JsonArray all = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().getAsJsonArray("moduleItemIds").contains(b.get("moduleItemId"))) all.add(p);
        }
        JsonObject r = ok(page(all, num(b, "page", 1), num(b, "pageSize", 12)));
        r.add("pagination", pagination(all.size(), num(b, "page", 1), num(b, "pageSize", 12)));
        r.add("moduleItemId", b.get("moduleItemId"));
        return r;
    }

    private JsonObject navTree(String navId) {
        JsonArray list = data.getAsJsonObject("navs").has(navId) ? data.getAsJsonObject("navs").getAsJsonArray(navId) : new JsonArray();
        JsonObject r = new JsonObject();
        r.addProperty("errorCode", "0");
        r.addProperty("result", "success");
        r.addProperty("recordCount", list.size());
        r.add("datas", list);
        return r;
    }

    private JsonArray notices(Map<String, String> q) {
        JsonArray list = new JsonArray();
        int max = Integer.parseInt(q.getOrDefault("msgnum", "10"));
        for (JsonElement n : data.getAsJsonArray("notices")) {
            if (list.size() < max && n.getAsJsonObject().get("cateCode").getAsString().equals(q.get("catecode"))) list.add(n);
        }
        return list;
    }

    private JsonObject promotions(JsonObject b) {
        List<String> wanted = Arrays.asList(str(b, "schemeNos").split(","));
        JsonArray list = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("promotions")) {
            if (!wanted.contains(s.getAsJsonObject().get("schemeNo").getAsString())) continue;
            // a daily seckill: the data gives its hours, today its date
            JsonObject scheme = s.getAsJsonObject().deepCopy();
            for (String k : new String[]{"countBeginTime", "countEndTime"}) scheme.addProperty(k, now().substring(0, 11) + str(scheme, k));
            list.add(scheme);
        }
        JsonObject d = new JsonObject();
        d.addProperty("sysDateTime", now());
        d.add("schemeList", list);
        return ok(d);
    }

    private JsonObject phoneInfo(String phone) {
        for (JsonElement a : data.getAsJsonArray("phoneAreas")) {
            JsonObject area = a.getAsJsonObject();
            if (phone != null && phone.startsWith(area.get("prefix").getAsString())) {
                JsonObject d = area.deepCopy();
                d.addProperty("phone", phone);
                d.addProperty("id", Long.parseLong(phone.substring(0, Math.min(7, phone.length()))));
                return dataResponse(true, d);
            }
        }
        throw new Fail(200, "4004", "未知号段");
    }

    private JsonObject collectEvent(String event) {
        // The event goes no further than this in-memory list, and nothing in this class reads the
        // list back.
        events.add(JsonParser.parseString(event));
        return dataResponse(true, null);
    }

    // ---- users

    private JsonObject newUser(String phone, String thirdId) {
        for (JsonObject u : users.values()) {
            if ((phone != null && phone.equals(str(u, "bindMobile"))) || (thirdId != null && thirdId.equals(str(u, "thirdId")))) return u;
        }
        JsonObject u = new JsonObject();
        String userId = String.valueOf(nextId++);
        u.addProperty("fOperUserId", Integer.parseInt(userId));
        u.addProperty("staffCode", "S" + userId);
        u.addProperty("bindMobile", phone);
        u.addProperty("thirdId", thirdId);
        u.addProperty("channelId", ApiConfig.projectCode);
        users.put(userId, u);
        return u;
    }

    /** A fresh token pair for the user, as the FZSUserEntity reply of the login calls. */
    private JsonObject session(JsonObject u) {
        String userId = u.get("fOperUserId").getAsString();
        String token = UUID.randomUUID().toString().replace("-", "");
        String reToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        reTokens.put(reToken, userId);
        JsonObject info = new JsonObject();
        info.add("user", u);
        info.add("exUserInfo", new JsonObject());
        JsonObject vo = new JsonObject();
        vo.addProperty("authToken", token);
        vo.addProperty("reAuthToken", reToken);
        vo.add("userInfo", info);
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("valueObject", vo);
        return r;
    }

    private JsonObject user(String token) {
        String userId = token == null ? null : tokens.get(token);
        if (userId == null) throw new Fail(401, "1401", "请先登录");
        return users.get(userId);
    }

    private JsonObject unifyLogin(JsonObject b) {
        Map<String, String> signed = new TreeMap<>();
        for (String k : new String[]{"nonce", "projectCode", "thirdParams", "timestamp"}) signed.put(k + "=", str(b, k));
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) joined.append(e.getKey()).append(e.getValue()).append('&');
        joined.append("key=").append(ApiConfig.INSTANCE.getSignKeys());
        if (!sha256(joined.toString()).equals(str(b, "sign"))) throw new Fail(400, "1001", "签名错误");
        String thirdToken = str(JsonParser.parseString(str(b, "thirdParams")).getAsJsonObject(), "thirdToken");
        String custNo = thirdToken;
        String plain = cbc(Cipher.DECRYPT_MODE, thirdToken);
        if (plain != null) custNo = str(JsonParser.parseString(plain).getAsJsonObject(), "custno");
        JsonObject login = session(newUser(null, custNo));
        JsonObject vo = login.getAsJsonObject("valueObject");
        JsonObject third = new JsonObject();
        third.addProperty("authToken", vo.get("authToken").getAsString());
        JsonObject u = vo.getAsJsonObject("userInfo").getAsJsonObject("user");
        third.addProperty("staffCode", str(u, "staffCode"));
        third.addProperty("userId", u.get("fOperUserId").getAsString());
        third.addProperty("thirdId", custNo);
        JsonObject d = new JsonObject();
        d.addProperty("userInfo", cbc(Cipher.ENCRYPT_MODE, third.toString()));
        return ok(d);
    }

    private JsonObject autoLogin(JsonObject b) {
        String userId = reTokens.get(str(b, "reToken"));
        if (userId == null || !users.get(userId).get("staffCode").getAsString().equals(str(b, "userName"))) {
            throw new Fail(401, "1401", "登录已失效，请重新登录");
        }
        return session(users.get(userId));
    }

    private JsonObject apLogin(JsonObject b) {
        if (b.has("mobile")) {
            String phone = str(b, "mobile");
            String code = b.has("extendInfo") ? str(b.getAsJsonObject("extendInfo"), "smsValiCode") : null;
            if (code == null || !code.equals(smsCodes.get(phone))) {
                JsonObject r = new JsonObject();
                r.addProperty("success", false);
                return r;
            }
            smsCodes.remove(phone);
            return session(newUser(phone, null));
        }
        if (str(b, "thirdToken") == null) throw new Fail(400, "1002", "缺少登录凭证");
        return session(newUser(null, str(b, "thirdToken")));
    }

    private JsonObject userInfo(String token) {
        JsonObject info = new JsonObject();
        info.add("user", user(token));
        info.add("exUserInfo", new JsonObject());
        JsonObject wrapped = new JsonObject();
        wrapped.add("userInfo", info);
        JsonObject r = new JsonObject();
        r.addProperty("code", "0");
        r.addProperty("message", "success");
        r.addProperty("success", true);
        r.addProperty("valueObject", cbc(Cipher.ENCRYPT_MODE, wrapped.toString()));
        return r;
    }

    private JsonObject sendLoginSms(JsonObject b) {
        verifyRsa("channelId=" + str(b, "channelId") + "&clientId=" + str(b, "clientId") + "&key=" + str(b, "key")
                + "&modelid=" + str(b, "modelid") + "&nonce=" + str(b, "nonce") + "&phonenum=" + str(b, "phonenum")
                + "&templateid=" + str(b, "templateid") + "&timestamp=" + str(b, "timestamp") + "&validCode=" + str(b, "validCode"), str(b, "sign"));
        String phone = ecbDecrypt(str(b, "phonenum"));
        JsonObject r = new JsonObject();
        Long last = smsSentAt.get(phone);
        String validCode = str(b, "validCode");
        if (last != null && System.currentTimeMillis() - last < 60_000 && !passedCaptchas.remove(validCode == null ? "" : validCode)) {
            r.addProperty("success", false);
            r.addProperty("code", "2");
            r.addProperty("message", "发送太频繁，请完成安全验证");
            return r;
        }
        // Unlike the real service, this sends no text message: the six-digit code is only stored
        // under the decrypted phone number, and smsCodeFor passes it to test code. The reply
        // reports success as soon as the code is stored.
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        smsSentAt.put(phone, System.currentTimeMillis());
        r.addProperty("success", true);
        r.addProperty("code", "0");
        r.addProperty("message", "发送成功");
        return r;
    }

    // ---- captcha (click the words in order)

    private static final String CAPTCHA_WORDS = "福禄寿喜财安康乐";

    /** Read once, when the first captcha is drawn: the fallback font is a large file. */
    private static final class WordFont {
        static final Font FONT = wordFont(CAPTCHA_WORDS).deriveFont(24f);
    }

    private JsonObject captchaGet(JsonObject b) {
        StringBuilder words = new StringBuilder(CAPTCHA_WORDS);
        JsonArray wordList = new JsonArray();
        JsonArray points = new JsonArray();
        BufferedImage image = new BufferedImage(310, 155, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8F0FE));
        g.fillRect(0, 0, 310, 155);
        g.setColor(new Color(0x1A237E));
        g.setFont(WordFont.FONT);
        for (int i = 0; i < 3; i++) {
            int at = random.nextInt(words.length());
            String word = String.valueOf(words.charAt(at));
            words.deleteCharAt(at);
            wordList.add(word);
            JsonObject p = new JsonObject();
            p.addProperty("x", 20 + 90 * i + random.nextInt(60));
            p.addProperty("y", 30 + random.nextInt(100));
            points.add(p);
            g.drawString(word, p.get("x").getAsInt() - 12, p.get("y").getAsInt() + 12);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject c = new JsonObject();
        c.addProperty("token", UUID.randomUUID().toString());
        c.addProperty("secretKey", Long.toHexString(random.nextLong() | Long.MIN_VALUE));
        c.addProperty("captchaType", str(b, "captchaType"));
        c.add("wordList", wordList);
        c.addProperty("originalImageBase64", Base64.getEncoder().encodeToString(png.toByteArray()));
        captchas.put(c.get("token").getAsString(), c);
        c.add("points", points);
        lastCaptchaPoints = points.toString();
        JsonObject shown = c.deepCopy();
        shown.remove("points");
        return captchaReply(true, shown);
    }

    /** The default font, or where it has no glyphs for the words (a host without Chinese fonts) the
     *  fallback font Robolectric's native graphics carries on the class path. */
    private static Font wordFont(String words) {
        Font font = new Font(Font.DIALOG, Font.PLAIN, 1);
        if (font.canDisplayUpTo(words) == -1) return font;
        try (InputStream in = ShopServer.class.getResourceAsStream("/fonts/DroidSansFallback.ttf")) {
            return in == null ? font : Font.createFont(Font.TRUETYPE_FONT, in);
        } catch (IOException | FontFormatException e) {
            return font;
        }
    }

    private JsonObject captchaCheck(JsonObject b) {
        JsonObject c = captchas.remove(str(b, "token"));
        if (c == null) return captchaReply(false, null);
        String tappedJson = ecb(Cipher.DECRYPT_MODE, str(b, "pointJson"), c.get("secretKey").getAsString());
        JsonArray tapped = JsonParser.parseString(tappedJson).getAsJsonArray();
        JsonArray expected = c.getAsJsonArray("points");
        boolean pass = tapped.size() == expected.size();
        for (int i = 0; pass && i < tapped.size(); i++) {
            JsonObject t = tapped.get(i).getAsJsonObject(), e = expected.get(i).getAsJsonObject();
            pass = Math.abs(t.get("x").getAsDouble() - e.get("x").getAsDouble()) < 25 && Math.abs(t.get("y").getAsDouble() - e.get("y").getAsDouble()) < 25;
        }
        // The client then sends the SMS again with validCode = AES(token + "---" + tapped points).
        if (pass) passedCaptchas.add(ecb(Cipher.ENCRYPT_MODE, str(b, "token") + "---" + tappedJson, c.get("secretKey").getAsString()));
        JsonObject d = new JsonObject();
        d.addProperty("result", pass);
        d.addProperty("token", str(b, "token"));
        return captchaReply(pass, d);
    }

    private static JsonObject captchaReply(boolean pass, JsonObject repData) {
        JsonObject r = new JsonObject();
        r.addProperty("repCode", pass ? "0000" : "6111");
        r.addProperty("repMsg", pass ? "成功" : "验证失败");
        r.addProperty("success", pass);
        r.add("repData", repData);
        return r;
    }

    // ---- orders

    private JsonObject sendOrderSms(JsonObject b) {
        verifyRsa("source=" + str(b, "source") + "&clientId=" + str(b, "clientId") + "&account=" + str(b, "account")
                + "&channelId=" + str(b, "channelId") + "&nonce=" + str(b, "nonce") + "&skuId=" + str(b, "skuId")
                + "&timestamp=" + str(b, "timestamp"), str(b, "sign"));
        sku(str(b, "skuId"));
        // As with the login code, nothing reaches the account here. The code waits in smsCodes
        // under the account string, not a decrypted phone, until placeOrder compares it and
        // removes it.
        smsCodes.put(str(b, "account"), String.format("%06d", random.nextInt(1_000_000)));
        JsonObject r = ok(null);
        r.addProperty("title", "验证码已发送");
        return r;
    }

    private JsonObject newOrder(JsonObject u, String skuId, int num, String account, String payMethodCode) {
        JsonObject sku = sku(skuId);
        JsonObject p = sku.getAsJsonObject("product");
        if (sku.get("stockNumber").getAsInt() < num) throw new Fail(200, "3001", "商品已售罄");
        if (num < 1) throw new Fail(400, "3002", "购买数量无效");
        JsonObject o = new JsonObject();
        String orderNo = "FZS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderId", orderNo.substring(3));
        o.addProperty("userId", u.get("fOperUserId").getAsString());
        o.addProperty("productId", p.get("productId").getAsString());
        o.addProperty("productName", p.get("productName").getAsString());
        o.addProperty("picUrls", p.get("productPic").getAsString());
        o.addProperty("businessType", p.get("businessType").getAsString());
        o.addProperty("entityTypeCode", p.get("entityTypeCode").getAsString());
        o.addProperty("skuId", skuId);
        o.addProperty("skuName", sku.get("skuName").getAsString());
        o.addProperty("num", num);
        o.addProperty("proPrice", sku.get("sellingPrice").getAsDouble());
        o.addProperty("dealPrice", Math.round(sku.get("sellingPrice").getAsDouble() * num * 100) / 100.0);
        o.addProperty("couponAmount", 0);
        o.addProperty("payMethodCode", payMethodCode);
        o.addProperty("statusCode", UNPAID);
        o.addProperty("statusName", "待支付");
        o.addProperty("createTime", now());
        o.addProperty("projectCode", ApiConfig.projectCode);
        o.addProperty("target", cbc(Cipher.ENCRYPT_MODE, account));
        orders.put(orderNo, o);
        saveAccount(u, account);
        return o;
    }

    private void saveAccount(JsonObject u, String account) {
        List<JsonObject> saved = accounts.computeIfAbsent(u.get("fOperUserId").getAsString(), k -> new ArrayList<>());
        for (JsonObject a : saved) if (account.equals(str(a, "accountNo"))) return;
        JsonObject a = new JsonObject();
        a.addProperty("accountId", String.valueOf(nextId++));
        a.addProperty("accountNo", account);
        a.addProperty("typeCode", "mobile");
        saved.add(a);
    }

    private JsonObject placeOrder(JsonObject b) {
        JsonObject u = user(str(b, "authToken"));
        JsonObject order = b.getAsJsonObject("order");
        String account = str(order, "account");
        String code = str(order, "verificationCode");
        if (code != null && !code.isEmpty() && !code.equals(smsCodes.remove(account))) throw new Fail(200, "3003", "验证码错误");
        JsonObject o = newOrder(u, str(order, "skuId"), num(order, "num", 1), account, null);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderNo", "orderId", "statusCode", "statusName"}) d.add(k, o.get(k));
        d.add("orderCreateTime", o.get("createTime"));
        d.addProperty("orderTarget", account);
        JsonObject r = ok(d);
        r.addProperty("success", true);
        return r;
    }

    private JsonObject submitOrder(JsonObject u, JsonObject b) {
        JsonObject pay = b.getAsJsonObject("payment");
        verifyRsa("signVersion=" + str(b, "signVersion") + "&version=" + str(b, "version") + "&timestamp=" + str(b, "timestamp")
                + "&nonce=" + str(b, "nonce") + "&account=" + str(b, "account") + "&payMethodCode=" + str(pay, "payMethodCode")
                + "&payMethodSubCode=" + str(pay, "payMethodSubCode") + "&payReturnUrl=" + str(pay, "payReturnUrl")
                + "&unpayReturnUrl=" + str(pay, "unpayReturnUrl") + "&projectCode=" + str(b, "projectCode")
                + "&skuCode=" + str(b, "skuCode") + "&num=" + str(b, "num"), str(b, "sign"));
        String account = cbc(Cipher.DECRYPT_MODE, str(b, "account"));
        if (account == null) throw new Fail(400, "3005", "充值账号无效");
        JsonObject o = newOrder(u, str(b, "skuCode"), num(b, "num", 1), account, str(pay, "payMethodCode"));
        return payReply(o, str(pay, "payMethodCode"), "0000", "下单成功");
    }

    /**
     * The billing stand-in: it answers the pay string of the method (Alipay: the URL of its H5 pay page,
     * which it doesn't serve; WeChat: the pay data the client hands to its pay page) but takes no money,
     * so the order stays unpaid.
     */
    private JsonObject payReply(JsonObject o, String method, String code, String title) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderNo", "orderId"}) d.add(k, o.get(k));
        d.addProperty("payMethodCode", method);
        String pay = "orderNo=" + str(o, "orderNo") + "&payAmount=" + str(o, "dealPrice");
        d.addProperty("payStr", method != null && method.startsWith("ALIPAY") ? baseUrl() + "pay?" + pay : pay);
        d.add("payAmount", o.get("dealPrice"));
        d.addProperty("couponAmount", 0);
        JsonObject item = new JsonObject();
        for (String k : new String[]{"skuName", "num", "productId", "skuId", "productName"}) item.add(k, o.get(k));
        JsonArray items = new JsonArray();
        items.add(item);
        d.add("orderItems", items);
        JsonObject r = ok(d);
        r.addProperty("resultCode", code);
        r.addProperty("title", title);
        return r;
    }

    private JsonObject secondPay(JsonObject u, JsonObject b) {
        JsonObject o = order(u, str(b, "orderNo"));
        if (!UNPAID.equals(str(o, "statusCode"))) throw new Fail(200, "2002", "订单无需支付");
        return payReply(o, str(b.getAsJsonObject("pay"), "payMethodCode"), "2001", "支付未完成，订单保持待支付");
    }

    private JsonObject order(JsonObject u, String orderNo) {
        JsonObject o = orderNo == null ? null : orders.get(orderNo);
        if (o == null || !o.get("userId").getAsString().equals(u.get("fOperUserId").getAsString())) {
            throw new Fail(404, "4004", "订单不存在");
        }
        JsonObject d = o.deepCopy();
        JsonObject trade = new JsonObject();
        for (String k : new String[]{"productName", "skuName", "dealPrice", "couponAmount", "statusCode", "statusName", "picUrls"}) trade.add(k, o.get(k));
        trade.addProperty("target", cbc(Cipher.DECRYPT_MODE, str(o, "target"))); // the order's target is encrypted, a trade's plain
        trade.addProperty("tradeId", str(o, "orderId"));
        trade.addProperty("num", o.get("num").getAsString());
        JsonArray trades = new JsonArray();
        trades.add(trade);
        d.add("trades", trades);
        return d;
    }

    private JsonObject orderList(JsonObject u, JsonObject b) {
        List<String> statuses = new ArrayList<>();
        if (b.has("statusCodes") && b.get("statusCodes").isJsonArray()) {
            for (JsonElement s : b.getAsJsonArray("statusCodes")) statuses.add(s.getAsString());
        }
        JsonArray mine = new JsonArray();
        List<JsonObject> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            if (o.get("userId").getAsString().equals(u.get("fOperUserId").getAsString())
                    && (statuses.isEmpty() || statuses.contains(str(o, "statusCode")))) mine.add(o);
        }
        int page = num(b, "page", 1), size = num(b, "number", 10);
        JsonObject r = ok(page(mine, page, size));
        r.add("pagination", pagination(mine.size(), page, size));
        return r;
    }

    private JsonObject payMethods(String orderNo) {
        if (orderNo == null || !orders.containsKey(orderNo)) throw new Fail(404, "4004", "订单不存在");
        return ok(data.getAsJsonArray("payMethods"));
    }

    private JsonObject accountQuery(JsonObject u, JsonObject b) {
        JsonArray result = new JsonArray();
        for (JsonObject a : accounts.getOrDefault(u.get("fOperUserId").getAsString(), new ArrayList<>())) {
            if (a.get("typeCode").getAsString().equals(str(b, "typeCode"))) result.add(a);
        }
        JsonObject group = new JsonObject();
        group.addProperty("typeCode", str(b, "typeCode"));
        group.addProperty("typeName", "mobile".equals(str(b, "typeCode")) ? "手机号" : str(b, "typeCode"));
        group.add("result", result);
        JsonArray datas = new JsonArray();
        datas.add(group);
        return accountReply(datas);
    }

    private JsonObject accountDelete(JsonObject u, JsonObject b) {
        List<JsonObject> saved = accounts.getOrDefault(u.get("fOperUserId").getAsString(), new ArrayList<>());
        List<String> ids = Arrays.asList(String.valueOf(str(b, "accountId")).split(",")); // one id, or clear-all's "11,12,"
        JsonObject removed = null;
        for (JsonObject a : new ArrayList<>(saved)) {
            if (ids.contains(a.get("accountId").getAsString()) && saved.remove(a)) removed = a;
        }
        if (removed == null) throw new Fail(404, "4004", "号码不存在");
        return accountReply(removed);
    }

    private static JsonObject accountReply(JsonElement datas) {
        JsonObject r = new JsonObject();
        r.addProperty("errorCode", 0);
        r.addProperty("errorMessage", "");
        r.addProperty("success", true);
        r.add("datas", datas);
        return r;
    }

    // ---- replies and helpers

    private static JsonObject ok(JsonElement d) {
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", "0000");
        r.addProperty("title", "成功");
        r.addProperty("details", "");
        r.add("data", d == null ? JsonNull.INSTANCE : d);
        return r;
    }

    private static JsonObject error(String code, String title) {
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", code);
        r.addProperty("title", title);
        r.addProperty("details", title);
        r.addProperty("success", false);
        r.addProperty("errorCode", code);
        r.addProperty("errorMessage", title);
        r.addProperty("code", code);
        r.addProperty("message", title);
        return r;
    }

    private static JsonObject dataResponse(boolean success, JsonElement datas) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        r.add("datas", datas);
        return r;
    }

    private JsonObject find(String table, String key, String value, String missing) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new Fail(404, "4004", missing);
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) part.add(all.get(i));
        return part;
    }

    private static JsonObject pagination(int total, int page, int size) {
        JsonObject p = new JsonObject();
        p.addProperty("count", total);
        p.addProperty("total", total);
        p.addProperty("currentPage", page);
        p.addProperty("perPage", size);
        p.addProperty("totalPage", (total + size - 1) / size);
        return p;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int num(JsonObject o, String key, int def) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? Integer.parseInt(o.get(key).getAsString()) : def;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq).toLowerCase(), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** SHA256withRSA against the public half of ApiConfig's signing key. */
    private static void verifyRsa(String text, String sign) {
        boolean valid;
        try {
            byte[] der = Base64.getDecoder().decode(ApiConfig.INSTANCE.getRsaPublicKey());
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent()));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(pub);
            s.update(text.getBytes(StandardCharsets.UTF_8));
            valid = sign != null && s.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            valid = false;
        }
        if (!valid) throw new Fail(400, "1001", "签名错误");
    }

    /** AES/CBC with ApiConfig's account key and iv (text fitted to 16 bytes), Base64; null if it won't decrypt. */
    private static String cbc(int mode, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(Arrays.copyOf(ApiConfig.INSTANCE.getAppSecret().getBytes(StandardCharsets.UTF_8), 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(ApiConfig.INSTANCE.getAppKey().getBytes(StandardCharsets.UTF_8), 16)));
            if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES/ECB with a raw key, Base64 (request bodies, phone numbers, captcha points). */
    private static String ecb(int mode, String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(400, "1003", "无法解密");
        }
    }

    private static String ecbDecrypt(String text) {
        return ecb(Cipher.DECRYPT_MODE, text, ApiConfig.INSTANCE.getHttpKey());
    }

    private static JsonObject decryptBody(JsonObject b) {
        return JsonParser.parseString(ecbDecrypt(str(b, "body"))).getAsJsonObject();
    }
}
