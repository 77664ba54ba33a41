/*
 * Parses one SMS entry from JSON. "id" must be a numeric string, "label" defaults to empty, and a
 * JSON error leaves the later fields unset.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsItem {

    public int id;
    public String label;
    public String text;
    public SmsItem(JSONObject json) {
        try {
            id = Integer.parseInt(json.getString("id"));
            label = json.has("label") ? json.getString("label") : "";
            text = json.getString("txt");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
