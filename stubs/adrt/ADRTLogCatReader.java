// Stand-in for the IDE's debugging runtime, which no registry serves: App.reportContext hands it
// the application's context and a name, and it only keeps them.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    private static Context context;
    private static String name;

    public static void onContext(Context context, String name) {
        ADRTLogCatReader.context = context;
        ADRTLogCatReader.name = name;
    }
}
