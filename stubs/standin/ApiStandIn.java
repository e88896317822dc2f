/*
 * Stand-in for the app's own API server. Its ad config (part of the ad service; plain) answers
 * api/queryConfigByKey with the channel values set in configs for the key sent. Its text
 * recognition is a small working replacement that hands the image on to Debian's tesseract.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiStandIn extends StandInServer {
    /** Config key -> (channel -> value). */
    public final Map<String, Map<String, String>> configs = new ConcurrentHashMap<>();
    public final AtomicInteger configRequests = new AtomicInteger();
    /** While down, every request fails with status 503. */
    public volatile boolean down;

    public ApiStandIn() throws IOException {
        route("/api/queryConfigByKey", params -> {
            configRequests.incrementAndGet();
            Map<String, String> config = configs.get(params.get("key"));
            return down ? null : config == null ? Map.of("code", 404, "msg", "no config") : Map.of("code", 200, "obj", config);
        });
        route("/api/imgToText", params -> down ? null : recognizeText(params.getOrDefault("image", "")));
    }

    private static Object recognizeText(String image) {
        List<Map<String, String>> lines = new ArrayList<>();
        try {
            File file = File.createTempFile("ocr", ".img");
            try {
                Files.write(file.toPath(), Base64.getMimeDecoder().decode(image));
                Process tesseract = new ProcessBuilder("tesseract", file.getPath(), "stdout")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (!tesseract.waitFor(60, TimeUnit.SECONDS) || tesseract.exitValue() != 0) {
                    return Map.of("code", 500, "msg", "recognition failed");
                }
                for (String line : text.split("\n")) {
                    if (!line.isBlank()) {
                        lines.add(Map.of("text", line.trim()));
                    }
                }
            } finally {
                file.delete();
            }
        } catch (IOException | IllegalArgumentException | InterruptedException e) {
            return Map.of("code", 500, "msg", String.valueOf(e.getMessage()));
        }
        return Map.of("code", 200, "result", Map.of("code", 200, "resultData", lines));
    }
}
