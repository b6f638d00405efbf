// Stand-in for the API server's category and search routes (part of ApiServer).
package com.galtarix.shoppingguide.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CategoryRoutes {

    static void register(Map<String, ApiServer.Route> routes) {
        // type 0: categories with their children; type 1: the categories alone
        routes.put("home/agg-class", params -> {
            int type = ApiServer.intParam(params, "type", 0);
            if (type != 0 && type != 1) {
                throw new ApiServer.BadRequest("unknown type " + type);
            }
            List<Object> data = new ArrayList<>();
            for (Object o : ApiServer.data("categories.json")) {
                JSONObject category = (JSONObject) ((JSONObject) o).clone();
                if (type == 1) {
                    category.remove("sub_class");
                }
                data.add(category);
            }
            return ok(data);
        });
        routes.put("home/hot-words", params -> ok(ApiServer.data("hot_words.json")));
        // goods whose titles contain the keyword, case ignored
        routes.put("goods/search", params -> {
            String keyword = params.get("keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                throw new ApiServer.BadRequest("keyword missing");
            }
            List<Object> data = new ArrayList<>();
            for (Object o : ApiServer.data("goods.json")) {
                if (((JSONObject) o).getString("title").toLowerCase().contains(keyword.trim().toLowerCase())) {
                    data.add(o);
                }
            }
            return ok(data);
        });
    }

    static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("status", 0);
        answer.put("data", data);
        return answer;
    }
}
