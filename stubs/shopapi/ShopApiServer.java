// 替身：代替拿不到的商城接口服务器（http://mapi.shop.example/），在本机起一个小服务，
// 路由放在参数r里，每个回答都由请求参数和数据文件 stubs/shop-api.json 算出来
package shopapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopApiServer implements HttpHandler {
    private final HttpServer server;
    private final JsonObject data;
    private volatile boolean failing;
    private static final String EDITOR_PAGE = "/editor/say.html";
    private static final int HOME_PAGE_SIZE = 20;

    public ShopApiServer(int port, String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** 在空闲端口启动，并把应用的接口地址设置到本机 */
    public static ShopApiServer start() throws IOException {
        ShopApiServer s = new ShopApiServer(0, "stubs/shop-api.json");
        System.setProperty("shop.api.url", s.getUrl());
        return s;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** 为true时所有请求都返回500 */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonElement answer = failing ? null : answer(q.get("r"), q);
        byte[] body = (answer == null ? "{\"status\":404,\"msg\":\"no route\"}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        boolean editorPage = !failing && EDITOR_PAGE.equals(exchange.getRequestURI().getPath());
        if (editorPage) {
            body = editorPage().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", (editorPage ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(failing ? 500 : 200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JsonElement answer(String route, Map<String, String> q) {
        if (route == null) {
            return null;
        }
        switch (route) {
            case "home/agg-class":
                return ok(filter(array("categories"), "cid", q.get("cid")));
            case "rank/categories":
                return ok(array("rank_categories"));
            case "rank/goods":
                return rankGoods(q.get("cid"));
            case "search/hot-words":
                return ok(filter(array("hot_words"), "assign", q.get("assign")));
            case "search/categories":
                return ok(searchCategories());
            case "search/related":
                return ok(relatedWords(q.get("keyword")));
            case "search/goods":
                return ok(searchGoods(q.get("keyword")));
            case "editor/page":
                return ok(new JsonPrimitive(getUrl() + EDITOR_PAGE.substring(1)));
            case "collect/list":
                return ok(collectGoods(q.get("user_id")));
            case "collect/delete":
                return ok(deleteCollect(q.get("user_id"), q.get("ids")));
            case "home/classify":
                return ok(array("categories"));
            case "home/pick":
                return ok(homePick());
            case "home/category-goods":
                return homeGoods(q.get("cid"), q.get("order"), q.get("page"));
            case "settings":
                return ok(data.get("settings"));
            case "ddq/rounds":
                return ok(ddqRounds());
            case "nine/page":
                return ok(ninePage(q.get("max_price")));
            default:
                return null;
        }
    }

    /** 榜单：该分类的商品按销量从高到低 */
    private JsonElement rankGoods(String cid) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : filter(array("goods"), "cid", cid)) {
            list.add(e);
        }
        Collections.sort(list, new Comparator<JsonElement>() {
            @Override
            public int compare(JsonElement a, JsonElement b) {
                return Long.compare(b.getAsJsonObject().get("sell_num").getAsLong(), a.getAsJsonObject().get("sell_num").getAsLong());
            }
        });
        return ok(new Gson().toJsonTree(list));
    }

    /** 搜索分类：子分类名 */
    private JsonArray searchCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement c : array("categories")) {
            out.addAll(c.getAsJsonObject().getAsJsonArray("sub_class"));
        }
        return out;
    }

    /** 联想词：标题里含输入文字的词 */
    private JsonArray relatedWords(String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement g : array("goods")) {
            for (String w : g.getAsJsonObject().get("title").getAsString().split(" ")) {
                JsonObject o = new JsonObject();
                o.addProperty("name", w);
                if (w.contains(keyword) && !out.contains(o)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** 标题含关键词的商品 */
    private JsonArray searchGoods(String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement g : array("goods")) {
            if (g.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                out.add(g);
            }
        }
        return out;
    }

    // 小编说页面：小编推荐的商品和小编的话
    private String editorPage() {
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>小编说</title></head><body><ul>");
        for (JsonElement e : array("editor_picks")) {
            JsonObject pick = e.getAsJsonObject();
            for (JsonElement g : filter(array("goods"), "id", pick.get("id").getAsString())) {
                JsonObject goods = g.getAsJsonObject();
                sb.append("<li>").append(goods.get("title").getAsString()).append(" ￥").append(goods.get("price").getAsString())
                        .append("<p>").append(pick.get("say").getAsString()).append("</p></li>");
            }
        }
        return sb.append("</ul></body></html>").toString();
    }

    /** 首页精选：按 home_pick 里的商品id顺序 */
    private JsonObject homePick() {
        JsonArray list = new JsonArray();
        for (JsonElement id : array("home_pick")) {
            list.addAll(filter(array("goods"), "id", id.getAsString()));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** 首页分类商品：按分类过滤，按 order 排序（0综合 1最新 2销量 3价格），每页 HOME_PAGE_SIZE 条 */
    private JsonObject homeGoods(String cid, final String order, String pageParam) {
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement e : filter(array("goods"), "cid", cid)) {
            goods.add(e);
        }
        Collections.sort(goods, new Comparator<JsonElement>() {
            @Override
            public int compare(JsonElement a, JsonElement b) {
                if ("1".equals(order)) {
                    return Double.compare(num(b, "id"), num(a, "id"));
                } else if ("2".equals(order)) {
                    return Double.compare(num(b, "sell_num"), num(a, "sell_num"));
                } else if ("3".equals(order)) {
                    return Double.compare(num(a, "price"), num(b, "price"));
                }
                return 0;
            }
        });
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * HOME_PAGE_SIZE; i < Math.min(page * HOME_PAGE_SIZE, goods.size()); i++) {
            list.add(goods.get(i));
        }
        JsonObject o = ok(list);
        o.addProperty("page", page);
        o.addProperty("total", goods.size());
        return o;
    }

    private static double num(JsonElement item, String field) {
        return item.getAsJsonObject().get(field).getAsDouble();
    }

    /** 咚咚抢场次：开始于整点加 offset_hours，已开始的最后一场为当前场 */
    private JsonObject ddqRounds() {
        long now = System.currentTimeMillis() / 1000;
        JsonObject out = new JsonObject();
        JsonArray rounds = new JsonArray();
        for (JsonElement e : array("ddq_rounds")) {
            JsonObject round = e.getAsJsonObject();
            long start = now / 3600 * 3600 + round.remove("offset_hours").getAsLong() * 3600;
            JsonArray list = new JsonArray();
            for (JsonElement id : round.remove("goods_ids").getAsJsonArray()) {
                list.addAll(filter(array("goods"), "id", id.getAsString()));
            }
            round.addProperty("start_time", start);
            round.add("list", list);
            rounds.add(round);
            if (start <= now) {
                out.add("current_round", round.get("id"));
            }
        }
        out.add("list", rounds);
        return out;
    }

    /** 9块9：导航入口，和带着不高于 max_price 的商品的分类 */
    private JsonObject ninePage(String max) {
        JsonArray categories = new JsonArray();
        for (JsonElement c : array("categories")) {
            JsonArray goods = new JsonArray();
            for (JsonElement g : filter(array("goods"), "cid", c.getAsJsonObject().get("cid").getAsString())) {
                if (g.getAsJsonObject().get("price").getAsDouble() <= Double.parseDouble(max)) {
                    goods.add(g);
                }
            }
            if (goods.size() > 0) {
                c.getAsJsonObject().add("goods", goods);
                categories.add(c);
            }
        }
        JsonObject out = new JsonObject();
        out.add("navigation", array("nine_navigation"));
        out.add("categories", categories);
        return out;
    }

    // ---------------- 工具 ----------------

    private JsonArray array(String key) {
        return data.getAsJsonArray(key).deepCopy();
    }

    /** 值为空时不过滤 */
    private static JsonArray filter(JsonArray items, String field, String value) {
        if (value == null || value.isEmpty()) {
            return items;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.add("data", payload);
        return o;
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private final Map<String, JsonArray> collects = new HashMap<>();

    /** 用户收藏的商品id，新用户从 collect.seed 开始 */
    private JsonArray collectIds(String user) {
        if (!collects.containsKey(user)) {
            collects.put(user, data.getAsJsonObject("collect").getAsJsonArray("seed").deepCopy());
        }
        return collects.get(user);
    }

    /** 收藏的商品，标出失效的（collect.expired） */
    private JsonArray collectGoods(String user) {
        JsonArray expired = data.getAsJsonObject("collect").getAsJsonArray("expired");
        JsonArray out = new JsonArray();
        for (JsonElement e : array("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (collectIds(user).contains(goods.get("id"))) {
                goods.addProperty("expired", expired.contains(goods.get("id")));
                out.add(goods);
            }
        }
        return out;
    }

    private JsonArray deleteCollect(String user, String ids) {
        for (String id : ids.split(",")) {
            collectIds(user).remove(new JsonPrimitive(id));
        }
        return collectGoods(user);
    }
}
