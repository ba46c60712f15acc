/*
 * Turns timestamp strings into bare dates, and millisecond durations into minute and second text.
 */
package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default zone and reformats it as "yyyy-MM-dd". A string
     * that fails to parse yields a fixed error message instead.
     */
    public static String formatDate(String originalDate){
        SimpleDateFormat originalDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        Date parsedDate = null;
        try {
            parsedDate = originalDateFormat.parse(originalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(parsedDate==null){
            return "时间转换错误";
        }
        SimpleDateFormat desiredDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        return desiredDateFormat.format(parsedDate);
    }
    /**
     * time is in milliseconds, and zero or less gives "". Minutes wrap every hour: 65000 gives
     * "01:05", and 3,665,000 (one hour, one minute, five seconds) also gives "01:05".
     */
    public static String formatDuration(long time){

        // Calculate minutes and seconds
        if(time<1){
            return "";
        }
        try {
            SimpleDateFormat desiredDateFormat = new SimpleDateFormat("mm:ss");
            // A duration, not a time of day: no zone offset is added.
            desiredDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return desiredDateFormat.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
