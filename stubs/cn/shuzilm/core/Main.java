// Stand-in for the Shuzilm device-ID service, which can't be had here: logs.
package cn.shuzilm.core;

import android.content.Context;
import android.util.Log;

public class Main {

    public static void init(Context context, String apiKey) {
        Log.d("Shuzilm", "device-ID stand-in started with key " + apiKey);
    }
}
