// Stand-in for the API server's home routes: today's picks, a category's goods, the float entry (part of ApiServer).
package com.galtarix.shoppingguide.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class HomeRoutes {
    static final int PAGE_SIZE = 20;

    static void register(Map<String, ApiServer.Route> routes) {
        // the goods with pick true, or the goods whose ids a pushed jump value lists
        routes.put("home/pick", params -> {
            String jump = params.getOrDefault("jump", "");
            List<String> ids = Arrays.asList(jump.split(","));
            List<Object> list = new ArrayList<>();
            for (Object o : ApiServer.data("goods.json")) {
                JSONObject goods = (JSONObject) o;
                if (jump.isEmpty() ? goods.getBooleanValue("pick") : ids.contains(goods.getString("id"))) {
                    list.add(goods);
                }
            }
            return CategoryRoutes.ok(Map.of("list", list));
        });
        // one page of a category's goods in the order asked for
        routes.put("home/category-goods", params -> {
            String cid = params.get("cid");
            int page = ApiServer.intParam(params, "page", 1);
            if (cid == null || page < 1) {
                throw new ApiServer.BadRequest("cid or page missing");
            }
            List<JSONObject> list = new ArrayList<>();
            for (Object o : ApiServer.data("goods.json")) {
                if (cid.equals(((JSONObject) o).getString("cid"))) {
                    list.add((JSONObject) o);
                }
            }
            String sort = params.getOrDefault("sort", "default");
            if (sort.equals("sales")) {
                list.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sales")).reversed());
            } else if (sort.equals("price")) {
                list.sort(Comparator.comparingDouble(g -> g.getDoubleValue("price")));
            } else if (!sort.equals("default")) {
                throw new ApiServer.BadRequest("unknown sort " + sort);
            }
            int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
            return CategoryRoutes.ok(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
        });
        // the float entry meant for the user ("" = not logged in), or none
        routes.put("home/float", params -> {
            String user = params.getOrDefault("user", "");
            for (Object o : ApiServer.data("float.json")) {
                if (user.equals(((JSONObject) o).getString("user"))) {
                    return CategoryRoutes.ok(o);
                }
            }
            return CategoryRoutes.ok(null);
        });
    }
}
