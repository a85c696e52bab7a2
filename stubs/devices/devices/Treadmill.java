/*
 * Stand-in for a treadmill, a device that can't be had here. It shows a QR code to log in with
 * ("<id>_<one-time part>") and, when a session on it ends, reports the session to the backend
 * (the stand-in server), which pushes it to the user logged in to the treadmill.
 */
package devices;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.UUID;

public class Treadmill {

    private final String id;
    private final String server;

    /** A treadmill with this id, reporting to the server at this URL. */
    public Treadmill(String id, String server) {
        this.id = id;
        this.server = server;
    }

    /** The code on the treadmill's screen. */
    public String qrCode() {
        return id + "_" + UUID.randomUUID().toString().replace("-", "");
    }

    /** A session from start to finish of so many metres and kcal ended: reports it; returns the server's reply. */
    public String finish(Date start, Date finish, int metres, int kcal) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject inbo = new JsonObject();
        inbo.addProperty("address", id);
        inbo.addProperty("startTime", format.format(start));
        inbo.addProperty("finishTIme", format.format(finish));
        inbo.addProperty("kcal", kcal);
        inbo.addProperty("distance", metres);
        String form = "code=runMachineController_finishSession&inbo=" + URLEncoder.encode(inbo.toString(), "UTF-8");
        HttpURLConnection http = (HttpURLConnection) new URL(server + "/cowell/app/device/apic.shtml").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream(); Scanner reply = new Scanner(in, "UTF-8")) {
            return reply.useDelimiter("\\A").next();
        }
    }
}
