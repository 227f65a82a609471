/*
 * Listens for incoming SMS broadcasts and decodes each message from the "pdus" extra. For senders
 * whose originating address contains a fixed marker, it pulls every run of digits out of the
 * message body. Each digit run is re-sent inside the app as a local "sms_received" broadcast under
 * the "message" extra, so listeners get one broadcast per number found. Any exception while
 * decoding is logged and then dropped.
 */
package com.brasato.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();           //---get the SMS message passed in---
            SmsMessage[] msgs = null;
            String msg_from;
            if (bundle != null) {
                try {
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < msgs.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        msg_from = msgs[i].getOriginatingAddress();

                        // Only senders whose address text contains this literal are read; other
                        // messages in the same batch are still decoded but produce nothing.
                        if(msg_from.contains("App Name")) {
                            String msgBody = msgs[i].getMessageBody();

                            //===============Pick Numbers============//

                            Pattern pattern = Pattern.compile("\\d+");
                            Matcher matcher = pattern.matcher(msgBody);
                            // A body such as "Code 4821, valid 10 min" yields two broadcasts,
                            // "4821" then "10", in the order they appear.
                            while (matcher.find()) {
                              String   otp = msgBody.substring(matcher.start(), matcher.end());
                                Intent intentBroadcast = new Intent("sms_received");
                                //use key/value to set the result
                                intentBroadcast.putExtra("message", otp);
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intentBroadcast);
                            }
                        }

                    }

                } catch (Exception e) {
                    Log.d("Exception caught", e.getMessage());
                }
            }
        }
    }
}
