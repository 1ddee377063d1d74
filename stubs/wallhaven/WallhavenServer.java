// Stand-in (stubs/): the Wallhaven API server, for this machine; see the class comment.
package wallhaven;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.imageio.ImageIO;

/**
 * Stand-in for the Wallhaven API server, which can't be reached here. It answers /api/v1/search
 * from catalog.txt beside this file (q: tag words that must all match; categories and purity: the
 * three-flag strings; page), and serves each wallpaper's path and thumbnail as a PNG drawn in the
 * wallpaper's colour at its size. Run it from the project folder:
 * java stubs/wallhaven/WallhavenServer.java [port]
 */
public class WallhavenServer {
    /**
     * Four results per page, where the real API gives 24 by default, and the meta sent back has no
     * per_page field.
     */
    static final int PAGE_SIZE = 4;
    static final List<String> CATEGORIES = Arrays.asList("general", "anime", "people");
    static final List<String> PURITIES = Arrays.asList("sfw", "sketchy", "nsfw");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("Serving http://127.0.0.1:" + port + "/api/v1/");
    }

    public static HttpServer start(int port) throws IOException {
        Map<String, String[]> catalog = new HashMap<>();
        List<String[]> walls = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of("stubs/wallhaven/catalog.txt"))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] wall = line.trim().split("\\s+");
                catalog.put(wall[0], wall);
                walls.add(wall);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1/search", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8));
            }
            String categories = query.getOrDefault("categories", "111");
            String purity = query.getOrDefault("purity", "100");
            // Only plain words are understood, and each must equal one of the wallpaper's tags;
            // the real API's +, - and id: query operators and parameters such as sorting are not
            // handled here.
            List<String> words = Arrays.asList(query.getOrDefault("q", "").toLowerCase().trim().split("\\s+"));
            List<String[]> found = new ArrayList<>();
            for (String[] wall : walls) {
                List<String> tags = Arrays.asList(wall).subList(5, wall.length);
                if (categories.charAt(CATEGORIES.indexOf(wall[1])) == '1' && purity.charAt(PURITIES.indexOf(wall[2])) == '1'
                        && (words.get(0).isEmpty() || tags.containsAll(words))) {
                    found.add(wall);
                }
            }
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            StringJoiner data = new StringJoiner(",");
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, found.size()); i++) {
                String[] wall = found.get(i);
                String[] size = wall[4].split("x");
                String thumb = host + "/thumb/" + wall[0] + ".png";
                // Results carry only these fields, and every thumbnail size links to one PNG at a
                // quarter of the wallpaper's size, unlike the real API's separate JPEG thumbnails.
                data.add(String.format("{\"id\":\"%1$s\",\"url\":\"%2$s/w/%1$s\",\"path\":\"%2$s/full/%1$s.png\","
                        + "\"category\":\"%3$s\",\"purity\":\"%4$s\",\"colors\":[\"%5$s\"],\"resolution\":\"%6$s\","
                        + "\"dimension_x\":%7$s,\"dimension_y\":%8$s,\"file_type\":\"image/png\","
                        + "\"thumbs\":{\"large\":\"%9$s\",\"original\":\"%9$s\",\"small\":\"%9$s\"}}",
                        wall[0], host, wall[1], wall[2], wall[3], wall[4], size[0], size[1], thumb));
            }
            int lastPage = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            send(exchange, "application/json", String.format("{\"data\":[%s],\"meta\":{\"current_page\":%d,"
                    + "\"last_page\":%d,\"total\":%d}}", data, page, lastPage, found.size()).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/full/", exchange -> picture(exchange, catalog, 1));
        server.createContext("/thumb/", exchange -> picture(exchange, catalog, 4));
        server.start();
        return server;
    }

    /**
     * Sends the wallpaper named by the path's last part as a PNG of its colour, its size divided by
     * shrink.
     */
    static void picture(HttpExchange exchange, Map<String, String[]> catalog, int shrink) throws IOException {
        String name = Path.of(exchange.getRequestURI().getPath()).getFileName().toString();
        String[] wall = catalog.get(name.replace(".png", ""));
        if (wall == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String[] size = wall[4].split("x");
        BufferedImage image = new BufferedImage(Integer.parseInt(size[0]) / shrink, Integer.parseInt(size[1]) / shrink,
                BufferedImage.TYPE_INT_RGB);
        var graphics = image.createGraphics();
        graphics.setColor(Color.decode(wall[3]));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, "image/png", png.toByteArray());
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
