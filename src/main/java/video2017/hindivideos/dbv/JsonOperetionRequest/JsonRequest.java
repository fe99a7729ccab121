/*
 * Posts a URL-encoded form, built from parallel name and value lists, on a background thread and
 * hands the reply body back on the UI thread. doInBackground does the network work. onPostExecute
 * then stores the body in Constant.responsString and calls the optional getResponse callback, so
 * callers must set getResponse before the task completes. Any exception is logged and turns into a
 * null result rather than a throw.
 */
package video2017.hindivideos.dbv.JsonOperetionRequest;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

import video2017.hindivideos.dbv.contantsdata.Constant;

public class JsonRequest extends AsyncTask<Void, Void, String> {
    private static final String BACKEND = "https://backend.example";
    public GetResponse getResponse;
    private final List<String> names;
    private final List<String> values;
    private final String url;

    public JsonRequest(Context context, List<String> names, List<String> values, String url) {
        this.names = names;
        this.values = values;
        this.url = url.replace(BACKEND, System.getProperty("backend", BACKEND));
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            StringBuilder form = new StringBuilder();
            // Names and values pair by index, so names [a, b] with values [1, "x y"] give
            // a=1&b=x+y. A null value is sent as the text "null". A shorter values list throws,
            // and the result is null.
            for (int i = 0; i < names.size(); i++) {
                form.append(i == 0 ? "" : "&").append(URLEncoder.encode(names.get(i), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(values.get(i)), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // With output enabled, writing the body sends the request as a POST.
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
            // The \A delimiter makes the whole body a single token. An empty body makes next()
            // throw, which yields null.
            return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            Log.e("JsonRequest", url, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Each finished task overwrites this shared field, whatever the callback does.
        Constant.responsString = result;
        if (getResponse != null) {
            getResponse.getData(result);
        }
    }
}
