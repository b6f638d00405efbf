// Stand-in for the API server's personal-tab routes: savings per user, the user's orders and cart pages,
// latest version, its download page and update package (part of ApiServer).
package com.galtarix.shoppingguide.stub;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PersonalRoutes {

    static void register(Map<String, ApiServer.Route> routes) {
        // the coupon savings of the user who asks
        routes.put("user/coupon-times", params -> {
            String user = params.get("user");
            if (user == null) {
                throw new ApiServer.BadRequest("user missing");
            }
            List<Object> saving = new ArrayList<>();
            for (Object o : ApiServer.data("coupon_times.json")) {
                if (user.equals(((JSONObject) o).getString("user"))) {
                    saving.add(o);
                }
            }
            JSONObject data = new JSONObject();
            data.put("total_saving", saving);
            JSONObject answer = CategoryRoutes.ok(data);
            answer.put("total", saving.size());
            return answer;
        });
        // the orders (30002) or cart (30001) page of the user who asks
        routes.put("user/page", params -> {
            String type = params.get("type");
            String user = params.get("user");
            String page = "30002".equals(type) ? "Orders" : "30001".equals(type) ? "Cart" : null;
            if (page == null || user == null) {
                throw new ApiServer.BadRequest("no page " + type + " for user " + user);
            }
            return "<html><body><h3>" + page + " of " + user + "</h3></body></html>";
        });
        routes.put("app/version", params -> CategoryRoutes.ok(latest()));
        // the latest release's download page, linking its package
        routes.put("app/download-page", params -> {
            JSONObject latest = latest();
            return "<html><body><h3>Version " + latest.getString("name") + "</h3><p>" + latest.getString("notice")
                    + "</p><a href=\"" + latest.getString("url") + "\">Download " + latest.getString("name") + "</a></body></html>";
        });
        // the package of the release with the given code
        routes.put("app/package", params -> {
            int code = ApiServer.intParam(params, "code", 0);
            for (Object o : ApiServer.data("versions.json")) {
                if (((JSONObject) o).getIntValue("code") == code) {
                    return "package " + ((JSONObject) o).getString("name");
                }
            }
            throw new ApiServer.BadRequest("no release " + code);
        });
    }

    // the release with the highest code, with where to download it
    private static JSONObject latest() throws IOException {
        JSONObject latest = null;
        for (Object o : ApiServer.data("versions.json")) {
            if (latest == null || ((JSONObject) o).getIntValue("code") > latest.getIntValue("code")) {
                latest = (JSONObject) o;
            }
        }
        latest.put("url", "?=app/package&code=" + latest.getIntValue("code"));
        return latest;
    }
}
