// Stand-in for the API server's editor page and per-user favourites routes (part of ApiServer).
package com.galtarix.shoppingguide.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FavoriteRoutes {
    // each user's favourites, seeded from their rows of favorites.json on first use (the server answers on one thread)
    private static final Map<String, List<JSONObject>> FAVORITES = new HashMap<>();

    static void register(Map<String, ApiServer.Route> routes) {
        // the editor's page: the picked goods as HTML
        routes.put("editor/page", params -> {
            StringBuilder html = new StringBuilder("<html><body><h3>Editor's picks</h3>");
            for (Object o : ApiServer.data("goods.json")) {
                JSONObject goods = (JSONObject) o;
                if (goods.getBooleanValue("pick")) {
                    html.append("<p>").append(goods.getString("title")).append(" ¥").append(goods.get("price")).append("</p>");
                }
            }
            return html.append("</body></html>").toString();
        });
        routes.put("favorite/list", params -> CategoryRoutes.ok(favorites(params)));
        // removes the goods whose ids are given, answers the rest
        routes.put("favorite/delete", params -> {
            String ids = params.get("ids");
            if (ids == null || ids.isEmpty()) {
                throw new ApiServer.BadRequest("ids missing");
            }
            List<JSONObject> list = favorites(params);
            list.removeIf(goods -> Arrays.asList(ids.split(",")).contains(goods.getString("id")));
            return CategoryRoutes.ok(list);
        });
    }

    private static List<JSONObject> favorites(Map<String, String> params) throws Exception {
        String user = params.get("user");
        if (user == null || user.isEmpty()) {
            throw new ApiServer.BadRequest("not logged in");
        }
        if (!FAVORITES.containsKey(user)) {
            Map<String, JSONObject> goods = new HashMap<>();
            for (Object o : ApiServer.data("goods.json")) {
                goods.put(((JSONObject) o).getString("id"), (JSONObject) o);
            }
            List<JSONObject> list = new ArrayList<>();
            for (Object o : ApiServer.data("favorites.json")) {
                if (!user.equals(((JSONObject) o).getString("user"))) {
                    continue;
                }
                JSONObject item = (JSONObject) goods.get(((JSONObject) o).getString("id")).clone();
                item.put("invalid", ((JSONObject) o).getBooleanValue("invalid"));
                list.add(item);
            }
            FAVORITES.put(user, list);
        }
        return FAVORITES.get(user);
    }
}
