/*
 * Declares the service contract for a messaging component. It sends messages in several forms and
 * handles incoming intents. Receivers, callbacks and several kinds of push listener are added and
 * removed through paired register and unregister methods. Other methods enable, pause, resume and
 * flush delivery, query connection, login and start state, and drive the start, connect, reset,
 * stop and release lifecycle. Codes lists integer constants named by value.
 */
package com.didi.sdk.business.api.seventysixsvwiobr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.spi.annotation.ServiceInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

@ServiceInterface
public interface MessageManager {

  /**
   * The only send taking a Context and a business id, and the only one returning a String.
   */
  String sendMessage(Context context, String bizID);

  /**
   * The typed overloads differ by payload form: a Wire Message, a BinaryMsg or raw bytes, keyed by
   * an int or a MsgType. Each returns a BigInteger.
   */
  BigInteger sendMessage(int type, Message message);

  BigInteger sendMessage(int type, BinaryMsg msg);

  BigInteger sendMessage(MsgType type, Message message);

  BigInteger sendMessage(int type, byte[] data);

  void handleIntent(Intent intent);

  void registerReceiver(BroadcastReceiver receiver);

  void unregisterReceiver(BroadcastReceiver receiver);

  void registerCallback(@Nullable PushCallback callback);

  void unregisterCallback(@Nullable PushCallback callback);

  void registerListener(@Nullable MessageListener<?> listener);

  void unregisterListener(@Nullable MessageListener<?> listener);

  void registerPushListener(@Nullable com.didi.sdk.business.api.push.PushListener pushListener);

  void unregisterPushListener(@Nullable com.didi.sdk.business.api.push.PushListener pushListener);

  void registerDpushListener(@Nullable com.didi.sdk.dpush.DPushListener dpushListener);

  void unregisterDpushListener(@Nullable com.didi.sdk.dpush.DPushListener dpushListener);

  void registerTpushListener(@Nullable com.didi.sdk.tpush.TPushListener tpushListener);

  void unregisterTpushListener(@Nullable com.didi.sdk.tpush.TPushListener tpushListener);

  void setEnabled(boolean enabled);

  void pause();

  void resume();

  void flush();

  /**
   * Connected, logged in and started are reported separately, so one being true does not imply the
   * others.
   */
  boolean isConnected();

  boolean isLoggedIn();

  boolean isStarted();

  void start();

  void connect();

  void reset();

  void stop();

  /**
   * The final modifier on an interface parameter binds neither callers nor implementations.
   */
  void init(final Context context);

  /**
   * Unlike the other send methods, this one takes a bare String with no type and returns nothing.
   */
  void sendMessage(String message);

  void disconnect();

  void setDebugEnabled(boolean debugEnabled);
  void clear();

  void release();

  /**
   * Sparse integer codes, each named after its value.
   */
  interface Codes {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_13 = 13;
    int CODE_22 = 22;
    int CODE_35 = 35;
    int CODE_54 = 54;
    int CODE_111 = 111;
    int CODE_202 = 202;
    int CODE_303 = 303;
    int CODE_301 = 301;
    int CODE_2000 = 2000;
    int CODE_2001 = 2001;
    int CODE_2002 = 2002;
    int CODE_2050 = 2050;
    int CODE_2051 = 2051;
    int CODE_2060 = 2060;
    int CODE_2070 = 2070;
    int CODE_2071 = 2071;
    int CODE_2072 = 2072;
    int CODE_2073 = 2073;
    int CODE_2074 = 2074;
    int CODE_2075 = 2075;
    int CODE_2076 = 2076;
  }
}
