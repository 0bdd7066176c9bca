// Stand-in for the app's backend (the real server is not available): its in-memory state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in server knows: the tables read from the data file (users, companies,
 * columns, documents ...), the tokens it issued and the SMS codes it sent. The server calls it
 * while holding its lock, so nothing here synchronizes on its own.
 */
public class State {

    /**
     * Keys of a user row that never leave the server.
     */
    private static final String[] PRIVATE_KEYS = {"pwd", "moduleResource"};

    private final JsonObject db;
    /**
     * token → user id.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Tokens dropped because their user logged in again (on another device).
     */
    private final Set<String> replaced = new HashSet<>();
    /**
     * "phone#type" → the code sent last for that purpose.
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * phone → the code sent last, whatever the purpose.
     */
    private final Map<String, String> lastCodes = new HashMap<>();
    /**
     * phone → the SMS type whose code was checked last and not used up yet.
     */
    private final Map<String, Integer> verified = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private State(JsonObject db) {
        this.db = db;
    }

    public static State load(String path) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the data file " + path, e);
        }
    }

    /**
     * The table of that name; an absent one is created empty, so appends can start it.
     */
    public JsonArray table(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public String setting(String key) {
        JsonObject settings = db.has("settings") ? db.getAsJsonObject("settings") : new JsonObject();
        return str(settings, key);
    }

    /**
     * The user row whose phone or loginName is that value, or null.
     */
    public JsonObject user(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone.equals(str(u, "phone")) || phone.equals(str(u, "loginName"))) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) {
            return null;
        }
        for (JsonElement e : table("users")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A new token for the user; the user's older tokens are dropped, as one account is logged in
     * on one device at a time.
     */
    public String issueToken(JsonObject user) {
        tokens.entrySet().removeIf(e -> e.getValue().equals(str(user, "id")) && replaced.add(e.getKey()));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        return token;
    }

    /**
     * Whether the token was dropped by a later login of its user.
     */
    public boolean replaced(String token) {
        return replaced.contains(token);
    }

    /**
     * A copy of the user row without the password and the module codes, as the app receives it.
     */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : PRIVATE_KEYS) {
            copy.remove(key);
        }
        return copy;
    }

    /**
     * Makes a new random 6-digit code for the phone and purpose, replacing the previous one.
     */
    public String newCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "#" + type, code);
        lastCodes.put(phone, code);
        verified.remove(phone);
        return code;
    }

    /**
     * Whether the code is the one sent last to the phone for that purpose. A used code is removed.
     */
    public boolean checkCode(String phone, int type, String code, boolean use) {
        String key = phone + "#" + type;
        boolean ok = code != null && code.equals(codes.get(key));
        if (ok && use) {
            codes.remove(key);
        }
        return ok;
    }

    public void markVerified(String phone, int type) {
        verified.put(phone, type);
    }

    /**
     * Whether the phone passed a code check of that purpose; a true answer is used up.
     */
    public boolean takeVerified(String phone, int type) {
        Integer t = verified.get(phone);
        if (t != null && t == type) {
            verified.remove(phone);
            return true;
        }
        return false;
    }

    /**
     * The code sent last to the phone for any purpose, or null. For tests.
     */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /**
     * The code waiting for the phone and purpose, or null. For tests.
     */
    public String lastCode(String phone, int type) {
        return codes.get(phone + "#" + type);
    }

    /**
     * The next free numeric id of a table.
     */
    public long nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // Non-numeric ids do not take part.
            }
        }
        return max + 1;
    }

    /**
     * The value under key as text, or null when absent or JSON null; objects and arrays give their
     * JSON text.
     */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
