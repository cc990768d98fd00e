// Stand-in for the stats API (GET /stats/v1/operate/organizations/{org}), which can't be had here:
// a small server on localhost that answers from a data file it is given. The file is CSV with a
// header line and rows of day, game id, game name (no commas), revenue, starts; a day is yyyy-MM-dd, or a
// whole number of days from today (UTC), so that a shipped file stays within the default range.
// It keeps the rows with start <= day < end, sums revenue_sum and start_count per day and game,
// and answers JSON when Accept is application/json, CSV otherwise. A wrong organization gets 404,
// a wrong key 401, a missing or unreadable start or end 400.
package statsapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StatsServer {
    private static final String PATH = "/stats/v1/operate/organizations/";
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final List<String[]> rows;
    private final String organization;
    private final String apiKey;

    private StatsServer(List<String[]> rows, String organization, String apiKey) {
        this.rows = rows;
        this.organization = organization;
        this.apiKey = apiKey;
    }

    /** Serves the data file on 127.0.0.1; port 0 takes a free one. */
    public static HttpServer start(int port, Path data, String organization, String apiKey) throws IOException {
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
        List<String[]> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isBlank()) {
                rows.add(line.split(",", 5));
            }
        }
        StatsServer stats = new StatsServer(rows, organization, apiKey);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            try (exchange) {
                stats.answer(exchange);
            }
        });
        server.start();
        return server;
    }

    /** Arguments: port, data file, organization id, API key. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]), args[2], args[3]);
        System.out.println("Stats API stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (!exchange.getRequestURI().getPath().substring(PATH.length()).equals(organization)) {
            send(exchange, 404, "Organization not found");
            return;
        }
        if (!apiKey.equals(query.get("apikey"))) {
            send(exchange, 401, "Invalid API key");
            return;
        }
        Instant start;
        Instant end;
        try {
            start = Instant.parse(query.get("start"));
            end = Instant.parse(query.get("end"));
        } catch (RuntimeException e) {
            send(exchange, 400, "start and end must be ISO 8601 instants");
            return;
        }
        // Day, then game id, each to its summed row.
        TreeMap<Instant, TreeMap<String, Map<String, Object>>> days = new TreeMap<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (String[] row : rows) {
            String day = row[0].trim();
            Instant time = (day.matches("-?\\d+") ? today.plusDays(Long.parseLong(day)) : LocalDate.parse(day))
                    .atStartOfDay(ZoneOffset.UTC).toInstant();
            if (time.isBefore(start) || !time.isBefore(end)) {
                continue;
            }
            Map<String, Object> sum = days.computeIfAbsent(time, t -> new TreeMap<>()).computeIfAbsent(row[1], id -> {
                Map<String, Object> fresh = new LinkedHashMap<>();
                fresh.put("timestamp", TIMESTAMP.format(time.atOffset(ZoneOffset.UTC)));
                fresh.put("source_game_id", id);
                fresh.put("source_name", row[2]);
                fresh.put("revenue_sum", 0.0);
                fresh.put("start_count", 0L);
                return fresh;
            });
            sum.put("revenue_sum", (Double) sum.get("revenue_sum") + Double.parseDouble(row[3].trim()));
            sum.put("start_count", (Long) sum.get("start_count") + Long.parseLong(row[4].trim()));
        }
        List<Map<String, Object>> answer = new ArrayList<>();
        days.values().forEach(games -> answer.addAll(games.values()));
        String accept = exchange.getRequestHeaders().getFirst("Accept");
        if (accept != null && accept.contains("application/json")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            send(exchange, 200, new Gson().toJson(answer));
            return;
        }
        StringBuilder csv = new StringBuilder("timestamp,source_game_id,source_name,revenue_sum,start_count\n");
        for (Map<String, Object> row : answer) {
            csv.append(row.get("timestamp")).append(',').append(row.get("source_game_id")).append(",\"")
                    .append(((String) row.get("source_name")).replace("\"", "\"\"")).append("\",")
                    .append(row.get("revenue_sum")).append(',').append(row.get("start_count")).append('\n');
        }
        exchange.getResponseHeaders().set("Content-Type", "text/csv");
        send(exchange, 200, csv.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
