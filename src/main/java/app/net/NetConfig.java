/*
 * Shared network settings held in statics: a cache-based data directory, flags and an offset, and
 * the rule for picking the backend base URL.
 */
package app.net;

import com.pelnofen.topidol.app.MyApplication;

import java.io.File;

public class NetConfig {
    // 为true时使用测试环境地址
    public static boolean debugMode=false;
    /**
     * Computed when the class first loads. The application instance must already exist by then, or
     * class initialisation fails.
     */
    public static final String dataDir =  MyApplication.instance.getCacheDir().getAbsolutePath()+ File.separator+"data";
    public static final String bigybDir =  NetConfig.dataDir+"/bigyb";
    public static long serverTimeOffset = 0;
    public static boolean loaded=false;
    public static final String[] keyParts = {
            "n", "b", "u","5"
    };

    /**
     * A system property, when set, wins over debugMode. The value is read on every call, so a
     * change affects later calls.
     */
    public static String getBaseUrl(){
        // -Dtopidol.baseUrl=http://127.0.0.1:8080/ points the app at a backend on this machine.
        if (System.getProperty("topidol.baseUrl") != null) return System.getProperty("topidol.baseUrl");

        if(debugMode)
        {
            return "http://staging.example/";
        }
        else {
            return "https://production.example";
        }

    }
}
