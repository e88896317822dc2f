/*
 * Stand-in for Baidu AI's image recognition (a server no served package can replace; plain): the
 * OAuth token request gets a fresh access_token; each image-classify endpoint checks the token and
 * decodes the image, and answers one result in that endpoint's shape whose name tells the endpoint
 * and the image's width x height, or Baidu's error shape.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class BaiduStandIn extends StandInServer {
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public BaiduStandIn() throws IOException {
        route("/oauth/2.0/token", params -> Map.of("access_token", issueToken(), "expires_in", 2592000));
        route("/rest/2.0/image-classify/", this::classify);
    }

    /** A fresh token, as the OAuth request gives. */
    public String issueToken() {
        String token = "24." + UUID.randomUUID();
        tokens.add(token);
        return token;
    }

    private Object classify(Map<String, String> params) {
        if (!tokens.contains(params.get("access_token"))) {
            return Map.of("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(params.getOrDefault("image", ""))));
        } catch (IOException | IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            return Map.of("error_code", 216201, "error_msg", "image format error");
        }
        String path = params.get("path");
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        String name = endpoint + " " + image.getWidth() + "x" + image.getHeight();
        Map<String, String> baike = Map.of("description", name + " 的百科介绍", "baike_url", "", "image_url", "");
        boolean withBaike = Integer.parseInt(params.getOrDefault("baike_num", "0")) > 0;
        switch (endpoint) {
            case "landmark":
                return Map.of("log_id", 1, "result", Map.of("landmark", name));
            case "redwine":
                return Map.of("log_id", 1, "result", Map.of("wineNameCn", name, "hasdetail", 0));
            case "advanced_general":
                return Map.of("log_id", 1, "result_num", 1, "result", List.of(withBaike
                        ? Map.of("keyword", name, "root", "stand-in", "score", 0.9, "baike_info", baike)
                        : Map.of("keyword", name, "root", "stand-in", "score", 0.9)));
            default:
                return Map.of("log_id", 1, "result", List.of(withBaike
                        ? Map.of("name", name, "score", "0.9", "baike_info", baike)
                        : Map.of("name", name, "score", "0.9")));
        }
    }
}
