/*
 * Serves the data file over local HTTP, picking a reply by path and rereading the file on each
 * request.
 */
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the news site, on the JDK's own HTTP server. Its data file holds "posts" (WordPress
 * REST posts, "_embedded" included) and "liveblog" (the live blog's entries), and is read anew on
 * every request. It answers:
 * GET /wp-json/wp/v2/posts?categories=N  the posts whose "categories" hold N, in file order;
 * GET /liveblog                          {"liveblog": [the entries]};
 * anything else                          404.
 * Run: NewsServer PORT DATA_FILE
 */
public class NewsServer {

    public static HttpServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, dataFile));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataFile) throws IOException {
        JsonObject site = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        String path = exchange.getRequestURI().getPath();
        String category = parameter(exchange.getRequestURI().getQuery(), "categories");
        JsonElement body = null;
        if (path.equals("/wp-json/wp/v2/posts") && category != null) {
            JsonArray posts = new JsonArray();
            for (JsonElement post : site.getAsJsonArray("posts")) {
                for (JsonElement id : post.getAsJsonObject().getAsJsonArray("categories")) {
                    // The whole categories value must equal one id, so a comma-separated list,
                    // which WordPress accepts, matches nothing here; nor are results split into
                    // pages as WordPress does.
                    if (id.getAsString().equals(category)) {
                        posts.add(post);
                        break;
                    }
                }
            }
            body = posts;
        } else if (path.equals("/liveblog")) {
            JsonObject liveBlog = new JsonObject();
            liveBlog.add("liveblog", site.get("liveblog"));
            body = liveBlog;
        }
        byte[] bytes = body == null ? "Not found".getBytes(StandardCharsets.UTF_8) : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("News server on http://localhost:" + args[0] + "/ serving " + args[1]);
    }
}
