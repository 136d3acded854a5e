/*
 * Verifies that the PushReceiveListener registered as a service reports the arrival of app push
 * messages to the push host with an HTTP GET, and sends nothing otherwise. Each test starts a
 * MockWebServer, points PushHostConfig at it and sets the client token before loading the
 * listener, so the request's host and token come from that shared state. Requests are read back
 * with a timeout, and a null from takeRequest means nothing was sent.
 */
package com.didi.sdk.foundation.push.didi.api;

import static org.junit.Assert.*;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMsg;
import com.didi.sdk.foundation.push.PushHostConfig;
import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushReceiveListener;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MsgGateUploadTest {

    private final MockWebServer server = new MockWebServer();
    private PushReceiveListener<ByteArrayPushResponse> upload;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        server.start();
        // One empty response is queued, which is enough for the single report the first test
        // expects.
        server.enqueue(new MockResponse());
        PushHostConfig.setHostUrl(server.url("/").toString());
        PushClient.getClient().getOption().setToken("tk");
        // Takes the first provider listed for PushReceiveListener on the test class path. The cast
        // to a ByteArrayPushResponse listener is unchecked, which is why the warning is
        // suppressed.
        upload = ServiceLoader.load(PushReceiveListener.class, getClass().getClassLoader()).iterator().next();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static ByteArrayPushResponse appPush(byte[] bytes) {
        return new ByteArrayPushResponse(MsgType.kMsgTypeAppPushMessageReq.getValue(), bytes);
    }

    @Test
    public void arrivalIsReported() throws Exception {
        upload.onReceive(appPush(new PushMsg.Builder().p_id(99L).build().toByteArray()));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/server/msgmonitor/update", request.getRequestUrl().encodedPath());
        assertEquals("99", request.getRequestUrl().queryParameter("p_id"));
        // The report carries the envelope's p_id, state 3 and the token set in setUp.
        assertEquals("3", request.getRequestUrl().queryParameter("state"));
        assertEquals("tk", request.getRequestUrl().queryParameter("token"));
    }

    @Test
    public void nothingIsSentWithoutPidOrForOtherMessages() throws Exception {
        // None of these three inputs may be reported: an envelope without a p_id, bytes that are
        // not a valid envelope, and a well-formed envelope that arrives under another message
        // type.
        upload.onReceive(appPush(new PushMsg.Builder().type(2).build().toByteArray()));
        upload.onReceive(appPush(new byte[]{0x08, (byte) 0xff}));
        upload.onReceive(new ByteArrayPushResponse(MsgType.kMsgTypeCdntSvrDownReq.getValue(),
                new PushMsg.Builder().p_id(99L).build().toByteArray()));
        // Waiting 300 ms with no recorded request shows that none of the three was reported.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
