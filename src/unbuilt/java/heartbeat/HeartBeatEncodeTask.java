/*
 * Runs on the controller's executor after getHeartBeatTask submits it, and produces the payload
 * string that the task resolves to.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatEncodeTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatEncodeTask(HeartBeatController controller) {
        this.controller = controller;
    }

    /**
     * Returns the stored heartbeats as gzip-compressed, Base64-encoded JSON and prunes the stored dates.
     */
    @Override
    public Object call() throws IOException, JSONException {
        HeartBeatController controller = this.controller;
        synchronized (controller) {
            HeartBeatStorage storage = (HeartBeatStorage) controller.store.get();
            // Heartbeats are read before the prune edit is requested, and each element is cast to
            // HeartBeatResult below.
            ArrayList heartBeats = storage.getAllHeartBeats();
            synchronized (storage) {
                storage.dataStore.edit(new PruneOldDates(storage));
            }

            JSONArray heartBeatsArray = new JSONArray();
            for (int i = 0; i < heartBeats.size(); i++) {
                HeartBeatResult heartBeat = (HeartBeatResult) heartBeats.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", heartBeat.getUserAgent());
                entry.put("dates", new JSONArray(heartBeat.getUsedDates()));
                heartBeatsArray.put(entry);
            }
            // Example shape before compression:
            // {"heartbeats":[{"agent":"a","dates":["d1","d2"]}],"version":"2"}.
            JSONObject root = new JSONObject();
            root.put("heartbeats", heartBeatsArray);
            root.put("version", "2");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Bytes flow from gzip into Base64 into the buffer. The inner gzip stream closes first
            // and writes its trailer before the Base64 stream flushes, and the buffer is read only
            // after both have closed.
            try (Base64OutputStream base64Stream = new Base64OutputStream(output, 11)) {
                try (GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                    gzipStream.write(root.toString().getBytes("UTF-8"));
                }
            }
            // Base64 output is ASCII, so decoding the buffer as UTF-8 returns the encoded text
            // unchanged.
            return output.toString("UTF-8");
        }
    }
}
