// Stand-in for the API server's nine-yuan routes: categories with goods at 9.9 or less, and those goods (part of ApiServer).
package com.galtarix.shoppingguide.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class NineRoutes {

    static void register(Map<String, ApiServer.Route> routes) {
        // the categories that have goods at 9.9 or less
        routes.put("nine/categories", params -> {
            List<Object> data = new ArrayList<>();
            for (Object o : ApiServer.data("categories.json")) {
                if (!goods(((JSONObject) o).getString("cid")).isEmpty()) {
                    data.add(o);
                }
            }
            return CategoryRoutes.ok(data);
        });
        routes.put("nine/goods", params -> {
            if (params.get("cid") == null) {
                throw new ApiServer.BadRequest("cid missing");
            }
            return CategoryRoutes.ok(goods(params.get("cid")));
        });
    }

    /** Goods of a category priced at 9.9 or less. */
    static List<Object> goods(String cid) throws Exception {
        List<Object> nine = new ArrayList<>();
        for (Object o : ApiServer.data("goods.json")) {
            JSONObject goods = (JSONObject) o;
            if (cid.equals(goods.getString("cid")) && goods.getDoubleValue("price") <= 9.9) {
                nine.add(goods);
            }
        }
        return nine;
    }
}
