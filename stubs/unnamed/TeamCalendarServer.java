/*
 * Stand-in for the team-calendar service, which cannot be had here: an HTTP server on 127.0.0.1 (free port) that
 * keeps the team calendars, their members' access (0 none, 1 read, 2 edit, 3 manage) and the schedules it is given,
 * and answers GET /teamcalendar/calendars?account=A with the calendars of which A is a member, each with A's
 * "access" and its "schedules" (those whose category_id is the calendar's id). PUT and DELETE of
 * /teamcalendar/calendars/C/schedules/S replace (with the JSON body) or delete the schedule S of calendar C. The app
 * finds it through the "TEAM_CALENDAR_SERVER" setting.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TeamCalendarServer extends LocalHttpServer {
    private final List<JsonObject> calendars = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> access = new ConcurrentHashMap<>();
    private final List<JsonObject> schedules = new CopyOnWriteArrayList<>();

    public TeamCalendarServer() throws IOException {
        super("/teamcalendar/");
    }

    public String address() {
        return root();
    }

    /**
     * Keeps a team calendar (JSON with its "id") and makes the account a member with that access.
     */
    public void putCalendar(String json, String account, int memberAccess) {
        JsonObject calendar = JsonParser.parseString(json).getAsJsonObject();
        calendars.add(calendar);
        access.put(key(calendar.get("id").getAsString(), account), memberAccess);
    }

    /**
     * Keeps a schedule (JSON) of the calendar that its "category_id" names.
     */
    public void putSchedule(String json) {
        schedules.add(JsonParser.parseString(json).getAsJsonObject());
    }

    private static String key(String calendarId, String account) {
        return calendarId.toLowerCase(java.util.Locale.ROOT) + "/" + account;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length == 6 && "schedules".equals(path[4])) {
            schedules.removeIf(s -> path[3].equalsIgnoreCase(s.get("category_id").getAsString())
                    && path[5].equals(s.get("id").getAsString()));
            if ("PUT".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    schedules.add(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                            .getAsJsonObject());
                }
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        String account = query != null && query.startsWith("account=") ? query.substring(8) : "";
        JsonArray reply = new JsonArray();
        for (JsonObject calendar : calendars) {
            String id = calendar.get("id").getAsString();
            Integer memberAccess = access.get(key(id, account));
            if (memberAccess == null) {
                continue;
            }
            JsonObject entry = calendar.deepCopy();
            entry.addProperty("access", memberAccess);
            JsonArray own = new JsonArray();
            for (JsonObject schedule : schedules) {
                if (id.equalsIgnoreCase(schedule.get("category_id").getAsString())) {
                    own.add(schedule);
                }
            }
            entry.add("schedules", own);
            reply.add(entry);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
        exchange.close();
    }
}
