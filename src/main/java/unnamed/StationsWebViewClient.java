/*
 * Serves station data from bundled assets instead of the network when the israelStations flag is
 * on. Both shouldInterceptRequest overloads lead into interceptStationsRequest, which reads files
 * under the CStations asset folder. It merges them into one JSON object with buildStationsJson and
 * wraps that as a JSONP reply with wrapWithCallback. Returning null at any point lets the WebView
 * fetch the request normally.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StationsWebViewClient extends WebViewClient {
   private final Context context;
   /**
    * Package-private so GeminiWebView can switch interception on or off after construction.
    */
   boolean israelStations;
   
   public StationsWebViewClient(Context context, boolean israelStations) {
      this.context = context;
      this.israelStations = israelStations;
   }
   
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Returning false lets the WebView load every URL itself.
      return false;
   }
   
   @Override
   @TargetApi(21)
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      // The two overloads are gated on opposite API levels, so on any device only one of them
      // intercepts a request.
      return Build.VERSION.SDK_INT >= 21 && this.israelStations?interceptStationsRequest(request.getUrl(), this.context.getAssets()):null;
   }
   
   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return Build.VERSION.SDK_INT < 21 && this.israelStations?interceptStationsRequest(Uri.parse(url), this.context.getAssets()):null;
   }
   
   // Answers station requests from the bundled CStations assets as a JSONP response.
   private static WebResourceResponse interceptStationsRequest(Uri uri, AssetManager assets) {
      StringBuilder logMessage = new StringBuilder("interceptResponse: ");
      logMessage.append(uri.toString());
      WebResourceResponse response;
      // A request for stations.json with jsoncallback=cb and three asset files yields cb(...)
      // around an object holding hasMore false, count 3 and evStations.evStation with the three
      // stations.
      if("stations.json".equals(uri.getLastPathSegment())) {
         String callback = uri.getQueryParameter("jsoncallback");
         if(callback != null) {
            try {
               // The streams array is allocated up front so the finally block closes the streams
               // whether or not building the reply succeeds.
               String[] fileNames = assets.list("CStations");
               InputStream[] streams = new InputStream[fileNames.length];
               
               try {
                  for(int i = 0; i < streams.length; ++i) {
                     streams[i] = assets.open("CStations/" + fileNames[i]);
                  }
                  
                  response = wrapWithCallback(callback, buildStationsJson(streams));
                  return response;
               } finally {
                  StreamUtils.closeQuietly(streams);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
         } else {
            response = null;
            return response;
         }
      } else if(isStationFile(uri.getLastPathSegment(), assets)) {
         String callback = uri.getQueryParameter("jsoncallback");
         if(callback != null) {
            try {
               InputStream stream = assets.open("CStations/" + uri.getLastPathSegment());
               try {
                  response = wrapWithCallback(callback, buildStationsJson(new InputStream[]{stream}));
                  return response;
               } finally {
                  StreamUtils.closeQuietly(stream);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }

      response = null;
      return response;
   }
   
   /**
    * Encodes callback(json) as UTF-8 JavaScript; callback cb and json {} give cb({}).
    */
   private static WebResourceResponse wrapWithCallback(String callback, String json) throws UnsupportedEncodingException {
      String body = callback + "(" + json + ")";
      ByteArrayInputStream stream = new ByteArrayInputStream(body.getBytes("UTF-8"));
      return new WebResourceResponse("text/javascript;charset=utf-8", "utf-8", stream);
   }
   
   /**
    * Scans the folder listing one name at a time; a null name or a listing error counts as not
    * found.
    */
   private static boolean isStationFile(String fileName, AssetManager assets) {
      boolean found = false;
      if(fileName != null) {
         try {
            String[] fileNames = assets.list("CStations");
            int count = fileNames.length;
            
            for(int i = 0; i < count; ++i) {
               if(fileName.equals(fileNames[i])) {
                  return true;
               }
            }
         } catch (IOException e) {
         }
      }
      
      return found;
   }
   
   /**
    * Only the first line of each stream is parsed as a station object. On a JSON or read error the
    * stack trace is printed and whatever was added so far is returned, so a failure can leave out
    * the evStations key.
    */
   private static String buildStationsJson(InputStream... streams) {
      JSONObject result = new JSONObject();

      try {
         result.put("hasMore", false);
         // The count is only written when there is more than one station.
         if(streams.length > 1) {
            result.put("count", streams.length);
         }

         // Each asset holds one station object on its first line.
         JSONArray stations = new JSONArray();
         InputStream[] inputs = streams;
         int count = streams.length;
         
         for (int i = 0; i < count; ++i) {
            InputStream stream = inputs[i];
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            stations.put(new JSONObject(reader.readLine()));
         }
         
         JSONObject stationCollection = new JSONObject();
         stationCollection.put("evStation", stations);
         result.put("evStations", stationCollection);
      } catch (JSONException | IOException e) {
         e.printStackTrace();
      }
      
      return result.toString();
   }
}
