/*
 * Runs one countdown for the whole process through static fields. startTimer posts message 110 to
 * a handler. Each delivery lowers count, reports the new value to the listener and reposts itself
 * one second later until count reaches zero. cancelTimer drops pending ticks and the handler, and
 * isRunning reports whether a tick is queued.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class CountdownTimer {
    public static Handler handler;
    public static int count = 0;

    public static int getCount() {
        return count;
    }

    public static int decrementCount() {
        // Post-decrement returns the value before the drop; the handler ignores it and reads
        // getCount() afterwards.
        return count--;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void cancelTimer(){
        if(handler!=null) {
            handler.removeMessages(110);
            // Clearing handler makes the next startTimer build a new one around its own listener.
            handler = null;
        }
    }
    public static boolean isRunning(){
        if(handler!=null){
            return handler.hasMessages(110);
        }
        return false;
    }

    public interface CountdownListener {
        void onTick(int count);


    }

    public static void startTimer(int seconds, CountdownListener listener) {
        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so ticks arrive on
            // that thread. The listener captured here keeps receiving ticks when startTimer runs
            // again without cancelTimer.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 110) {
                        // Trace for seconds = 3: ticks report 2 at once, 1 after one second and 0
                        // after two; the next delivery finds 0 and stops.
                        if (getCount() > 0) {
                            decrementCount();
                            listener.onTick(getCount());
                            Message newMsg = getHandler().obtainMessage();
                            newMsg.what = 110;
                            getHandler().sendMessageDelayed(newMsg, 1000);
                        } else {
                            getHandler().removeMessages(110);
                        }
                    }
                }
            };
        }else{
            // Dropping the queued tick keeps two tick chains from running together after a
            // restart.
            handler.removeMessages(110);
        }
        count = seconds;
        Message msg = handler.obtainMessage();
        msg.what = 110;
        // The first tick goes out with no delay.
        handler.sendMessage(msg);
    }

}
